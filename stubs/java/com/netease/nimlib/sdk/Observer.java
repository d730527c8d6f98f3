// Stand-in for the NetEase IM SDK: callback for an observed change.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
