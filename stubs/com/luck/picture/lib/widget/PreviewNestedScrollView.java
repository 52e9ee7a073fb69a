// Stand-in for PictureSelector (com.luck.picture.lib, version 2), which is not served here.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

public class PreviewNestedScrollView extends NestedScrollView {
    public PreviewNestedScrollView(Context context) {
        super(context);
    }

    public PreviewNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
