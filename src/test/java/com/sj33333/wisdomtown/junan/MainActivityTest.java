/*
 * Starts MainActivity under Robolectric and checks that the home header shows the app name. It
 * then selects 我的 and checks that the account header shows the stored user's nickname after each
 * switch back and forth.
 */
package com.sj33333.wisdomtown.junan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.junan.Util.AppUtil;
import com.sj33333.wisdomtown.junan.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the two tabs, and the account header refreshed when 我的 is selected.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startsOnHomeAndRefreshesAccountTabWhenSelected() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The home title is the app name, which MainActivity passes to the home fragment as its
		// "title" argument.
		assertEquals("智慧小镇", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

		activity.findViewById(R.id.tab_user).performClick();
		// Runs the posted main-thread work so the fragment show and the header refresh are done
		// before the header is read.
		shadowOf(Looper.getMainLooper()).idle();
		TextView header = activity.findViewById(R.id.tv_account_username);
		assertTrue(header.isShown());

		// Reports no active network, so the nickname the loop expects is the one setUser stores
		// below.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		AppUtil.setUser(activity, new Gson().fromJson("{\"token\":\"t1\",\"nickname\":\"小明\"}", UserInfo.class));
		// Twice: the second refresh meets the avatar cache key that the first set from no avatar.
		for (int i = 0; i < 2; i++) {
			activity.findViewById(R.id.tab_home).performClick();
			activity.findViewById(R.id.tab_user).performClick();
			assertEquals("小明", header.getText().toString());
		}
	}
}
