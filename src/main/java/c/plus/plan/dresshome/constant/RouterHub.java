/*
 * Defines the route path strings for screens and panels, and the argument keys passed between
 * them. Paths are grouped by their first segment: /activity for activities, /fragment for
 * fragments, and /journal for the journal editor's tabs and bottom panels. Deeper segments name
 * sub-panels under a parent path, for example /journal/bottom/paint/size under
 * /journal/bottom/paint. All path values here are distinct, so each string points at one
 * destination.
 */
package c.plus.plan.dresshome.constant;

public class RouterHub {

    /**
     * Activity跳转
     */
    public static final String ACTIVITY_MAIN = "/activity/main";
    /**
     * Activity paths nest related screens under a shared segment, e.g. /activity/user/info,
     * /activity/user/following and /activity/user/followed all sit under /activity/user.
     */
    public static final String ACTIVITY_USER_INFO = "/activity/user/info";
    public static final String ACTIVITY_MESSAGE = "/activity/message";
    public static final String ACTIVITY_MESSAGE_LIST = "/activity/message/list";
    public static final String ACTIVITY_USER_FOLLOWING = "/activity/user/following";
    public static final String ACTIVITY_USER_FOLLOWED = "/activity/user/followed";
    public static final String ACTIVITY_JOURNAL = "/activity/journal";
    public static final String ACTIVITY_JOURNAL_DRAFT = "/activity/journal/draft";
    public static final String ACTIVITY_IMAGE_CUT = "/activity/image/cut";
    public static final String ACTIVITY_IMAGE_FILTER = "/activity/image/filter";
    public static final String ACTIVITY_IMAGE_SELECT = "/activity/image/select";
    public static final String ACTIVITY_GENDER = "/activity/gender";
    public static final String ACTIVITY_CUT = "/activity/cut";
    public static final String ACTIVITY_AVATAR = "/activity/avatar";
    /**
     * The house detail and house message paths both extend /activity/house; there is no separate
     * path for /activity/house alone.
     */
    public static final String ACTIVITY_HOUSE_DETAIL = "/activity/house/detail";
    public static final String ACTIVITY_HOUSE_MESSAGE = "/activity/house/message";
    public static final String ACTIVITY_COMPLAINT = "/activity/complaint";
    public static final String ACTIVITY_BLOG_DETAIL = "/activity/blog/detail";
    public static final String ACTIVITY_GOODS = "/activity/goods";
    /**
     * Extends the ACTIVITY_GOODS path by one segment, following the same parent/child pattern used
     * for the message and journal screens.
     */
    public static final String ACTIVITY_GOODS_DETAIL = "/activity/goods/detail";
    public static final String ACTIVITY_PROFILE = "/activity/profile";
    public static final String ACTIVITY_TEMPLATE = "/activity/template";
    public static final String ACTIVITY_SETTING = "/activity/setting";
    public static final String ACTIVITY_BOOK_EDIT = "/activity/book/edit";

    /**
     * 传递的参数
     */
    public static final String EXTRA_UID = "userId";
    /**
     * Argument keys come in two styles: dotted extra.* keys and bare names such as userId and
     * blogId. Sender and receiver must use the same constant, because the value is matched by its
     * exact string.
     */
    public static final String EXTRA_GROUP = "extra.group";
    public static final String EXTRA_GROUP_TYPE_NAME = "extra.group.type.name";
    public static final String EXTRA_DATA = "extra.data";
    public static final String EXTRA_BLOG_ID = "blogId";
    public static final String EXTRA_GOODS = "extra.goods";
    public static final String EXTRA_STRUCTURE = "extra.structure";
    public static final String EXTRA_FEEDBACK = "extra.feedback";

    /**
     * Fragment跳转
     */
    public static final String FRAGMENT_NEW_ADD = "/fragment/no/page/add";
    /**
     * Fragment paths sit under /fragment. FRAGMENT_NEW_ADD's value, /fragment/no/page/add, does
     * not mirror its constant name, so refer to it through the constant rather than rebuilding the
     * string.
     */
    public static final String FRAGMENT_USER_INFO = "/fragment/user/info";
    public static final String FRAGMENT_HOUSE = "/fragment/house";
    public static final String FRAGMENT_SHOP = "/fragment/shop";
    public static final String FRAGMENT_BLOG = "/fragment/blog";
    public static final String FRAGMENT_USER_JOURNAL = "/fragment/user/journal";
    public static final String FRAGMENT_USER_BOOK = "/fragment/user/book";
    public static final String FRAGMENT_USER_LIKE = "/fragment/user/like";
    public static final String FRAGMENT_TEMPLATE = "/fragment/template";


    /**
     * 日志跳转
     */
    public static final String JOURNAL_BOTTOM_PAINT_PATH = "/journal/bottom/paint/path";
    /**
     * Text sub-panel paths extend /journal/bottom/text, the JOURNAL_BOTTOM_TEXT value defined
     * further down.
     */
    public static final String JOURNAL_BOTTOM_TEXT_FONT = "/journal/bottom/text/font";
    public static final String JOURNAL_BOTTOM_TEXT_ALIGN = "/journal/bottom/text/align";
    /**
     * Extends the background panel path /journal/bottom/bg with a camera segment.
     */
    public static final String JOURNAL_BOTTOM_BG_CAMERA = "/journal/bottom/bg/camera";


    /**
     * Sticker setting and history panels extend /journal/bottom/sticker, the
     * JOURNAL_BOTTOM_STICKER value.
     */
    public static final String JOURNAL_BOTTOM_STICKER_SETTING = "/journal/bottom/sticker/setting";
    public static final String JOURNAL_BOTTOM_STICKER_HISTORY = "/journal/bottom/sticker/history";

    /**
     * The eraser size path nests one level deeper than the eraser path itself, giving
     * /journal/bottom/paint/eraser/size.
     */
    public static final String JOURNAL_BOTTOM_PAINT_ERASER = "/journal/bottom/paint/eraser";
    public static final String JOURNAL_BOTTOM_PAINT_ERASER_SIZE = "/journal/bottom/paint/eraser/size";
    public static final String JOURNAL_BOTTOM_PAINT_TYPE = "/journal/bottom/paint/type";
    public static final String JOURNAL_BOTTOM_PAINT_SIZE = "/journal/bottom/paint/size";


    /**
     * The four colour-pick panels share /journal/bottom/color/pick and differ only in the last
     * segment: font, paint, shape or bg.
     */
    public static final String JOURNAL_BOTTOM_COLOR_PICK_FONT = "/journal/bottom/color/pick/font";
    public static final String JOURNAL_BOTTOM_COLOR_PICK_PAINT = "/journal/bottom/color/pick/paint";
    public static final String JOURNAL_BOTTOM_COLOR_PICK_SHAPE = "/journal/bottom/color/pick/shape";
    public static final String JOURNAL_BOTTOM_COLOR_PICK_BG = "/journal/bottom/color/pick/bg";

    /**
     * Tab paths sit under /journal/tab. Five of the six tabs have a matching bottom panel below;
     * img has none, and the shop bottom panel has no tab.
     */
    public static final String JOURNAL_TAB_IMG = "/journal/tab/img";
    public static final String JOURNAL_TAB_BG = "/journal/tab/bg";
    public static final String JOURNAL_TAB_STICKER = "/journal/tab/sticker";
    public static final String JOURNAL_TAB_SHAPE = "/journal/tab/shape";
    public static final String JOURNAL_TAB_TEXT = "/journal/tab/text";
    public static final String JOURNAL_TAB_PAINT = "/journal/tab/paint";


    /**
     * Parent bottom-panel paths, which the sub-panel paths above extend by one or more segments.
     */
    public static final String JOURNAL_BOTTOM_STICKER = "/journal/bottom/sticker";
    public static final String JOURNAL_BOTTOM_PAINT = "/journal/bottom/paint";
    public static final String JOURNAL_BOTTOM_BG = "/journal/bottom/bg";
    public static final String JOURNAL_BOTTOM_SHAPE = "/journal/bottom/shape";
    public static final String JOURNAL_BOTTOM_TEXT = "/journal/bottom/text";
    public static final String JOURNAL_BOTTOM_SHOP = "/journal/bottom/shop";


}
