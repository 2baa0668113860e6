/*
 * Describes one tab or tool entry as an id, an optional title and a pair of icon resources, and
 * builds the fixed lists used for the app's tab bars and journal editor toolbars. Each static list
 * method creates a new ArrayList and resolves any titles from string resources through the
 * application context at call time. Each entry uses whichever constructor fits its role: title
 * plus icons for the main and journal tool tabs, title only for text tabs, icon only for bottom
 * toolbar buttons, and id only in getJournalBottomList. Instances are Parcelable and are written
 * and read as id, title, iconRes, iconResSelected, in that order.
 */
package c.plus.plan.dresshome.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

import c.plus.plan.dresshome.R;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class TabInfo implements Parcelable {

    /**
     * The id is either a path-like string or a plain key such as "house_all"; it is not always
     * unique within a list, as getTemplateTabList shows.
     */
    private String id;
    private String title;

    /**
     * Both icon fields stay 0 whenever the constructor that was used does not set them, because
     * int fields default to 0.
     */
    private int iconRes;
    private int iconResSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconResSelected() {
        return iconResSelected;
    }

    public void setIconResSelected(int iconResSelected) {
        this.iconResSelected = iconResSelected;
    }

    public TabInfo(String id, String title, int iconRes, int iconResSelected) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.iconResSelected = iconResSelected;
    }

    /**
     * Title-only entries keep both icons at 0.
     */
    public TabInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Icon-only entries keep a null title and an iconResSelected of 0, so anything that reads the
     * selected icon of these entries gets 0.
     */
    public TabInfo(String id, int iconRes) {
        this.id = id;
        this.iconRes = iconRes;
    }

    /**
     * Id-only entries have a null title and both icons at 0.
     */
    public TabInfo(String id) {
        this.id = id;
    }

    /**
     * Main navigation tabs in display order: house, find, add, shop, mine. Every entry passes the
     * same drawable for both states, so selecting a tab does not change its icon.
     */
    public static List<TabInfo> getMainTabList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/fragment/house", Utils.getApp().getString(R.string.tab_house),
                R.drawable.ic_tab_house, R.drawable.ic_tab_house));
        list.add(new TabInfo("/fragment/blog", Utils.getApp().getString(R.string.tab_find),
                R.drawable.ic_tab_find, R.drawable.ic_tab_find));
        // The centre add entry is given a null title and carries only its icon.
        list.add(new TabInfo("/fragment/no/page/add", null, R.drawable.ic_tab_add, R.drawable.ic_tab_add));
        list.add(new TabInfo("/fragment/shop", Utils.getApp().getString(R.string.tab_shop),
                R.drawable.ic_tab_shop, R.drawable.ic_tab_shop));
        list.add(new TabInfo("/fragment/user/info", Utils.getApp().getString(R.string.tab_mine),
                R.drawable.ic_tab_mine, R.drawable.ic_tab_mine));
        return list;
    }

    /**
     * Both entries share the id "/fragment/shop", so only their titles and positions tell them
     * apart.
     */
    public static List<TabInfo> getTemplateTabList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/fragment/shop", Utils.getApp().getString(R.string.template_tab)));
        list.add(new TabInfo("/fragment/shop", Utils.getApp().getString(R.string.template_tab_collect)));
        return list;
    }

    /**
     * These two entries use plain keys rather than paths as ids.
     */
    public static List<TabInfo> getHouseMessageTabList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("house_all",
                Utils.getApp().getString(R.string.house_message_all)));
        list.add(new TabInfo("house_following",
                Utils.getApp().getString(R.string.house_message_following)));
        return list;
    }

    /**
     * Tabs on the user page in display order: journal, book, like.
     */
    public static List<TabInfo> getUserTabList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/fragment/user/journal",
                Utils.getApp().getString(R.string.user_tab_journal)));
        list.add(new TabInfo("/fragment/user/book",
                Utils.getApp().getString(R.string.user_tab_book)));
        list.add(new TabInfo("/fragment/user/like",
                Utils.getApp().getString(R.string.user_tab_like)));
        return list;
    }

    /**
     * The six journal editor tools in order: image, text, sticker, shape, paint and background.
     * Each has a title and uses one drawable for both states.
     */
    public static List<TabInfo> getJournalTabList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/journal/tab/img",
                Utils.getApp().getString(R.string.journal_tab_img),
                R.drawable.ic_journal_tool_img, R.drawable.ic_journal_tool_img));
        list.add(new TabInfo("/journal/tab/text",
                Utils.getApp().getString(R.string.journal_tab_text),
                R.drawable.ic_journal_tool_text, R.drawable.ic_journal_tool_text));
        list.add(new TabInfo("/journal/tab/sticker",
                Utils.getApp().getString(R.string.journal_tab_sticker),
                R.drawable.ic_journal_tool_sticker, R.drawable.ic_journal_tool_sticker));
        list.add(new TabInfo("/journal/tab/shape",
                Utils.getApp().getString(R.string.journal_tab_shape),
                R.drawable.ic_journal_tool_shape, R.drawable.ic_journal_tool_shape));
        list.add(new TabInfo("/journal/tab/paint",
                Utils.getApp().getString(R.string.journal_tab_paint),
                R.drawable.ic_journal_tool_paint, R.drawable.ic_journal_tool_paint));
        list.add(new TabInfo("/journal/tab/bg",
                Utils.getApp().getString(R.string.journal_tab_bg),
                R.drawable.ic_journal_tool_bg, R.drawable.ic_journal_tool_bg));
        return list;
    }

    /**
     * Built from ids alone, so every entry has a null title and zero icons. It covers the bottom
     * panel ids, including the four color picker variants for background, font, shape and paint.
     */
    public static List<TabInfo> getJournalBottomList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/journal/bottom/sticker"));
        list.add(new TabInfo("/journal/bottom/shape"));
        list.add(new TabInfo("/journal/bottom/bg"));
        list.add(new TabInfo("/journal/bottom/color/pick/bg"));
        list.add(new TabInfo("/journal/bottom/color/pick/font"));
        list.add(new TabInfo("/journal/bottom/color/pick/shape"));
        list.add(new TabInfo("/journal/bottom/color/pick/paint"));
        list.add(new TabInfo("/journal/bottom/sticker/history"));
        list.add(new TabInfo("/journal/bottom/text"));
        list.add(new TabInfo("/journal/bottom/text/font"));
        list.add(new TabInfo("/journal/bottom/text/align"));
        list.add(new TabInfo("/journal/bottom/paint/path"));
        list.add(new TabInfo("/journal/bottom/paint/type"));
        list.add(new TabInfo("/journal/bottom/paint/size"));
        list.add(new TabInfo("/journal/bottom/paint/eraser/size"));
        return list;
    }

    /**
     * Sticker toolbar buttons: sticker, history, setting and shop. The sticker and sticker/history
     * ids also appear in getJournalBottomList.
     */
    public static List<TabInfo> getJournalBottomStickList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/journal/bottom/sticker", R.drawable.ic_journal_tool_sticker));
        list.add(new TabInfo("/journal/bottom/sticker/history", R.drawable.ic_journal_bottom_history));
        list.add(new TabInfo("/journal/bottom/sticker/setting", R.drawable.ic_journal_bottom_sticker_setting));
        list.add(new TabInfo("/journal/bottom/shop", R.drawable.ic_journal_bottom_shop));
        return list;
    }

    /**
     * The shape toolbar holds the shape picker and the shape color picker.
     */
    public static List<TabInfo> getJournalBottomShapeList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/journal/bottom/shape", R.drawable.ic_journal_tool_shape));
        list.add(new TabInfo("/journal/bottom/color/pick/shape", R.drawable.ic_journal_bottom_color_picker));
        return list;
    }

    /**
     * Background toolbar buttons: background, camera, background color picker and shop.
     */
    public static List<TabInfo> getJournalBottomBgList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/journal/bottom/bg", R.drawable.ic_journal_tool_bg));
        list.add(new TabInfo("/journal/bottom/bg/camera", R.drawable.ic_journal_bottom_camera));
        list.add(new TabInfo("/journal/bottom/color/pick/bg", R.drawable.ic_journal_bottom_color_picker));
        list.add(new TabInfo("/journal/bottom/shop", R.drawable.ic_journal_bottom_shop));
        return list;
    }

    /**
     * Text toolbar buttons: text, font, font color picker and alignment.
     */
    public static List<TabInfo> getJournalBottomTextList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/journal/bottom/text", R.drawable.ic_journal_tool_text));
        list.add(new TabInfo("/journal/bottom/text/font", R.drawable.ic_journal_bottom_text_font));
        list.add(new TabInfo("/journal/bottom/color/pick/font", R.drawable.ic_journal_bottom_color_picker));
        list.add(new TabInfo("/journal/bottom/text/align", R.drawable.ic_journal_bottom_text_align));
        return list;
    }

    /**
     * The paint toolbar switches between the pen and the eraser.
     */
    public static List<TabInfo> getJournalBottomPaintList() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/journal/bottom/paint", R.drawable.ic_journal_tool_paint));
        list.add(new TabInfo("/journal/bottom/paint/eraser", R.drawable.ic_journal_bottom_paint_eraser));
        return list;
    }

    /**
     * Sub-options shown under the pen: path, paint color picker, line type and size.
     */
    public static List<TabInfo> getJournalBottomPaintSub() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/journal/bottom/paint/path", R.drawable.ic_journal_bottom_paint_path));
        list.add(new TabInfo("/journal/bottom/color/pick/paint", R.drawable.ic_journal_bottom_color_picker));
        list.add(new TabInfo("/journal/bottom/paint/type", R.drawable.ic_journal_bottom_paint_type));
        list.add(new TabInfo("/journal/bottom/paint/size", R.drawable.ic_journal_bottom_paint_size));
        return list;
    }

    /**
     * The eraser offers only a size option, and it reuses the paint size icon.
     */
    public static List<TabInfo> getJournalBottomPaintSubEraser() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo("/journal/bottom/paint/eraser/size", R.drawable.ic_journal_bottom_paint_size));
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order has to match readFromParcel and the Parcel constructor; the two resource ids
        // travel as ints after the two strings.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.iconRes);
        dest.writeInt(this.iconResSelected);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel, reading the fields in
     * the same order.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.iconRes = source.readInt();
        this.iconResSelected = source.readInt();
    }

    protected TabInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.iconRes = in.readInt();
        this.iconResSelected = in.readInt();
    }

    /**
     * Android uses this to rebuild entries from a parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<TabInfo> CREATOR = new Parcelable.Creator<TabInfo>() {
        @Override
        public TabInfo createFromParcel(Parcel source) {
            return new TabInfo(source);
        }

        @Override
        public TabInfo[] newArray(int size) {
            return new TabInfo[size];
        }
    };
}
