/*
 * Holds the views of the invite code page as a data binding that binds nothing. inflate builds the
 * tree and the constructor fetches each view once by id into final fields. The overrides are
 * empty, so callers set text and visibility on these fields directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;

import res.R;

/**
 * Binding for fragment_invite_code: the invite code page (entry, the member of the code, loading).
 * The layout has no variables.
 */
public class FragmentInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final View groupInput;
  @NonNull
  public final EditText etInviteCode;
  @NonNull
  public final TextView btnConfirm;
  @NonNull
  public final View groupMember;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvNation;
  @NonNull
  public final View llContact;
  @NonNull
  public final UiKitLoadingView loadingView;

  public FragmentInviteCodeBinding(@NonNull View root) {
    // Zero local observable fields: nothing observable is tracked, so onFieldChange can always
    // answer false.
    super(null, root, 0);
    this.ivBack = root.findViewById(R.id.iv_back);
    this.tvTip = root.findViewById(R.id.tv_tip);
    this.groupInput = root.findViewById(R.id.group_input);
    this.etInviteCode = root.findViewById(R.id.et_invite_code);
    this.btnConfirm = root.findViewById(R.id.btn_confirm);
    this.groupMember = root.findViewById(R.id.group_member);
    this.ivAvatar = root.findViewById(R.id.iv_avatar);
    this.tvNickname = root.findViewById(R.id.tv_nickname);
    this.tvNation = root.findViewById(R.id.tv_nation);
    this.llContact = root.findViewById(R.id.ll_contact);
    this.loadingView = root.findViewById(R.id.loading_view);
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from XML until it is attached
    // somewhere.
    return new FragmentInviteCodeBinding(inflater.inflate(R.layout.fragment_invite_code, null, false));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id because the layout declares none, so a caller relying on
    // setVariable always gets false.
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
    // Always false, so executePendingBindings has no work here.
    return false;
  }
}
