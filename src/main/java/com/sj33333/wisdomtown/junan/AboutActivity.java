package com.sj33333.wisdomtown.junan;

import android.app.Activity;

/**
 * The 关于我们 screen, opened from the account tab. It shows its label.
 */
public class AboutActivity extends Activity {
}
