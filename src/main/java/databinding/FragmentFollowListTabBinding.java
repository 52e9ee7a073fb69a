/*
 * Wraps an inflated fragment_follow_list_tab view tree as a data binding with no variables. The
 * constructor looks up the back button, tab strip and pager once by id, and the overrides report
 * that nothing is ever bound or pending.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import res.R;

/**
 * Binding for fragment_follow_list_tab: back button, the tab strip and the pager of the follow
 * lists. The layout has no variables.
 */
public class FragmentFollowListTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final ViewPager viewPager;

  public FragmentFollowListTabBinding(@NonNull View root) {
    // No binding component and zero local observable fields, which is why onFieldChange below has
    // nothing to react to.
    super(null, root, 0);
    this.ivBack = root.findViewById(R.id.iv_back);
    this.magicIndicator = root.findViewById(R.id.magic_indicator);
    this.viewPager = root.findViewById(R.id.view_pager);
  }

  @NonNull
  public static FragmentFollowListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params; whoever
    // adds the view supplies them.
    return new FragmentFollowListTabBinding(inflater.inflate(R.layout.fragment_follow_list_tab, null, false));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
