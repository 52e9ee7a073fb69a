// Stand-in for the MagicIndicator tab library (net.lucode.hackware), which is not served here.
// A title that wraps an inner title and shows a badge view beside it, placed by the X and Y
// rules; with auto-cancel the badge goes away when its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private IPagerTitleView inner;
    private View badgeView;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public IPagerTitleView getInnerPagerTitleView() { return inner; }

    public void setInnerPagerTitleView(IPagerTitleView view) {
        if (inner == view) return;
        inner = view;
        removeAllViews();
        if (inner instanceof View) addView((View) inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (badgeView != null) addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getBadgeView() { return badgeView; }

    public void setBadgeView(View view) {
        if (badgeView == view) return;
        if (badgeView != null) removeView(badgeView);
        badgeView = view;
        if (view != null) addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public BadgeRule getXBadgeRule() { return xBadgeRule; }
    public void setXBadgeRule(BadgeRule rule) { xBadgeRule = rule; requestLayout(); }
    public BadgeRule getYBadgeRule() { return yBadgeRule; }
    public void setYBadgeRule(BadgeRule rule) { yBadgeRule = rule; requestLayout(); }
    public boolean isAutoCancelBadge() { return autoCancelBadge; }
    public void setAutoCancelBadge(boolean auto) { autoCancelBadge = auto; }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || !(inner instanceof View)) return;
        View in = (View) inner;
        int[] content = {in.getLeft(), in.getTop(), in.getRight(), in.getBottom()};
        if (inner instanceof IMeasurablePagerTitleView) {
            IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) inner;
            content = new int[]{m.getContentLeft() - in.getLeft(), m.getContentTop() - in.getTop(),
                    m.getContentRight() - in.getLeft(), m.getContentBottom() - in.getTop()};
        }
        int x = xBadgeRule == null ? badgeView.getLeft() : place(xBadgeRule, getWidth(), content[0], content[2], true);
        int y = yBadgeRule == null ? badgeView.getTop() : place(yBadgeRule, getHeight(), content[1], content[3], false);
        badgeView.offsetLeftAndRight(x - badgeView.getLeft());
        badgeView.offsetTopAndBottom(y - badgeView.getTop());
    }

    /**
     * Each anchor here resolves against the axis being placed, so RIGHT and BOTTOM both give this
     * view's width or height, CONTENT_RIGHT and CONTENT_BOTTOM both give the content's far edge,
     * and LEFT and TOP give 0; the library instead reads the anchor's own coordinate from the
     * inner title whichever axis the rule is for, and the horizontal flag is not read here.
     */
    private static int place(BadgeRule rule, int size, int contentStart, int contentEnd, boolean horizontal) {
        int base;
        switch (rule.getAnchor()) {
            case RIGHT: case BOTTOM: base = size; break;
            case CONTENT_LEFT: case CONTENT_TOP: base = contentStart; break;
            case CONTENT_RIGHT: case CONTENT_BOTTOM: base = contentEnd; break;
            case CENTER_X: case CENTER_Y: base = size / 2; break;
            default: base = 0;
        }
        return base + rule.getOffset();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (inner != null) inner.onSelected(index, totalCount);
        if (autoCancelBadge) setBadgeView(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (inner != null) inner.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (inner != null) inner.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (inner != null) inner.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public int getContentLeft() { return inner instanceof IMeasurablePagerTitleView ? getLeft() + ((IMeasurablePagerTitleView) inner).getContentLeft() : getLeft(); }
    @Override
    public int getContentTop() { return inner instanceof IMeasurablePagerTitleView ? ((IMeasurablePagerTitleView) inner).getContentTop() : getTop(); }
    @Override
    public int getContentRight() { return inner instanceof IMeasurablePagerTitleView ? getLeft() + ((IMeasurablePagerTitleView) inner).getContentRight() : getRight(); }
    @Override
    public int getContentBottom() { return inner instanceof IMeasurablePagerTitleView ? ((IMeasurablePagerTitleView) inner).getContentBottom() : getBottom(); }
}
