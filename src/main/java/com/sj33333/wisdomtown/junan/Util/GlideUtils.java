package com.sj33333.wisdomtown.junan.Util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide.
 */
public class GlideUtils {
	/** Loads the URL into the view, cropped to a circle. */
	public static void LoadCircleImage(Context context, String url, ImageView imageView) {
		Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
	}
}
