/*
 * Exposes the recent visitors page's views as a data binding without variables. inflate creates
 * the tree and hands it to the constructor, which resolves all nine views by id into final fields.
 * The remaining overrides are no-ops, so any change to these views is made by callers through the
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.statepage.MultiStateContainer;

import res.R;

/**
 * Binding for fragment_visitor_list: the recent visitors page (title bar, grid, state pages and the
 * lock over the grid). The layout has no variables.
 */
public class FragmentVisitorListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView vipIcon;
  @NonNull
  public final TextView guideButton;
  @NonNull
  public final UiKitRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final MultiStateContainer stateContainer;
  @NonNull
  public final View lockView;
  @NonNull
  public final TextView unlockButton;

  public FragmentVisitorListBinding(@NonNull View root) {
    // Null binding component and no observed fields; the lookups below run once, so the fields
    // keep pointing at these view instances for the binding's life.
    super(null, root, 0);
    this.backButton = root.findViewById(R.id.back_button);
    this.titleText = root.findViewById(R.id.title_text);
    this.vipIcon = root.findViewById(R.id.vip_icon);
    this.guideButton = root.findViewById(R.id.guide_button);
    this.refreshLayout = root.findViewById(R.id.refresh_layout);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.stateContainer = root.findViewById(R.id.state_container);
    this.lockView = root.findViewById(R.id.lock_view);
    this.unlockButton = root.findViewById(R.id.unlock_button);
  }

  @NonNull
  public static FragmentVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached; when it is later added to a container, that container
    // supplies its layout params.
    return new FragmentVisitorListBinding(inflater.inflate(R.layout.fragment_visitor_list, null, false));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so every id is refused.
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
