package com.sj33333.wisdomtown.junan.network;

import org.json.JSONException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Runs API calls off the main thread and hands their result back on it.
 */
public class NetWork {
	/** Receives the result of one call on the main thread. */
	public interface OnConnectCallBack<T> {
		void onSuccess(T t) throws JSONException;

		void onFailed(Throwable throwable);
	}

	/** Builds the API for a base URL. */
	public static ApiService createApi(String baseUrl) {
		return new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build()
				.create(ApiService.class);
	}

	/**
	 * Subscribes to the call. Its value goes to onSuccess, any error to onFailed, and so does an
	 * exception thrown by onSuccess.
	 */
	public <T> Disposable connect(Observable<T> observable, OnConnectCallBack<T> callBack) {
		return observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(callBack::onSuccess, callBack::onFailed);
	}
}
