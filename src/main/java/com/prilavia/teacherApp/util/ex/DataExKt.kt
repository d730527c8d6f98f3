/*
 * Gson-based helpers that turn objects into JSON text and read it back into maps, lists or a given
 * class. Each reader returns null on null or empty text, and catches any failure from Gson,
 * printing its stack trace and returning null.
 */
package com.prilavia.teacherApp.util.ex

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun Any?.toJsonStr(): String {
    // Null becomes an empty string instead of the JSON literal null.
    this ?: return ""
    return Gson().toJson(this)
}

fun <E, K> hashMapFromJsonStr(str: String?): HashMap<E, K>? {
    str ?: return null
    if (str.isEmpty()) {
        return null
    }
    return try {
        Gson().fromJson<HashMap<E, K>>(
            str,
            object : TypeToken<Map<E, K>>() {}.type
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Reified T lets the TypeToken carry the element type at each call site.
 */
inline fun <reified T> objArrayFromJsonStr(str: String?): ArrayList<T>? {
    str ?: return null
    if (str.isEmpty()) {
        return null
    }
    return try {
        Gson().fromJson<ArrayList<T>>(
            str,
            object : TypeToken<ArrayList<T>>() {}.type
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun <T : Any> objFromJsonStr(str: String?, clazz: Class<T>): T? {
    str ?: return null
    if (str.isEmpty()) {
        return null
    }
    return try {
        Gson().fromJson(str, clazz)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Extension form of [objFromJsonStr]; null when the text is empty or no JSON of clazz.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("objFromJsonStrOf")
fun <T> String?.objFromJsonStr(clazz: Class<T>): T = objFromJsonStr(this, clazz as Class<Any>) as T
