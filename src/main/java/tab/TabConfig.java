package tab;

import androidx.fragment.app.Fragment;

/**
 * One tab of the home screen's bottom bar: its tag, title, icons, colours and the fragment it
 * opens, plus the badge state the presenter updates (the "msg" tab's unread count).
 */
public class TabConfig {
    private final String tag;
    private final String title;
    private final int icon;
    private final int selectedIcon;
    private final int textColor;
    private final int selectedTextColor;
    private final Float textSize;
    private final String animation;
    private final Class<? extends Fragment> fragmentClass;
    private boolean showBadge;
    private int badgeCount;

    public TabConfig(String tag, String title, int icon, int selectedIcon, int textColor,
            int selectedTextColor, Float textSize, String animation,
            Class<? extends Fragment> fragmentClass) {
        this.tag = tag;
        this.title = title;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.textSize = textSize;
        this.animation = animation;
        this.fragmentClass = fragmentClass;
    }

    public String getTag() { return tag; }

    public String getTitle() { return title; }

    public int getIcon() { return icon; }

    public int getSelectedIcon() { return selectedIcon; }

    public int getTextColor() { return textColor; }

    public int getSelectedTextColor() { return selectedTextColor; }

    public Float getTextSize() { return textSize; }

    public String getAnimation() { return animation; }

    public Class<? extends Fragment> getFragmentClass() { return fragmentClass; }

    public boolean isShowBadge() { return showBadge; }

    public int getBadgeCount() { return badgeCount; }

    /** A positive count shows the badge, zero or less hides it. */
    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        this.showBadge = badgeCount > 0;
    }
}
