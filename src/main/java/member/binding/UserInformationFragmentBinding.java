/*
 * Concrete binding for the user-information fragment layout, subclassing FragmentBaseinfoBinding.
 * One mapBindings pass resolves the root and the 36 views that carry ids. The views are then
 * passed by position into the parent constructor, whose parameter order differs from the slot
 * order used here. No variables or observable fields exist, so the only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.member.R;

import androidx.databinding.DataBindingComponent;

public class UserInformationFragmentBinding extends FragmentBaseinfoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill slots
   * 1 to 36 without gaps.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, which sets every bit, so a fresh binding reports pending work until
   * executeBindings has run once.
   */
  public long mDirtyFlags = -1L;

  // View ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_layout, 1);
    sViewsWithIds.put(R.id.ib_info_back, 2);
    sViewsWithIds.put(R.id.tv_info_title, 3);
    sViewsWithIds.put(R.id.tv_right_text, 4);
    sViewsWithIds.put(R.id.scrollview, 5);
    sViewsWithIds.put(R.id.tv_host_hint, 6);
    sViewsWithIds.put(R.id.rv_uploaded_gallery, 7);
    sViewsWithIds.put(R.id.tv_member_pictures_tips, 8);
    sViewsWithIds.put(R.id.tv_nickname_subtitle, 9);
    sViewsWithIds.put(R.id.tv_nickname, 10);
    sViewsWithIds.put(R.id.v_nickname_line, 11);
    sViewsWithIds.put(R.id.tv_nickname_counts, 12);
    sViewsWithIds.put(R.id.tv_birthday_subtitle, 13);
    sViewsWithIds.put(R.id.tv_birthday, 14);
    sViewsWithIds.put(R.id.v_birthday_line, 15);
    sViewsWithIds.put(R.id.tv_professional_subtitle, 16);
    sViewsWithIds.put(R.id.tv_professional, 17);
    sViewsWithIds.put(R.id.v_professional_line, 18);
    sViewsWithIds.put(R.id.tv_educational_subtitle, 19);
    sViewsWithIds.put(R.id.tv_educational, 20);
    sViewsWithIds.put(R.id.v_educational_line, 21);
    sViewsWithIds.put(R.id.tv_signature_subtitle, 22);
    sViewsWithIds.put(R.id.tv_signature, 23);
    sViewsWithIds.put(R.id.v_signature_line, 24);
    sViewsWithIds.put(R.id.tv_signature_counts, 25);
    sViewsWithIds.put(R.id.tv_language_subtitle, 26);
    sViewsWithIds.put(R.id.tv_language, 27);
    sViewsWithIds.put(R.id.v_language_line, 28);
    sViewsWithIds.put(R.id.tv_interests_subtitle, 29);
    sViewsWithIds.put(R.id.tv_interests, 30);
    sViewsWithIds.put(R.id.v_interests_line, 31);
    sViewsWithIds.put(R.id.tv_video_subtitle, 32);
    sViewsWithIds.put(R.id.rv_videos, 33);
    sViewsWithIds.put(R.id.gp_video, 34);
    sViewsWithIds.put(R.id.v_bottom_blank, 35);
    sViewsWithIds.put(R.id.loadingview, 36);
  }

  public UserInformationFragmentBinding(DataBindingComponent bindingComponent,
      View root) {
    // The 37 slots are the root plus the 36 mapped ids. This count must cover the highest slot in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so clearing the flag is all a rebind does.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock that executeBindings and invalidateAll use when they
      // write it.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1L is the only flag this binding uses. requestRebind then asks the framework for a pending
      // rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public UserInformationFragmentBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments are taken by slot, not in sequence. For example, bindings[34] is gp_video cast to
    // Group, bindings[0] is the root cast to RelativeLayout, and bindings[36] is loadingview cast
    // to UiKitLoadingView. If the parent constructor's parameters are reordered, these casts must
    // be reordered to match.
    super(bindingComponent, root, 0
        , (Group) bindings[34]
        , (ImageButton) bindings[2]
        , (RelativeLayout) bindings[0]
        , (UiKitLoadingView) bindings[36]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[33]
        , (NestedScrollView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[20]
        , (TextView) bindings[19]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[30]
        , (TextView) bindings[29]
        , (TextView) bindings[27]
        , (TextView) bindings[26]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (TextView) bindings[23]
        , (TextView) bindings[25]
        , (TextView) bindings[22]
        , (TextView) bindings[32]
        , (View) bindings[15]
        , (View) bindings[35]
        , (View) bindings[21]
        , (View) bindings[31]
        , (View) bindings[28]
        , (View) bindings[11]
        , (View) bindings[18]
        , (View) bindings[24]
        );
    // Clears the tag on the inherited rlHeader view before this binding is recorded on the root.
    this.rlHeader.setTag(null);
    // Stores this binding as the root view's tag, so the binding can be retrieved from the view.
    setRootTag(root);
    // Marks the new binding dirty and requests its first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables are declared, so every variableId is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never asks for a rebind.
    return false;
  }
}
