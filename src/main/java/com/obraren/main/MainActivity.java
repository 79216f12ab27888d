package com.obraren.main;

import android.app.Activity;

/** 主页 */
public class MainActivity extends Activity {
}
