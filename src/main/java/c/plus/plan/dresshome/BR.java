/*
 * Public integer ids, one per bindable property name used with data binding. Each name gets a
 * distinct value. The names run in alphabetical order from blog = 1 up to user = 34, so adding a
 * name in the middle would shift every later value.
 */
package c.plus.plan.dresshome;

public class BR {
  /**
   * Zero is kept for _all, apart from the named properties, which start at 1.
   */
  public static final int _all = 0;

  public static final int blog = 1;

  public static final int book = 2;

  public static final int collect = 3;

  public static final int comment = 4;

  public static final int commentMsgCount = 5;

  public static final int count = 6;

  public static final int countView = 7;

  public static final int current = 8;

  public static final int data = 9;

  public static final int detail = 10;

  public static final int followMsgCount = 11;

  public static final int gender = 12;

  public static final int goods = 13;

  public static final int group = 14;

  public static final int icon = 15;

  public static final int image = 16;

  public static final int isBig = 17;

  public static final int isCurrent = 18;

  public static final int journal = 19;

  public static final int likeMsgCount = 20;

  public static final int login = 21;

  public static final int message = 22;

  public static final int mood = 23;

  public static final int msg = 24;

  public static final int name = 25;

  public static final int path = 26;

  public static final int poster = 27;

  public static final int size = 28;

  public static final int starCount = 29;

  public static final int stuff = 30;

  public static final int systemMsgCount = 31;

  public static final int tab = 32;

  public static final int tabInfo = 33;

  /**
   * The largest id, 34, so the named properties fill the range 1 to 34 with no gaps.
   */
  public static final int user = 34;
}
