package com.core.common.listeners;

import android.view.View;

/**
 * The click that a NoDoubleClickListener lets through. It is declared in Java so that the
 * listeners' subclasses may take the view as View or as View?, as they do.
 */
public interface NoDoubleClick {
    void onNoDoubleClick(View view);
}
