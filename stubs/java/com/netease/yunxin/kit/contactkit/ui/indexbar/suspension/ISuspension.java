// Stand-in for the NetEase XKit contact kit: marks an entry that may show a floating index header.
package com.netease.yunxin.kit.contactkit.ui.indexbar.suspension;

public interface ISuspension {
}
