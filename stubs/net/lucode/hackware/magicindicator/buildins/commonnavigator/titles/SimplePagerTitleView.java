// Stand-in for the MagicIndicator tab library (net.lucode.hackware), which is not served here.
// A text title shown in the normal colour, or in the selected colour while its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        // The library also sets a 10 dp horizontal padding and end ellipsizing here; this stub
        // only centres the text and keeps it on one line.
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public int getSelectedColor() { return mSelectedColor; }
    public void setSelectedColor(int color) { mSelectedColor = color; }
    public int getNormalColor() { return mNormalColor; }
    public void setNormalColor(int color) { mNormalColor = color; }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}

    private Rect textBounds() {
        Rect r = new Rect();
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), r);
        return r;
    }

    @Override
    public int getContentLeft() { return getLeft() + getWidth() / 2 - textBounds().width() / 2; }
    @Override
    public int getContentTop() { return getTop() + getHeight() / 2 - textBounds().height() / 2; }
    @Override
    public int getContentRight() { return getLeft() + getWidth() / 2 + textBounds().width() / 2; }
    @Override
    public int getContentBottom() { return getTop() + getHeight() / 2 + textBounds().height() / 2; }
}
