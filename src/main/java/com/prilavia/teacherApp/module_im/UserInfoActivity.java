/*
 * Shows one contact's profile for the account id passed in the launching intent, and lets the user
 * chat, add the contact as a friend, block or unblock them, edit the alias and delete the friend.
 * UserInfoViewModel loads the data into LiveData; the observers store it in userInfoData and hand
 * it to ContactInfoView. User actions go through IMPresenter or the view model, and most successes
 * trigger a new fetch that repaints the view. userInfoData stays null until the first successful
 * fetch, so every click handler checks it and its data before acting.
 */
package com.prilavia.teacherApp.module_im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.presenter.IMPresenter;
import com.prilavia.teacherApp.module_im.view.ContactInfoView;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.BottomConfirmDialog;
import com.netease.yunxin.kit.common.ui.dialog.ConfirmListener;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.model.ContactUserInfoBean;
import com.netease.yunxin.kit.contactkit.ui.userinfo.CommentActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.UserInfoViewModel;
import com.netease.yunxin.kit.corekit.im.model.FriendVerifyType;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class UserInfoActivity extends BaseActivity {
    /**
     * Set by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.title)
    BackTitleBar title;
    @BindView(R.id.id_contact_user)
    ContactInfoView contactInfoView;
    /**
     * Sends the blacklist and friend-delete requests, and reports back through
     * DataRequestCallBack.
     */
    private IMPresenter imPresenter=new IMPresenter();
    private UserInfoViewModel viewModel;
    /**
     * Null until the friend fetch first reports Success, and replaced as a whole on every later
     * Success.
     */
    private ContactUserInfoBean userInfoData;
    private String accId;
    /**
     * Starts CommentActivity and receives the edited alias; it is assigned in registerResult.
     */
    private ActivityResultLauncher<Intent> commentLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceBuildState) {
        super.onCreate(savedInstanceBuildState);
        setContentView(R.layout.activity_im_user_info);
        // Binding must come before initView, which sets listeners on contactInfoView.
        ButterKnife.bind(this);
        title.setOnBackIconClickListener(v -> onBackPressed());
        initView();
        initData();
        // AndroidX requires result launchers to be registered before the activity is started, and
        // registering inside onCreate meets that. No comment click can reach the launcher before
        // onCreate returns.
        registerResult();
    }

    private void registerResult(){
        commentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK with an intent changes anything; a cancelled edit leaves the
                    // alias as it was.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String comment = data.getStringExtra("comment");
                            // The local bean and the view are updated at once, and then
                            // updateAlias stores the new alias for this account.
                            userInfoData.friendInfo.setAlias(comment);
                            contactInfoView.setData(userInfoData);
                            viewModel.updateAlias(userInfoData.data.getAccount(), comment);
                        }
                    }
                });
    }

    private void initView() {
        contactInfoView.setUserCallback(new ContactInfoView.IUserCallback() {
            @Override
            public void goChat() {
                // Navigation needs the loaded account, so clicks made before the first fetch has
                // finished do nothing.
                if (userInfoData != null && userInfoData.data != null) {
                    XKitRouter.withKey("imkit://chat/p2pChat.page")
                            .withParam("chat_account_id", userInfoData.data.getAccount())
                            .withContext(UserInfoActivity.this)
                            .navigate();
                }
            }

            @Override
            public void addFriend() {
                if (userInfoData != null && userInfoData.data != null) {
                    addNewFriend();
                }
            }

            @Override
            public void addBlackList(boolean join) {
                if (userInfoData != null && userInfoData.data != null) {
                    doBlackList(join);
                }
            }

            @Override
            public void openMessageNotify(boolean open) {

            }

            @Override
            public void goMainPage() {

            }
        });

        // The current alias is sent under the key "comment", and the result handler in
        // registerResult reads the edited value back from that same key.
        contactInfoView.setCommentClickListener(v -> {
            if (userInfoData != null && userInfoData.data != null) {
                Intent intent = new Intent();
                intent.setClass(this, CommentActivity.class);
                intent.putExtra("comment", userInfoData.friendInfo.getAlias());
                commentLauncher.launch(intent);
            }
        });
        contactInfoView.setDeleteClickListener(v -> {
            if (userInfoData != null && userInfoData.data != null) {
                showDeleteConfirmDialog();
            }
        });
    }

    private void showDeleteConfirmDialog() {
        // The title fills the delete_contact_account format with the contact's name. Only the
        // positive button acts.
        BottomConfirmDialog dialog =
                new BottomConfirmDialog()
                        .setTitleStr(
                                String.format(
                                        getString(R.string.delete_contact_account),
                                        userInfoData.getName()))
                        .setPositiveStr(getString(R.string.delete_friend))
                        .setNegativeStr(getString(R.string.cancel))
                        .setConfirmListener(
                                new ConfirmListener() {
                                    @Override
                                    public void onNegative() {}

                                    @Override
                                    public void onPositive() {
                                        // The activity closes once the delete request succeeds.
                                        deleteFriend();
                                    }
                                });
        // The dialog is shown through the support fragment manager, so it is tied to this
        // activity.
        dialog.show(getSupportFragmentManager());
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        accId = getIntent().getStringExtra("contact_accountId");
        // finish is requested when the intent has no account id or an empty one.
        if (TextUtils.isEmpty(accId)) {
            finish();
        }
        viewModel.init(accId);
        // Only a Success result replaces userInfoData; any other status leaves the last loaded
        // data on screen.
        viewModel.getFriendFetchResult().observe(this, userInfoResultInfo -> {
            if(userInfoResultInfo.getLoadStatus()== LoadStatus.Success){
                userInfoData= userInfoResultInfo.getData();
                contactInfoView.setData(userInfoData);
            }
        });
        // A user-info update replaces only the entry whose account equals accId, and only once a
        // friend result has created userInfoData; before that it is ignored.
        viewModel.getUserInfoLiveData().observe(this, result -> {
            if (result.getLoadStatus()==LoadStatus.Finish&&result.getData()!=null){
                for(UserInfo data:result.getData()){
                        if(TextUtils.equals(data.getAccount(),accId)){
                            if(userInfoData!=null){
                                userInfoData.data=data;
                                contactInfoView.setData(userInfoData);
                        }
                    }
                }
            }
        });
        // Any finished friend-list change triggers a new fetch for this account, so changes made
        // elsewhere also refresh this page.
        viewModel.getFriendChangeLiveData().observe(this, result -> {
            if (result.getLoadStatus()==LoadStatus.Finish) {
                viewModel.fetchData(accId);
            }
        });
        // The first fetch starts after all observers are registered.
        viewModel.fetchData(accId);
    }


    /**
     * When join is true the account is added to the blacklist, otherwise it is removed. Success
     * refetches so the view shows the new state. Failure shows the message and puts the switch
     * back to the last loaded state.
     */
    private void doBlackList(boolean join) {
        if (join) {
            imPresenter.addBlackList(userInfoData.data.getAccount(), new DataRequestCallBack<String>() {
                @Override
                public void onSuccessful(String data) {
                    // A new fetch shows the new blacklist state through the friend-fetch observer.
                    viewModel.fetchData(userInfoData.data.getAccount());
                }

                @Override
                public void onFailed(String msg) {
                    contactInfoView.setData(userInfoData);
                    Toast.makeText(UserInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Unblocking follows the same success and failure paths as blocking.
            imPresenter.deleteBlackList(userInfoData.data.getAccount(), new DataRequestCallBack<String>() {
                @Override
                public void onSuccessful(String data) {
                    viewModel.fetchData(userInfoData.data.getAccount());
                }

                @Override
                public void onFailed(String msg) {
                    contactInfoView.setData(userInfoData);
                    Toast.makeText(UserInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Success closes the page. On failure only a toast is shown, and the page and its data stay as
     * they were.
     */
    private void deleteFriend() {
        imPresenter.deleteFriend(userInfoData.data.getAccount(), new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                UserInfoActivity.this.finish();
            }

            @Override
            public void onFailed(String msg) {
                Toast.makeText(UserInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addNewFriend() {
        // The request uses FriendVerifyType.AgreeAdd. On success the data is fetched again, so the
        // view shows the new friend state, and a success toast is shown.
        viewModel.addFriend(
                userInfoData.data.getAccount(),
                FriendVerifyType.AgreeAdd,
                new FetchCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        viewModel.fetchData(userInfoData.data.getAccount());
                        String toast = getResources().getString(R.string.add_friend_operate_success);
                        Toast.makeText(UserInfoActivity.this, toast, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        String failStr =
                                getResources().getString(R.string.add_friend_operate_fail);
                        // The int code becomes a string for the format; for example, code 408
                        // fills the placeholder with "408".
                        failStr = String.format(failStr, errorCode + "");
                        Toast.makeText(UserInfoActivity.this, failStr, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        String failStr =
                                getResources().getString(R.string.add_friend_operate_fail);
                        // If the exception has no message, String.format writes "null" in its
                        // place.
                        failStr = String.format(failStr, exception.getMessage());
                        Toast.makeText(UserInfoActivity.this, failStr, Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
