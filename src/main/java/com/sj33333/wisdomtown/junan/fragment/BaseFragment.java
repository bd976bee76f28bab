/*
 * Subclasses supply a layout and an initView step. The base keeps the attached context, the screen
 * width, a disposable bag and a NetWork for them. onAttach fills in context and width before
 * onCreateView runs, so initView may use both.
 */
package com.sj33333.wisdomtown.junan.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sj33333.wisdomtown.junan.network.NetWork;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments: inflates setResourceId(), binds its views with ButterKnife and
 * calls initView(). When the view goes, pending network calls are disposed and the views unbound.
 */
public abstract class BaseFragment extends Fragment {
	protected Context context;
	/** The display width in px. */
	protected int widthOfScreen;
	protected CompositeDisposable compositeDisposable = new CompositeDisposable();
	protected NetWork netWork = new NetWork();
	private Unbinder unbinder;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		widthOfScreen = context.getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(setResourceId(), container, false);
		// Binding comes before initView so that the @BindView fields are set when initView reads
		// them.
		unbinder = ButterKnife.bind(this, view);
		initView();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// clear, unlike dispose, leaves the bag usable, so calls added after the view is created
		// again are still tracked.
		compositeDisposable.clear();
		unbinder.unbind();
	}

	protected abstract void initView();

	protected abstract int setResourceId();

	protected boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// null when there is no active network, which counts as offline.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
