package c.plus.plan.dresshome.ui.entity;

import c.plus.plan.dresshome.R;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice on the gender screen: the code sent to the server as "gender" (the codes of
 * User.getGenderName: 1 man, 2 woman, 0 not told), its name, a short description and an icon.
 */
public class GenderInfo {

    private final int type;
    private final String name;
    private final String desc;
    private final int icon;

    public GenderInfo(int type, String name, String desc, int icon) {
        this.type = type;
        this.name = name;
        this.desc = desc;
        this.icon = icon;
    }

    /**
     * The three choices in the order the screen shows them. The texts are read from the app's
     * resources on each call.
     */
    public static List<GenderInfo> getInfoList() {
        List<GenderInfo> list = new ArrayList<>();
        list.add(new GenderInfo(1, Utils.getApp().getString(c.plus.plan.common.R.string.gender_man),
                Utils.getApp().getString(R.string.gender_man_desc), R.drawable.ic_gender_man));
        list.add(new GenderInfo(2, Utils.getApp().getString(c.plus.plan.common.R.string.gender_woman),
                Utils.getApp().getString(R.string.gender_woman_desc), R.drawable.ic_gender_woman));
        list.add(new GenderInfo(0, Utils.getApp().getString(c.plus.plan.common.R.string.gender_unknow),
                Utils.getApp().getString(R.string.gender_unknow_desc), R.drawable.ic_gender_unkown));
        return list;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }
}
