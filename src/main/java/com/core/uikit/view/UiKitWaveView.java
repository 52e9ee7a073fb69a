/*
 * Draws rings that grow from the middle of the view and fade out. start posts addCircle, which
 * stamps the current time into circles, redraws and posts itself again every speed milliseconds
 * until running is cleared. onDraw turns each stamp's age into a radius and an alpha, and drops
 * stamps older than DURATION. Attaching to a window starts the loop when autoPlay is set, and
 * detaching stops it and clears the rings.
 */
package com.core.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Sound waves around a speaking seat: circles that grow from the middle and fade out while
 * playing. speed is the milliseconds between two new circles.
 */
public class UiKitWaveView extends View {

    /**
     * Lifetime of one ring in ms. With the default speed of 500, about four rings are alive at
     * once: one just born and the others at a quarter, a half and three quarters of the full
     * radius.
     */
    private static final long DURATION = 2000L;
    private int color = Color.parseColor("#66FFFFFF");
    private int speed = 500;
    private Paint.Style style = Paint.Style.FILL;
    private boolean autoPlay = true;
    private boolean running;
    private final ArrayList<Long> circles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable addCircle = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            circles.add(System.currentTimeMillis());
            invalidate();
            // speed is read at each post, so setSpeed changes the interval from the next ring on.
            postDelayed(this, speed);
        }
    };

    public UiKitWaveView(Context context) {
        this(context, null);
    }

    public UiKitWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getSpeed() { return speed; }
    public void setSpeed(int speed) { this.speed = speed; }
    public Paint.Style getStyle() { return style; }
    public void setStyle(Paint.Style style) { this.style = style; }
    public boolean isAutoPlay() { return autoPlay; }
    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public void start() {
        // This guard keeps a single posting chain; without it a second start would double the rate
        // of new rings.
        if (running) return;
        running = true;
        post(addCircle);
    }

    public void stop() {
        running = false;
        removeCallbacks(addCircle);
        circles.clear();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = System.currentTimeMillis();
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(style);
        for (Iterator<Long> it = circles.iterator(); it.hasNext(); ) {
            float fraction = (now - it.next()) / (float) DURATION;
            if (fraction > 1f) {
                it.remove();
                continue;
            }
            paint.setColor(color);
            // The ring's alpha scales the colour's own alpha down linearly. With alpha 200, a ring
            // one second old (fraction 0.5) draws at 100.
            paint.setAlpha((int) (Color.alpha(color) * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        // Redraws every frame while any ring lives. Once all rings have aged out, drawing rests
        // until addCircle invalidates again.
        if (!circles.isEmpty()) postInvalidateOnAnimation();
    }
}
