// Stand-in for the MagicIndicator tab library (net.lucode.hackware), which is not served here.
// A rounded line under the selected title that slides with the pager. MODE_MATCH_EDGE spans the
// title, MODE_WRAP_CONTENT its text, MODE_EXACTLY is lineWidth wide at the title's centre.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float yOffset;
    private float lineHeight;
    private float xOffset;
    private float lineWidth;
    private float roundRadius;
    private List<Integer> colors;
    private List<PositionData> positions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public int getMode() { return mode; }
    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) throw new IllegalArgumentException("mode " + mode);
        this.mode = mode;
    }
    public Interpolator getStartInterpolator() { return startInterpolator; }
    public void setStartInterpolator(Interpolator i) { startInterpolator = i == null ? new LinearInterpolator() : i; }
    public Interpolator getEndInterpolator() { return endInterpolator; }
    public void setEndInterpolator(Interpolator i) { endInterpolator = i == null ? new LinearInterpolator() : i; }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float v) { yOffset = v; }
    public float getXOffset() { return xOffset; }
    public void setXOffset(float v) { xOffset = v; }
    public float getLineHeight() { return lineHeight; }
    public void setLineHeight(float v) { lineHeight = v; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float v) { lineWidth = v; }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float v) { roundRadius = v; }
    public List<Integer> getColors() { return colors; }
    public void setColors(Integer... colors) { this.colors = Arrays.asList(colors); }
    public Paint getPaint() { return paint; }

    private float left(PositionData d) {
        if (mode == MODE_MATCH_EDGE) return d.mLeft + xOffset;
        if (mode == MODE_WRAP_CONTENT) return d.mContentLeft + xOffset;
        return d.mLeft + (d.width() - lineWidth) / 2;
    }

    private float right(PositionData d) {
        if (mode == MODE_MATCH_EDGE) return d.mRight - xOffset;
        if (mode == MODE_WRAP_CONTENT) return d.mContentRight - xOffset;
        return d.mLeft + (d.width() + lineWidth) / 2;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) return;
        // Indices past either end are clamped to the first or last title here, so the line stops
        // at the edges; the library instead extrapolates a position beyond them.
        PositionData cur = positions.get(Math.min(Math.max(position, 0), positions.size() - 1));
        PositionData next = positions.get(Math.min(Math.max(position + 1, 0), positions.size() - 1));
        // The colour jumps straight to the current page's entry here, whereas the library blends
        // it toward the next page's colour by positionOffset.
        if (colors != null && !colors.isEmpty()) paint.setColor(colors.get(Math.abs(position) % colors.size()));
        float l = left(cur) + (left(next) - left(cur)) * startInterpolator.getInterpolation(positionOffset);
        float r = right(cur) + (right(next) - right(cur)) * endInterpolator.getInterpolation(positionOffset);
        rect.set(l, getHeight() - lineHeight - yOffset, r, getHeight() - yOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The library leaves onPageSelected empty and lets onPageScrolled move the line; this stub
        // also snaps the line to the selected title.
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
