/*
 * Holds the icon picker page's views as a data binding with no variables. inflate builds the tree
 * and attaches it to parent on request, and the constructor resolves all thirteen views once by
 * id. The overrides report no fields, no variables and no pending work, so every update, such as
 * showing a check mark, is done by callers on these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.R;

/**
 * Binding for member_fragment_replace_icon: the launcher icon picker (preview, the four choices
 * with their check marks, confirm). The layout has no variables.
 */
public class MemberFragmentReplaceIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivPreviewIcon;
  @NonNull
  public final TextView tvAppName;
  @NonNull
  public final TextView tvPreviewName;
  @NonNull
  public final TextView tvIconMain;
  @NonNull
  public final TextView tvIconReplace1;
  @NonNull
  public final TextView tvIconReplace2;
  @NonNull
  public final TextView tvIconReplace3;
  @NonNull
  public final ImageView ivMainSelected;
  @NonNull
  public final ImageView ivReplace1Selected;
  @NonNull
  public final ImageView ivReplace2Selected;
  @NonNull
  public final ImageView ivReplace3Selected;
  @NonNull
  public final TextView btnConfirm;

  public MemberFragmentReplaceIconBinding(@NonNull View root) {
    // Zero local observable fields, matching onFieldChange's constant false.
    super(null, root, 0);
    this.ivBack = root.findViewById(R.id.iv_back);
    this.ivPreviewIcon = root.findViewById(R.id.iv_preview_icon);
    this.tvAppName = root.findViewById(R.id.tv_app_name);
    this.tvPreviewName = root.findViewById(R.id.tv_preview_name);
    this.tvIconMain = root.findViewById(R.id.tv_icon_main);
    this.tvIconReplace1 = root.findViewById(R.id.tv_icon_replace1);
    this.tvIconReplace2 = root.findViewById(R.id.tv_icon_replace2);
    this.tvIconReplace3 = root.findViewById(R.id.tv_icon_replace3);
    // The four check marks pair with the four choice labels above: main with ivMainSelected, and
    // replace1 to replace3 each with its own.
    this.ivMainSelected = root.findViewById(R.id.iv_main_selected);
    this.ivReplace1Selected = root.findViewById(R.id.iv_replace1_selected);
    this.ivReplace2Selected = root.findViewById(R.id.iv_replace2_selected);
    this.ivReplace3Selected = root.findViewById(R.id.iv_replace3_selected);
    this.btnConfirm = root.findViewById(R.id.btn_confirm);
  }

  @NonNull
  public static MemberFragmentReplaceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with parent's layout params; the returned binding wraps the layout
    // root, not parent.
    View root = inflater.inflate(R.layout.member_fragment_replace_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new MemberFragmentReplaceIconBinding(root);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables to set, so any id yields false.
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
    // Always false, so executePendingBindings has nothing to run.
    return false;
  }
}
