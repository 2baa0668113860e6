/*
 * Fills a house-message row from a single Message: the acting user's avatar and nickname, the
 * event brief, HTML content, a visit label chosen by houseAll, and the production image.
 * setMessage stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the flags, reads every property in one pass, and updates all
 * six child views together, because they all depend on the one variable.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Message;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemHouseMessageBindingImpl extends ItemHouseMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;

    // long - 64bit
    private long mDirtyFlags = -1;

    public ItemHouseMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views, indexed 0 (root LinearLayout) through 6 (production
        // ImageView), in layout tag order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHouseMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidation runs the whole pass.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22: message
        if (22 == variableId) {
            // A value that is not a Message throws ClassCastException at this cast.
            setMessage((Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Message is not observed, so changes made inside it after it is set show only after
        // another setMessage or invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setMessage call made during the
            // pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Message message = mMessage;

        java.lang.String messageEventBrief = null;
        java.lang.String messageProductionImage = null;
        boolean messageHouseAll = false;
        java.lang.String messageActionUserNickname = null;
        c.plus.plan.common.entity.User messageActionUser = null;
        java.lang.String messageContent = null;
        java.lang.String messageActionUserAvatar = null;
        c.plus.plan.dresshome.entity.Message.Production messageProduction = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null message, every value stays null and houseAll stays false, so the text
            // views are cleared and the label falls back to visit_follow_house.
            if (message != null) {
                // read message.actionUser
                messageActionUser = message.getActionUser();
                // read message.production
                messageProduction = message.getProduction();
                // read message.eventBrief
                messageEventBrief = message.getEventBrief();
                // read message.houseAll
                messageHouseAll = message.isHouseAll();
                // read message.content
                messageContent = message.getContent();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(messageHouseAll) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // actionUser is checked on its own, so a message without a user still binds its
                // brief, content and image, with a null avatar and nickname.
                if (messageActionUser != null) {
                    // read message.actionUser.nickname
                    messageActionUserNickname = messageActionUser.getNickname();
                    // read message.actionUser.avatar
                    messageActionUserAvatar = messageActionUser.getAvatar();
                }

                // A missing production gives a null image path, which is still handed to
                // loadImage.
                if (messageProduction != null) {
                    // read message.production.image
                    messageProductionImage = messageProduction.getImage();
                }
        }
        // All six views share one variable, so any change refreshes every one of them together.
        if ((dirtyFlags & 0x3L) != 0) {

            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView1, messageActionUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageActionUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageEventBrief);
            // Content is passed through the html adapter instead of
            // TextViewBindingAdapter.setText, so it is rendered as markup.
            c.plus.plan.common.adapter.AttrBindingAdapter.html(this.mboundView4, messageContent);
            // The label string is looked up from the TextView's resources on every pass:
            // visit_house when houseAll is true, visit_follow_house otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ((messageHouseAll) ? (this.mboundView5.getResources().getString(R.string.visit_house)) : (this.mboundView5.getResources().getString(R.string.visit_follow_house))));
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView6, messageProductionImage);
        }
    }
}
