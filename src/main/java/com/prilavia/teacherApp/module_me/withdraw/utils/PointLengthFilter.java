package com.prilavia.teacherApp.module_me.withdraw.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Limits the digits after the decimal point to KEEP_SEVERAL_DECIMAL_PLACES (N).
 */
public class PointLengthFilter implements InputFilter {

    private int KEEP_SEVERAL_DECIMAL_PLACES;  //0：整数； 1：一位小数；2：两位小数

    public PointLengthFilter(int keep_several_decimal_places) {
        this.KEEP_SEVERAL_DECIMAL_PLACES = keep_several_decimal_places;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a deletion, and returning null accepts it unchanged.
        if  ("".equals(source.toString())) {
            return null;
        }
        // A selection the edit replaces is taken out first: the checks below see the text that
        // stays, with the source put in at dstart (a whole value selected counts as empty).
        String dValue = dest.toString().substring(0, dstart) + dest.toString().substring(dend);
        if(TextUtils.isEmpty(dValue)){
            if (source.toString().contains(".")) {
                int pointIndex = source.toString().indexOf(".");
                // When the field is empty, pasted text is cut to N decimals. E.g. N=2, "12.345":
                // the point is at 2 and end 6 > 5, so "12.34" is kept.
                if (end > pointIndex + KEEP_SEVERAL_DECIMAL_PLACES + 1) {
                    source = source.subSequence(start,pointIndex + KEEP_SEVERAL_DECIMAL_PLACES + 1);
                }
            }
        } else {
            String[] splitArray = dValue.split("\\.");
            if (splitArray != null && splitArray.length > 1) {
                if (dstart > dValue.indexOf(".")) {  //编辑位置在小数点之后，小数位已满时拒绝输入
                    int length = splitArray[1].length();
                    // Rejects input when one more digit would exceed N. E.g. N=2 and "1.23" give
                    // 2+1-2=1, so the input is rejected.
                    if (length + 1 - KEEP_SEVERAL_DECIMAL_PLACES > 0) {
                        return "";
                    }
                }
            }
            // Only source put in after the point is cut; before it, it is kept whole.
            if (end >= KEEP_SEVERAL_DECIMAL_PLACES && dValue.contains(".") && dstart > dValue.indexOf(".") && splitArray != null){
                // A trailing point ("5.") splits into one part, so up to N characters of source
                // are kept.
                if (splitArray.length == 1) {
                    return source.subSequence(start,KEEP_SEVERAL_DECIMAL_PLACES);
                }
                int tempStart = KEEP_SEVERAL_DECIMAL_PLACES -splitArray[1].length();
                if (tempStart > 0) {
                    return source.subSequence(start,tempStart);
                } else
                    return "";
            }
            return source;
        }
        return source;
    }
}
