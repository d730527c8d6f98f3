/*
 * Hosts one chat conversation: a ChatFragment shows the messages, while this activity reads the
 * "conversation" extra, looks up the peer user, and adds teacher-side bottom bars and a group
 * course tip. Setup is split in two. onCreate binds views, registers three result launchers and
 * adds the fragment. init() runs later, once, on the first report that the IM service is
 * connected, because it calls into that fragment. The launchers receive results from screens
 * opened through AppBridgingHelper and turn them into course or exam messages sent to accId, and
 * the static current field lets the static jump methods reach the resumed chat's launchers.
 */
package com.prilavia.teacherApp.module_im.wf.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.IMServiceStatusViewModel;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.conversation.BaseConversationFragment;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.GroupCourseServiceResultBean;
import com.prilavia.teacherApp.module_im.bean.ChatTipInfo;
import com.prilavia.teacherApp.module_im.bean.RecommendCourseEntity;
import com.prilavia.teacherApp.module_im.course.CourseLibraryActivity;
import com.prilavia.teacherApp.module_im.document.DocumentListActivity;
import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceListActivity;
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeActivity;
import com.prilavia.teacherApp.module_im.presenter.IMPresenter;
import com.prilavia.teacherApp.module_im.view.IMBottomView;
import com.prilavia.teacherApp.module_im.view.IMGroupCourseServiceBottomView;
import com.prilavia.teacherApp.module_im.wf.fragment.ChatFragment;
import com.prilavia.teacherApp.module_im.wf.session.IMHelper;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.LogUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.appbridging.AppBridgingHelper;
import com.prilavia.teacherApp.util.appbridging.ExamSubjectData;
import com.prilavia.teacherApp.view.dialog.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 聊天界面
 */
public class ChatActivity extends WfcBaseActivity {
    /**
     * Created in initView() or taken back from the fragment manager under the tag "content".
     * init(), onNewIntent() and onBackPressed() all call into it, so it has to exist before they
     * run.
     */
    private ChatFragment conversationFragment;
    /**
     * Read from the "conversation" extra in init() and again in onNewIntent();
     * showConversationInfo() looks up its ConversationInfo.
     */
    private Conversation conversation;

    /**
     * Guards init() so that later connection changes, including a reconnect after a drop, do not
     * set the chat up again or add a second bottom bar.
     */
    private boolean isInitialized = false;


    /**
     * Only created for a planner in a single chat and null otherwise, which is why
     * getServiceExpireFlag() checks it before toggling it.
     */
    private IMBottomView imBottomView;
    /**
     * Created only when the group's extra is "4" and the course-service request succeeds.
     */
    private IMGroupCourseServiceBottomView imCourseServiceBottomView;
    /**
     * Runs the network requests for the plan id, the service status and the group data; each
     * answer comes back through a DataRequestCallBack.
     */
    private IMPresenter imPresenter = new IMPresenter();

    /**
     * Shown when the service status is 1 and hidden otherwise; the planner bar always takes the
     * opposite state.
     */
    @BindView(R.id.id_layout_bottom)
    RelativeLayout id_layout_bottom;
    @BindView(R.id.id_tv_bottom)
    TextView id_tv_bottom;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Group course tip, made visible or gone by the outcome of onGetGroupInfo in init().
     */
    @BindView(R.id.course_tip_ll)
    RelativeLayout course_tip_ll;
    /**
     * Set to the group's member count followed by fixed text, so a group of 25 shows "25人在学习".
     */
    @BindView(R.id.course_tip_num)
    TextView course_tip_num;

    private GroupViewModel groupViewModel;


    /**
     * Peer user looked up by the conversation target. When the lookup returns null, accId and
     * identify are left as they were.
     */
    private UserInfo userInfo;

    //用户信息的accountId
    private String accId;
    //用户信息的extra属性（学生端id）
    private String identify;

    private boolean isP2P;//是否为单聊

    /**
     * Receives the recommended-course list picked in the screen opened from jumpPlanRecommend().
     */
    private ActivityResultLauncher<android.content.Intent> forwardCourseLauncher;
    /**
     * The chat in front, set on resume, so the static jumpExamDetail() and jumpCourseDetail()
     * launch with its launchers and the answer comes back to that chat.
     */
    private static ChatActivity current;
    /**
     * Used by jumpExamDetail(); a returned ExamSubjectData becomes an exam message to accId.
     */
    private ActivityResultLauncher<android.content.Intent> forwardExamLauncher;
    /**
     * Used by jumpCourseDetail(); its callback only reads the result code.
     */
    private ActivityResultLauncher<android.content.Intent> forwardRefreshLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(getResources().getColor(R.color.white))
                .init();
        // Views are bound before initData() and initView(), so the bound fields are set before
        // init() or any callback reads them.
        ButterKnife.bind(this);
        // The launchers are registered here, inside onCreate, because androidx only allows result
        // launchers to be registered before the activity is started.
        initData();
        // initView() adds the fragment during this call. init() waits for the LiveData observer,
        // which is only called once the activity is started, so the fragment exists when init()
        // uses it.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
    }

    @Override
    protected void onDestroy() {
        // A newer chat may have resumed and replaced current, so the field is cleared only if it
        // still points at this instance.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    @LayoutRes
    @Override
    protected int contentLayout() {
        // Layout holding the fragment container and every view bound by ButterKnife.
        return R.layout.chat_new_activity;
    }


    protected void initData() {
        ViewModelProviders.of(this)
                .get(IMServiceStatusViewModel.class)
                .imServiceStatusLiveData()
                .observe(this, connected -> {
                    // Only the first true value triggers setup; false values and any later true
                    // values are ignored.
                    if (!isInitialized && connected) {
                        init();
                        isInitialized = true;
                    }
                });

        //转发课程
        forwardCourseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any result other than RESULT_OK, such as a back press, sends nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // The picked courses arrive as a JSON array string in the "dataRecommend"
                    // extra and are parsed into RecommendCourseEntity items.
                    String dataRecommend = data.getStringExtra("dataRecommend");

                    Gson gson = new Gson();
                    List<RecommendCourseEntity> list = gson.fromJson
                            (dataRecommend, new TypeToken<List<RecommendCourseEntity>>() {
                            }.getType());

                    // A missing extra makes Gson return null and an empty array gives an empty
                    // list; both send nothing.
                    if (list != null && list.size() > 0) {
                        for (RecommendCourseEntity recommendCourseEntity : list) {
                            // Sends one message per course, in list order. The last argument is
                            // true for anything but a single chat, so three courses picked in a
                            // group send three group messages.
                            IMHelper.getInstance().sendRecommendCourseMsg(accId, recommendCourseEntity.getTitle(),
                                    recommendCourseEntity.getDetail(), recommendCourseEntity.getCourseId(),
                                    recommendCourseEntity.getImgUrl(), recommendCourseEntity.getCourseType(), !isP2P);
                        }
                    }
                }
            }
        });

        //分享试卷
        forwardExamLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // parseResult turns the returned Intent into ExamSubjectData; a null
                        // result sends nothing.
                        ExamSubjectData data = AppBridgingHelper.INSTANCE.parseResult(result,
                                ExamSubjectData.class);
                        if (data != null) {
                            // The message goes to accId with a fixed prefix text, the catalog
                            // name, and the subject and catalog ids.
                            IMHelper.getInstance().sendExamSubjectMsg(accId, "解答：",
                                    data.getCatelogName(), data.getSubjectId(), data.getCatlogid1());
                        }
                    }
                });

        forwardRefreshLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> result.getResultCode());
    }

    protected void initView() {
        // A fragment restored with the activity is kept, not covered by a second one.
        conversationFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("content");
        if (conversationFragment != null) {
            return;
        }
        conversationFragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString("chat_account_id", accId);
        args.putParcelable("chat_account",userInfo);
        // A message passed in the "chat_message" extra is handed to the fragment only when
        // present.
        IMMessage msg = (IMMessage) this.getIntent().getSerializableExtra("chat_message");
        if (msg!=null){
            args.putSerializable("chat_message",msg);
        }
        conversationFragment.setArguments(args);
        // Added under the "content" tag, the same tag looked up above when the activity is
        // recreated.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, conversationFragment, "content")
                .commit();
    }

    //跳转推荐课程选择
    private void jumpPlanRecommend() {
        // Confirm launches the recommendation picker through forwardCourseLauncher; the cancel
        // handler does nothing.
        new CommonDialog(this).initView("需要跳转示例学院APP", "取消", "确认", view -> {
            AppBridgingHelper.INSTANCE.launchPlanRecommend(forwardCourseLauncher);
        }, view -> {
        }).show();
    }

    //解析测试题
    public static void jumpExamDetail(String subjectId, String catelogId1) {
        // The result goes to the exam launcher of the chat in front.
        AppBridgingHelper.INSTANCE.launchExamShareAnalysis(current.forwardExamLauncher, subjectId, catelogId1);
    }

    //课程详情
    public static void jumpCourseDetail(String courseId, String courseType) {
        // Like jumpExamDetail(), this goes through the resumed chat; course detail results reach
        // forwardRefreshLauncher.
        AppBridgingHelper.INSTANCE.launchCourseDetail(current.forwardRefreshLauncher, courseId, courseType);
    }

    //判断用户是否具备学习规划师身份
    private boolean isPlanner() {
        // Reads the stored planner flag; init() shows the planner bar only when this and isP2P are
        // both true.
        return ACacheDataUtil.getInstance().isPlanner();
    }


    public BaseConversationFragment getConversationFragment() {
        return conversationFragment;
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first, and the activity only goes back when the fragment
        // returns false.
        if (!conversationFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public void setActivityTitle(String title) {
        tv_title.setText(title);
    }

    private void showConversationInfo() {
        Intent intent = new Intent(this, ChatSettingActivity.class);
        // Looks the conversation up again in the chat manager; a null answer shows a toast and the
        // settings screen is not opened.
        ConversationInfo conversationInfo = ChatManager.Instance().getConversation(conversation);
        if (conversationInfo == null) {
            Toast.makeText(this, "获取会话信息失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // ChatSettingActivity reads this extra and closes itself if it is missing.
        intent.putExtra("conversationInfo", conversationInfo);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the existing fragment for the new conversation, and a missing "conversation"
        // extra closes the activity. The peer is read again as in init(); the bottom bars keep
        // what init() set.
        this.conversation = intent.getParcelableExtra("conversation");
        if (conversation == null) {
            finish();
            return;
        }
        isP2P = conversation.type.getValue() == Conversation.ConversationType.Single.getValue();
        userInfo = ChatManagerHolder.gChatManager.getUserInfo(conversation.target, false);
        identify = userInfo != null ? userInfo.extra : null;
        accId = userInfo != null ? userInfo.uid : null;

        // -1 means no message to focus, and is the default when the extra is absent.
        long toFocusMessageId = intent.getLongExtra("toFocusMessageId", -1);
        // Only this path reads the private chat user; init() passes null in its place.
        String channelPrivateChatUser = intent.getStringExtra("channelPrivateChatUser");
        String conversationTitle = intent.getStringExtra("conversationTitle");
        boolean isPreJoinedChatRoom = intent.getBooleanExtra("isPreJoinedChatRoom", false);
        conversationFragment.setupConversation(conversation, conversationTitle, toFocusMessageId, channelPrivateChatUser, isPreJoinedChatRoom);
    }

    private void init() {
        Intent intent = getIntent();
        this.conversation = intent.getParcelableExtra("conversation");
        String conversationTitle = intent.getStringExtra("conversationTitle");
        boolean isPreJoinedChatRoom = intent.getBooleanExtra("isPreJoinedChatRoom", false);
        // Same -1 default as in onNewIntent() when no focus id was given.
        long toFocusMessageId = intent.getLongExtra("toFocusMessageId", -1);

        // Without a conversation nothing can be shown, so the activity closes before any other
        // setup.
        if (conversation == null) {
            finish();
            return;
        }

        // Compares the numeric type values. Only Single counts as a one-to-one chat, so groups and
        // chat rooms give false.
        isP2P = conversation.type.getValue() == Conversation.ConversationType.Single.getValue();
        userInfo = ChatManagerHolder.gChatManager.getUserInfo(conversation.target, false);
        if (userInfo != null) {
            LogUtil.e("发送资料 - userInfo：" + new Gson().toJson(userInfo));
            identify = userInfo.extra;
            accId = userInfo.uid;
        } else {
            LogUtil.e("发送资料 - userInfo：null");
        }

        if (isP2P) {
            // The status request starts before the planner bar is built below, so its callback
            // checks imBottomView for null.
            getServiceExpireFlag();
        }
        // The focus id, title and chat-room flag reach the fragment here; the private chat user is
        // null on a first launch.
        conversationFragment.setupConversation(conversation, conversationTitle, toFocusMessageId, null, isPreJoinedChatRoom);

        //计划师单聊时显示底部功能栏
        if (isPlanner() && isP2P) {
            // The bar goes into the fragment's bottom layout, full width and as tall as its
            // content.
            FrameLayout frameLayout = conversationFragment.getChatBodyBottomLayout();
            imBottomView = new IMBottomView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frameLayout.addView(imBottomView, layoutParams);
            imBottomView.setOnItemClick(itemIndex -> {
                // Item indexes 1 to 5 open the plan home, learning guidance, course
                // recommendation, documents and the course library; any other index does nothing.
                switch (itemIndex) {
                    case 1:
                        // The plan is looked up by the student id with the IM prefix cut off. An
                        // empty plan id shows a toast instead of opening the plan.
                        imPresenter.getPlanIdByStudentId(interceptAccId(accId), new DataRequestCallBack<String>() {
                            @Override
                            public void onSuccessful(String planId) {
                                if (!TextUtils.isEmpty(planId)) {
                                    LearnPlanHomeActivity.Companion.start(ChatActivity.this, planId);
                                } else {
                                    ToastHelper.showToastCenterLong(ChatActivity.this, "暂未发布计划");
                                }
                            }

                            @Override
                            public void onFailed(String msg) {
                                ToastHelper.showToastCenterLong(ChatActivity.this, msg);
                            }
                        });

                        break;
                    case 2:
                        // false here marks the single-chat planner bar; the group course-service
                        // bar passes true for the same screens.
                        LearnGuidanceListActivity.Companion.start(ChatActivity.this, accId, false);
                        break;
                    case 3:
                        jumpPlanRecommend();
                        break;
                    case 4:
                        DocumentListActivity.Companion.start(ChatActivity.this, accId, false);
                        break;
                    case 5:
                        CourseLibraryActivity.start(ChatActivity.this, accId, false);
                        break;
                }
            });
        }

        //群聊课程信息
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        // The group lookup runs for every conversation type; when it returns null, the member
        // count is left unset.
        GroupInfo groupInfo = groupViewModel.getGroupInfo(conversation.target, true);
        if (groupInfo != null) {
            course_tip_num.setText(groupInfo.memberCount + "人在学习");
        }
        if (groupInfo != null) {
            LogUtil.e("发送资料 - groupInfo：" + new Gson().toJson(groupInfo));
        } else {
            LogUtil.e("发送资料 - groupInfo null：");
        }

        //获取群聊数据
        if (groupInfo != null && groupInfo.extra != null && groupInfo.extra.equals("4")) {
            // The bar is added only on success; a failure leaves the chat without it.
            imPresenter.onGetInfoBeforeEnterGroup(conversation.target, new DataRequestCallBack<GroupCourseServiceResultBean>() {
                @Override
                public void onSuccessful(GroupCourseServiceResultBean data) {
                    onShowCourseServiceIMBottomView(data);
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        } else {
            imPresenter.onGetGroupInfo(conversation.target, new DataRequestCallBack<ChatTipInfo>() {
                @Override
                public void onSuccessful(ChatTipInfo chatTipInfo) {
                    LogUtil.e("群聊 - getCourseByGroupChatId：onSuccessful");
                    // Success shows the course tip and failure hides it; the returned ChatTipInfo
                    // is not read here.
                    course_tip_ll.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailed(String msg) {
                    LogUtil.e("群聊 - getCourseByGroupChatId：onFailed");
                    course_tip_ll.setVisibility(View.GONE);
                }
            });
        }
    }

    //群聊学课宝底部
    private void onShowCourseServiceIMBottomView(GroupCourseServiceResultBean result) {
        // Added to the same bottom layout as the planner bar, full width.
        FrameLayout frameLayout = conversationFragment.getChatBodyBottomLayout();
        imCourseServiceBottomView = new IMGroupCourseServiceBottomView(this, result);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.addView(imCourseServiceBottomView, layoutParams);
        imCourseServiceBottomView.setOnItemClick(itemIndex -> {
            // Indexes 1 to 3 open learning guidance, documents and the course library with true as
            // the third argument; any other index does nothing.
            switch (itemIndex) {
                case 1:
                    LearnGuidanceListActivity.Companion.start(ChatActivity.this, accId, true);
                    break;
                case 2:
                    DocumentListActivity.Companion.start(ChatActivity.this, accId, true);
                    break;

                case 3:
                    CourseLibraryActivity.start(ChatActivity.this, accId, true);
                    break;
                default:
                    break;

            }
        });
    }

    @OnClick({R.id.iv_more, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showConversationInfo();
                break;
        }
    }


    //读取服务有效期状态
    private void getServiceExpireFlag() {
        // Uses the student id with the IM prefix cut off; a failure leaves both bars as they are.
        imPresenter.getServiceExpireFlag(interceptAccId(accId), new DataRequestCallBack<Integer>() {
            @Override
            public void onSuccessful(Integer status) {
                // Status 1 shows the fixed bottom bar and hides the planner bar, and any other
                // value does the reverse. For example, 0 hides id_layout_bottom, makes
                // id_tv_bottom unclickable and shows imBottomView.
                if (status == 1) {
                    id_layout_bottom.setVisibility(View.VISIBLE);
                    id_tv_bottom.setClickable(true);
                    if (imBottomView != null) {
                        imBottomView.setVisibility(View.GONE);
                    }
                } else {
                    id_layout_bottom.setVisibility(View.GONE);
                    id_tv_bottom.setClickable(false);
                    if (imBottomView != null) {
                        imBottomView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    //截取accountId
    private String interceptAccId(String accId) {
        // Returns the text after the IM student prefix, so an id made of the prefix followed by
        // 1001 gives 1001. A null or empty id, or one without the prefix, gives an empty string.
        // The check finds the prefix anywhere, but the cut always removes that many characters
        // from the start.
        if (accId != null && !TextUtils.isEmpty(accId)) {
            if (accId.contains(NetFunctionIdUtil.IM_STUDENT_HEAD)) {
                return accId.substring(NetFunctionIdUtil.IM_STUDENT_HEAD.length());
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public static Intent buildConversationIntent(Context context, Conversation.ConversationType type, String target, int line) {
        // Builds the conversation and delegates with no private chat user and -1 as the focus id.
        Conversation conversation = new Conversation(type, target, line);
        return buildConversationIntent(context, conversation, null, -1);
    }

    public static Intent buildConversationIntent(Context context, Conversation.ConversationType type, String target, int line, long toFocusMessageId, int refreshType) {
        Conversation conversation = new Conversation(type, target, line);
        // Passes toFocusMessageId on, so init() hands it to the fragment.
        return buildConversationIntent(context, conversation, null, toFocusMessageId);
    }


    public static Intent buildConversationIntent(Context context, Conversation.ConversationType type, String target, int line, String conversationTitle, int refreshType) {
        Conversation conversation = new Conversation(type, target, line);
        // Delegates with -1 as the focus id, like the first overload.
        return buildConversationIntent(context, conversation, null, -1);
    }

    public static Intent buildChatRoomConversationIntent(Context context, String target, int line, String conversationTitle, boolean isPreJoinedChatRoom) {
        // Chat-room intents carry the title and the pre-joined flag but no focus id, so init()
        // falls back to -1.
        Conversation conversation = new Conversation(Conversation.ConversationType.ChatRoom, target, line);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversation", conversation);
        intent.putExtra("conversationTitle", conversationTitle);
        intent.putExtra("isPreJoinedChatRoom", isPreJoinedChatRoom);
        return intent;
    }

    public static Intent buildConversationIntent(Context context, Conversation conversation, String privateChatUser, long toFocusMessageId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversation", conversation);
        intent.putExtra("toFocusMessageId", toFocusMessageId);
        // The private chat user is only read back in onNewIntent(); init() does not use it.
        intent.putExtra("channelPrivateChatUser", privateChatUser);
        return intent;
    }

}
