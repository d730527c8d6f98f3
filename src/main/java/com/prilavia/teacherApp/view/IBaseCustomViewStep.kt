package com.prilavia.teacherApp.view

import android.content.res.TypedArray

/**
 * @function 用于自定义属性步骤
 */
interface IBaseCustomViewStep {

    /**
    * @function 通过TypedArray获取自定义属性数据
    */
    fun customAttr(array:TypedArray){}

    /**
    * @function 获取自定义属性资源
    */
    fun getStyleableResource(): IntArray = intArrayOf()
}
