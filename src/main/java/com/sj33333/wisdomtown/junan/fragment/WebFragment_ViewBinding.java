/*
 * Wires WebFragment to its inflated layout. Seven views are looked up by id into the fragment's
 * fields, and three of them (right title, more icon, back area) forward clicks to the fragment's
 * onClick. Those three views are remembered here so unbind can remove their listeners after
 * nulling the fragment's fields. unbind is one-shot and throws if repeated.
 */
package com.sj33333.wisdomtown.junan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sj33333.wisdomtown.junan.R;
import com.sj33333.wisdomtown.junan.jsbridge.BridgeWebView;
import com.sj33333.wisdomtown.junan.view.VerticalSwipeRefreshLayout;

public class WebFragment_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private WebFragment target;

  private View rightTitleView;
  private View moreView;
  private View backView;

  @UiThread
  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here, at bind time.
    target.bw_web = Utils.findRequiredViewAsType(source, R.id.bw_web, "field 'bw_web'", BridgeWebView.class);
    target.srl_web = Utils.findRequiredViewAsType(source, R.id.srl_web, "field 'srl_web'", VerticalSwipeRefreshLayout.class);
    target.mClWebheader = Utils.findRequiredViewAsType(source, R.id.header_web, "field 'mClWebheader'", ConstraintLayout.class);
    // The right title serves both as a field and as a click target, so one lookup is cast and
    // reused.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tv_rightTitle' and method 'onClick'");
    target.tv_rightTitle = Utils.castView(view, R.id.tv_righttitle, "field 'tv_rightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing listener ignores taps that arrive before the main thread has looped after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", ImageView.class);
    // Only a listener is attached to the back area; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    WebFragment target = this.target;
    // Calling unbind twice reaches this check with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bw_web = null;
    target.srl_web = null;
    target.mClWebheader = null;
    target.tv_rightTitle = null;
    target.iv_more = null;
    target.mTvTitle = null;
    target.no_network = null;

    // Listeners are cleared after the fields so the released views no longer reach the fragment.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
