/*
 * Shows the act_time_out layout with fullScreen reporting true, and wires the close image to
 * ClickListener case 0 and tv_change to case 1, which relaunches the app.
 */
package com.torvivo.buibui.ui.page;

import android.os.Bundle;

import com.torvivo.buibui.R;

import app.settings.LoadingActivity;

/**
 * 超时页面
 */
public final class TimeOutActivity extends LoadingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_time_out);

        this.findViewById(R.id.img_close).setOnClickListener(new ClickListener(0,this));
        this.findViewById(R.id.tv_change).setOnClickListener(new ClickListener(1,this));

    }

    @Override
    public boolean fullScreen() {
        return true;
    }
}
