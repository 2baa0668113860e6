/*
 * Binds a Book to a row holding a poster image, a panel shown only when a poster exists, the book
 * name and a count line. setBook stores the book, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits; when either is set, it
 * derives every view value from the book and applies them in one pass. The count line is a string
 * resource chosen by whether the book is public, formatted with its journal count.
 */
package c.plus.plan.dresshome.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

public class ItemUserBookBindingImpl extends ItemUserBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tables mean there are no included layouts and no id-only views for mapBindings to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Slots 0 to 4 are the root frame, the poster image, the poster panel, the name text and the
     * count text. None goes to the superclass, which has no view fields. Clearing the tags and
     * then calling invalidateAll makes the first rebind draw all five views from the still-null
     * book.
     */
    private ItemUserBookBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        ItemUserBookBindingImpl.this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        ItemUserBookBindingImpl.this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        ItemUserBookBindingImpl.this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        ItemUserBookBindingImpl.this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        ItemUserBookBindingImpl.this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemUserBookBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Sizes the binding array at 5 to match the five bound views.
        this(bindingComponent, root, ItemUserBookBindingImpl.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices, because every view write tests the 0x3 mask.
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
        // Only the id that setBook reports through notifyPropertyChanged is handled. Other ids
        // return false, and a non-Book value fails the cast.
        if (2 == variableId) {
            setBook((c.plus.plan.dresshome.entity.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable final c.plus.plan.dresshome.entity.Book Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Taking and zeroing the bits under the lock means a setBook that arrives mid-pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        c.plus.plan.dresshome.entity.Book book = mBook;
        java.lang.String bookPoster = null;
        java.lang.String bookName = null;
        boolean androidDatabindingAdaptersViewBindingAdapterGONEBookPosterNull = false;
        int mboundView2AndroidDatabindingAdaptersViewBindingAdapterGONEBookPosterNull = 0;
        boolean bookIsPublic = false;
        Resources mboundView4Resources = null;
        int bookIsPublicIntBookJournalCountD = 0;
        int bookJournalCount = 0;
        java.lang.String stringValueOfBookJournalCount = null;
        java.lang.String bookIsPublicIntBookJournalCountD2 = null;

        // A null book leaves the defaults: name and poster stay null, the count is 0 and the
        // private-book string is used.
        if ((dirtyFlags & 0x3L) != 0) {
            // read book
            if (book != null) {
                // read book.name
                bookName = book.getName();
                // read book.journalCount
                bookJournalCount = book.getJournalCount();
                // read book.poster
                bookPoster = book.getPoster();
                // read book.public
                bookIsPublic = book.isPublic();
            }

                // The panel's visibility follows the poster reference alone: any non-null string,
                // even an empty one, shows it, while null hides it with GONE.
                if (bookPoster != null) {
                    androidDatabindingAdaptersViewBindingAdapterGONEBookPosterNull = true;
                } else {
                    androidDatabindingAdaptersViewBindingAdapterGONEBookPosterNull = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingAdaptersViewBindingAdapterGONEBookPosterNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (androidDatabindingAdaptersViewBindingAdapterGONEBookPosterNull) {
                    mboundView2AndroidDatabindingAdaptersViewBindingAdapterGONEBookPosterNull = View.VISIBLE;
                } else {
                    mboundView2AndroidDatabindingAdaptersViewBindingAdapterGONEBookPosterNull = View.GONE;
                }
                // Both branches fetch the resources from the count view, so the getString call
                // below always has a non-null Resources.
                if (bookIsPublic) {
                    // read mboundView4.getResources()
                    mboundView4Resources = mboundView4.getResources();
                    bookIsPublicIntBookJournalCountD = R.string.book_public_count;
                } else {
                    // read mboundView4.getResources()
                    mboundView4Resources = mboundView4.getResources();
                    bookIsPublicIntBookJournalCountD = R.string.book_privacy_count;
                }
                bookIsPublicIntBookJournalCountD2 = mboundView4Resources.getString(bookIsPublicIntBookJournalCountD);
            if ((dirtyFlags & 0x3L) != 0) {
                if(bookIsPublic) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: a public book with 3 journals formats the book_public_count string with
                // the integer 3, and a private one uses book_privacy_count. A specifier in that
                // string that cannot take an int makes String.format throw.
                stringValueOfBookJournalCount = String.format(                bookIsPublicIntBookJournalCountD2, bookJournalCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage runs even with a null poster, when the panel is hidden.
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView1, bookPoster);
            this.mboundView2.setVisibility(mboundView2AndroidDatabindingAdaptersViewBindingAdapterGONEBookPosterNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfBookJournalCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
