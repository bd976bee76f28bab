/*
 * Hosts a WebFragment as the whole screen, handing the intent's extras to it as its arguments.
 */
package com.sj33333.wisdomtown.junan;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.sj33333.wisdomtown.junan.fragment.WebFragment;

/**
 * Shows the web page named by the "url" and "title" extras.
 */
public class WebActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skipped on recreation, when the fragment manager restores the earlier fragment; adding
		// another would stack a second one over it.
		if (savedInstanceState == null) {
			WebFragment fragment = new WebFragment();
			fragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}
}
