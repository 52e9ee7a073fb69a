/*
 * Typed view holder for the target info video layout, inflated from live_layout_target_info_video.
 * It exposes the avatar, level icon, nickname, nation and thumbs-up count views as public final
 * fields, each set once by the constructor. inflate supplies the default binding component to
 * inflateWithComponent, which uses ViewDataBinding.inflateInternal.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class TargetInfoVideoBaseBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;

    public final TextView nationText;

    public final TextView nicknameText;

    public final ConstraintLayout rootLayout;

    public final ImageView userLevelImage;

    public final TextView thumbsUpCountText;

    /**
     * Positional arguments whose order must match the casts in TargetInfoVideoBinding; three
     * TextViews in a row make a swap easy to miss.
     */
    public TargetInfoVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView targetInfoBgImage, ImageView userLevelImage, ShapeableImageView avatarImage, TextView nationText, TextView nicknameText, TextView thumbsUpCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.userLevelImage = userLevelImage;
        this.avatarImage = avatarImage;
        this.nationText = nationText;
        this.nicknameText = nicknameText;
        this.thumbsUpCountText = thumbsUpCountText;
    }

    @Deprecated
    public static TargetInfoVideoBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding for the freshly inflated view; attachToRoot controls whether that
        // view is added to root.
        return (TargetInfoVideoBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_layout_target_info_video, root, attachToRoot, bindingComponent);
    }

    public static TargetInfoVideoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
