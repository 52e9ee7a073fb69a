/*
 * Inflates the exam notice dialog layout and keeps its root plus four child views in typed fields,
 * so the dialog fills the title and description and wires the confirm and close controls directly.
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
 * View holder for R.layout.exam_notice_dialog: title, description, confirm button and close icon.
 */
public final class ExamNoticeDialogBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView tvTitle;

    public final TextView tvDesc;

    public final TextView btnConfirm;

    public final ImageView ivClose;

    private ExamNoticeDialogBinding(LinearLayout root, TextView tvTitle, TextView tvDesc,
            TextView btnConfirm, ImageView ivClose) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ExamNoticeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false and added to parent afterwards, which keeps root as the
        // inflated view rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.exam_notice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Ids are read in constructor order: title, description, confirm, close.
        return new ExamNoticeDialogBinding((LinearLayout) root,
                root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_desc),
                root.findViewById(R.id.btn_confirm), root.findViewById(R.id.iv_close));
    }
}
