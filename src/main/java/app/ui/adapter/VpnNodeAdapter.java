/*
 * Binds each VpnNodeInfo to one item_vpn_node row, which has two text fields, a country image, a
 * delay label and a check mark. A node whose getB01() is 0 gets the packaged auto-connect icon and
 * no delay label. Any other node loads its image from getB04() and shows its delay. The
 * auto-connect icon request also carries a signature built from the night-mode bits and a version
 * key that is cached per package name.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.torvivo.buibui.R;
import com.torvivo.buibui.bean.VpnNodeInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.adapter.ItemAdapter;
import app.util.format.StringUtils;

import i.c.a.b;
import i.c.a.i_2;
import i.c.a.j_2;
import i.c.a.n.m_2;
import i.c.a.n.w.c.y;
import i.c.a.r.f_2;
import i.c.a.s.d;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class VpnNodeAdapter extends ItemAdapter<VpnNodeInfo, BaseViewHolder> {
    public VpnNodeAdapter(List<VpnNodeInfo> data) {
        super(R.layout.item_vpn_node, data);
    }

    /**
     * Called once per row. Each branch sets the delay label's visibility and the check mark's
     * visibility, so a reused holder does not keep the state of the node it showed before.
     */
    @Override
    public void convert(BaseViewHolder holder, VpnNodeInfo vpnNodeInfo) {
        holder.setText(R.id.tv_country, vpnNodeInfo.getB02());
        holder.setText(R.id.tv_province, vpnNodeInfo.getB03());
        // An unchecked row's check mark is invisible but still keeps its space in the layout.
        int visibility = View.INVISIBLE;
        if (vpnNodeInfo.getB01() == 0) {
            ImageView imageView = holder.getView(R.id.img_country);
            j_2 manager = b.e(imageView);
            Integer iconRes = R.mipmap.ic_auto_connect;
            Objects.requireNonNull(manager);
            i_2 request = new i_2(manager.m, manager, Drawable.class, manager.n);
            i_2 iconRequest = request.C(iconRes);
            Context context = request.M;
            // Cache key of the app version, stored once per package name
            String packageName = context.getPackageName();
            m_2 versionKey = i.c.a.s.b.a.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature",
                            StringUtils.newBuilder("Cannot resolve info for").append(context.getPackageName()).toString(), e);
                    packageInfo = null;
                }
                // With a resolved package, versionCode 12 gives the key text "12". If the lookup
                // failed, a random UUID string is used instead.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                d newKey = new d(version);
                // putIfAbsent returns the key that another caller stored first, if there is one,
                // so every caller ends up with the same key for a package. Only a null return
                // means newKey is the one that was stored.
                versionKey = i.c.a.s.b.a.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // Night-mode bits of the configuration's uiMode
            int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            i.c.a.s.a signature = new i.c.a.s.a(nightMode, versionKey);
            iconRequest.a((f_2) new f_2().o(signature)).B(imageView);
            holder.setGone(R.id.tv_delayed, true);
        } else {
            ImageView imageView = holder.getView(R.id.img_country);
            j_2 manager = b.e(imageView);
            String imageUrl = vpnNodeInfo.getB04();
            Objects.requireNonNull(manager);
            i_2 request = new i_2(manager.m, manager, Drawable.class, manager.n).C(imageUrl);
            y transformation = new y(10);
            request.a((f_2) new f_2().q(transformation, true)).B(imageView);
            holder.setGone(R.id.tv_delayed, false);
            // A delay of 0 shows "waiting". Any other delay gets an ms suffix, so 85 shows "85ms".
            if (vpnNodeInfo.getDelay() == 0) {
                holder.setText(R.id.tv_delayed, "waiting");
            } else {
                holder.setText(R.id.tv_delayed, String.valueOf(vpnNodeInfo.getDelay()) + "ms");
            }
        }
        // The check mark turns VISIBLE only for nodes whose isCheck() is true. For all other nodes
        // it stays INVISIBLE.
        if (vpnNodeInfo.isCheck()) {
            visibility = View.VISIBLE;
        }
        holder.getView(R.id.img_choose).setVisibility(visibility);
    }
}
