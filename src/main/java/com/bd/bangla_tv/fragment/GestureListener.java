/*
 * Tells the GestureDetector which gestures count for the drawer list: onSingleTapUp returns true,
 * and that true is what lets RecyclerTouchListener treat a touch as a finished tap and report the
 * row under it.
 */
package com.bd.bangla_tv.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class GestureListener extends GestureDetector.SimpleOnGestureListener
{
	final RecyclerTouchListener touchListener;
	final RecyclerView recyclerView;
	final OnDrawerItemSelectedListener listener;

	GestureListener(RecyclerTouchListener recyclerTouchListener,
			RecyclerView recyclerView, OnDrawerItemSelectedListener onDrawerItemSelectedListener)
	{
		touchListener = recyclerTouchListener;
		this.recyclerView = recyclerView;
		this.listener = onDrawerItemSelectedListener;
	}

	@Override
    public final boolean onSingleTapUp(MotionEvent e)
    {
        return true;
    }

	@Override	
    public final void onLongPress(MotionEvent e)
    {
        // findChildViewUnder returns null when the press lands on empty space, for example below
        // the last row.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

        if (child != null && listener != null)
        {
            recyclerView.getChildPosition(child);
        }
    }
}
