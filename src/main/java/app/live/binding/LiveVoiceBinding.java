/*
 * Finds the voice animation, room number text and view flipper inside a ConstraintLayout root and
 * wraps them. bind looks the three views up in turn and builds the binding only when all are
 * present. Otherwise it throws with the resource name of the first view it could not find.
 */
package app.live.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

import androidx.viewbinding.ViewBindings;

public final class LiveVoiceBinding {
    public final UiKitSVGAImageView svgaLiveVoice;

    public final TextView roomNumText;

    public final ViewFlipper viewFlipper;

    /**
     * Both layout arguments are accepted but not stored; only the three child views are kept in
     * fields.
     */
    public LiveVoiceBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, UiKitSVGAImageView svgaLiveVoice,
            TextView tvRoomNum, ViewFlipper viewFlipper) {
        this.svgaLiveVoice = svgaLiveVoice;
        this.roomNumText = tvRoomNum;
        this.viewFlipper = viewFlipper;
    }

    public static LiveVoiceBinding bind(View rootView) {
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id is updated before each lookup, so when a lookup fails it still names the view that
        // was missing.
        int id = R.id.svga_live_voice;
        UiKitSVGAImageView svgaLiveVoice = (UiKitSVGAImageView) ViewBindings.findChildViewById(rootView, id);
        if (svgaLiveVoice != null) {
            // Reached only when the SVGA view was found.
            id = R.id.tv_room_num;
            TextView tvRoomNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNum != null) {
                // Reached only when both earlier lookups succeeded.
                id = R.id.view_flipper;
                ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                if (viewFlipper != null) {
                    return new LiveVoiceBinding(layout, layout, svgaLiveVoice, tvRoomNum, viewFlipper);
                }
            }
        }
        // Any failed lookup falls through to here; e.g. if tv_room_num is absent, id still holds
        // its ID and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
