/*
 * Maps the app's data-binding layouts to their generated binding classes and back. getDataBinder
 * turns an Android layout resource id into a dense internal id from 1 to 62 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the expected "layout/<name>_0"
 * string, and hands off to one of two switch methods, chosen by groups of 50 ids. getLayoutId runs
 * the other way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString
 * turns binding variable ids into names through InnerBrLookup. collectDependencies returns the
 * mappers of three other modules, so layouts this table does not know can be resolved there.
 */
package c.plus.plan.dresshome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.databinding.ActivityAvatarBindingImpl;
import c.plus.plan.dresshome.databinding.ActivityBlogDetailBindingImpl;
import c.plus.plan.dresshome.databinding.ActivityBookEditBindingImpl;
import c.plus.plan.dresshome.databinding.ActivityComplaintBindingImpl;
import c.plus.plan.dresshome.databinding.ActivityGoodsDetailBindingImpl;
import c.plus.plan.dresshome.databinding.ActivityHouseDetailBindingImpl;
import c.plus.plan.dresshome.databinding.ActivityJournalDraftBindingImpl;
import c.plus.plan.dresshome.databinding.ActivityMessageBindingImpl;
import c.plus.plan.dresshome.databinding.ActivityProfileBindingImpl;
import c.plus.plan.dresshome.databinding.ActivityUserFollowedBindingImpl;
import c.plus.plan.dresshome.databinding.ActivityUserFollowingBindingImpl;
import c.plus.plan.dresshome.databinding.BottomDialogBindingImpl;
import c.plus.plan.dresshome.databinding.DialogBookNameBindingImpl;
import c.plus.plan.dresshome.databinding.DialogHouseShareBindingImpl;
import c.plus.plan.dresshome.databinding.DialogPrivacyProtocolBindingImpl;
import c.plus.plan.dresshome.databinding.FloatSizeViewBindingImpl;
import c.plus.plan.dresshome.databinding.FragmentHouseBindingImpl;
import c.plus.plan.dresshome.databinding.FragmentHouseEditBindingImpl;
import c.plus.plan.dresshome.databinding.FragmentMoodBindingImpl;
import c.plus.plan.dresshome.databinding.FragmentMoodMessageBindingImpl;
import c.plus.plan.dresshome.databinding.FragmentUserInfoBindingImpl;
import c.plus.plan.dresshome.databinding.ItemAvatarGroupBindingImpl;
import c.plus.plan.dresshome.databinding.ItemBlogBindingImpl;
import c.plus.plan.dresshome.databinding.ItemBlogCommentBindingImpl;
import c.plus.plan.dresshome.databinding.ItemBlogGroupBindingImpl;
import c.plus.plan.dresshome.databinding.ItemBookBindingImpl;
import c.plus.plan.dresshome.databinding.ItemBookPosterBindingImpl;
import c.plus.plan.dresshome.databinding.ItemBottomListBindingImpl;
import c.plus.plan.dresshome.databinding.ItemCollectBindingImpl;
import c.plus.plan.dresshome.databinding.ItemGenderBindingImpl;
import c.plus.plan.dresshome.databinding.ItemGoodsBigBindingImpl;
import c.plus.plan.dresshome.databinding.ItemGoodsBindingImpl;
import c.plus.plan.dresshome.databinding.ItemHouseGroupBindingImpl;
import c.plus.plan.dresshome.databinding.ItemHouseMessageBindingImpl;
import c.plus.plan.dresshome.databinding.ItemImageEditBindingImpl;
import c.plus.plan.dresshome.databinding.ItemJournalBindingImpl;
import c.plus.plan.dresshome.databinding.ItemJournalBottomBindingImpl;
import c.plus.plan.dresshome.databinding.ItemJournalTabBindingImpl;
import c.plus.plan.dresshome.databinding.ItemMainTabBindingImpl;
import c.plus.plan.dresshome.databinding.ItemMessageBindingImpl;
import c.plus.plan.dresshome.databinding.ItemMessageStuffBindingImpl;
import c.plus.plan.dresshome.databinding.ItemMoodMessageBindingImpl;
import c.plus.plan.dresshome.databinding.ItemMoodStuffBindingImpl;
import c.plus.plan.dresshome.databinding.ItemPhotoFrameBindingImpl;
import c.plus.plan.dresshome.databinding.ItemShareViewBindingImpl;
import c.plus.plan.dresshome.databinding.ItemShopGroupBindingImpl;
import c.plus.plan.dresshome.databinding.ItemStickerGroupBindingImpl;
import c.plus.plan.dresshome.databinding.ItemStickerPaintGroupBindingImpl;
import c.plus.plan.dresshome.databinding.ItemStickerStuffBindingImpl;
import c.plus.plan.dresshome.databinding.ItemStuffBigBindingImpl;
import c.plus.plan.dresshome.databinding.ItemStuffBindingImpl;
import c.plus.plan.dresshome.databinding.ItemSystemMessageBindingImpl;
import c.plus.plan.dresshome.databinding.ItemTabBindingImpl;
import c.plus.plan.dresshome.databinding.ItemTemplateBindingImpl;
import c.plus.plan.dresshome.databinding.ItemTemplateDraftBindingImpl;
import c.plus.plan.dresshome.databinding.ItemTemplateTabBindingImpl;
import c.plus.plan.dresshome.databinding.ItemTextFontBindingImpl;
import c.plus.plan.dresshome.databinding.ItemUserBindingImpl;
import c.plus.plan.dresshome.databinding.ItemUserBookBindingImpl;
import c.plus.plan.dresshome.databinding.ItemUserTabBindingImpl;
import c.plus.plan.dresshome.databinding.SizeViewBindingImpl;
import c.plus.plan.dresshome.databinding.StarCountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree entry for entry: the internal-id constants, INTERNAL_LAYOUT_ID_LOOKUP,
 * and the tag strings used both in the switch cases and in InnerLayoutIdLookup. Adding or renaming
 * a layout means touching all of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder therefore reads 0 as "not a layout of this module", and no real layout may use
   * it.
   */
  private static final int LAYOUT__STARCOUNT = 1;

  private static final int LAYOUT_ACTIVITYAVATAR = 2;

  private static final int LAYOUT_ACTIVITYBLOGDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBOOKEDIT = 4;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 5;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 6;

  private static final int LAYOUT_ACTIVITYHOUSEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYJOURNALDRAFT = 8;

  private static final int LAYOUT_ACTIVITYMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYUSERFOLLOWED = 11;

  private static final int LAYOUT_ACTIVITYUSERFOLLOWING = 12;

  private static final int LAYOUT_BOTTOMDIALOG = 13;

  private static final int LAYOUT_DIALOGBOOKNAME = 14;

  private static final int LAYOUT_DIALOGHOUSESHARE = 15;

  private static final int LAYOUT_DIALOGPRIVACYPROTOCOL = 16;

  private static final int LAYOUT_FLOATSIZEVIEW = 17;

  private static final int LAYOUT_FRAGMENTHOUSE = 18;

  private static final int LAYOUT_FRAGMENTHOUSEEDIT = 19;

  private static final int LAYOUT_FRAGMENTMOOD = 20;

  private static final int LAYOUT_FRAGMENTMOODMESSAGE = 21;

  private static final int LAYOUT_FRAGMENTUSERINFO = 22;

  private static final int LAYOUT_ITEMAVATARGROUP = 23;

  private static final int LAYOUT_ITEMBLOG = 24;

  private static final int LAYOUT_ITEMBLOGCOMMENT = 25;

  private static final int LAYOUT_ITEMBLOGGROUP = 26;

  private static final int LAYOUT_ITEMBOOK = 27;

  private static final int LAYOUT_ITEMBOOKPOSTER = 28;

  private static final int LAYOUT_ITEMBOTTOMLIST = 29;

  private static final int LAYOUT_ITEMCOLLECT = 30;

  private static final int LAYOUT_ITEMGENDER = 31;

  private static final int LAYOUT_ITEMGOODS = 32;

  private static final int LAYOUT_ITEMGOODSBIG = 33;

  private static final int LAYOUT_ITEMHOUSEGROUP = 34;

  private static final int LAYOUT_ITEMHOUSEMESSAGE = 35;

  private static final int LAYOUT_ITEMIMAGEEDIT = 36;

  private static final int LAYOUT_ITEMJOURNAL = 37;

  private static final int LAYOUT_ITEMJOURNALBOTTOM = 38;

  private static final int LAYOUT_ITEMJOURNALTAB = 39;

  private static final int LAYOUT_ITEMMAINTAB = 40;

  private static final int LAYOUT_ITEMMESSAGE = 41;

  private static final int LAYOUT_ITEMMESSAGESTUFF = 42;

  private static final int LAYOUT_ITEMMOODMESSAGE = 43;

  private static final int LAYOUT_ITEMMOODSTUFF = 44;

  private static final int LAYOUT_ITEMPHOTOFRAME = 45;

  private static final int LAYOUT_ITEMSHAREVIEW = 46;

  private static final int LAYOUT_ITEMSHOPGROUP = 47;

  private static final int LAYOUT_ITEMSTICKERGROUP = 48;

  private static final int LAYOUT_ITEMSTICKERPAINTGROUP = 49;

  /**
   * Id 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Moving a
   * constant across this boundary means moving its case into the other switch method as well.
   */
  private static final int LAYOUT_ITEMSTICKERSTUFF = 50;

  /**
   * Id 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Ids 51
   * to 62 all share that group.
   */
  private static final int LAYOUT_ITEMSTUFF = 51;

  private static final int LAYOUT_ITEMSTUFFBIG = 52;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 53;

  private static final int LAYOUT_ITEMTAB = 54;

  private static final int LAYOUT_ITEMTEMPLATE = 55;

  private static final int LAYOUT_ITEMTEMPLATEDRAFT = 56;

  private static final int LAYOUT_ITEMTEMPLATETAB = 57;

  private static final int LAYOUT_ITEMTEXTFONT = 58;

  private static final int LAYOUT_ITEMUSER = 59;

  private static final int LAYOUT_ITEMUSERBOOK = 60;

  private static final int LAYOUT_ITEMUSERTAB = 61;

  /**
   * Highest internal id; the ids run 1 to 62 with no gaps. A new layout would get 63, which still
   * falls in group 1 ((63 - 1) / 50 = 1). Ids from 101 on would give group 2, and getDataBinder
   * has no case for that group, so it would return null.
   */
  private static final int LAYOUT_SIZEVIEW = 62;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The 62 is only the
   * initial capacity. SparseIntArray keeps its keys sorted and finds them by binary search, so
   * lookups do not box ints.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Filled once when the class is initialised and read by getDataBinder in both overloads. The
    // order of the puts does not matter, because SparseIntArray sorts keys on insert. Each
    // resource id must appear once; a second put for the same key would overwrite the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout._star_count, LAYOUT__STARCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_avatar, LAYOUT_ACTIVITYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_blog_detail, LAYOUT_ACTIVITYBLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_book_edit, LAYOUT_ACTIVITYBOOKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_house_detail, LAYOUT_ACTIVITYHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_journal_draft, LAYOUT_ACTIVITYJOURNALDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_user_followed, LAYOUT_ACTIVITYUSERFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.activity_user_following, LAYOUT_ACTIVITYUSERFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.bottom_dialog, LAYOUT_BOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.dialog_book_name, LAYOUT_DIALOGBOOKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.dialog_house_share, LAYOUT_DIALOGHOUSESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.dialog_privacy_protocol, LAYOUT_DIALOGPRIVACYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.float_size_view, LAYOUT_FLOATSIZEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.fragment_house, LAYOUT_FRAGMENTHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.fragment_house_edit, LAYOUT_FRAGMENTHOUSEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.fragment_mood, LAYOUT_FRAGMENTMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.fragment_mood_message, LAYOUT_FRAGMENTMOODMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_avatar_group, LAYOUT_ITEMAVATARGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_blog, LAYOUT_ITEMBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_blog_comment, LAYOUT_ITEMBLOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_blog_group, LAYOUT_ITEMBLOGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_book_poster, LAYOUT_ITEMBOOKPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_bottom_list, LAYOUT_ITEMBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_gender, LAYOUT_ITEMGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_goods_big, LAYOUT_ITEMGOODSBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_house_group, LAYOUT_ITEMHOUSEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_house_message, LAYOUT_ITEMHOUSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_image_edit, LAYOUT_ITEMIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_journal, LAYOUT_ITEMJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_journal_bottom, LAYOUT_ITEMJOURNALBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_journal_tab, LAYOUT_ITEMJOURNALTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_main_tab, LAYOUT_ITEMMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_message_stuff, LAYOUT_ITEMMESSAGESTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_mood_message, LAYOUT_ITEMMOODMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_mood_stuff, LAYOUT_ITEMMOODSTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_photo_frame, LAYOUT_ITEMPHOTOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_share_view, LAYOUT_ITEMSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_shop_group, LAYOUT_ITEMSHOPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_sticker_group, LAYOUT_ITEMSTICKERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_sticker_paint_group, LAYOUT_ITEMSTICKERPAINTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_sticker_stuff, LAYOUT_ITEMSTICKERSTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_stuff, LAYOUT_ITEMSTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_stuff_big, LAYOUT_ITEMSTUFFBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_template_draft, LAYOUT_ITEMTEMPLATEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_template_tab, LAYOUT_ITEMTEMPLATETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_text_font, LAYOUT_ITEMTEXTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_user_book, LAYOUT_ITEMUSERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.item_user_tab, LAYOUT_ITEMUSERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(c.plus.plan.dresshome.R.layout.size_view, LAYOUT_SIZEVIEW);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts only the exact tag
   * "layout/<name>_0" for its layout. Any other non-null tag raises IllegalArgumentException
   * naming the layout and the tag it received, so a view inflated from the wrong layout fails at
   * once instead of binding the wrong fields.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: the internal id for R.layout._star_count is 1, so a view tagged
      // "layout/_star_count_0" yields a new StarCountBindingImpl wrapping that view and component.
      case  LAYOUT__STARCOUNT: {
        // The literal is the receiver of equals, so a null tag would simply compare false rather
        // than throw NullPointerException; getDataBinder rejects null tags before calling here in
        // any case.
        if ("layout/_star_count_0".equals(tag)) {
          return new StarCountBindingImpl(component, view);
        }
        // A mismatched tag ends here rather than falling through to the next case. This block
        // holds the only path out of the case that does not return a binding.
        throw new IllegalArgumentException("The tag for _star_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVATAR: {
        if ("layout/activity_avatar_0".equals(tag)) {
          return new ActivityAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOGDETAIL: {
        if ("layout/activity_blog_detail_0".equals(tag)) {
          return new ActivityBlogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blog_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKEDIT: {
        if ("layout/activity_book_edit_0".equals(tag)) {
          return new ActivityBookEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEDETAIL: {
        if ("layout/activity_house_detail_0".equals(tag)) {
          return new ActivityHouseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNALDRAFT: {
        if ("layout/activity_journal_draft_0".equals(tag)) {
          return new ActivityJournalDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERFOLLOWED: {
        if ("layout/activity_user_followed_0".equals(tag)) {
          return new ActivityUserFollowedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_followed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERFOLLOWING: {
        if ("layout/activity_user_following_0".equals(tag)) {
          return new ActivityUserFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_following is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOG: {
        if ("layout/bottom_dialog_0".equals(tag)) {
          return new BottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKNAME: {
        if ("layout/dialog_book_name_0".equals(tag)) {
          return new DialogBookNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOUSESHARE: {
        if ("layout/dialog_house_share_0".equals(tag)) {
          return new DialogHouseShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_house_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYPROTOCOL: {
        if ("layout/dialog_privacy_protocol_0".equals(tag)) {
          return new DialogPrivacyProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATSIZEVIEW: {
        if ("layout/float_size_view_0".equals(tag)) {
          return new FloatSizeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_size_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSE: {
        if ("layout/fragment_house_0".equals(tag)) {
          return new FragmentHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEEDIT: {
        if ("layout/fragment_house_edit_0".equals(tag)) {
          return new FragmentHouseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOOD: {
        if ("layout/fragment_mood_0".equals(tag)) {
          return new FragmentMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOODMESSAGE: {
        if ("layout/fragment_mood_message_0".equals(tag)) {
          return new FragmentMoodMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mood_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVATARGROUP: {
        if ("layout/item_avatar_group_0".equals(tag)) {
          return new ItemAvatarGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOG: {
        if ("layout/item_blog_0".equals(tag)) {
          return new ItemBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOGCOMMENT: {
        if ("layout/item_blog_comment_0".equals(tag)) {
          return new ItemBlogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOGGROUP: {
        if ("layout/item_blog_group_0".equals(tag)) {
          return new ItemBlogGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOK: {
        if ("layout/item_book_0".equals(tag)) {
          return new ItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKPOSTER: {
        if ("layout/item_book_poster_0".equals(tag)) {
          return new ItemBookPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMLIST: {
        if ("layout/item_bottom_list_0".equals(tag)) {
          return new ItemBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECT: {
        if ("layout/item_collect_0".equals(tag)) {
          return new ItemCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENDER: {
        if ("layout/item_gender_0".equals(tag)) {
          return new ItemGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODS: {
        if ("layout/item_goods_0".equals(tag)) {
          return new ItemGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSBIG: {
        if ("layout/item_goods_big_0".equals(tag)) {
          return new ItemGoodsBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEGROUP: {
        if ("layout/item_house_group_0".equals(tag)) {
          return new ItemHouseGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEMESSAGE: {
        if ("layout/item_house_message_0".equals(tag)) {
          return new ItemHouseMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEEDIT: {
        if ("layout/item_image_edit_0".equals(tag)) {
          return new ItemImageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNAL: {
        if ("layout/item_journal_0".equals(tag)) {
          return new ItemJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALBOTTOM: {
        if ("layout/item_journal_bottom_0".equals(tag)) {
          return new ItemJournalBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALTAB: {
        if ("layout/item_journal_tab_0".equals(tag)) {
          return new ItemJournalTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTAB: {
        if ("layout/item_main_tab_0".equals(tag)) {
          return new ItemMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESTUFF: {
        if ("layout/item_message_stuff_0".equals(tag)) {
          return new ItemMessageStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_stuff is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOODMESSAGE: {
        if ("layout/item_mood_message_0".equals(tag)) {
          return new ItemMoodMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mood_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOODSTUFF: {
        if ("layout/item_mood_stuff_0".equals(tag)) {
          return new ItemMoodStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mood_stuff is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOFRAME: {
        if ("layout/item_photo_frame_0".equals(tag)) {
          return new ItemPhotoFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREVIEW: {
        if ("layout/item_share_view_0".equals(tag)) {
          return new ItemShareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPGROUP: {
        if ("layout/item_shop_group_0".equals(tag)) {
          return new ItemShopGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERGROUP: {
        if ("layout/item_sticker_group_0".equals(tag)) {
          return new ItemStickerGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERPAINTGROUP: {
        if ("layout/item_sticker_paint_group_0".equals(tag)) {
          return new ItemStickerPaintGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_paint_group is invalid. Received: " + tag);
      }
      // Last case of this group (internal id 50); ids 51 and up are never routed here by
      // getDataBinder.
      case  LAYOUT_ITEMSTICKERSTUFF: {
        if ("layout/item_sticker_stuff_0".equals(tag)) {
          return new ItemStickerStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_stuff is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId without a case here. getDataBinder sends only ids 1 to 50 to
    // this method, and each of those has a case, so calls from there return or throw above.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 62, with the same tag rule and the same
   * IllegalArgumentException on a mismatch as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: the item_stuff resource id maps to internal id 51, and (51 - 1) / 50 = 1 routes
      // it here. With tag "layout/item_stuff_0" the result is a new ItemStuffBindingImpl.
      case  LAYOUT_ITEMSTUFF: {
        if ("layout/item_stuff_0".equals(tag)) {
          return new ItemStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stuff is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUFFBIG: {
        if ("layout/item_stuff_big_0".equals(tag)) {
          return new ItemStuffBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stuff_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMESSAGE: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new ItemSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAB: {
        if ("layout/item_tab_0".equals(tag)) {
          return new ItemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATE: {
        if ("layout/item_template_0".equals(tag)) {
          return new ItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEDRAFT: {
        if ("layout/item_template_draft_0".equals(tag)) {
          return new ItemTemplateDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATETAB: {
        if ("layout/item_template_tab_0".equals(tag)) {
          return new ItemTemplateTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTFONT: {
        if ("layout/item_text_font_0".equals(tag)) {
          return new ItemTextFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBOOK: {
        if ("layout/item_user_book_0".equals(tag)) {
          return new ItemUserBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTAB: {
        if ("layout/item_user_tab_0".equals(tag)) {
          return new ItemUserTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_tab is invalid. Received: " + tag);
      }
      // Internal id 62, the highest in use: (62 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_SIZEVIEW: {
        if ("layout/size_view_0".equals(tag)) {
          return new SizeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_view is invalid. Received: " + tag);
      }
    }
    // Null for ids outside 51 to 62. getDataBinder routes only those ids here, so it does not see
    // this result.
    return null;
  }

  /**
   * Resolves a single-root layout. The view must be non-null, because getTag is called on it once
   * the layout id is known; a layout id from another module skips the view entirely.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids give 0 from SparseIntArray.get. That includes layouts owned by the
    // modules in collectDependencies, so for them the method falls through to return null without
    // inspecting the view.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag carries the layout variant name with a "_0" suffix. It is checked before any
      // binding object is created, so a wrong tag produces no partial binding.
      Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root view has no tag is treated as an error rather than as "unknown
        // layout", which would be the null result.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the switch method. Examples: internal id 1 gives 0 / 50 = 0,
      // internal id 50 gives 49 / 50 = 0, internal id 51 gives 50 / 50 = 1, and internal id 62
      // gives 61 / 50 = 1.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id. It is the result both for ids
    // missing from INTERNAL_LAYOUT_ID_LOOKUP and for any group value other than 0 or 1.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array yields null before
   * the layout id is even looked up.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view overload.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is checked, and a missing tag throws for a known layout. No
      // layout in this table is turned into a binding here, so a known id with a tagged first view
      // still returns null below.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    // Exact string match on the tag. Example: "layout/item_tab_0" returns R.layout.item_tab, while
    // "layout/item_tab_1" or "item_tab" returns null and therefore 0. The unboxing in the next
    // line is guarded by the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Ids 0 to 34 are filled: for example,
    // 34 gives "user" and 0 gives "_all", while 35 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 3 is only the initial capacity, matching the three adds. A fresh list and fresh mapper
    // instances are built on every call, so the caller owns the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Order of the list is base adapters, then the common module, then the crop module. Any code
    // that walks the list in order will try them in that sequence.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new c.plus.plan.common.DataBinderMapperImpl());
    result.add(new c.plus.plan.crop.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id names. Under Java's class initialisation rules its table is
   * built only when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * 35 is the initial capacity and equals the number of entries, ids 0 through 34. The ids are
     * dense and sorted, so each put appends at the end of the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is the name "_all", listed first. The named variables follow from 1 in alphabetical
      // order, which is how each later id relates to its neighbours.
      sKeys.put(0, "_all");
      sKeys.put(1, "blog");
      sKeys.put(2, "book");
      sKeys.put(3, "collect");
      sKeys.put(4, "comment");
      sKeys.put(5, "commentMsgCount");
      sKeys.put(6, "count");
      sKeys.put(7, "countView");
      sKeys.put(8, "current");
      sKeys.put(9, "data");
      sKeys.put(10, "detail");
      sKeys.put(11, "followMsgCount");
      sKeys.put(12, "gender");
      sKeys.put(13, "goods");
      sKeys.put(14, "group");
      sKeys.put(15, "icon");
      sKeys.put(16, "image");
      sKeys.put(17, "isBig");
      sKeys.put(18, "isCurrent");
      sKeys.put(19, "journal");
      sKeys.put(20, "likeMsgCount");
      sKeys.put(21, "login");
      sKeys.put(22, "message");
      sKeys.put(23, "mood");
      sKeys.put(24, "msg");
      sKeys.put(25, "name");
      sKeys.put(26, "path");
      sKeys.put(27, "poster");
      sKeys.put(28, "size");
      sKeys.put(29, "starCount");
      sKeys.put(30, "stuff");
      sKeys.put(31, "systemMsgCount");
      sKeys.put(32, "tab");
      sKeys.put(33, "tabInfo");
      // Highest variable id in use. A new variable placed after this would take id 35, and the
      // initial capacity above would then no longer cover every entry.
      sKeys.put(34, "user");
    }
  }

  /**
   * Inverse of the tag checks in the switch methods: each key is exactly the string a case
   * compares against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
   * that case. A tag spelled differently here than in its case would make getLayoutId and
   * getDataBinder disagree. Like InnerBrLookup, it is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 62, HashMap rounds its table up to 64 buckets. At the default
     * load factor of 0.75 the threshold is 48, so filling all 62 entries triggers one resize to
     * 128 buckets during static initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Every key ends in "_0", the suffix the switch cases require. Keys are unique strings, so
      // each layout has exactly one tag entry here.
      sKeys.put("layout/_star_count_0", c.plus.plan.dresshome.R.layout._star_count);
      sKeys.put("layout/activity_avatar_0", c.plus.plan.dresshome.R.layout.activity_avatar);
      sKeys.put("layout/activity_blog_detail_0", c.plus.plan.dresshome.R.layout.activity_blog_detail);
      sKeys.put("layout/activity_book_edit_0", c.plus.plan.dresshome.R.layout.activity_book_edit);
      sKeys.put("layout/activity_complaint_0", c.plus.plan.dresshome.R.layout.activity_complaint);
      sKeys.put("layout/activity_goods_detail_0", c.plus.plan.dresshome.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_house_detail_0", c.plus.plan.dresshome.R.layout.activity_house_detail);
      sKeys.put("layout/activity_journal_draft_0", c.plus.plan.dresshome.R.layout.activity_journal_draft);
      sKeys.put("layout/activity_message_0", c.plus.plan.dresshome.R.layout.activity_message);
      sKeys.put("layout/activity_profile_0", c.plus.plan.dresshome.R.layout.activity_profile);
      sKeys.put("layout/activity_user_followed_0", c.plus.plan.dresshome.R.layout.activity_user_followed);
      sKeys.put("layout/activity_user_following_0", c.plus.plan.dresshome.R.layout.activity_user_following);
      sKeys.put("layout/bottom_dialog_0", c.plus.plan.dresshome.R.layout.bottom_dialog);
      sKeys.put("layout/dialog_book_name_0", c.plus.plan.dresshome.R.layout.dialog_book_name);
      sKeys.put("layout/dialog_house_share_0", c.plus.plan.dresshome.R.layout.dialog_house_share);
      sKeys.put("layout/dialog_privacy_protocol_0", c.plus.plan.dresshome.R.layout.dialog_privacy_protocol);
      sKeys.put("layout/float_size_view_0", c.plus.plan.dresshome.R.layout.float_size_view);
      sKeys.put("layout/fragment_house_0", c.plus.plan.dresshome.R.layout.fragment_house);
      sKeys.put("layout/fragment_house_edit_0", c.plus.plan.dresshome.R.layout.fragment_house_edit);
      sKeys.put("layout/fragment_mood_0", c.plus.plan.dresshome.R.layout.fragment_mood);
      sKeys.put("layout/fragment_mood_message_0", c.plus.plan.dresshome.R.layout.fragment_mood_message);
      sKeys.put("layout/fragment_user_info_0", c.plus.plan.dresshome.R.layout.fragment_user_info);
      sKeys.put("layout/item_avatar_group_0", c.plus.plan.dresshome.R.layout.item_avatar_group);
      sKeys.put("layout/item_blog_0", c.plus.plan.dresshome.R.layout.item_blog);
      sKeys.put("layout/item_blog_comment_0", c.plus.plan.dresshome.R.layout.item_blog_comment);
      sKeys.put("layout/item_blog_group_0", c.plus.plan.dresshome.R.layout.item_blog_group);
      sKeys.put("layout/item_book_0", c.plus.plan.dresshome.R.layout.item_book);
      sKeys.put("layout/item_book_poster_0", c.plus.plan.dresshome.R.layout.item_book_poster);
      sKeys.put("layout/item_bottom_list_0", c.plus.plan.dresshome.R.layout.item_bottom_list);
      sKeys.put("layout/item_collect_0", c.plus.plan.dresshome.R.layout.item_collect);
      sKeys.put("layout/item_gender_0", c.plus.plan.dresshome.R.layout.item_gender);
      sKeys.put("layout/item_goods_0", c.plus.plan.dresshome.R.layout.item_goods);
      sKeys.put("layout/item_goods_big_0", c.plus.plan.dresshome.R.layout.item_goods_big);
      sKeys.put("layout/item_house_group_0", c.plus.plan.dresshome.R.layout.item_house_group);
      sKeys.put("layout/item_house_message_0", c.plus.plan.dresshome.R.layout.item_house_message);
      sKeys.put("layout/item_image_edit_0", c.plus.plan.dresshome.R.layout.item_image_edit);
      sKeys.put("layout/item_journal_0", c.plus.plan.dresshome.R.layout.item_journal);
      sKeys.put("layout/item_journal_bottom_0", c.plus.plan.dresshome.R.layout.item_journal_bottom);
      sKeys.put("layout/item_journal_tab_0", c.plus.plan.dresshome.R.layout.item_journal_tab);
      sKeys.put("layout/item_main_tab_0", c.plus.plan.dresshome.R.layout.item_main_tab);
      sKeys.put("layout/item_message_0", c.plus.plan.dresshome.R.layout.item_message);
      sKeys.put("layout/item_message_stuff_0", c.plus.plan.dresshome.R.layout.item_message_stuff);
      sKeys.put("layout/item_mood_message_0", c.plus.plan.dresshome.R.layout.item_mood_message);
      sKeys.put("layout/item_mood_stuff_0", c.plus.plan.dresshome.R.layout.item_mood_stuff);
      sKeys.put("layout/item_photo_frame_0", c.plus.plan.dresshome.R.layout.item_photo_frame);
      sKeys.put("layout/item_share_view_0", c.plus.plan.dresshome.R.layout.item_share_view);
      sKeys.put("layout/item_shop_group_0", c.plus.plan.dresshome.R.layout.item_shop_group);
      sKeys.put("layout/item_sticker_group_0", c.plus.plan.dresshome.R.layout.item_sticker_group);
      sKeys.put("layout/item_sticker_paint_group_0", c.plus.plan.dresshome.R.layout.item_sticker_paint_group);
      sKeys.put("layout/item_sticker_stuff_0", c.plus.plan.dresshome.R.layout.item_sticker_stuff);
      sKeys.put("layout/item_stuff_0", c.plus.plan.dresshome.R.layout.item_stuff);
      sKeys.put("layout/item_stuff_big_0", c.plus.plan.dresshome.R.layout.item_stuff_big);
      sKeys.put("layout/item_system_message_0", c.plus.plan.dresshome.R.layout.item_system_message);
      sKeys.put("layout/item_tab_0", c.plus.plan.dresshome.R.layout.item_tab);
      sKeys.put("layout/item_template_0", c.plus.plan.dresshome.R.layout.item_template);
      sKeys.put("layout/item_template_draft_0", c.plus.plan.dresshome.R.layout.item_template_draft);
      sKeys.put("layout/item_template_tab_0", c.plus.plan.dresshome.R.layout.item_template_tab);
      sKeys.put("layout/item_text_font_0", c.plus.plan.dresshome.R.layout.item_text_font);
      sKeys.put("layout/item_user_0", c.plus.plan.dresshome.R.layout.item_user);
      sKeys.put("layout/item_user_book_0", c.plus.plan.dresshome.R.layout.item_user_book);
      sKeys.put("layout/item_user_tab_0", c.plus.plan.dresshome.R.layout.item_user_tab);
      // Last entry, pairing with LAYOUT_SIZEVIEW (internal id 62). The map therefore holds one key
      // per internal id, 62 in all.
      sKeys.put("layout/size_view_0", c.plus.plan.dresshome.R.layout.size_view);
    }
  }
}
