package com.torvivo.buibui.network;

import com.torvivo.buibui.bean.BaseRequestBean;
import com.torvivo.buibui.bean.VpnInfo;
import com.torvivo.buibui.bean.VpnNodeInfo;

import j.o.d;

import java.util.List;

import m.h0.i_2;
import m.h0.k_2;
import m.h0.o;
import m.h0.s;

/**
 * Both calls send the same fixed H001 to H005 headers. loadVpnInfo also sends the time argument as
 * H006 and puts node into the path after c0001.
 */
public interface ApiVpn {

    /**
     * 获取VPN列表
     */
    @k_2({
            "H001:com.freetech.turbovpn",
            "H002: ",
            "H003:uuid-123",
            "H004:imei-123",
            "H005:en-US"
    })
    @o("/app/api/v1/c03/c0001")
    Object loadVpnInfoList(d<? super BaseRequestBean<List<VpnNodeInfo>>> continuation);

    /**
     * 获取VPN地址
     */
    @k_2({
            "H001:com.freetech.turbovpn",
            "H002: ",
            "H003:uuid-123",
            "H004:imei-123",
            "H005:en-US"
    })
    @o("/app/api/v1/c03/c0001/{parm}")
    Object loadVpnInfo(@s("parm") String node,
                       @i_2("H006") String time,
                       d<? super BaseRequestBean<VpnInfo>> continuation);
}
