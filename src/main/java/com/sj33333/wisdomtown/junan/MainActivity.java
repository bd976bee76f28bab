package com.sj33333.wisdomtown.junan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sj33333.wisdomtown.junan.fragment.UserFragment;
import com.sj33333.wisdomtown.junan.fragment.WebFragmenInt2;

/**
 * The start: the 首页 web page and the 我的 account tab, switched by the tab bar.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
	static final String HOME_URL = "https://portal.example/app";

	private View tabHome;
	private View tabUser;
	private WebFragmenInt2 homeFragment;
	private UserFragment userFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		tabHome = findViewById(R.id.tab_home);
		tabUser = findViewById(R.id.tab_user);
		tabHome.setOnClickListener(this);
		tabUser.setOnClickListener(this);
		tabHome.setSelected(true);

		Bundle args = new Bundle();
		args.putString("url", HOME_URL);
		args.putString("title", getString(R.string.app_name));
		homeFragment = new WebFragmenInt2();
		homeFragment.setArguments(args);
		userFragment = new UserFragment();
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl_main, homeFragment)
				.add(R.id.fl_main, userFragment)
				.hide(userFragment)
				.commit();
	}

	/**
	 * Shows the tapped tab's screen; selecting 我的 refreshes its header.
	 */
	@Override
	public void onClick(View v) {
		boolean user = v == tabUser;
		tabHome.setSelected(!user);
		tabUser.setSelected(user);
		getSupportFragmentManager().beginTransaction()
				.hide(user ? homeFragment : userFragment)
				.show(user ? userFragment : homeFragment)
				.commit();
		if (user) {
			userFragment.clickUp();
		}
	}

	/** Opens the share sheet with a text naming the app and its home page. */
	public void openAppShare() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + HOME_URL);
		startActivity(Intent.createChooser(intent, "分享APP"));
	}
}
