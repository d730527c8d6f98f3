// Stand-in for the NetEase XKit core: result of a kit call.
package com.netease.yunxin.kit.corekit.im.provider;

import androidx.annotation.Nullable;

public interface FetchCallback<T> {
    void onSuccess(@Nullable T data);

    void onFailed(int code);

    void onException(@Nullable Throwable exception);
}
