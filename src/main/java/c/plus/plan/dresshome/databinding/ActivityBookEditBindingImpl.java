/*
 * Copies the current Book into the book-edit views: the poster image, the name text (with a
 * placeholder when the name is null) and the private/public radio pair. Construction maps the
 * layout's views into a ten-slot array, stores them, and ends with invalidateAll so the first pass
 * fills every view. setBook and invalidateAll write bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits under the same lock and
 * writes to the views only when a relevant bit is set.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Book;

public class ActivityBookEditBindingImpl extends ActivityBookEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 5 to 9 of the bindings array;
     * slots 0 to 4 hold the root and the views this class writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.btn, 6);
        sViewsWithIds.put(R.id.ll_name, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.rg, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll runs; 0x1 marks
     * a new Book and 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told there are 10 slots, matching the highest index, 9, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btn is slot 6, ivBack 5, llName 7, rbPrivate 4,
        // rbPublish 3, rg 9 and rv 8; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbPrivate.setTag(null);
        this.rbPublish.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone, which still passes the 0x3 test in
                // executeBindings, so every view is refreshed even when no Book has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding treats as book; any other id returns false so the caller knows
        // this layout does not use it.
        if (2 == variableId) {
            setBook((Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the book before flagging and notifying, so any rebind reads the new value. Null is
     * allowed: it shows the placeholder name, passes a null poster to loadImage and checks the
     * private button.
     */
    public void setBook(@Nullable Book Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so nothing is
        // ever reported as changed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setBook that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        java.lang.String bookName = null;
        boolean bookPublic = false;
        // Inverse of bookPublic, so exactly one of the two radio buttons ends up checked.
        boolean notBookPublic = false;
        // Text for the name view: book.name, or the input_book_name string only when the name is
        // null; an empty, non-null name is shown as empty text.
        java.lang.String bookNameJavaLangStringEmpty = null;
        java.lang.String bookPoster = null;
        c.plus.plan.dresshome.entity.Book book = mBook;

        // 0x3 covers both a new Book (0x1) and a full refresh (0x2); either one recomputes all
        // four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book the locals keep their defaults (null name and poster, false
                // public), which give the placeholder and the private button.
                if (book != null) {
                    // read book.name
                    bookName = book.getName();
                    // read book.poster
                    bookPoster = book.getPoster();
                    // read book.isPublic()
                    bookPublic = book.isPublic();
                }


                // read book.name == null
                boolean bookNameJavaLangStringEmpty1 = (bookName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(bookNameJavaLangStringEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !bookPublic
                notBookPublic = !bookPublic;

                // read book.name == null ? @string/input_book_name : book.name
                bookNameJavaLangStringEmpty = ((bookNameJavaLangStringEmpty1) ? (mboundView2.getResources().getString(R.string.input_book_name)) : (bookName));
        }
        // All four views are written in one pass whenever either bit is set, so the poster, name
        // and radio state always come from the same book.
        if ((dirtyFlags & 0x3L) != 0) {

            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView1, bookPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookNameJavaLangStringEmpty);
            // For example, a public book sets rbPublish checked and rbPrivate unchecked; a private
            // or null book does the opposite.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPrivate, notBookPublic);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPublish, bookPublic);
        }
    }
}
