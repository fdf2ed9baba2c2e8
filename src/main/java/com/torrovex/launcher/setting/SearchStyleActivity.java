package com.torrovex.launcher.setting;

import com.torrovex.launcher.BaseActivity;

/**
 * The search style settings screen. Only its type is reached here: IconLayoutActivity.CloseScreenListener closes it
 * in its non-zero mode, which nothing in this program creates.
 */
public class SearchStyleActivity extends BaseActivity {
}
