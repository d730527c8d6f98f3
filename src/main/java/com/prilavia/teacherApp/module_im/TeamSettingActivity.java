/*
 * Runs the settings screen of a NetEase team whose id comes from the intent. onCreate exits at
 * once if there is no id. Otherwise initTeam sends two independent queries: the team query fills
 * the name and the switches and only then attaches the switch and quit listeners, while the member
 * query refills the members list that MemberAdapter draws. Each switch change sends one request,
 * and its revertOnFailure callback flips the switch back on failure; the reverting flag keeps that
 * flip from sending another request.
 */
package com.prilavia.teacherApp.module_im;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 群设置: name and members of the NetEase team "teamId", with session pin, message notify, team
 * mute (owner only) and quit. Reached by the route imkit://team/teamSetting.page.
 */
public class TeamSettingActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivIcon)
    ContactAvatarView ivIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.swSessionPin)
    SwitchCompat swSessionPin;
    @BindView(R.id.swMessageTip)
    SwitchCompat swMessageTip;
    @BindView(R.id.swTeamMute)
    SwitchCompat swTeamMute;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.rvMemberList)
    RecyclerView rvMemberList;
    @BindView(R.id.tvMember)
    TextView tvMember;
    @BindView(R.id.tvQuit)
    TextView tvQuit;
    @BindView(R.id.teamMuteGroup)
    Group teamMuteGroup;
    @BindView(R.id.bg3)
    View bg3;

    /**
     * Set once in onCreate from the "teamId" extra and used by every query and change below.
     */
    private String teamId;
    /**
     * Shared between the member query callback, which replaces its contents, and MemberAdapter,
     * which reads it by position.
     */
    private final List<TeamMember> members = new ArrayList<>();
    private TeamService teamService;
    /**
     * True only while revert() runs; every switch listener returns early while it is set.
     */
    private boolean reverting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_setting);
        ButterKnife.bind(this);
        teamId = getIntent().getStringExtra("teamId");
        // Without an id no query is possible; the return is needed because finish() does not stop
        // the rest of onCreate.
        if (TextUtils.isEmpty(teamId)) {
            finish();
            return;
        }
        teamService = NIMClient.getService(TeamService.class);
        ivBack.setOnClickListener(v -> finish());
        // Members are laid out in a single horizontal row.
        rvMemberList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvMemberList.setAdapter(new MemberAdapter());
        initTeam();
    }

    private void initTeam() {
        teamService.queryTeam(teamId).setCallback(new Callback<Team>() {
            @Override
            public void onSuccess(Team team) {
                tvName.setText(team.getName());
                ivIcon.setData(null);
                // Only the owner may mute the whole team.
                teamMuteGroup.setVisibility(TextUtils.equals(team.getCreator(), IMKitClient.account()) ? View.VISIBLE : View.GONE);
                // The switch states are set before the listeners below exist, so loading them
                // sends no request.
                swSessionPin.setChecked(NIMClient.getService(MsgService.class).isStickTopSession(teamId, SessionTypeEnum.Team));
                // Any notify type other than Mute counts as notifications on.
                swMessageTip.setChecked(team.getMessageNotifyType() != TeamMessageNotifyTypeEnum.Mute);
                swTeamMute.setChecked(team.isAllMute());
                // Each listener fires after the switch has already changed, and receives the new
                // state as its argument.
                swSessionPin.setOnCheckedChangeListener((v, pin) -> {
                    if (reverting) return;
                    MsgService msgService = NIMClient.getService(MsgService.class);
                    (pin ? msgService.addStickTopSession(teamId, SessionTypeEnum.Team, "")
                            : msgService.removeStickTopSession(teamId, SessionTypeEnum.Team, "")).setCallback(revertOnFailure(swSessionPin));
                });
                swMessageTip.setOnCheckedChangeListener((v, notify) -> {
                    if (reverting) return;
                    // On maps to notifying for all messages, off maps to Mute.
                    teamService.muteTeam(teamId,
                            notify ? TeamMessageNotifyTypeEnum.All : TeamMessageNotifyTypeEnum.Mute).setCallback(revertOnFailure(swMessageTip));
                });
                swTeamMute.setOnCheckedChangeListener((v, mute) -> {
                    if (reverting) return;
                    // Turning this on mutes every member of the team, and turning it off lifts
                    // that mute.
                    teamService.muteAllTeamMember(teamId, mute).setCallback(revertOnFailure(swTeamMute));
                });
                // Quit is wired only after the team query succeeds. On success the screen closes;
                // on failure a toast shows, with the error code when one is given.
                tvQuit.setOnClickListener(v -> teamService.quitTeam(teamId).setCallback(new Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        Toast.makeText(TeamSettingActivity.this, "退出群聊失败,code:" + code, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Toast.makeText(TeamSettingActivity.this, "退出群聊失败", Toast.LENGTH_SHORT).show();
                    }
                }));
            }
        });
        // Runs alongside the team query, so the two results may arrive in either order.
        teamService.queryMemberList(teamId).setCallback(new Callback<List<TeamMember>>() {
            @Override
            public void onSuccess(List<TeamMember> result) {
                // Clearing first makes a repeated result replace the list instead of adding to it.
                members.clear();
                members.addAll(result);
                // The count label is the number of members returned; for example, 12 accounts show
                // "12".
                tvCount.setText(String.valueOf(members.size()));
                rvMemberList.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Called from inside a listener, so sw.isChecked() already holds the new state. Example: the
     * user turns pin on, so checked is true; if the add request fails, revert sets the switch back
     * to false. On success the switch stays as the user set it.
     */
    private <T> Callback<T> revertOnFailure(SwitchCompat sw) {
        boolean checked = sw.isChecked();
        return new Callback<T>() {
            @Override
            public void onFailed(int code) {
                revert();
            }

            @Override
            public void onException(Throwable exception) {
                revert();
            }

            private void revert() {
                // Raising the flag around setChecked makes the listener ignore this change made by
                // code, so a failed request is neither resent nor reversed a second time.
                reverting = true;
                sw.setChecked(!checked);
                reverting = false;
            }
        };
    }

    /** Ignores the result unless overridden; a failure shows nothing. */
    private static class Callback<T> implements RequestCallback<T> {
        @Override
        public void onSuccess(T result) {
        }

        @Override
        public void onFailed(int code) {
        }

        @Override
        public void onException(Throwable exception) {
        }
    }

    /**
     * Draws each member as a plain TextView showing the account id; the padding values are in
     * pixels.
     */
    private class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView name = new TextView(parent.getContext());
            name.setPadding(16, 8, 16, 8);
            return new RecyclerView.ViewHolder(name) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(members.get(position).getAccount());
        }

        @Override
        public int getItemCount() {
            // Zero until the member query returns.
            return members.size();
        }
    }
}
