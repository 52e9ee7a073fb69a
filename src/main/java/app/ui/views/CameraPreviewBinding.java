/*
 * Abstract base for the camera capture binding; it passes the binding component, root and local
 * field count to ViewDataBinding and keeps the preview TextureView.
 */
package app.ui.views;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    public final TextureView preview;

    /**
     * Of the eight views the subclass hands in, only preview is stored; the rest are accepted in
     * this fixed parameter order and dropped.
     */
    public CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backBtn
        , ImageView cameraPhotoIv
        , AppCompatImageButton cancelBtn
        , AppCompatImageButton confirmBtn
        , Group confirmGroup
        , Barrier controlBarrier
        , TextureView preview
        , Button takePhotoBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preview = preview;
    }

}
