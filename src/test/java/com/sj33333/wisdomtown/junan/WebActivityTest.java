/*
 * Launches WebActivity under Robolectric with a URL and a title, then checks the hosted
 * WebFragment through a ShadowWebView. The shadow records loaded URLs, back calls and the
 * installed WebViewClient without rendering anything. Each test builds a fresh activity with
 * start, and tap idles the main looper after a click so its effects can be seen. Network state is
 * switched off through the ConnectivityManager shadow.
 */
package com.sj33333.wisdomtown.junan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sj33333.wisdomtown.junan.view.VerticalSwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The web page screen as WebActivity hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
	private static final String URL = "https://portal.example/app/news";

	private WebActivity activity;
	private WebView webView;

	private ShadowWebView start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("url", URL).putExtra("title", "新闻");
		activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		webView = activity.findViewById(R.id.bw_web);
		return shadowOf(webView);
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTitleAndLoadsUrl() {
		ShadowWebView web = start();
		assertEquals("新闻", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
		assertEquals(URL, web.getLastLoadedUrl());
	}

	@Test
	public void offlineShowsNoNetwork() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network makes isNetworkConnected false, so loadPage skips loadUrl.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertNull(start().getLastLoadedUrl());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.no_network).getVisibility());
	}

	@Test
	public void backGoesBackInHistoryElseFinishes() {
		ShadowWebView web = start();
		// canGoBack is set by hand on the shadow to steer both branches of the back handler.
		web.setCanGoBack(true);
		tap(R.id.ll_back);
		assertEquals(1, web.getGoBackInvocations());
		// isFinishing turns true only once finish has been called.
		assertFalse(activity.isFinishing());
		web.setCanGoBack(false);
		tap(R.id.ll_back);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void closeFinishes() {
		start();
		tap(R.id.tv_righttitle);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreSharesTitleAndUrl() {
		start();
		tap(R.id.iv_more);
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("新闻 " + URL, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void refreshLoadsAgainAndPageFinishedStopsSpinner() {
		ShadowWebView web = start();
		SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_web);
		// Loading another URL first means a last-loaded URL equal to URL can only come from the
		// refresh.
		webView.loadUrl("about:blank");
		refresh.setRefreshing(true);
		// The listener is read from SwipeRefreshLayout's private field and called directly, as a
		// pull gesture would.
		ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
		assertEquals(URL, web.getLastLoadedUrl());
		// Calls the WebViewClient that WebFragment installed, as a finished page load would.
		web.getWebViewClient().onPageFinished(webView, URL);
		assertFalse(refresh.isRefreshing());
	}

	@Test
	public void sidewaysDragIsNotTakenAsPull() {
		start();
		VerticalSwipeRefreshLayout refresh = activity.findViewById(R.id.srl_web);
		// From (100, 100) to (300, 120) moves 200 sideways and 20 down, so the override declines;
		// to (120, 300) moves 20 sideways and 200 down, so SwipeRefreshLayout intercepts.
		assertFalse(drag(refresh, 300, 120));
		assertTrue(drag(refresh, 120, 300));
	}

	/** Touches down at (100, 100), moves to (x, y) and tells whether the move was intercepted. */
	private static boolean drag(VerticalSwipeRefreshLayout layout, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The down event records the start point that the move is measured from.
		layout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		return layout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
	}
}
