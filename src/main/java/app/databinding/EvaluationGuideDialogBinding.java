/*
 * Inflates the evaluation guide dialog layout once and keeps direct references to its root and
 * three child views, so callers set listeners without looking views up again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iweetalk.R;

/**
 * View holder for R.layout.evaluation_guide_dialog: the good and bad buttons and the close icon.
 */
public final class EvaluationGuideDialogBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView btnGood;

    public final TextView btnBad;

    public final ImageView ivClose;

    private EvaluationGuideDialogBinding(LinearLayout root, TextView btnGood, TextView btnBad,
            ImageView ivClose) {
        this.root = root;
        this.btnGood = btnGood;
        this.btnBad = btnBad;
        this.ivClose = ivClose;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static EvaluationGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached and then added by hand, so root is the layout's
        // own top view even when attached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.evaluation_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The top view is cast to LinearLayout, and the findViewById results are stored as they
        // come back.
        return new EvaluationGuideDialogBinding((LinearLayout) root,
                root.findViewById(R.id.btn_good), root.findViewById(R.id.btn_bad),
                root.findViewById(R.id.iv_close));
    }
}
