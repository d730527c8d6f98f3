// Stand-in for the PickerView fork (com.yiyu.byrun.wheelview): an item that names the text a wheel shows for it.
package com.yiyu.byrun.wheelview.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
