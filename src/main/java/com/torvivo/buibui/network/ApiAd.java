package com.torvivo.buibui.network;

import com.torvivo.buibui.bean.AppConfigBean;
import com.torvivo.buibui.bean.BaseRequestBean;
import com.common.ads.JResponse;

import j.o.d;

import m.h0.c;
import m.h0.e_2;
import m.h0.o;

public interface ApiAd {

    /**
     * 获取广告开关信息
     */
    @e_2 // 表单请求
    @o("/v1/sdk/appPosition?m=1")
    Object loadAdSwitch(@c("appId") String appId, @c("channel") String channel,
                        @c("pkgName") String pkgName, @c("pkgVersion") String pkgVersion, d<? super JResponse> continuation);

    /**
     * 获取广告配置信息
     */
    @e_2 // 表单请求
    @o("/v1/app/mobile/conf?m=1")
    Object loadAdConfig(@c("appId") String appId, d<? super BaseRequestBean<AppConfigBean>> continuation);

    /**
     * appId
     * uuid
     * adChannel： 广告渠道
     * adRequestCount:广告请求次数
     * adShowCount ：广告展示次数
     * adClickCount：广告点击次数
     */
    @e_2
    @o("/v1/user/count")
    Object updateLog(@c(value = "appId") String appId,
                     @c(value = "uuid") String uuid,
                     @c(value = "adChannel") String adChannel,
                     @c(value = "adRequestCount") int adRequestCount,
                     @c(value = "adShowCount") int adShowCount,
                     @c(value = "adClickCount") int adClickCount,
                     @c(value = "clear") boolean clear,
                     @c(value = "appPositionCode") String appPositionCode,
                     d<Object> continuation);
}
