/*
 * Declares the view fields of the member_fragment_baseinfo data-binding layout and the static
 * inflate entry points for it. The constructor is called from a concrete subclass with views that
 * subclass has already located; it hands the component, root and local field count to
 * ViewDataBinding and keeps its views in final fields. inflate goes through
 * ViewDataBinding.inflateInternal, which lets the data binding library build the concrete binding
 * for the layout id, and the result is cast back to this type.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.member.R;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so only a subclass can be instantiated; that subclass supplies executeBindings and the
 * other binding hooks ViewDataBinding requires.
 */
public abstract class FragmentBaseinfoBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group; visibility set on it applies to the views it references.
     */
    public final Group groupDetail;

    public final ImageButton btnBack;

    public final RelativeLayout rlHeader;

    public final UiKitLoadingView loadingView;

    public final RecyclerView rvTags;

    public final RecyclerView rvPhotos;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvAge;

    public final TextView tvHeight;

    public final TextView tvWeight;

    public final TextView tvJob;

    public final TextView tvIncome;

    public final TextView tvHobby;

    public final TextView tvRegion;

    public final TextView tvStatus;

    public final TextView tvLevel;

    public final TextView tvDesc;

    public final View viewSectionTop;

    public final View viewSectionMid;

    public final View viewSectionBottom;

    public final View viewSpacer;

    public final View viewLine;

    public final View viewBadge;

    public final View viewCorner;

    public final View viewShadow;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track for change
     * callbacks; the views arrive by position, so the subclass's call must list them in exactly
     * this order.
     */
    public FragmentBaseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group groupDetail, ImageButton btnBack, RelativeLayout rlHeader,
            UiKitLoadingView loadingView, RecyclerView rvTags, RecyclerView rvPhotos,
            NestedScrollView scrollView, RelativeLayout rlExtra, TextView tvTitle, TextView tvExtra2,
            TextView tvSubtitle, TextView tvExtra3, TextView tvAge, TextView tvHeight,
            TextView tvWeight, TextView tvExtra7, TextView tvJob, TextView tvExtra9,
            TextView tvExtra10, TextView tvIncome, TextView tvHobby, TextView tvExtra13,
            TextView tvRegion, TextView tvExtra15, TextView tvStatus, TextView tvLevel,
            TextView tvDesc, TextView tvExtra19, TextView tvExtra20, View viewSectionTop,
            View viewSectionMid, View viewSectionBottom, View viewSpacer, View viewLine,
            View viewBadge, View viewCorner, View viewShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupDetail = groupDetail;
        this.btnBack = btnBack;
        this.rlHeader = rlHeader;
        this.loadingView = loadingView;
        this.rvTags = rvTags;
        this.rvPhotos = rvPhotos;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAge = tvAge;
        this.tvHeight = tvHeight;
        this.tvWeight = tvWeight;
        this.tvJob = tvJob;
        this.tvIncome = tvIncome;
        this.tvHobby = tvHobby;
        this.tvRegion = tvRegion;
        this.tvStatus = tvStatus;
        this.tvLevel = tvLevel;
        this.tvDesc = tvDesc;
        this.viewSectionTop = viewSectionTop;
        this.viewSectionMid = viewSectionMid;
        this.viewSectionBottom = viewSectionBottom;
        this.viewSpacer = viewSpacer;
        this.viewLine = viewLine;
        this.viewBadge = viewBadge;
        this.viewCorner = viewCorner;
        this.viewShadow = viewShadow;
    }

    /**
     * DataBindingUtil.getDefaultComponent returns null unless a default component was set, so null
     * is a normal value to pass on.
     */
    public static FragmentBaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, passing DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The one path that actually inflates; the three-argument form calls it.
     */
    @Deprecated
    public static FragmentBaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object dataBindingComponent) {
        // inflateInternal inflates R.layout.member_fragment_baseinfo and returns the binding the
        // data binding library creates for that layout; the cast requires that binding to be this
        // type or a subclass.
        return (FragmentBaseinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_fragment_baseinfo, root, attachToRoot, dataBindingComponent);
    }
}
