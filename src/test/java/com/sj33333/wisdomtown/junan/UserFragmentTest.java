/*
 * Drives the 我的 tab through MainActivity, with App.apiService aimed at a MockWebServer so each
 * profile request gets a scripted answer. setUp makes RxJava's io work run in place, and idling
 * the main looper then delivers the result before the header is read. The tests cover the
 * logged-out prompt, a fetched profile replacing the stored one, a failed fetch logging out, and
 * which screen or page each entry opens.
 */
package com.sj33333.wisdomtown.junan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.junan.Util.AppUtil;
import com.sj33333.wisdomtown.junan.bean.UserInfo;
import com.sj33333.wisdomtown.junan.network.NetWork;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The account tab as MainActivity hosts it, with the API pointed at a local MockWebServer.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
	private static final String USER = "{\"token\":\"t1\",\"nickname\":\"小明\"}";

	private final MockWebServer server = new MockWebServer();
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		// Trampoline runs io work on the calling thread, so the subscribeOn in NetWork.connect
		// stays on the test thread; tearDown's reset restores the default scheduler.
		RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
		server.start();
		// Set after the application has started, so it replaces the API that App.onCreate built.
		App.apiService = NetWork.createApi(server.url("/").toString());
	}

	@After
	public void tearDown() throws Exception {
		RxJavaPlugins.reset();
		server.shutdown();
	}

	/** Answers every profile request, on resume and on selecting 我的, with the response. */
	private void serve(MockResponse response) {
		// A dispatcher gives the same response to any number of requests, unlike an enqueued
		// response, which answers only one request.
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) {
				return response;
			}
		});
	}

	private void start(String user) {
		// null leaves the store untouched, so the tab starts with no user.
		if (user != null) {
			AppUtil.setUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(user, UserInfo.class));
		}
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.tab_user).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String header() {
		return ((TextView) activity.findViewById(R.id.tv_account_username)).getText().toString();
	}

	/** Taps the view and gives back the screen it started. */
	private Intent tap(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// null if the tap started nothing; getNextStartedActivity also consumes the intent, so
		// each tap reads its own.
		return shadowOf(activity).getNextStartedActivity();
	}

	private String opened(int id) {
		return tap(id).getComponent().getClassName();
	}

	@Test
	public void loggedOutShowsLoginPromptAndEntriesOpenLogin() {
		start(null);
		assertEquals("请点击登录", header());
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		// The header background's height keeps an 800:1080 ratio to the screen width; for example,
		// a 1080 px wide screen gives 800 px.
		assertEquals(width * 800 / 1080, activity.findViewById(R.id.user_bg).getLayoutParams().height);
		for (int id : new int[]{R.id.ll_user_avatar, R.id.ll_account_collect, R.id.ll_account_coupon,
				R.id.ll_account_center, R.id.ll_account_argue}) {
			assertEquals(LoginActivity.class.getName(), opened(id));
		}
	}

	@Test
	public void onlineProfileIsFetchedWithTokenStoredAndShown() throws Exception {
		serve(new MockResponse().setBody("{\"token\":\"t1\",\"nickname\":\"新名字\"}"));
		start("{\"token\":\"t1\",\"nickname\":\"旧名字\"}");
		// takeRequest gives the first recorded request, whose token header must be the stored
		// user's token.
		assertEquals("t1", server.takeRequest().getHeader("token"));
		assertEquals("新名字", header());
		// The fetched profile is also written back to the store.
		assertEquals("新名字", AppUtil.getUserInfo(activity).getNickname());
	}

	@Test
	public void failedProfileLogsOut() {
		// Two kinds of failure, an HTTP 401 and a body that is not JSON; each must clear the
		// stored user.
		for (MockResponse response : new MockResponse[]{new MockResponse().setResponseCode(401),
				new MockResponse().setBody("<html>")}) {
			serve(response);
			start(USER);
			assertNull(AppUtil.getUserInfo(activity));
			assertEquals("请点击登录", header());
			assertEquals("用户登录已过期", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void loggedInEntriesOpenTheirScreens() {
		serve(new MockResponse().setBody(USER));
		start(USER);
		assertEquals(UCenterActivity.class.getName(), opened(R.id.ll_user_avatar));
		assertEquals(MyNewsActivity.class.getName(), opened(R.id.ll_account_collect));
		assertEquals("我的优惠卷", tap(R.id.ll_account_coupon).getStringExtra("title"));
		assertEquals("https://portal.example/app/integral", tap(R.id.ll_account_center).getStringExtra("url"));
		Intent argue = tap(R.id.ll_account_argue);
		assertEquals(WebActivity.class.getName(), argue.getComponent().getClassName());
		// The page URL embeds the open UUID; matching it again on a second tap shows that the UUID
		// stays the same.
		String url = "https://portal.example/app/hotchat/99/" + AppUtil.getOpenUUID(activity) + "/own";
		assertEquals(url, argue.getStringExtra("url"));
		assertEquals(url, tap(R.id.ll_account_argue).getStringExtra("url"));
	}

	@Test
	public void settingsAboutAndShareOpenTheirScreens() {
		start(null);
		assertEquals(SettingActivity.class.getName(), opened(R.id.iv_user_settings));
		assertEquals(AboutActivity.class.getName(), opened(R.id.rl_account_about));
		// createChooser wraps the share intent, so the ACTION_SEND intent is found as the
		// chooser's EXTRA_INTENT.
		Intent share = tap(R.id.rl_app_share).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("智慧小镇 https://portal.example/app", share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
