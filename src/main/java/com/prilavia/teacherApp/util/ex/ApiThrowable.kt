/*
 * Plain Throwable subclass that only carries a message string.
 */
package com.prilavia.teacherApp.util.ex

class ApiThrowable(message: String) : Throwable(message)
