// Stand-in for Glide's RoundedCorners transformation (build name i.c.a.n.w.c.y): rounds a bitmap's corners by a pixel radius.
package i.c.a.n.w.c;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public final class y {
    private final int radius;

    /**
     * A zero or negative radius is accepted here, unlike Glide, which throws
     * IllegalArgumentException unless the radius is above zero.
     */
    public y(int radius) {
        this.radius = radius;
    }

    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(0, 0, width, height, radius, radius, paint);
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y && ((y) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return radius;
    }
}
