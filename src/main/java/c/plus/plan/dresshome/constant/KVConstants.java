/*
 * Collects the string keys for key-value storage, one key for each kind of saved state, such as
 * privacy consent, avatar, house, shop, messages, journals and stickers. The string value, not the
 * constant's name, is what a lookup matches on. Renaming a constant is therefore harmless, but
 * editing a value means entries saved under the old string are no longer found by that key.
 */
package c.plus.plan.dresshome.constant;

public class KVConstants {

    /**
     * 用户是否已经同意隐私协议
     */
    public static final String PRIVACY_PROTOCOL = "privacy.protocol";

    /**
     * 用户的形象信息
     */
    public static final String AVATAR_INFO = "avatar.info";

    /**
     * 我的小屋中的内容
     */
    public static final String HOUSE_INFO = "house.info";
    /**
     * 我的小屋滚动条的位置
     */
    public static final String HOUSE_SCROLL_X = "house.scroll.x";
    /**
     * 商场的背景组件和形象的缓存
     */
    public static final String SHOP_INFO = "shop.info";

    /**
     * 音乐播放的状态
     */
    public static final String BGM_PLAY = "bgm.play";
    /**
     * 点击音乐
     */
    public static final String SOUND_CLICK = "sound.click";

    /**
     * Every value in this class is its constant's name in lowercase with dots in place of
     * underscores, e.g. GROUP_CODE_NAME_STUFF gives group.code.name.stuff; new keys can follow the
     * same pattern.
     */
    public static final String GROUP_LIST = "group.list";
    public static final String GROUP_CODE_NAME_STUFF = "group.code.name.stuff";
    /**
     * 商场各种形象的缓存
     */
    public static final String SHOP_GROUP_ITEMS = "shop.group.items";
    /**
     * Shares the shop prefix with SHOP_INFO and SHOP_GROUP_ITEMS but is a separate key with its
     * own value.
     */
    public static final String SHOP_TEMPLATES = "shop.templates";

    /**
     * 消息列表
     */
    public static final String MESSAGE_GROUP_LIST = "message.group.list";

    /**
     * 拾色器的结果缓存
     */
    public static final String COLOR_PICK_CACHE = "color.pick.cache";

    /**
     * 我的日记草稿箱
     */
    public static final String JOURNAL_DRAFT = "journal.draft";
    /**
     * 我的日记
     */
    public static final String MY_JOURNAL_LIST = "my.journal.list";

    /**
     * 日记合集
     */
    public static final String BOOK_LIST = "book.list";

    /**
     * 动态发送的缓存
     */
    public static final String BLOG_LIST = "blog.list";
    /**
     * 日记发送的缓存
     */
    public static final String JOURNAL_COLLECT = "journal.collect";

    /**
     * 用户赞过的日记
     */
    public static final String MY_LIKE_BLOG_LIST = "my.like.blog.list";
    /**
     * 日志公共区标签选择
     */
    public static final String BLOG_GROUP_LIST = "blog.group.list";

    /**
     * 贴纸和制造大师的缓存
     */
    public static final String STICKER_STUFF_CACHE = "sticker.stuff.cache";

}
