package com.sj33333.wisdomtown.junan.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.junan.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stored user and login state, request headers, the open UUID and toasts. The user and the
 * UUID are kept in the app's SharedPreferences.
 */
public class AppUtil {
	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("app", Context.MODE_PRIVATE);
	}

	/** Stores the user as JSON; null removes it. */
	public static void setUser(Context context, UserInfo userInfo) {
		SharedPreferences.Editor editor = preferences(context).edit();
		if (userInfo == null) {
			editor.remove("user");
		} else {
			editor.putString("user", new Gson().toJson(userInfo));
		}
		editor.apply();
	}

	/** The stored user, or null when there is none. */
	public static UserInfo getUserInfo(Context context) {
		return new Gson().fromJson(preferences(context).getString("user", null), UserInfo.class);
	}

	/** Logged in means a stored user with a non-empty token. */
	public static boolean checkUserLoginState(Context context) {
		UserInfo userInfo = getUserInfo(context);
		return userInfo != null && !TextUtils.isEmpty(userInfo.getToken());
	}

	/** The headers of an API call for the logged-in user. */
	public static Map<String, String> getHeaderMap(Context context) {
		Map<String, String> headers = new HashMap<>();
		headers.put("token", getUserInfo(context).getToken());
		return headers;
	}

	/** A random UUID made on the first call and kept, so every later call gives the same. */
	public static String getOpenUUID(Context context) {
		String uuid = preferences(context).getString("open_uuid", null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			preferences(context).edit().putString("open_uuid", uuid).apply();
		}
		return uuid;
	}

	public static void toast(String text, Context context) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
