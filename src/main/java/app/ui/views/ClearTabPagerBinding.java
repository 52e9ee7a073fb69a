/*
 * Binds an already-inflated tab-pager layout. bind() looks up the clear button, the tab strip and
 * the pager under the given root, then hands them to the constructor, which keeps them in public
 * final fields. A missing view stops the lookups at once and throws with that view's resource
 * name.
 */
package app.ui.views;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.core.uikit.R;
import com.google.android.material.tabs.TabLayout;

public final class ClearTabPagerBinding {
    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @SuppressLint("ResourceType")
    @NonNull
    public static ClearTabPagerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null and control falls
        // through to the throw, id still holds the one that failed. For example, a layout without
        // R.id.tabLayout gives a message ending in that id's resource name.
        int id = R.id.bt_clear;
        ImageView bt_clear = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (null != bt_clear) {
            id = R.id.tabLayout;
            TabLayout tab_layout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (null != tab_layout) {
                id = R.id.viewPager;
                ViewPager view_pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (null != view_pager) {
                    // The root is cast to RelativeLayout only after all three children are found,
                    // so a missing child is reported before a wrong root type.
                    return new ClearTabPagerBinding((RelativeLayout) rootView, bt_clear, tab_layout, view_pager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ClearTabPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bt_clear,
            @NonNull TabLayout tab_layout, @NonNull ViewPager view_pager) {
        this.clearButton = bt_clear;
        this.tabLayout = tab_layout;
        this.viewPager = view_pager;
    }
}
