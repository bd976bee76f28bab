/*
 * Attaches WebFragmenInt2 to its layout. The constructor fills seven view fields by id and routes
 * clicks on the right title, the more icon and the back area to the fragment's onClick. The three
 * clickable views are held here so unbind can detach their listeners. unbind then nulls everything
 * and throws if run a second time.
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

public class WebFragmenInt2_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until the first unbind.
   */
  private WebFragmenInt2 target;

  private View rightTitleView;
  private View moreView;
  private View backView;

  @UiThread
  public WebFragmenInt2_ViewBinding(final WebFragmenInt2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the expected class.
    target.bw_web = Utils.findRequiredViewAsType(source, R.id.bw_web, "field 'bw_web'", BridgeWebView.class);
    target.srl_web = Utils.findRequiredViewAsType(source, R.id.srl_web, "field 'srl_web'", VerticalSwipeRefreshLayout.class);
    target.mClWebheader = Utils.findRequiredViewAsType(source, R.id.header_web, "field 'mClWebheader'", ConstraintLayout.class);
    // The right title is looked up once, then cast for the field and also used as a click target.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tv_rightTitle' and method 'onClick'");
    target.tv_rightTitle = Utils.castView(view, R.id.tv_righttitle, "field 'tv_rightTitle'", TextView.class);
    rightTitleView = view;
    // Debounced, so a second tap arriving before the main thread loops again is ignored.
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
    // The back area has no fragment field and is reached only through its listener.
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
    WebFragmenInt2 target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bw_web = null;
    target.srl_web = null;
    target.mClWebheader = null;
    target.tv_rightTitle = null;
    target.iv_more = null;
    target.mTvTitle = null;
    target.no_network = null;

    // Detaching the listeners stops the old views from calling back into the fragment.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
