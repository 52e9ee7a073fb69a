// Stand-in for the MagicIndicator tab library (net.lucode.hackware), which is not served here.
// A drawn text title: in the text colour, or in the clip colour while its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {
    private String text = "";
    private int textColor;
    private int clipColor;
    private boolean selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text == null ? "" : text; requestLayout(); invalidate(); }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; invalidate(); }
    public int getClipColor() { return clipColor; }
    public void setClipColor(int color) { clipColor = color; invalidate(); }
    public float getTextSize() { return paint.getTextSize(); }
    public void setTextSize(float size) { paint.setTextSize(size); requestLayout(); invalidate(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        int w = (int) paint.measureText(text) + getPaddingLeft() + getPaddingRight();
        int h = (int) (paint.getFontMetrics().bottom - paint.getFontMetrics().top) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Enter and leave progress is ignored in this stub, which swaps the whole text to the clip
        // colour on selection; the library instead draws a clip-coloured copy clipped by the enter
        // or leave percent as the pager scrolls.
        paint.setColor(selected ? clipColor : textColor);
        float x = (getWidth() - paint.measureText(text)) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, x, y, paint);
    }

    @Override
    public void onSelected(int index, int totalCount) { selected = true; invalidate(); }
    @Override
    public void onDeselected(int index, int totalCount) { selected = false; invalidate(); }
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}

    @Override
    public int getContentLeft() { return getLeft() + (getWidth() - (int) paint.measureText(text)) / 2; }
    @Override
    public int getContentTop() { return getTop() + getPaddingTop(); }
    @Override
    public int getContentRight() { return getContentLeft() + (int) paint.measureText(text); }
    @Override
    public int getContentBottom() { return getBottom() - getPaddingBottom(); }
}
