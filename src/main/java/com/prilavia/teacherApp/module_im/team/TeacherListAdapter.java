/*
 * Binds team members to rows that show an avatar, a display name and a selection icon, and tracks
 * the selection in maps keyed by member id. Members whose selected flag is 1 are drawn as already
 * chosen and cannot be toggled. Other members flip their state when the icon is tapped, and the
 * whole list is redrawn. selectAll marks every unlocked member, and callers read the chosen
 * members through getSelectMap and getMemberMap.
 */
package com.prilavia.teacherApp.module_im.team;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.TeamUserEntity;
import com.prilavia.teacherApp.module_me.student_manage.StudentManageAdapter;
import com.prilavia.teacherApp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherListAdapter extends BaseQuickAdapter<TeamUserEntity, BaseViewHolder> {

    /**
     * All three maps are keyed by member id: whether a row can be tapped, whether it is chosen,
     * and the entity for that id.
     */
    private HashMap<String, Boolean> clickAbleMap = new HashMap<>();
    private HashMap<String, Boolean> SelectMap = new HashMap<>();
    private HashMap<String, TeamUserEntity> memberMap = new HashMap<>();


    private StudentManageAdapter.onClickListener listener;

    public StudentManageAdapter.onClickListener getListener() {
        return listener;
    }

    public void setListener(StudentManageAdapter.onClickListener listener) {
        this.listener = listener;
    }

    /**
     * The context argument is not kept; Glide uses mContext from the base adapter instead.
     */
    public TeacherListAdapter(Context context, List<TeamUserEntity> list) {
        super(R.layout.item_teacher_bean, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamUserEntity teamUserEntity) {

        ImageView member_icon = holder.getView(R.id.member_icon);
        ImageView imgSelect = holder.getView(R.id.imgSelect);
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvSelected = holder.getView(R.id.tvSelected);
        // Falls back to the user name when the nickname is empty.
        tvUserName.setText(StringUtils.isEmpty(teamUserEntity.getNickName())
                ? teamUserEntity.getUserName() : teamUserEntity.getNickName());


        String memberId = teamUserEntity.getMemberId();
        // The maps fill as rows bind or on selectAll, so members never shown may be absent from them.
        memberMap.put(memberId, teamUserEntity);

        // A member gets the default false only when it has no entry yet, so a choice survives the
        // row being rebound after notifyDataSetChanged.
        if (SelectMap.get(memberId) == null) {
            SelectMap.put(memberId, false);
        }

        // A flag of 1 locks the row: it shows the "selected" label and the disabled icon and
        // ignores taps.
        if (1 == teamUserEntity.getSelectedFlag()) {
            clickAbleMap.put(memberId, false);
            tvSelected.setVisibility(View.VISIBLE);
            imgSelect.setImageResource(R.drawable.teacher_select_unable);
        } else {
            clickAbleMap.put(memberId, true);
            tvSelected.setVisibility(View.GONE);
            imgSelect.setImageResource(R.drawable.teacher_select_able);
            // For unlocked rows the chosen state overrides the plain icon set just above.
            if (SelectMap.get(memberId)) {
                imgSelect.setImageResource(R.drawable.teacher_selected);
            } else {
                imgSelect.setImageResource(R.drawable.teacher_select_able);
            }
        }


        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locked rows ignore taps. For others the stored value is inverted and every
                // visible row is rebound, so the icon reflects the new state.
                if (clickAbleMap.get(memberId)) {
                    SelectMap.put(memberId, !SelectMap.get(memberId));
                    notifyDataSetChanged();
                }
            }
        });


        // Skipping the memory cache makes each bind load the avatar again; the default head image
        // shows while it loads and when loading fails.
        Glide.with(mContext).asBitmap().load(teamUserEntity.getImageUrl())
                .circleCrop()
                .error(R.drawable.head_de_de_img)
                .placeholder(R.drawable.head_de_de_img)
                .skipMemoryCache(true)
                .into(member_icon);


    }

    /**
     * Marks every clickable member in the list as selected; it never clears a selection.
     */
    public void selectAll() {
        // Rows with flag 1 are skipped, so locked members never enter the selection through this
        // method.
        for (TeamUserEntity entity : mData) {
            if (1 != entity.getSelectedFlag()) {
                memberMap.put(entity.getMemberId(), entity);
                SelectMap.put(entity.getMemberId(), true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own map, so changes made by the caller also change what the rows show.
     */
    public HashMap<String, Boolean> getSelectMap() {
        return SelectMap;
    }

    public HashMap<String, TeamUserEntity> getMemberMap() {
        return memberMap;
    }

    public interface onClickListener {
        void shopRecord(TeamUserEntity bean);

        void studentRecord(TeamUserEntity bean);
    }
}
