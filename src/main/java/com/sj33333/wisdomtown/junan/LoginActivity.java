package com.sj33333.wisdomtown.junan;

import android.app.Activity;

/**
 * The 登录 screen, opened from the account tab. It shows its label.
 */
public class LoginActivity extends Activity {
}
