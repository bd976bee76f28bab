/*
 * Shows the account page: a header with the user's nickname and round avatar, plus entries that
 * open settings, about, sharing, profile, saved news, coupons, member center and complaint pages.
 * Each onResume runs checkUp, and so does each clickUp call made after the first resume. checkUp
 * reads the login state and then does one of three things: it shows locally stored user data when
 * offline, fetches the profile when online, or shows the logged-out placeholder. The userIconUrl
 * field remembers the last avatar URL handed to the image loader, so repeated refreshes skip
 * reloading an unchanged picture. Five entries open LoginActivity instead of their page when the
 * user is not logged in.
 */
package com.sj33333.wisdomtown.junan.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.junan.AboutActivity;
import com.sj33333.wisdomtown.junan.App;
import com.sj33333.wisdomtown.junan.LoginActivity;
import com.sj33333.wisdomtown.junan.MainActivity;
import com.sj33333.wisdomtown.junan.MyNewsActivity;
import com.sj33333.wisdomtown.junan.R;
import com.sj33333.wisdomtown.junan.SettingActivity;
import com.sj33333.wisdomtown.junan.UCenterActivity;
import com.sj33333.wisdomtown.junan.Util.AppUtil;
import com.sj33333.wisdomtown.junan.Util.GlideUtils;
import com.sj33333.wisdomtown.junan.WebActivity;
import com.sj33333.wisdomtown.junan.bean.UserInfo;
import com.sj33333.wisdomtown.junan.network.NetWork;

import org.json.JSONException;

public class UserFragment extends BaseFragment {
	@BindView(R.id.tv_account_username)
	TextView user_title;
	@BindView(R.id.iv_account_headpic)
	ImageView user_icon;
	@BindView(R.id.iv_account_frame)
	FrameLayout iconFrame;
	@BindView(R.id.iv_user_settings)
	ImageView iv_user_settings;
	@BindView(R.id.user_bg)
	ImageView user_bg;

	/**
	 * Last avatar URL passed to GlideUtils. It is reset to "" on logout or profile failure, so the
	 * next logged-in refresh reloads the avatar even if the URL is unchanged.
	 */
	private String userIconUrl = "";
	/**
	 * Set true on the first onResume and never cleared here, so clickUp does nothing until the
	 * fragment has resumed once.
	 */
	private boolean isOnResume = false;
	private UserInfo userInfo;

	@Override
	protected void initView() {
		// Sizes the background at 800/1080 of the screen width using integer math; a 720-pixel
		// width gives 720*800/1080 = 533.
		user_bg.getLayoutParams().height = widthOfScreen*800/1080;
	}

	@OnClick({R.id.rl_account_about, R.id.ll_user_avatar, R.id.ll_account_collect, R.id.ll_account_argue,
			R.id.ll_account_coupon, R.id.rl_app_share, R.id.ll_account_center, R.id.iv_user_settings})
	public void onClick(View v) {
		Intent mIntent;
		FragmentActivity activity = getActivity();
		switch (v.getId()){
			case R.id.iv_user_settings:
				mIntent = new Intent(activity, SettingActivity.class);
				startActivity(mIntent);
				break;
			case R.id.rl_app_share:
				((MainActivity)context).openAppShare();
				break;
			case R.id.rl_account_about:
				mIntent = new Intent(activity, AboutActivity.class);
				startActivity(mIntent);
				break;
			case R.id.ll_user_avatar:
				if(AppUtil.checkUserLoginState(context)){
					mIntent = new Intent(activity, UCenterActivity.class);
				}else{
					mIntent = new Intent(activity, LoginActivity.class);
				}
				startActivity(mIntent);
				break;
			case R.id.ll_account_collect:
				if(AppUtil.checkUserLoginState(context)){
					mIntent = new Intent(activity, MyNewsActivity.class);
				}else{
					mIntent = new Intent(activity, LoginActivity.class);
				}
				startActivity(mIntent);
				break;
			case R.id.ll_account_coupon:
				if(AppUtil.checkUserLoginState(context)){
					mIntent = new Intent(activity, WebActivity.class);
					mIntent.putExtra("url", "https://portal.example/index.php/api/shop?redirect=myExchange/list&auto_redirect=true");
					mIntent.putExtra("title", "我的优惠卷");
				}else{
					mIntent = new Intent(activity, LoginActivity.class);
				}
				startActivity(mIntent);
				break;
			case R.id.ll_account_center:
				if(AppUtil.checkUserLoginState(context)){
					mIntent = new Intent(activity, WebActivity.class);
					mIntent.putExtra("url", "https://portal.example/app/integral");
					mIntent.putExtra("title", "会员中心");
				}else{
					mIntent = new Intent(activity, LoginActivity.class);
				}
				startActivity(mIntent);
				break;
			case R.id.ll_account_argue:
				if(AppUtil.checkUserLoginState(context)){
					// The page address embeds the device's open UUID between fixed path segments,
					// so the page lists reports tied to that id.
					String url = "https://portal.example/app/hotchat/99/" + AppUtil.getOpenUUID(getContext()) + "/own";
					mIntent = new Intent(activity, WebActivity.class);
					mIntent.putExtra("url", url);
					mIntent.putExtra("title", "我的投诉举报");
				}else{
					mIntent = new Intent(activity, LoginActivity.class);
				}
				startActivity(mIntent);
				break;
		}
	}

	/**
	 * Refreshes the header from the current login state; called from onResume and clickUp.
	 */
	public void checkUp(){
		Log.i("UserFragment1", "checkUp:");
		if(AppUtil.checkUserLoginState(context)){
			// When there is no network, the header is filled from locally stored user info instead
			// of a request.
			if(!isNetworkConnected(context)){
				userInfo = AppUtil.getUserInfo(context);
				user_title.setText(userInfo.getNickname());
				String avatar = userInfo.getAvatar();
				// A null avatar always passes this test and is reloaded; a non-null URL equal to
				// the last one skips the load.
				if(avatar == null || !avatar.equals(userIconUrl)) {
					this.userIconUrl = avatar;
					GlideUtils.LoadCircleImage(context, avatar, user_icon);
				}
			}else {
				getProfile();
			}
		}else {
			user_title.setText("请点击登录");
			user_icon.setImageResource(R.mipmap.sj_usericon);
			userIconUrl = "";
		}
	}

	/**
	 * Requests the profile with the stored auth headers. The subscription is added to
	 * compositeDisposable alongside the fragment's other requests.
	 */
	private void getProfile() {
		Log.i("UserFragment1", "登录状态::");
		compositeDisposable.add(netWork.connect(App.apiService.getProfile(AppUtil.getHeaderMap(context)),
				new NetWork.OnConnectCallBack<String>() {
					@Override
					public void onSuccess(String s) throws JSONException {
						Log.i("UserFragment1", "UserInfo::"+s);
						// The response body is parsed as JSON into UserInfo, then stored and shown
						// by setUserAndGotoMain.
						UserInfo userInfo = new Gson().fromJson(s, UserInfo.class);
						setUserAndGotoMain(userInfo);
					}

					@Override
					public void onFailed(Throwable throwable) {
						Log.i("UserFragment1", "throwable:" + throwable.getMessage());
						// Any request failure is treated as an expired login: the stored user is
						// cleared, the header is reset to the placeholder and a toast is shown.
						AppUtil.setUser(context, null);
						user_title.setText("请点击登录");
						userIconUrl = "";
						user_icon.setImageResource(R.mipmap.sj_usericon);
						AppUtil.toast("用户登录已过期", context);
					}
				}
		));
	}

	/**
	 * Saves the fetched user, then re-reads the login state and user info from storage rather than
	 * using the argument, so the header matches what was saved. If the saved user does not count
	 * as logged in, the header is left as it was.
	 */
	private void setUserAndGotoMain(UserInfo userInfo) {
		AppUtil.setUser(context, userInfo);
		if(AppUtil.checkUserLoginState(context)){
			this.userInfo = AppUtil.getUserInfo(context);
			user_title.setText(this.userInfo.getNickname());
			String avatar = this.userInfo.getAvatar();
			if(avatar == null || !avatar.equals(userIconUrl)){
				this.userIconUrl = avatar;
				GlideUtils.LoadCircleImage(context, avatar, user_icon);
			}
		}
	}

	@Override
	protected int setResourceId() {
		return R.layout.fragment_user;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only records that a resume has happened; checkUp still runs on every resume.
		if(!isOnResume){
			isOnResume = true;
		}
		checkUp();
	}

	/**
	 * Lets the host trigger a refresh. The call is ignored before the first onResume, when the
	 * bound views may not be ready.
	 */
	public void clickUp(){
		if(isOnResume) {
			checkUp();
		}
	}
}
