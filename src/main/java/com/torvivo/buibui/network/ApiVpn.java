/*
 * Declares two Retrofit suspend calls to the VPN backend: one posts for the node list, the other
 * posts for one node's VpnInfo, putting the node into the {parm} path segment and the time
 * argument into header H006. Both send the same fixed H001 to H005 headers, H002 blank, and wrap
 * results in BaseRequestBean.
 */
package com.torvivo.buibui.network;

import com.torvivo.buibui.bean.BaseRequestBean;
import com.torvivo.buibui.bean.VpnInfo;
import com.torvivo.buibui.bean.VpnNodeInfo;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiVpn {

    /**
     * 获取VPN列表
     */
    @Headers({
            "H001:com.freetech.turbovpn",
            "H002: ",
            "H003:uuid-123",
            "H004:imei-123",
            "H005:en-US"
    })
    @POST("/app/api/v1/c03/c0001")
    Object loadVpnInfoList(Continuation<? super BaseRequestBean<List<VpnNodeInfo>>> continuation);

    /**
     * 获取VPN地址
     */
    @Headers({
            "H001:com.freetech.turbovpn",
            "H002: ",
            "H003:uuid-123",
            "H004:imei-123",
            "H005:en-US"
    })
    @POST("/app/api/v1/c03/c0001/{parm}")
    Object loadVpnInfo(@Path("parm") String node,
                       @Header("H006") String time,
                       Continuation<? super BaseRequestBean<VpnInfo>> continuation);
}
