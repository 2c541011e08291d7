/*
 * Robolectric tests that inflate the app's layouts and drive its screens and widgets: the timeout
 * page and its two buttons, the loading dialog, the connect button's animation and images, node
 * list rows, and the toolbar binding. Rows are read straight after setAdapter, because the
 * RecyclerView stub creates one child per item at once. Drawables are identified by the resource
 * id that Robolectric's shadow records for them.
 */
package com.torvivo.buibui.ui;

import static android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvivo.buibui.App;
import com.torvivo.buibui.R;
import com.torvivo.buibui.bean.VpnNodeInfo;
import com.torvivo.buibui.ui.page.ClickListener;
import com.torvivo.buibui.ui.page.MainActivity;
import com.torvivo.buibui.ui.page.TimeOutActivity;
import com.torvivo.buibui.ui.widget.ConnectButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.ItemAdapter;
import app.timeout.TimeOutRunnable;
import app.ui.adapter.VpnNodeAdapter;
import app.ui.binding.ToolbarBinding;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    App app = (App) RuntimeEnvironment.getApplication();

    View inflate(int layout) {
        // With a null parent the inflated root is returned on its own and is not attached
        // anywhere.
        return LayoutInflater.from(app).inflate(layout, null);
    }

    @Test
    public void timeOutRunnableOpensFullScreenPageWhoseButtonsCloseOrRelaunch() {
        new TimeOutRunnable(app).run();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TimeOutActivity.class.getName(), intent.getComponent().getClassName());
        // The intent is started from the application context, and Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from outside an activity.
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // The page is built from that same intent; setup takes it through create, start and
        // resume.
        TimeOutActivity page = Robolectric.buildActivity(TimeOutActivity.class, intent).setup().get();
        int flags = FLAG_LAYOUT_IN_SCREEN | FLAG_LAYOUT_NO_LIMITS;
        // Masking with both flags checks just these two bits, and both must be set.
        assertEquals(flags, page.getWindow().getAttributes().flags & flags);
        page.findViewById(R.id.img_close).performClick();
        assertTrue(page.isFinishing());
        // The close button finishes the page without opening anything else.
        assertNull(shadowOf(page).getNextStartedActivity());

        // A second page is needed because the first is already finishing.
        TimeOutActivity other = Robolectric.buildActivity(TimeOutActivity.class, intent).setup().get();
        other.findViewById(R.id.tv_change).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
        assertThrows(NullPointerException.class, () -> new ClickListener(2, other).onClick(null));
    }

    @Test
    public void loadingDialogShowsOnceStaysUpAndGoesOnHideOrDestroy() {
        ActivityController<TimeOutActivity> controller = Robolectric.buildActivity(TimeOutActivity.class).setup();
        TimeOutActivity page = controller.get();
        page.showLoading();
        // The second call must not open another dialog.
        page.showLoading();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's content view has a ProgressBar as its first child.
        assertTrue(((ViewGroup) shadowOf(dialog).getView()).getChildAt(0) instanceof ProgressBar);
        dialog.onBackPressed();
        // The arguments are down time, event time, action, x, y and meta state; neither the back
        // press nor the outside touch may close the dialog.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
        page.hideLoading();
        assertFalse(dialog.isShowing());
        page.showLoading();
        // The same dialog object is shown again after hideLoading.
        assertTrue(dialog.isShowing());
        // Destroying the activity must also dismiss the dialog.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        assertSame(page.getPf(), page.getPf());
    }

    @Test
    public void connectButtonTurnsWhileLoadingAndShowsTheState() {
        // Inflating act_main gives the button together with its child views from XML.
        ConnectButton button = inflate(R.layout.act_main).findViewById(R.id.connect_button);
        ImageView out = button.findViewById(R.id.img_out);
        button.startLoading();
        Animation turn = out.getAnimation();
        turn.getTransformation(0, new Transformation());
        // The first call starts the animation at time 0; one hour later it still has not ended.
        turn.getTransformation(3_600_000, new Transformation());
        assertFalse(turn.hasEnded());
        button.connected();
        assertTrue(turn.hasEnded());
        // In the connected state the inner image shows the switch-on mipmap.
        assertEquals(R.mipmap.bt_in_switch_on, shadowOf(button.getImgIn().getDrawable()).getCreatedFromResId());
        button.disConnected();
        assertEquals(R.mipmap.bt_in_switch_off, shadowOf(((ImageView) button.findViewById(R.id.img_in)).getDrawable()).getCreatedFromResId());

        // A ConnectButton built in code has no children, and the state calls must still not throw.
        ConnectButton bare = new ConnectButton(app);
        bare.startLoading();
        bare.connected();
        bare.disConnected();
        assertEquals(0, bare.getChildCount());
    }

    @Test
    public void nodeRowsShowIconDelayAndCheckAndReportChildClicks() {
        // The first node is marked as chosen and has an empty icon; the other two differ only in
        // name and delay (0 and 120).
        VpnNodeAdapter adapter = new VpnNodeAdapter(Arrays.asList(
                new VpnNodeInfo(0, "Smart", "Auto", true, "", 0, "", 0),
                new VpnNodeInfo(1, "Japan", "Tokyo", false, "http://127.0.0.1:9/jp.png", 0, "", 0),
                new VpnNodeInfo(2, "France", "Paris", false, "http://127.0.0.1:9/fr.png", 0, "", 120)));
        List<Object> clicks = new ArrayList<>();
        adapter.addChildClickViewIds(R.id.item_root);
        // The listener saves the adapter, the view and the position, so one equality check at the
        // end covers all three.
        adapter.setOnItemChildClickListener((ItemAdapter<?, ?> a, View v, int position) -> clicks.addAll(Arrays.asList(a, v, position)));
        RecyclerView list = new RecyclerView(app);
        list.setAdapter(adapter);
        assertEquals(3, list.getChildCount());
        // The third column is the delay text: 0 shows "waiting" and 120 shows "120ms"; the first
        // row's delay view is hidden, so its text is not checked.
        String[][] texts = {{"Smart", "Auto", null}, {"Japan", "Tokyo", "waiting"}, {"France", "Paris", "120ms"}};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(texts[i][0], ((TextView) row.findViewById(R.id.tv_country)).getText().toString());
            assertEquals(texts[i][1], ((TextView) row.findViewById(R.id.tv_province)).getText().toString());
            TextView delay = row.findViewById(R.id.tv_delayed);
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, delay.getVisibility());
            if (i > 0) assertEquals(texts[i][2], delay.getText().toString());
            // Only the first row shows the check mark; INVISIBLE keeps the space of the others.
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.img_choose).getVisibility());
        }
        // A row with an empty icon URL shows the auto-connect mipmap.
        assertEquals(R.mipmap.ic_auto_connect, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.img_country)).getDrawable()).getCreatedFromResId());
        View root = list.getChildAt(2).findViewById(R.id.item_root);
        root.performClick();
        // A click on row 2's root must report this adapter, that exact view and position 2.
        assertEquals(Arrays.asList(adapter, root, 2), clicks);
    }

    @Test
    public void toolbarBindsItsViewsOrNamesTheFirstMissingOne() {
        View bar = inflate(R.layout.toolbar);
        ToolbarBinding binding = ToolbarBinding.bind(bar);
        assertSame(bar.findViewById(R.id.img_back), binding.backButton);
        assertSame(bar.findViewById(R.id.img_refresh), binding.refreshButton);
        assertSame(bar.findViewById(R.id.tv_title), binding.titleView);
        for (int id : new int[]{R.id.img_back, R.id.img_refresh, R.id.tv_title}) {
            // A fresh toolbar is inflated each time, so exactly one view is missing.
            ViewGroup broken = (ViewGroup) inflate(R.layout.toolbar);
            broken.removeView(broken.findViewById(id));
            NullPointerException e = assertThrows(NullPointerException.class, () -> ToolbarBinding.bind(broken));
            // The message ends with the package, id type and entry name of the missing view.
            assertEquals("Missing required view with ID: com.torvivo.buibui:id/" + app.getResources().getResourceEntryName(id), e.getMessage());
        }
    }
}
