/*
 * Binds one Message to a list row: avatar, nickname, event brief, content, production image and a
 * follow button whose look depends on whether the acting user is a friend. setMessage stores the
 * value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock, derives every display value in one block, then writes all
 * the views together. A null message, actionUser or production falls back to null strings and
 * false flags instead of throwing.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Message;

public class ItemMessageBindingImpl extends ItemMessageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The initial -1 is replaced by 0x2 in the constructor's invalidateAll, so the first pass still
   * fills every view.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout container;

  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView avatar;

  @NonNull
  private final android.widget.TextView eventBrief;

  @NonNull
  private final android.widget.TextView content;

  @NonNull
  private final android.widget.ImageView image;

  @NonNull
  private final android.widget.TextView nickname;

  public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 7 views: 0 is the container, 1 avatar, 2 nickname, 3 eventBrief, 4
    // content, 5 image and 6 follow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // follow goes to the base constructor, which makes it public; every other view is assigned
    // below as a private field.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[6]
        );
    this.follow.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.avatar = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.avatar.setTag(null);
    this.eventBrief = (android.widget.TextView) bindings[3];
    this.eventBrief.setTag(null);
    this.content = (android.widget.TextView) bindings[4];
    this.content.setTag(null);
    this.image = (android.widget.ImageView) bindings[5];
    this.image.setTag(null);
    this.nickname = (android.widget.TextView) bindings[2];
    this.nickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 makes the next pass recompute and rewrite every view without a new Message.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 22 = message
    if (22 == variableId) {
      setMessage((Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable Message Message) {
    this.mMessage = Message;
    synchronized(this) {
      // OR-ing keeps any pending invalidate bit; either bit matches mask 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a setMessage call made during the pass schedule
      // another pass instead of losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    c.plus.plan.dresshome.entity.Message.Production messageProduction = null;
    boolean messageMyFollowed = false;
    int messageMyFollowedViewVISIBLEViewGONE = 0;
    java.lang.String messageContent = null;
    java.lang.String messageProductionImage = null;
    boolean messageProductionImageEmpty = false;
    java.lang.String messageActionUserAvatar = null;
    java.lang.String messageActionUserNickname = null;
    java.lang.String messageEventBrief = null;
    boolean messageActionUserIsFriend = false;
    c.plus.plan.common.entity.User messageActionUser = null;
    android.graphics.drawable.Drawable followDrawableLeft = null;
    java.lang.String followText = null;
    android.graphics.drawable.Drawable followBackground = null;
    int followTextColor = 0;
    boolean messageContentEmpty = false;
    Message message = mMessage;
    int contentVisibility = 0;
    int imageVisibility = 0;

    // With a single variable, either dirty bit means every derived value below is recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



          // read (message)?.production
          messageProduction = (message != null) ? message.getProduction() : null;
          // read (message)?.actionUser
          messageActionUser = (message != null) ? message.getActionUser() : null;
          // read (message)?.myFollowed
          messageMyFollowed = (message != null) ? message.isMyFollowed() : false;
          // read (message)?.eventBrief
          messageEventBrief = (message != null) ? message.getEventBrief() : null;
          // read (message)?.content
          messageContent = (message != null) ? message.getContent() : null;
      // myFollowed controls only whether follow is shown, VISIBLE when true and GONE otherwise,
      // separately from the friend state that styles it.
      if((dirtyFlags & 0x3L) != 0) {
        if(messageMyFollowed) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }
          // read (message.production)?.image
          messageProductionImage = (messageProduction != null) ? messageProduction.getImage() : null;


          // read (message.actionUser)?.avatar
          messageActionUserAvatar = (messageActionUser != null) ? messageActionUser.getAvatar() : null;
          // read (message.actionUser)?.isFriend
          messageActionUserIsFriend = (messageActionUser != null) ? messageActionUser.isFriend() : false;
          // read (message.actionUser)?.nickname
          messageActionUserNickname = (messageActionUser != null) ? messageActionUser.getNickname() : null;
      // isFriend selects four follow properties at once; a friend gets the empty left drawable,
      // friend text, a gray background and gray text. Anyone else, including a missing actionUser,
      // gets ic_add, follow text, a purple background and pink_10 text.
      if((dirtyFlags & 0x3L) != 0) {
        if(messageActionUserIsFriend) {
                dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
        }
        else {
                dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
        }
      }
          // read message.myFollowed ? View.VISIBLE : View.GONE
          messageMyFollowedViewVISIBLEViewGONE = ((messageMyFollowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


          // read TextUtils.isEmpty(message.content)
          messageContentEmpty = android.text.TextUtils.isEmpty(messageContent);
      // TextUtils.isEmpty treats null and zero length alike, so a missing content hides the
      // content view.
      if((dirtyFlags & 0x3L) != 0) {
        if(messageContentEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
          // read TextUtils.isEmpty(message.production.image)
          messageProductionImageEmpty = android.text.TextUtils.isEmpty(messageProductionImage);
          // read message.actionUser.isFriend ? @drawable/empty : @drawable/ic_add
          followDrawableLeft = messageActionUserIsFriend ? androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), R.drawable.empty) : androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), R.drawable.ic_add);
          // read message.actionUser.isFriend ? @string/friend : @string/follow
          followText = messageActionUserIsFriend ? follow.getResources().getString(R.string.friend) : follow.getResources().getString(R.string.follow);
          // read message.actionUser.isFriend ? @drawable/bg_gray_btn : @drawable/bg_purple_btn
          followBackground = messageActionUserIsFriend ? androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), R.drawable.bg_gray_btn) : androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), R.drawable.bg_purple_btn);
          // read message.actionUser.isFriend ? @color/gray : @color/pink_10
          followTextColor = messageActionUserIsFriend ? getColorFromResource(follow, R.color.gray) : getColorFromResource(follow, R.color.pink_10);
          // read TextUtils.isEmpty(message.content) ? View.GONE : View.VISIBLE
          contentVisibility = ((messageContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // A missing production, or a missing image on it, gives an empty check; for example,
      // production null leads to image null, and the image view is GONE.
      if((dirtyFlags & 0x3L) != 0) {
        if(messageProductionImageEmpty) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
      }
          // read TextUtils.isEmpty(message.production.image) ? View.GONE : View.VISIBLE
          imageVisibility = ((messageProductionImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // All writes happen in one block, so the text, color, drawable and background of follow always
    // come from the same isFriend value.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.follow, followDrawableLeft);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.follow, followText);
      // Visibility is applied after the styling, but both come from the same snapshot of message.
      this.follow.setVisibility(messageMyFollowedViewVISIBLEViewGONE);
      this.follow.setTextColor(followTextColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.follow, followBackground);
      // The avatar string is null when actionUser is missing, and it is passed on as is.
      c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.avatar, messageActionUserAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, messageActionUserNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventBrief, messageEventBrief);
      this.content.setVisibility(contentVisibility);
      // content goes through AttrBindingAdapter.html rather than setText; its visibility was set
      // just above from the same string.
      c.plus.plan.common.adapter.AttrBindingAdapter.html(this.content, messageContent);
      // The image string and its visibility both come from production, so an empty source yields a
      // GONE view.
      c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.image, messageProductionImage);
      this.image.setVisibility(imageVisibility);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always reports no change.
    return false;
  }
}
