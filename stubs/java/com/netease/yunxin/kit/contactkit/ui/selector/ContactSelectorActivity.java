// Stand-in for the NetEase XKit contact kit: picks friends; with the "team_name" extra it creates that team and opens its chat, else returns the accounts ("selected_accounts").
package com.netease.yunxin.kit.contactkit.ui.selector;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows show bare account strings, not the names and avatars the kit lists.
        List<String> friends = NIMClient.getService(FriendService.class).getFriendAccounts();
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, friends));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            ArrayList<String> selected = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            for (int i = 0; i < friends.size(); i++) {
                if (checked.get(i)) {
                    selected.add(friends.get(i));
                }
            }
            String teamName = getIntent().getStringExtra("team_name");
            // Creating the team and opening its chat here goes beyond the kit's selector, which
            // only hands the picked accounts back to its caller.
            if (teamName != null && !selected.isEmpty()) {
                Team team = NIMClient.getService(TeamService.class)
                        .createTeam(IMKitClient.account(), teamName, null, selected);
                XKitRouter.withKey("imkit://chat/teamChat.page").withParam("chat_account", team)
                        .withParam("chat_account_id", team.getId()).withContext(this).navigate();
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("selected_accounts", selected));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(confirm);
        setContentView(root);
    }
}
