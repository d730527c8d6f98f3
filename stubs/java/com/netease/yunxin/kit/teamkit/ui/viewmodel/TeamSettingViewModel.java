// Stand-in for the NetEase XKit team kit: view model of the team settings page (the app only creates it).
package com.netease.yunxin.kit.teamkit.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class TeamSettingViewModel extends ViewModel {
}
