/*
 * Binds the SVGA effect layer from gift_super_svga. bind requires one EffectView child, gift_svga,
 * and keeps it as svga, while inflate builds and optionally attaches the tree first. If the child
 * is absent, bind throws a NullPointerException naming its id.
 */
package app.gift.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.gift.effect.R;
import com.core.uikit.view.effect.EffectView;
import androidx.viewbinding.ViewBindings;

/**
 * SVGA 特效层
 */
public final class SuperSvgaBinding {
    @NonNull
    public final EffectView svga;

    public SuperSvgaBinding(
        @NonNull FrameLayout root,
        @NonNull EffectView svga
    ) {
        this.svga = svga;
    }

    @NonNull
    public static SuperSvgaBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; when attachToParent is true, parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.gift_super_svga, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperSvgaBinding bind(@NonNull View rootView) {
        // 子视图缺失时跳出，并按缺失的 id 抛出异常
        int id;
        missingId:
        {
            // A child with this id but another class fails the cast with ClassCastException
            // instead of taking the missing-id path. The root must be a FrameLayout.
            EffectView svga = (EffectView) ViewBindings.findChildViewById(rootView, id = R.id.gift_svga);
            if (svga == null) {
                break missingId;
            }
            return new SuperSvgaBinding((FrameLayout) rootView, svga);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
