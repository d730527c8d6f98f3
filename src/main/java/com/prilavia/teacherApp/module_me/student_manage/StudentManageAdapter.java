/*
 * Binds each StudentEntity to an item_student_manage row, setting the sex icon, name, phone and a
 * circular Glide avatar. The row's two record views pass that row's entity to whatever
 * onClickListener is set at click time.
 */
package com.prilavia.teacherApp.module_me.student_manage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.StudentEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StudentManageAdapter extends BaseQuickAdapter<StudentEntity, BaseViewHolder> {

    /**
     * Read when a row is clicked, not when it is bound, so setting it after binding still takes
     * effect; while null, clicks on either record view do nothing.
     */
    private onClickListener listener;

    public StudentManageAdapter(Context context, List<StudentEntity> data) {
        super(R.layout.item_student_manage, data);
    }

    public onClickListener getListener() {
        return listener;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentEntity item) {
        ImageView memberIcon = helper.getView(R.id.member_icon);
        TextView memberName = helper.getView(R.id.member_name_tv);
        TextView phoneNum = helper.getView(R.id.phone_txt);
        TextView shopRecord = helper.getView(R.id.shop_record);
        TextView shopRecordStudent = helper.getView(R.id.student_record);
        ImageView sexImg = helper.getView(R.id.sex_icon);

        // Only an exact match with "女" gets the female icon; every other value, including an empty
        // string, falls through to the male icon.
        if (item.getSex().equals("女")){
            sexImg.setImageResource(R.drawable.student_female_icon);
        } else {
            sexImg.setImageResource(R.drawable.student_male_icon);
        }

        memberName.setText(item.getMemberName());
        phoneNum.setText(item.getPhoneNum());

        // Handlers are reassigned on every bind, so a recycled row always reports the item it
        // currently shows.
        shopRecord.setOnClickListener(v -> {
            if (listener != null){
                listener.shopRecord(item);
            }
        });

        shopRecordStudent.setOnClickListener(v -> {
            if (listener != null){
                listener.studentRecord(item);
            }
        });
        // The same drawable serves as placeholder and error image. skipMemoryCache(true) bypasses
        // Glide's memory cache, so each bind decodes the avatar again.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getImageUrl())
                .circleCrop()
                .error(R.drawable.head_de_de_img)
                .placeholder(R.drawable.head_de_de_img)
                .skipMemoryCache(true)
                .into(memberIcon);
    }

    /**
     * Each callback receives the StudentEntity of the row whose view was tapped.
     */
    public interface onClickListener{
        void shopRecord(StudentEntity item);

        void studentRecord(StudentEntity item);
    }
}
