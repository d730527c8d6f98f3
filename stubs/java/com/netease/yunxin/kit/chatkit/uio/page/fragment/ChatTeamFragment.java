// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): the team chat page; its title bar's right button opens the team's settings.
package com.netease.yunxin.kit.chatkit.uio.page.fragment;

import android.os.Bundle;
import android.view.View;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class ChatTeamFragment extends ChatBaseFragment {
    private String teamId;

    @Override
    protected String sessionId(Bundle args) {
        Team team = (Team) args.getSerializable("chat_account");
        teamId = team != null ? team.getId() : super.sessionId(args);
        return teamId;
    }

    @Override
    protected SessionTypeEnum sessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    protected View.OnClickListener defaultTitleBarRightClick() {
        return v -> XKitRouter.withKey("imkit://team/teamSetting.page").withParam("teamId", teamId)
                .withContext(v.getContext()).navigate();
    }
}
