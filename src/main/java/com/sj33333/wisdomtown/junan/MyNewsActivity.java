package com.sj33333.wisdomtown.junan;

import android.app.Activity;

/**
 * The 我的收藏 screen, opened from the account tab. It shows its label.
 */
public class MyNewsActivity extends Activity {
}
