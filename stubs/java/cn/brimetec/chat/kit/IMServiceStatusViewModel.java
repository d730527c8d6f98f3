// Stand-in for the Wildfire UI kit (app's fork): whether the IM client is up (true once WfcUIKit.init has run).
package cn.brimetec.chat.kit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class IMServiceStatusViewModel extends ViewModel {
    static final MutableLiveData<Boolean> STATUS = new MutableLiveData<>(false);

    public LiveData<Boolean> imServiceStatusLiveData() {
        return STATUS;
    }
}
