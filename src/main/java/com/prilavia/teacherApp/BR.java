/*
 * Integer ids for the binding variable names, numbered from zero.
 */
package com.prilavia.teacherApp;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int title = 2;

  public static final int vm = 3;
}
