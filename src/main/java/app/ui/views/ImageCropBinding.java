package app.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;

/**
 * Base for ImageCropBindingImpl, which passes the crop screen views in this constructor's
 * parameter order.
 */
public abstract class ImageCropBinding extends ViewDataBinding {

    public ImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView tvCancel
        , TextView tvSave
        , TextView tvTitle
        , UCropView uCropView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
