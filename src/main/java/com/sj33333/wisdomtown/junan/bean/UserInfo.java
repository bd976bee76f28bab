package com.sj33333.wisdomtown.junan.bean;

/**
 * The user as the API's profile JSON gives it.
 */
public class UserInfo {
	private String token;
	private String nickname;
	private String avatar;

	public String getToken() {
		return token;
	}

	public String getNickname() {
		return nickname;
	}

	public String getAvatar() {
		return avatar;
	}
}
