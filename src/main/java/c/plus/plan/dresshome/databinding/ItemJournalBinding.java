/*
 * Declares the typed binding for the item_journal layout: it holds the bindable Journal and
 * provides static inflate and bind entry points for R.layout.item_journal. The subclass implements
 * setJournal, which schedules a refresh of the row.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Journal;

public abstract class ItemJournalBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setJournal; getJournal returns the last value set, which may
     * be null.
     */
    @Bindable
    protected Journal mJournal;

    protected ItemJournalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setJournal(@Nullable Journal Journal);

    @Nullable
    public Journal getJournal() {
        return mJournal;
    }

    @NonNull
    public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<ItemJournalBinding>inflateInternal(inflater, R.layout.item_journal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemJournalBinding>inflateInternal(inflater, R.layout.item_journal, null, false, bindingComponent);
    }
    @NonNull
    public static ItemJournalBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJournalBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_journal.
        return (ItemJournalBinding)bind(bindingComponent, view, R.layout.item_journal);
    }
}
