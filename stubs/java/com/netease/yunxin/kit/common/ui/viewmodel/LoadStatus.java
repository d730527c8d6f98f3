// Stand-in for the NetEase XKit common UI: state of a kit data load.
package com.netease.yunxin.kit.common.ui.viewmodel;

public enum LoadStatus {
    Success, Error, Finish
}
