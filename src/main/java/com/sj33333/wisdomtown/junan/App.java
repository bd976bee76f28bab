package com.sj33333.wisdomtown.junan;

import android.app.Application;

import com.sj33333.wisdomtown.junan.network.ApiService;
import com.sj33333.wisdomtown.junan.network.NetWork;

/**
 * The application: builds the API that the screens call.
 */
public class App extends Application {
	/** The server's API. Tests point it at a local server through NetWork.createApi. */
	public static ApiService apiService;

	@Override
	public void onCreate() {
		super.onCreate();
		apiService = NetWork.createApi("https://portal.example/index.php/api/");
	}
}
