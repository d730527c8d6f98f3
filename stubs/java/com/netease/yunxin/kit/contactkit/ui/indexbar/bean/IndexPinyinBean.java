// Stand-in for the NetEase XKit contact kit: an entry of the letter-indexed contact list.
package com.netease.yunxin.kit.contactkit.ui.indexbar.bean;

public abstract class IndexPinyinBean {
    /** Text the entry is indexed by. */
    public abstract String getTarget();

    public abstract boolean isNeedToPinyin();
}
