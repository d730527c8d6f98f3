// Stand-in for the NetEase XKit location kit: the in-message map provider; no map engine is available here, so it shows no map.
package com.netease.yunxin.kit.locationkit;

public class MessageMapImpl {
}
