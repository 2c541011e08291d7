/*
 * Declares the ad backend calls for Retrofit: the ad switch, the mobile config that arrives as an
 * AppConfigBean, and a report of ad request, show and click counts. Each call is a Kotlin suspend
 * function seen from Java, taking a Continuation last and returning Object, which is either the
 * result or the suspension marker. Every method is form-encoded, so Retrofit builds a FormBody,
 * the body type ConvertJsonIntercept turns into a JSON object.
 */
package com.torvivo.buibui.network;

import com.torvivo.buibui.bean.AppConfigBean;
import com.torvivo.buibui.bean.BaseRequestBean;
import com.common.ads.JResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * In updateLog Retrofit turns the int and boolean fields into text, so adRequestCount 3 and clear
 * true are sent as "3" and "true".
 */
public interface ApiAd {

    /**
     * 获取广告开关信息
     */
    @FormUrlEncoded // 表单请求
    @POST("/v1/sdk/appPosition?m=1")
    Object loadAdSwitch(@Field("appId") String appId, @Field("channel") String channel,
                        @Field("pkgName") String pkgName, @Field("pkgVersion") String pkgVersion, Continuation<? super JResponse> continuation);

    /**
     * 获取广告配置信息
     */
    @FormUrlEncoded // 表单请求
    @POST("/v1/app/mobile/conf?m=1")
    Object loadAdConfig(@Field("appId") String appId, Continuation<? super BaseRequestBean<AppConfigBean>> continuation);

    /**
     * appId
     * uuid
     * adChannel： 广告渠道
     * adRequestCount:广告请求次数
     * adShowCount ：广告展示次数
     * adClickCount：广告点击次数
     */
    @FormUrlEncoded
    @POST("/v1/user/count")
    Object updateLog(@Field(value = "appId") String appId,
                     @Field(value = "uuid") String uuid,
                     @Field(value = "adChannel") String adChannel,
                     @Field(value = "adRequestCount") int adRequestCount,
                     @Field(value = "adShowCount") int adShowCount,
                     @Field(value = "adClickCount") int adClickCount,
                     @Field(value = "clear") boolean clear,
                     @Field(value = "appPositionCode") String appPositionCode,
                     Continuation<Object> continuation);
}
