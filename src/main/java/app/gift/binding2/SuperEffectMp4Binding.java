/*
 * Binds the MP4 effect layer from gift_super_effect_mp4. bind requires two ViewStub children,
 * vs_exo and vs_media, and keeps them as exoStub and mediaStub for later inflation. The first
 * missing id is named in a NullPointerException.
 */
package app.gift.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.gift.effect.R;
import androidx.viewbinding.ViewBindings;

/**
 * MP4 特效层
 */
public final class SuperEffectMp4Binding {
    @NonNull
    public final ViewStub exoStub;

    @NonNull
    public final ViewStub mediaStub;

    public SuperEffectMp4Binding(
        @NonNull FrameLayout root,
        @NonNull ViewStub exoStub,
        @NonNull ViewStub mediaStub
    ) {
        this.exoStub = exoStub;
        this.mediaStub = mediaStub;
    }

    @NonNull
    public static SuperEffectMp4Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.gift_super_effect_mp4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperEffectMp4Binding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并按缺失的 id 抛出异常
        int id;
        missingId:
        {
            // A ViewStub leaves the hierarchy once it is inflated, so bind must run on a fresh
            // inflation before either stub is inflated. Otherwise this lookup returns null and
            // bind throws.
            ViewStub exoStub = (ViewStub) ViewBindings.findChildViewById(rootView, id = R.id.vs_exo);
            if (exoStub == null) {
                break missingId;
            }
            ViewStub mediaStub = (ViewStub) ViewBindings.findChildViewById(rootView, id = R.id.vs_media);
            if (mediaStub == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast.
            return new SuperEffectMp4Binding((FrameLayout) rootView, exoStub, mediaStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
