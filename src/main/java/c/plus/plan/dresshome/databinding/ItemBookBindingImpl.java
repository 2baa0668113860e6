/*
 * Binds a Book and a Boolean to a four-view layout: the book's poster is loaded into one
 * ImageView, its name is set on a TextView, and the Boolean shows or hides a second ImageView.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and refreshes only the views whose inputs
 * changed; invalidateAll forces both groups. Flag access is synchronized on this, while the
 * variables are written outside the lock and read once per pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.dresshome.entity.Book;

/**
 * Shows a book to choose: cover, name and, on the chosen one, a check mark.
 * Layout item_book: root LinearLayout (tag layout/item_book_0): image binding_1 (cover),
 * TextView binding_2 (name), ImageView binding_3 (check mark ic_book_checked).
 */
public class ItemBookBindingImpl extends ItemBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its three tagged children into a four-slot array
        // indexed by the number in each view's tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4 rather than ORing it in; both checks in executeBindings
            // accept 0x4.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones setBook and setCurrent pass to notifyPropertyChanged; any other
        // id is ignored and reported as false.
        if (2 == variableId) {
            setBook((Book) variable);
        }
        else if (8 == variableId) {
            setCurrent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBook(@Nullable Book book) {
        this.mBook = book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCurrent(@Nullable Boolean current) {
        this.mCurrent = current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Book book = mBook;
        Boolean current = mCurrent;
        String bookPoster = null;
        String bookName = null;
        // 0x5 means book (0x1) or all (0x4). After only setCurrent the flags are 0x2, and 0x2 &
        // 0x5 = 0, so the poster is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null book, both adapters are called with null for the poster and the name.
            if (book != null) {
                bookPoster = book.getPoster();
                bookName = book.getName();
            }
            DrawableBindingAdapter.loadImage(this.mboundView1, bookPoster);
            TextViewBindingAdapter.setText(this.mboundView2, bookName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The check mark shows on the chosen book only.
            this.mboundView3.setVisibility(ViewDataBinding.safeUnbox(current) ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flags: 0x1 book, 0x2 current, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
