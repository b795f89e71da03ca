package c.b.a.a.a.e;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Stand-in for the SpinKit three-bounce spinner: three dots in a row that grow and shrink in turn,
 * each over 1.4 s and 160 ms after the one before it.
 */
public class m extends Drawable implements Animatable, Runnable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean running;
    public long startMillis;

    public m() {
        paint.setColor(0xFF6200EE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width() / 6f, bounds.height() / 2f);
        long elapsed = SystemClock.uptimeMillis() - startMillis;
        for (int i = 0; i < 3; i++) {
            float phase = ((elapsed + 1400 - i * 160) % 1400) / 1400f;
            float scale = running ? 1 - Math.abs(2 * phase - 1) : 1;
            canvas.drawCircle(bounds.exactCenterX() + (i - 1) * 2 * radius, bounds.exactCenterY(), radius * scale, paint);
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startMillis = SystemClock.uptimeMillis();
            run();
        }
    }

    @Override
    public void run() {
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + 16);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
