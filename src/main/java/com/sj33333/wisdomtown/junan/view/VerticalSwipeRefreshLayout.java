package com.sj33333.wisdomtown.junan.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A SwipeRefreshLayout that leaves a mostly sideways drag to its child, so it is not taken as a
 * pull to refresh.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
	private float startX;
	private float startY;

	public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A move that has gone further sideways than vertically since the touch went down is not
	 * intercepted; anything else is decided by SwipeRefreshLayout.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			startX = ev.getX();
			startY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE
				&& Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY)) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
