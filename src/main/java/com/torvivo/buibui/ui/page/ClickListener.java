/*
 * One click handler serves both buttons of TimeOutActivity, picked by id: 0 closes the page, 1
 * starts the app's launch intent and then closes the page. target must be a TimeOutActivity, or
 * the cast fails.
 */
package com.torvivo.buibui.ui.page;

import android.content.Intent;
import android.view.View;

public final class ClickListener implements View.OnClickListener {
  public final int id;
  public final Object target;

  public ClickListener(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(View it) {
    switch (this.id) {
      default:
        // throw null raises a NullPointerException for any id other than 0 or 1.
        throw null;
      case 0:
        ((TimeOutActivity)this.target).finish();
        return;
      case 1:
        // 重新启动应用
        Intent intent = ((TimeOutActivity)this.target).getPackageManager().getLaunchIntentForPackage("com.torvivo.buibui");
        ((TimeOutActivity)this.target).startActivity(intent);
        ((TimeOutActivity)this.target).finish();
        return;
    }
  }
}
