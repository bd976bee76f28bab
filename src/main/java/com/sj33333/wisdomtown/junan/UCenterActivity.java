package com.sj33333.wisdomtown.junan;

import android.app.Activity;

/**
 * The 个人中心 screen, opened from the account tab. It shows its label.
 */
public class UCenterActivity extends Activity {
}
