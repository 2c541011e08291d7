/*
 * Base activity offering a lazily created AppSettings and a modal loading dialog. onCreate
 * optionally lays the window out over the whole screen, then builds the dialog. showLoading and
 * hideLoading toggle the dialog, and onDestroy dismisses it. Subclasses choose full-screen mode
 * through fullScreen().
 */
package app.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.torvivo.buibui.R;

import g.b.k.i_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LoadingActivity extends i_2 {
    /**
     * Builds AppSettings once, on the first getPf call, with this activity as its Context; call
     * getPf only after the activity has a base context.
     */
    private final Lazy<AppSettings> pfDelegate;

    public LoadingActivity() {
        // Lazily creates the settings for this activity
        final class PfInitializer extends Lambda<AppSettings> implements Function0<AppSettings> {
            public PfInitializer() {
                super(0);
            }

            @Override
            public AppSettings invoke() {
                return new AppSettings(LoadingActivity.this);
            }
        }
        PfInitializer pfInitializer = new PfInitializer();
        Intrinsics.checkNotNullParameter(pfInitializer, "initializer");
        pfDelegate = LazyKt.lazy(pfInitializer);
    }

    public AppSettings getPf() {
        return this.pfDelegate.getValue();
    }

    private AlertDialog dialog;

    abstract public boolean fullScreen();

    public final void hideLoading() {
        // dialog is created in onCreate, so calling this or showLoading earlier throws
        // NullPointerException; the isShowing check makes repeated calls harmless.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        dialog = new AlertDialog.Builder(this).create();
        View v = View.inflate(this, R.layout.dialog_loading, null);
        dialog.setView(v);
        // Neither the back key nor outside taps close the dialog, so only hideLoading ends it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    public final void showLoading() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
