package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;
import com.live.api.ui.anchorBox.HomeAnchorBoxView;
import com.live.makeup.view.FuBeautyControlView;

/**
 * Binding for R.layout.live_preview_fragment, the anchor's go-live page. The page reads its views
 * under these short names: s back button, u camera preview container, v beauty panel, w beauty
 * button, x auto-match switch, y small-window button, z new-task panel, A small-window tip,
 * B auto-match label, C/D/E the task's progress, name and extra progress, F the top panel (a tap
 * there closes the beauty panel), G the online-duration reward box. The face-status views and the
 * preview image are in the layout but not read.
 */
public abstract class LiveRoomBinding extends ViewDataBinding {
    public final ImageView s;
    public final ConstraintLayout rootLayout;
    public final FrameLayout u;
    public final FuBeautyControlView v;
    public final ImageButton w;
    public final ImageView x;
    public final ImageView y;
    public final LinearLayout z;
    public final LinearLayout A;
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final View F;
    public final HomeAnchorBoxView G;

    public LiveRoomBinding(Object bindingComponent, View root, int localFieldCount, ImageView backBtn,
            ConstraintLayout rootLayout, FrameLayout flContainer, FuBeautyControlView fuBaseBottom,
            ImageButton ivBeautySet, ImageView ivLivePreview, ImageView ivMatchSwitch, ImageView ivSmallWindow,
            LinearLayout llFaceStatusError, LinearLayout llNewTask, LinearLayout llSmallWindowTips,
            TextView tvFaceStatus, TextView tvFaceStatusError, TextView tvMatchSwitch, TextView tvNewTaskOne,
            TextView tvNewTaskTips, TextView tvNewTaskTwo, View vTopPanel, HomeAnchorBoxView viewAnchorBox) {
        super(bindingComponent, root, localFieldCount);
        this.s = backBtn;
        this.rootLayout = rootLayout;
        this.u = flContainer;
        this.v = fuBaseBottom;
        this.w = ivBeautySet;
        this.x = ivMatchSwitch;
        this.y = ivSmallWindow;
        this.z = llNewTask;
        this.A = llSmallWindowTips;
        this.B = tvMatchSwitch;
        this.C = tvNewTaskOne;
        this.D = tvNewTaskTips;
        this.E = tvNewTaskTwo;
        this.F = vTopPanel;
        this.G = viewAnchorBox;
    }

    public static LiveRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (LiveRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_preview_fragment, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
