/*
 * Connects UserFragment to its inflated layout. The constructor finds five views by id and stores
 * them in the fragment's fields, then hooks eight clickable views to the fragment's single
 * onClick. Each clickable view is also kept in a field here so unbind can later remove its
 * listener. unbind clears the fragment's fields and listeners and may run only once per binding; a
 * second call throws.
 */
package com.sj33333.wisdomtown.junan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sj33333.wisdomtown.junan.R;

public class UserFragment_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  private UserFragment target;

  /**
   * Kept only so unbind can detach the click listener. The same view is also stored in the
   * fragment as iv_user_settings.
   */
  private View ivUserSettingsView;
  private View llAccountCenterView;
  private View rlAppShareView;
  private View llAccountCollectView;
  private View llAccountCouponView;
  private View llAccountArgueView;
  private View rlAccountAboutView;
  private View llUserAvatarView;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout mismatch fails here at bind time rather than later inside the fragment.
    target.user_title = Utils.findRequiredViewAsType(source, R.id.tv_account_username, "field 'user_title'", TextView.class);
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.iv_account_headpic, "field 'user_icon'", ImageView.class);
    target.iconFrame = Utils.findRequiredViewAsType(source, R.id.iv_account_frame, "field 'iconFrame'", FrameLayout.class);
    // The settings icon is both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_user_settings, "field 'iv_user_settings' and method 'onClick'");
    target.iv_user_settings = Utils.castView(view, R.id.iv_user_settings, "field 'iv_user_settings'", ImageView.class);
    ivUserSettingsView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has looped once after
    // the first, so a fast double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_bg = Utils.findRequiredViewAsType(source, R.id.user_bg, "field 'user_bg'", ImageView.class);
    // The remaining seven click targets have no fragment field; only the listener and the local
    // reference are kept.
    view = Utils.findRequiredView(source, R.id.ll_account_center, "method 'onClick'");
    llAccountCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_share, "method 'onClick'");
    rlAppShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_collect, "method 'onClick'");
    llAccountCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_coupon, "method 'onClick'");
    llAccountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_argue, "method 'onClick'");
    llAccountArgueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_about, "method 'onClick'");
    rlAccountAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_avatar, "method 'onClick'");
    llUserAvatarView = view;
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
    UserFragment target = this.target;
    // Guards against a second unbind. target is nulled before the clean-up, so any retry fails
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.user_title = null;
    target.user_icon = null;
    target.iconFrame = null;
    target.iv_user_settings = null;
    target.user_bg = null;

    // Listeners are removed so the old views can no longer call back into the fragment.
    ivUserSettingsView.setOnClickListener(null);
    ivUserSettingsView = null;
    llAccountCenterView.setOnClickListener(null);
    llAccountCenterView = null;
    rlAppShareView.setOnClickListener(null);
    rlAppShareView = null;
    llAccountCollectView.setOnClickListener(null);
    llAccountCollectView = null;
    llAccountCouponView.setOnClickListener(null);
    llAccountCouponView = null;
    llAccountArgueView.setOnClickListener(null);
    llAccountArgueView = null;
    rlAccountAboutView.setOnClickListener(null);
    rlAccountAboutView = null;
    llUserAvatarView.setOnClickListener(null);
    llUserAvatarView = null;
  }
}
