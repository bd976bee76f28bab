package com.sj33333.wisdomtown.junan.fragment;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sj33333.wisdomtown.junan.R;
import com.sj33333.wisdomtown.junan.jsbridge.BridgeWebView;
import com.sj33333.wisdomtown.junan.view.VerticalSwipeRefreshLayout;

/**
 * Web page screen: the page named by the "url" and "title" arguments under a header with back,
 * close and share. Pulling down loads the page again; offline, a no-network image shows instead.
 */
public class WebFragment extends BaseFragment {
	@BindView(R.id.bw_web)
	BridgeWebView bw_web;
	@BindView(R.id.srl_web)
	VerticalSwipeRefreshLayout srl_web;
	@BindView(R.id.header_web)
	ConstraintLayout mClWebheader;
	@BindView(R.id.tv_righttitle)
	TextView tv_rightTitle;
	@BindView(R.id.iv_more)
	ImageView iv_more;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.no_network)
	ImageView no_network;

	private String url;
	private String title;

	@Override
	protected void initView() {
		url = getArguments().getString("url");
		title = getArguments().getString("title");
		mTvTitle.setText(title);
		bw_web.getSettings().setJavaScriptEnabled(true);
		bw_web.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				srl_web.setRefreshing(false);
			}
		});
		srl_web.setOnRefreshListener(this::loadPage);
		loadPage();
	}

	/**
	 * Online, loads the page; offline, shows the no-network image and stops the spinner.
	 */
	private void loadPage() {
		if (isNetworkConnected(context)) {
			no_network.setVisibility(View.GONE);
			bw_web.loadUrl(url);
		} else {
			no_network.setVisibility(View.VISIBLE);
			srl_web.setRefreshing(false);
		}
	}

	@Override
	protected int setResourceId() {
		return R.layout.fragment_web;
	}

	/**
	 * Back goes to the previous page, or closes the screen when there is none; 关闭 closes it;
	 * more shares the page's title and URL.
	 */
	@OnClick({R.id.ll_back, R.id.tv_righttitle, R.id.iv_more})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_back:
				if (bw_web.canGoBack()) {
					bw_web.goBack();
				} else {
					getActivity().finish();
				}
				break;
			case R.id.tv_righttitle:
				getActivity().finish();
				break;
			case R.id.iv_more:
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
				startActivity(Intent.createChooser(intent, "分享"));
				break;
		}
	}
}
