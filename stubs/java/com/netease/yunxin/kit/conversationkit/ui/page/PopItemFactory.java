// Stand-in for the NetEase XKit conversation kit: the "+" menu items (add a friend by account, create a team from picked friends).
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class PopItemFactory {
    public static ContentListPopView.Item getAddFriendItem(Context context) {
        // Unlike the kit, which opens its add-friend page, this item asks for an account in a
        // dialog, adds it at once and shows the toast without waiting for the request's result.
        return new ContentListPopView.Item("添加好友", v -> {
            EditText account = new EditText(context);
            account.setHint("账号");
            new AlertDialog.Builder(context).setTitle("添加好友").setView(account)
                    .setPositiveButton("添加", (d, w) -> {
                        String text = account.getText().toString().trim();
                        if (!TextUtils.isEmpty(text)) {
                            NIMClient.getService(FriendService.class)
                                    .addFriend(new AddFriendData(text, VerifyType.DIRECT_ADD, ""));
                            Toast.makeText(context, "已添加", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton("取消", null).show();
        });
    }

    public static ContentListPopView.Item getCreateGroupTeamItem(Context context, int requestCode) {
        return createTeamItem(context, "创建讨论组", requestCode);
    }

    public static ContentListPopView.Item getCreateAdvancedTeamItem(Context context, int requestCode) {
        return createTeamItem(context, "创建高级群", requestCode);
    }

    private static ContentListPopView.Item createTeamItem(Context context, String title, int requestCode) {
        return new ContentListPopView.Item(title, v -> XKitRouter.withKey("imkit://contact/selector.page")
                .withParam("team_name", title.substring(2)).withContext(context).withRequestCode(requestCode)
                .navigate());
    }
}
