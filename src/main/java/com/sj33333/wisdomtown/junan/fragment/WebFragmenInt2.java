package com.sj33333.wisdomtown.junan.fragment;

/**
 * The web page screen of the 首页 tab. It is WebFragment under its own name, which ButterKnife
 * binds through WebFragmenInt2_ViewBinding.
 */
public class WebFragmenInt2 extends WebFragment {
}
