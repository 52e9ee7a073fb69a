/*
 * Abstract data binding base for R.layout.party_cp_no_voice_dialog. It keeps the root
 * ConstraintLayout and two text views as final fields. Subclasses supply views they have already
 * found through the constructor. The static inflate methods go through
 * ViewDataBinding.inflateInternal and cast the created binding to this type.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingUtil;

public abstract class PartyCpNoVoiceDialogBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final TextView tvConfirm;

  public final TextView tvContent;

  public PartyCpNoVoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivNoVoiceBg, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // root is the clRoot argument. PartyNoVoiceBinding passes slot 0 of its binding array here,
    // which is the layout root, and then clears that view's tag through this field.
    this.root = clRoot;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }
  @NonNull
  public static PartyCpNoVoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PartyCpNoVoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PartyCpNoVoiceDialogBinding)inflateInternal(inflater, R.layout.party_cp_no_voice_dialog, root, attachToRoot, component);
  }
}
