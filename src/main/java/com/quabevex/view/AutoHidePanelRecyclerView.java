/*
 * A RecyclerView that lays out its items as a vertical list and hands every touch event to the
 * standard RecyclerView handling.
 */
package com.quabevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hd.b_2;

public class AutoHidePanelRecyclerView extends RecyclerView {
    public b_2 panelSwitchHelper;

    public AutoHidePanelRecyclerView(Context context) {
        // Both shorter constructors chain into the three-argument one, so the layout manager is
        // installed however the view is created.
        this(context, null);
    }

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one-argument LinearLayoutManager defaults to vertical orientation.
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setPanelSwitchHelper(b_2 panelSwitchHelper) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (null != e && MotionEvent.ACTION_DOWN == e.getAction() ) {
        }
        // The result always comes from the superclass, so scrolling and flinging keep their normal
        // behaviour.
        return super.onTouchEvent(e);
    }
}
