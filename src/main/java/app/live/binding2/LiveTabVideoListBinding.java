/*
 * Base binding for R.layout.live_tab_video_list_fragment. Its final fields hold the root
 * ConstraintLayout, a Group, image views, a game banner view, text views and an UnscrollViewPager.
 * The generated subclass maps the views out of the inflated layout and passes them to the
 * constructor in a fixed parameter order. Callers get an instance from inflate(), which builds the
 * layout through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.core.common.norvitra.EvbeRoGameBannerView;
import com.core.uikit.view.UnscrollViewPager;
import com.quararo.iwee.live.live.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingUtil;

public abstract class LiveTabVideoListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group: its visibility is applied to the views it references.
     */
    @NonNull
    public final Group groupMatchFree;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ShapeableImageView ivMyselfAnim;
    @NonNull
    public final LinearLayout llRandomMatch;
    @NonNull
    public final ConstraintLayout llVideoCall;
    @NonNull
    public final EvbeRoGameBannerView partyGameView;
    @NonNull
    public final TextView tvMatchCardCount;
    @NonNull
    public final TextView tvMatchCost;
    @NonNull
    public final TextView tvMatchFree;
    @NonNull
    public final UnscrollViewPager vpVideoList;

    /**
     * This parameter order is the contract with LiveTabVideoListBindingImpl, which passes
     * bindings[11] second as the Group. Swapping two parameters of the same type, such as two of
     * the TextViews, still compiles but binds the wrong views.
     */
    public LiveTabVideoListBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , Group groupMatchFree
            , ImageView ivFilter
            , ImageView ivMatchCard
            , ShapeableImageView ivMyselfAnim
            , LinearLayout llRandomMatch
            , ConstraintLayout llVideoCall
            , EvbeRoGameBannerView partyGameView
            , TextView tvHistoryTitle
            , TextView tvMatchCardCount
            , TextView tvMatchCost
            , TextView tvMatchFree
            , UnscrollViewPager vpVideoList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.groupMatchFree = groupMatchFree;
        this.ivFilter = ivFilter;
        this.ivMyselfAnim = ivMyselfAnim;
        this.llRandomMatch = llRandomMatch;
        this.llVideoCall = llVideoCall;
        this.partyGameView = partyGameView;
        this.tvMatchCardCount = tvMatchCardCount;
        this.tvMatchCost = tvMatchCost;
        this.tvMatchFree = tvMatchFree;
        this.vpVideoList = vpVideoList;
    }


    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static LiveTabVideoListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveTabVideoListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. The cast throws
        // ClassCastException if this layout's binding is of another type.
        return (LiveTabVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_tab_video_list_fragment, root, attachToRoot, bindingComponent);
    }
}
