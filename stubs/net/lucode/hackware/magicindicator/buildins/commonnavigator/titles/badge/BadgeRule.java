// Stand-in for the MagicIndicator tab library (net.lucode.hackware), which is not served here.
// Where a badge sits on one axis: an anchor of the title plus an offset in pixels.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public class BadgeRule {
    private BadgeAnchor anchor;
    private int offset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public BadgeAnchor getAnchor() { return anchor; }
    public void setAnchor(BadgeAnchor anchor) { this.anchor = anchor; }
    public int getOffset() { return offset; }
    public void setOffset(int offset) { this.offset = offset; }
}
