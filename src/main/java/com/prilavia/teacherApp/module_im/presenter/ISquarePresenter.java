/*
 * Declares the asynchronous operations for listing, creating, editing and deleting groups, labels
 * and members, and for binding labels to a target. No method returns a value. Each one hands its
 * result, typed per operation, to the DataRequestCallBack passed as its last argument, so callers
 * must continue their work inside that callback.
 */
package com.prilavia.teacherApp.module_im.presenter;

import com.prilavia.teacherApp.module_im.bean.GroupEntity;
import com.prilavia.teacherApp.module_im.bean.LabelItemEntity;
import com.prilavia.teacherApp.module_im.bean.LabelListRsp;
import com.prilavia.teacherApp.module_im.bean.MemberEntity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.LabelBindDTO;

import java.util.List;

public interface ISquarePresenter {

    /**
     * Paged recommended-group lookup filtered by the recommend flag and groupType; the overload
     * below takes the same arguments plus a contacts_id.
     */
    void getRecommendGroupList(int page, int size, int recommend,int groupType,DataRequestCallBack<List<GroupEntity>> callBack);

    void getRecommendGroupList(int page, int size, int recommend,String contacts_id,int groupType,DataRequestCallBack<List<GroupEntity>> callBack);

    /**
     * Paged by page and size, with sortType and labelId passed alongside contacts_id.
     */
    void getAllGroupList(int page, int size, int sortType,String contacts_id,int labelId,DataRequestCallBack<List<GroupEntity>> callBack);

    void getLabelList(String type,DataRequestCallBack<LabelListRsp> callBack);

    void getLabelListByType(int categoryId, int page, String keywords, int size,int sortType,DataRequestCallBack<List<LabelItemEntity>> callBack);

    /**
     * Takes the label id as a string here, while deleteLabel takes an int id; on completion the
     * callback receives a string.
     */
    void addOrModifyLabel(String id, String name, int parentId,int sortType,DataRequestCallBack<String> callBack);

    void deleteLabel(int id,DataRequestCallBack<String> callBack);

    void getMyLabel(String type,DataRequestCallBack<List<LabelItemEntity>> callBack);

    /**
     * Takes the whole list of label DTOs for a single targetId in one call.
     */
    void bindLabel(String targetId, List<LabelBindDTO> labelBindDTOS, DataRequestCallBack<String> callBack);

    void getRecommendMemberList(int page, int size, List<Integer> labels,DataRequestCallBack<List<MemberEntity>> callBack);

    void updateGroupNum(long groupId,int num,DataRequestCallBack<String> callback);

    /**
     * Takes every group field in one call, including countX, countY, state and isChaoDiYun, with
     * the avatar as the last data argument.
     */
    void addOrModifyGroup(int groupId, String groupName, String describe, int countX, int countY, int categoryId, boolean state, int isChaoDiYun,
                          String avatar, DataRequestCallBack<String> callBack);

    void getMemberListByTab(int tabNumber,String keyword, int page, int size,DataRequestCallBack<List<MemberEntity>> callBack);

    void deleteGroup(long groupId,DataRequestCallBack<String> callBack);

    void getDzMemberList(int page, int size,String keyword,String Y,String labelId,DataRequestCallBack<List<MemberEntity>> callBack);

    /**
     * Takes a batch of account ids instead of page and size arguments.
     */
    void getContactsMemberList(List<Long> accountList,DataRequestCallBack<List<MemberEntity>> callBack);

}
