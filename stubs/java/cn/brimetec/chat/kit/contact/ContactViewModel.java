// Stand-in for the Wildfire UI kit (app's fork): contact data for the kit's screens; counts unseen friend requests.
package cn.brimetec.chat.kit.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnFriendUpdateListener;

public class ContactViewModel extends ViewModel implements OnFriendUpdateListener {
    private final MutableLiveData<Integer> friendRequestUpdated = new MutableLiveData<>();

    public ContactViewModel() {
        ChatManager.Instance().addFriendUpdateListener(this);
    }

    /** The number of received friend requests not yet seen. */
    public LiveData<Integer> friendRequestUpdatedLiveData() {
        return friendRequestUpdated;
    }

    public void reloadFriendRequestStatus() {
        friendRequestUpdated.postValue(ChatManager.Instance().getUnreadFriendRequestStatus());
    }

    @Override
    public void onFriendListUpdate(List<String> newFriends) {
        reloadFriendRequestStatus();
    }

    @Override
    public void onFriendRequestUpdate(List<String> newRequests) {
        reloadFriendRequestStatus();
    }

    @Override
    protected void onCleared() {
        ChatManager.Instance().removeFriendUpdateListener(this);
    }
}
