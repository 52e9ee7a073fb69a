// Stand-in for the WheelView picker (com.contrarywind), which is not served here: a vertical
// wheel that draws the adapter's items around the current one (centre colour for it, outer colour
// for the rest, divider lines around it) and, when dragged, moves to the nearest item and tells
// the listener which one is selected.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int visibleCount = 7;
    private float lineSpacing = 1.6f;
    private int centerColor = 0xFF2A2A2A;
    private int outColor = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private boolean cyclic;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dragStartY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public WheelAdapter getAdapter() { return adapter; }
    public void setAdapter(WheelAdapter adapter) { this.adapter = adapter; currentItem = 0; requestLayout(); invalidate(); }
    public int getCurrentItem() { return currentItem; }
    public void setCurrentItem(int index) { currentItem = clamp(index); invalidate(); }
    public void setOnItemSelectedListener(OnItemSelectedListener l) { listener = l; }
    public void setTextSize(float sp) { paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity); requestLayout(); invalidate(); }
    public void setItemsVisibleCount(int count) { visibleCount = count % 2 == 0 ? count + 1 : count; requestLayout(); invalidate(); }
    public void setLineSpacingMultiplier(float m) { lineSpacing = m; requestLayout(); invalidate(); }
    public void setTextColorCenter(int color) { centerColor = color; invalidate(); }
    public void setTextColorOut(int color) { outColor = color; invalidate(); }
    public void setDividerColor(int color) { dividerColor = color; invalidate(); }
    public boolean isCyclic() { return cyclic; }
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    private int count() { return adapter == null ? 0 : adapter.getItemsCount(); }

    private int clamp(int index) {
        int n = count();
        if (n == 0) return 0;
        if (cyclic) return ((index % n) + n) % n;
        return Math.max(0, Math.min(n - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Items are drawn flat at one size, with no label and no curved, scaled wheel effect as in the
     * library's view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        int half = visibleCount / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = currentItem + i;
            if (!cyclic && (index < 0 || index >= n)) continue;
            Object item = adapter.getItem(clamp(index));
            float y = centerY + i * itemH + dragOffset;
            paint.setColor(i == 0 && dragOffset == 0 ? centerColor : outColor);
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemH / 2, getWidth(), centerY - itemH / 2, paint);
        canvas.drawLine(0, centerY + itemH / 2, getWidth(), centerY + itemH / 2, paint);
    }

    /**
     * Only dragging is followed: there is no fling with inertia, and tapping an item does not
     * select it, unlike the library. On release the wheel snaps by the rounded number of items
     * dragged and calls the listener at once, only if the index changed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - dragStartY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-dragOffset / itemHeight());
                dragOffset = 0;
                int selected = clamp(currentItem + moved);
                boolean changed = selected != currentItem;
                currentItem = selected;
                invalidate();
                if (changed && listener != null) listener.onItemSelected(selected);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
