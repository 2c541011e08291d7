package app.timeout;

import android.content.Intent;

import com.torvivo.buibui.App;
import com.torvivo.buibui.ui.page.TimeOutActivity;

public final class TimeOutRunnable implements Runnable {
    public final App app;

    public TimeOutRunnable(App app) {
        this.app = app;
    }

    /**
     * Starting an activity from the application context needs the new-task flag.
     */
    @Override
    public final void run() {
        Intent intent = new Intent(app, TimeOutActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
