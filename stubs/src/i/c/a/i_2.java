// Stand-in for Glide's RequestBuilder (build name i.c.a.i): loads a resource id or an image URL into an ImageView.
package i.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import i.c.a.n.w.c.y;
import i.c.a.r.f_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.List;

public class i_2 {
    public final Context M;
    private final b glide;
    private Object model;
    private f_2 options = new f_2();

    public i_2(b glide, j_2 manager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        M = context;
    }

    public i_2 C(Object model) {
        this.model = model;
        return this;
    }

    public i_2 a(f_2 options) {
        this.options = options;
        return this;
    }

    /** Starts the load; a later request on the same view wins over one still loading. */
    public void B(ImageView view) {
        // No main-thread check is made here, unlike Glide, whose into() throws when called off the
        // main thread.
        Object url = model;
        y transformation = options.transformation;
        List<Object> key = Arrays.asList(url, options.signature, transformation);
        view.setTag(key);
        if (url instanceof Integer) {
            // A resource id is set as it is, with no transformation, signature or cache, unlike
            // Glide, which decodes the resource and applies the options.
            view.setImageResource((Integer) url);
            return;
        }
        Bitmap cached = glide.cache.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        glide.executor.execute(() -> {
            try {
                Bitmap bitmap = fetch(String.valueOf(url));
                Bitmap result = transformation == null ? bitmap : transformation.transform(bitmap);
                glide.cache.put(key, result);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (key.equals(view.getTag())) {
                        view.setImageBitmap(result);
                    }
                });
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + url, e);
            }
        });
    }

    private static Bitmap fetch(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode image");
            }
            return bitmap;
        }
    }
}
