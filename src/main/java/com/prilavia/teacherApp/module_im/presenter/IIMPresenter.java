package com.prilavia.teacherApp.module_im.presenter;

import com.prilavia.teacherApp.module_im.bean.CoursePlanDetailRsp;
import com.prilavia.teacherApp.module_im.bean.CoursePlanEntity;
import com.prilavia.teacherApp.module_im.bean.MaterialEntity;
import com.prilavia.teacherApp.module_im.bean.TeacherServiceRsp;
import com.prilavia.teacherApp.net.DataRequestCallBack;

import java.io.File;
import java.util.List;

/**
 * Contract for the IM screen's server calls. Every method is asynchronous and returns nothing; its
 * result comes back only through the callback it is given. In IMPresenter the Rx-based methods
 * deliver their callbacks on the Android main thread, so a caller can update views from them
 * directly. Paging arguments are plain ints; the implementation turns them into strings before
 * sending. Write operations such as deletion, comments and friend or blacklist changes report a
 * message string rather than data.
 */
public interface IIMPresenter {
    /**
     * 获取用户身份
     */
    void getUserIdentity( DataRequestCallBack<String> callBack);

    /**
     * 获取教师服务信息
     * @param teacherId
     * @param serviceId
     * @param callBack
     */
    void getServiceInfo(String teacherId, String serviceId,DataRequestCallBack<TeacherServiceRsp> callBack);

    /**
     * 获取教案列表
     * @param teacherId
     * @param studentId
     * @param pageNo
     * @param pageSize
     * @param callBack
     */
    void getCoursePlanList(String teacherId,String studentId,int pageNo,int pageSize,DataRequestCallBack<List<CoursePlanEntity>> callBack);
    /**
     * 获取教案详情
     * @param planId
     * @param callBack
     */
    void getCoursePlanDetail(String planId,DataRequestCallBack<CoursePlanDetailRsp> callBack);
    /**
     * 教案阅读接口
     * @param planId
     * @param callBack
     */
    void updatePlanStatus(String planId,DataRequestCallBack<String> callBack);
    /**
     * 获取资料列表
     * @param teacherId
     * @param studentId
     * @param pageNo
     * @param pageSize
     * @param callBack
     */
    void getMaterialList(String teacherId,String studentId,int pageNo,int pageSize,DataRequestCallBack<List<MaterialEntity>> callBack);
    /**
     * 删除资料列表
     * @param materialId
     * @param callBack
     */
    void deleteMaterialFile(String materialId,DataRequestCallBack<String> callBack);

    /**
     * 上传资料文件
     * @param memberIdIm
     * @param file
     * @param callBack
     */
    void uploadMaterialFile(String memberIdIm, File file, DataRequestCallBack<String> callBack);

    /**
     * 资料/教案/群聊考评
     * @param planId
     * @param content
     * @param rating
     * @param callBack
     */
    void comment(String planId,String content,String rating,DataRequestCallBack<String> callBack);

    /**
     * 添加好友
     * @param memberIdIm
     * @param callBack
     */
    void addFriend(String memberIdIm,DataRequestCallBack<String> callBack);
    /**
     * 删除好友
     * @param memberIdIm
     * @param callBack
     */
    void deleteFriend(String memberIdIm,DataRequestCallBack<String> callBack);
    /**
     * 拉黑
     * @param memberIdIm
     * @param callBack
     */
    void addBlackList(String memberIdIm,DataRequestCallBack<String> callBack);
    /**
     * 移除黑名单
     * @param memberIdIm
     * @param callBack
     */
    void deleteBlackList(String memberIdIm,DataRequestCallBack<String> callBack);

    /**
     * 获取PlanId根据学生ID
     * @param studentId 学生id
     * @param dataRequestCallBack
     */
    void getPlanIdByStudentId(String studentId,DataRequestCallBack<String> dataRequestCallBack);

    /**
     * 获取定制服务到期标记
     * @param studentId 学生id
     * @param dataRequestCallBack
     */
    void getServiceExpireFlag(String studentId,DataRequestCallBack<Integer> dataRequestCallBack);
}
