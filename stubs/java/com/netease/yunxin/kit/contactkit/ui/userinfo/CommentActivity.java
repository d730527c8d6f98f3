// Stand-in for the NetEase XKit contact kit: edits a friend's alias; extra "comment" in and out.
package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

public class CommentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("备注名");
        input.setText(getIntent().getStringExtra("comment"));
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("comment", input.getText().toString().trim()));
            finish();
        });
        root.addView(input);
        root.addView(save);
        setContentView(root);
    }
}
