// Stand-in for the NetEase XKit common UI: base activity of the kits' pages.
package com.netease.yunxin.kit.common.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
