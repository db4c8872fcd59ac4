/*
 * Integer ids of bindable variables. Each id indexes the BR_NAMES array of the core
 * DataBinderMapperImpl, which must list the names in this same order.
 */
package com.tellerel.core;

/** Ids of the bindable variables: 0..26 as the app mapper lists them, the names it lacks from 27. */
public class BR {
  /**
   * Id 0 is the data-binding id that means every property changed.
   */
  public static final int _all = 0;
  public static final int accData = 1;
  public static final int chengjiu = 2;
  public static final int config = 3;
  public static final int data = 4;
  public static final int dataUtil = 5;
  public static final int desc = 6;
  public static final int desc2 = 7;
  public static final int fabuAData = 8;
  public static final int huodong = 9;
  public static final int info = 10;
  public static final int isLast = 11;
  public static final int jingxuan = 12;
  public static final int mData = 13;
  public static final int mTtitle = 14;
  public static final int myGameIcon = 15;
  public static final int pingtai = 16;
  public static final int quanziIcon = 17;
  public static final int rank = 18;
  public static final int renwu = 19;
  public static final int shiming = 20;
  public static final int shouchong = 21;
  public static final int tequan = 22;
  public static final int text = 23;
  public static final int title = 24;
  public static final int vm = 25;
  public static final int xinshou = 26;
  /**
   * convertBrIdToString(27) returns "avatar" because BR_NAMES holds it at index 27; a new id needs
   * its name appended at the same index.
   */
  public static final int avatar = 27;
  public static final int bgImage = 28;
  public static final int bgUrl = 29;
  public static final int cover = 30;
  public static final int goodAccount = 31;
  public static final int item = 32;
  public static final int newsTask = 33;
  public static final int tryGame = 34;
  /**
   * The highest id: BR_NAMES has 36 entries, so 36 and above convert to null.
   */
  public static final int user = 35;
}
