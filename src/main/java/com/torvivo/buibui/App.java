/*
 * Holds process-wide state (the running Application, the selected VPN node, a main-looper Handler)
 * and, in onCreate, publishes instance before the ad and MMKV setup calls.
 */
package com.torvivo.buibui;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.torvivo.buibui.bean.VpnNodeInfo;
import com.common.ads.ad.Ad;
import com.tencent.mmkv.MMKV;

public final class App extends Application {
    public static App instance;
    public static VpnNodeInfo selectedNode;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        App.instance = this;
        Ad.INSTANCE.init(this);
        MMKV.k(this);
    }
}
