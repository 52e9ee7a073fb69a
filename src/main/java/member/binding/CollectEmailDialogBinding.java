/*
 * Holds the four views of the collect-email dialog (submit button, close image, title and content
 * text) and inflates dialog_collect_email through the data-binding runtime. The fields are final
 * and set only in the constructor, so a subclass must pass each view in this parameter order.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.member.R;

import androidx.databinding.DataBindingUtil;

public abstract class CollectEmailDialogBinding extends ViewDataBinding {
  public final Button submitButton;

  public final ImageView closeImage;

  public final TextView titleText;

  public final TextView contentText;

  public CollectEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ImageView closeImage, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public static CollectEmailDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the deprecated overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectEmailDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the runtime returning a binding registered for this layout that extends
    // this class.
    return (CollectEmailDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_collect_email, root, attachToRoot, component);
  }
}
