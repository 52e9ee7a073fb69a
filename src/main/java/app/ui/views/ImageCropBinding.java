/*
 * Abstract base for the image crop screen's binding, holding its back icon, its cancel, save and
 * title labels and the UCropView, all assigned once by the subclass through this constructor.
 */
package app.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;

public abstract class ImageCropBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final TextView tvCancel;
    public final TextView tvSave;
    public final TextView tvTitle;
    public final UCropView uCropView;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order; the subclass
     * maps each bindings slot to its parameter.
     */
    public ImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView tvCancel
        , TextView tvSave
        , TextView tvTitle
        , UCropView uCropView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.uCropView = uCropView;
    }

}
