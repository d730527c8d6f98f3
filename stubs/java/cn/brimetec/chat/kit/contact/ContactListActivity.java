// Stand-in for the Wildfire UI kit (app's fork): the contact list: received friend requests still pending
// (a tap accepts one), then the friends. Opening it marks the requests seen.
package cn.brimetec.chat.kit.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

public class ContactListActivity extends AppCompatActivity {
    private ArrayAdapter<String> adapter;
    private final List<FriendRequest> pending = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("通讯录");
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position < pending.size()) {
                ChatManager.Instance().handleFriendRequest(pending.get(position).target, true, null, new GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        load();
                    }

                    @Override
                    public void onFail(int errorCode) {
                    }
                });
            }
        });
        setContentView(listView);
        ChatManager.Instance().clearUnreadFriendRequestStatus();
        load();
    }

    private void load() {
        ChatManager chatManager = ChatManager.Instance();
        pending.clear();
        adapter.clear();
        for (FriendRequest request : chatManager.getFriendRequest(true)) {
            if (request.status == FriendRequest.STATUS_PENDING) {
                pending.add(request);
                adapter.add("接受好友请求：" + chatManager.getUserInfo(request.target, false).displayName);
            }
        }
        for (String uid : chatManager.getMyFriendList(false)) {
            adapter.add(chatManager.getUserInfo(uid, false).displayName);
        }
    }
}
