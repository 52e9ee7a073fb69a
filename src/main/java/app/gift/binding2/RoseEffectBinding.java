/*
 * Binds the rose effect layout. inflate builds the tree from gift_rose_effect, and bind requires
 * one child, rose_wrapper, which it keeps as wrapper. If that child is absent, bind throws a
 * NullPointerException naming its id.
 */
package app.gift.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.gift.effect.R;
import androidx.viewbinding.ViewBindings;

/**
 * 玫瑰
 */
public final class RoseEffectBinding {
    @NonNull
    public final LinearLayout wrapper;

    public RoseEffectBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout wrapper
    ) {
        this.wrapper = wrapper;
    }

    @NonNull
    public static RoseEffectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root; parent must be non-null
        // when attachToParent is true.
        final View root = inflater.inflate(R.layout.gift_rose_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoseEffectBinding bind(@NonNull View rootView) {
        // 子视图缺失时跳出，并按缺失的 id 抛出异常
        int id;
        missingId:
        {
            // id is assigned inside the call, so it already holds rose_wrapper when the break path
            // reads it. rootView must be a FrameLayout for the cast below.
            LinearLayout wrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.rose_wrapper);
            if (wrapper == null) {
                break missingId;
            }
            return new RoseEffectBinding((FrameLayout) rootView, wrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
