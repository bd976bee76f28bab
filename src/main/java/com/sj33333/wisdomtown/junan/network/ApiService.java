package com.sj33333.wisdomtown.junan.network;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

/**
 * The server's API, relative to its base URL. Bodies come back as plain JSON text.
 */
public interface ApiService {
	/** The logged-in user's profile; the headers carry the login token. */
	@GET("user/profile")
	Observable<String> getProfile(@HeaderMap Map<String, String> headers);
}
