/*
 * Maps a weekday number from 1 to 7 onto its localized name, taken from the app's string
 * resources.
 */
package c.plus.plan.dresshome.utils;

import c.plus.plan.dresshome.R;

import com.blankj.utilcode.util.Utils;

public class DateUtils {

    /**
     * 传入 1-7
     * @return 周几
     */
    public static String getWeek(int week){
        // Any number outside 1 to 7, such as 0 or 8, matches no case, so this initial name is
        // returned unchanged and no error is raised.
        String name = "";
        switch (week){
            case 1:
                // Utils.getApp() supplies the application context, so callers need not pass a
                // Context; the text is read from the application's resources.
                name = Utils.getApp().getResources().getString(R.string.week1);
                break;
            case 2:
                name = Utils.getApp().getResources().getString(R.string.week2);
                break;
            case 3:
                name = Utils.getApp().getResources().getString(R.string.week3);
                break;
            case 4:
                name = Utils.getApp().getResources().getString(R.string.week4);
                break;
            case 5:
                name = Utils.getApp().getResources().getString(R.string.week5);
                break;
            case 6:
                name = Utils.getApp().getResources().getString(R.string.week6);
                break;
            case 7:
                name = Utils.getApp().getResources().getString(R.string.week7);
                break;
        }
        return name;
    }

}
