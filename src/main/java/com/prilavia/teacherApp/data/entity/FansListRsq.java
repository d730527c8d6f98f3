/*
 * Lombok @Data gives both classes getters, setters, equals and toString. Each follower carries an
 * avatar address and a name.
 */
package com.prilavia.teacherApp.data.entity;

import java.util.List;

import lombok.Data;

/**
 * Response of teacher/getFansInfoList: the teacher's followers.
 */
@Data
public class FansListRsq {
    private List<FansInfoListBean> fansInfoList;

    @Data
    public static class FansInfoListBean {
        private String imageUrl;
        private String memberName;
    }
}
