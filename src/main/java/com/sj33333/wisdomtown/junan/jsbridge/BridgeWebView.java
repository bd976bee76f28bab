package com.sj33333.wisdomtown.junan.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the web page screen. Nothing calls a bridge method, so it adds none.
 */
public class BridgeWebView extends WebView {
	public BridgeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
