/*
 * View binding for the video-playback fragment layout. inflate builds the view tree and passes it
 * to bind, which looks up the preview image and the player view by id and wraps them together with
 * the root. bind throws NullPointerException naming the first id it cannot find, so a layout
 * lacking either view fails at bind time.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import msg.msg_api.R;

public final class MsgFragmentPlayVideoBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView preImage;

    @NonNull public final PlayerView videoPlayer;

    public MsgFragmentPlayVideoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView preImage,
            @NonNull PlayerView videoPlayer) {
        this.rootView = rootView;
        this.preImage = preImage;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgFragmentPlayVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the new layout root. When
        // attachToParent is true the view is added by hand, and parent must then be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.msg_fragment_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgFragmentPlayVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id holding the missing view's id and breaks to the error path.
        // The label and the later String share a name, which Java allows because labels have their
        // own namespace.
        missingId:
        {
            id = R.id.preImage;
            AppCompatImageView preImage = ViewBindings.findChildViewById(rootView, id);
            if (preImage == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of any other class throws
            // ClassCastException.
            return new MsgFragmentPlayVideoBinding((ConstraintLayout) rootView, preImage, videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
