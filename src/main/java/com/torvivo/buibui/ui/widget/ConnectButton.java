/*
 * Draws the connect button as a layout with an outer image that spins while connecting and an
 * inner image that shows the on or off switch. startLoading begins the spin; connected and
 * disConnected set the inner image and then stop the spin through finishLoading. Only the
 * constructor with attributes, used when inflating from XML, inflates bt_connect and builds the
 * animation. After the one-argument constructor, the views and the animation stay null, and the
 * null checks make startLoading, finishLoading, connected and disConnected do nothing.
 */
package com.torvivo.buibui.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvivo.buibui.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectButton extends RelativeLayout {
    private ImageView imgOut;
    private ImageView imgIn;

    private RotateAnimation rotateAnimation;

    public ConnectButton(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ConnectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        removeAllViews();

        LayoutInflater.from(context).inflate(R.layout.bt_connect, this, true);

        imgOut = findViewById(R.id.img_out);
        imgIn = findViewById(R.id.img_in);
        init();
    }

    private void init() {
        // Turning from 360 to 0 degrees spins counter-clockwise about the view's centre (0.5 of
        // its own width and height); with 500 ms, linear timing and endless restarts, that is one
        // full turn every half second.
        rotateAnimation = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        if (rotateAnimation != null) {
            rotateAnimation.setInterpolator(new LinearInterpolator());
        }
        if (rotateAnimation != null) {
            rotateAnimation.setRepeatCount(Animation.INFINITE);
        }
        if (rotateAnimation != null) {
            rotateAnimation.setRepeatMode(Animation.RESTART);
        }
        if (rotateAnimation != null) {
            rotateAnimation.setDuration(500);
        }
    }

    public final void connected() {
        if (imgIn != null) {
            imgIn.setImageResource(R.mipmap.bt_in_switch_on);
        }
        finishLoading();
    }

    public final void disConnected() {
        if (imgIn != null) {
            imgIn.setImageResource(R.mipmap.bt_in_switch_off);
        }
        finishLoading();
    }

    public final void finishLoading() {
        if (rotateAnimation != null) {
            // With INFINITE repeats the spin does not stop by itself, so this cancel is what ends
            // it.
            rotateAnimation.cancel();
        }
    }

    public final ImageView getImgIn() {
        return imgIn;
    }

    public final void setImgIn(ImageView imgIn) {
        this.imgIn = imgIn;
    }

    public final void startLoading() {
        if (imgOut != null) {
            imgOut.startAnimation(rotateAnimation);
        }
    }

}
