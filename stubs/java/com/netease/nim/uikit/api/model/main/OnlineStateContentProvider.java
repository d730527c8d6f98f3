// Stand-in for the old NetEase NIM UIKit: texts of a contact's online state.
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {
    /** Short text for conversation lists. */
    String getSimpleDisplay(String account);

    /** Longer text for a chat's title. */
    String getDetailDisplay(String account);
}
