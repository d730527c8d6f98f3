// Stand-in for the NetEase XKit location kit: the map page provider; no map engine is available here, so it shows no map.
package com.netease.yunxin.kit.locationkit;

public class PageMapImpl {
}
