package app.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import g.b.k.i_2;

public abstract class LoadingActivity extends i_2 {
    private final j.d pf$delegate;

    public LoadingActivity() {
        // Lazily creates the settings for this activity
        final class initializer extends j.q.c.i_2 implements j.q.b.a<AppSettings> {
            public initializer() {
                super(0);
            }

            @Override
            public AppSettings a() {
                return new AppSettings(LoadingActivity.this);
            }
        }
        initializer pfInitializer = new initializer();
        j.q.c.h_2.e(pfInitializer, "initializer");
        pf$delegate = new j.h_2<>(pfInitializer, null, 2);
    }

    /**
     * The AppSettings is built with this activity as its context.
     */
    public AppSettings getPf() {
        return (AppSettings) this.pf$delegate.getValue();
    }

    private AlertDialog dialog;

    abstract public boolean fullScreen();

    /**
     * Only valid after onCreate, since dialog is assigned there.
     */
    public final void hideLoading() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullScreen()) {
            getWindow().addFlags(256);
            getWindow().addFlags(512);
        }
        dialog = new AlertDialog.Builder(this).create();
        View v = View.inflate(this, R.layout.dialog_loading, null);
        dialog.setView(v);
        // Back presses and outside touches do not close it; only hideLoading does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing once the activity is
        // gone.
        hideLoading();
        super.onDestroy();
    }

    public final void showLoading() {
        // The isShowing check keeps repeated calls from showing it again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
