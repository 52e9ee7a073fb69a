/*
 * Turns a double tap on a view into an EventDoubleClick carrying the constructor's tag, posted
 * through EventPoster; touches feed a GestureDetector that calls onDoubleTap.
 */
package com.quabevex.conversation.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.garsavo.event.EventDoubleClick;

import app.event.EventPoster;

public class DoubleClickTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private String tabTag;

    public DoubleClickTouchListener(String tag) {
        tabTag = tag;
    }

    private GestureDetector helper;

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        EventPoster.post(new EventDoubleClick(tabTag));
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Built on first touch, using the view's Context.
        if (helper == null)
            helper = new GestureDetector(v.getContext(), this);
        helper.onTouchEvent(event);
        // Returning false leaves the touch to the view's own handling.
        return false;
    }
}
