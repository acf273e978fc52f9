/*
 * Turns raw touches on the drawer list into row selections. Each intercepted event goes to a
 * GestureDetector, and when the detector reports a handled gesture over a row, that row's position
 * is passed to the listener.
 */
package com.bd.bangla_tv.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnItemTouchListener;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class RecyclerTouchListener implements OnItemTouchListener
{
    private GestureDetector gestureDetector;
    private OnDrawerItemSelectedListener listener;

    public RecyclerTouchListener(Context context,
    		final RecyclerView recyclerView, final OnDrawerItemSelectedListener listener)
    {
        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureListener(this, recyclerView, listener));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
    {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e))
        {
            listener.onItemSelected(rv.getChildPosition(child));
        }

        // Always returns false, so the RecyclerView keeps handling scrolling and touches itself,
        // and selection is reported only as a side effect.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e)
    {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {
    }
}
