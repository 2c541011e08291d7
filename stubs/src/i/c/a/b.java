// Stand-in for Glide (build name i.c.a.b): e(View) gives a request manager; holds the loader threads and a bitmap cache.
package i.c.a;

import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.View;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b {
    private static b glide;
    final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "glide-load");
        thread.setDaemon(true);
        return thread;
    });
    final LruCache<List<Object>, Bitmap> cache = new LruCache<>(64);

    public static synchronized j_2 e(View view) {
        if (glide == null) {
            glide = new b();
        }
        return new j_2(glide, view.getContext());
    }
}
