/*
 * Wraps the fragment_journal_save layout in a holder that exposes its eleven child views as final
 * fields, each found once by id, alongside the FrameLayout root. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks the ids up in a fixed order and stops at the first one it cannot
 * find. So a holder is built only when every view exists; otherwise bind throws, naming the
 * missing resource.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

import com.haibin.calendarview.CalendarView;

public final class FragmentJournalSaveBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final Button confirm;

    @NonNull
    public final EditText et;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llDateContent;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Button today;

    @NonNull
    public final TextView tvDate;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the fields is
     * ever null.
     */
    private FragmentJournalSaveBinding(@NonNull FrameLayout rootView, @NonNull Button btn,
                                       @NonNull CalendarView calendarView, @NonNull Button confirm, @NonNull EditText et,
                                       @NonNull ImageView ivArrow, @NonNull LinearLayout ll, @NonNull LinearLayout llDate,
                                       @NonNull LinearLayout llDateContent, @NonNull RecyclerView rv, @NonNull Button today,
                                       @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.btn = btn;
        this.calendarView = calendarView;
        this.confirm = confirm;
        this.et = et;
        this.ivArrow = ivArrow;
        this.ll = ll;
        this.llDate = llDate;
        this.llDateContent = llDateContent;
        this.rv = rv;
        this.today = today;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJournalSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the new view is left detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJournalSaveBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested: the parent is passed
        // only so the inflater can build layout params for the root, and the actual add happens
        // below.
        View root = inflater.inflate(R.layout.fragment_journal_save, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new root is bound whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentJournalSaveBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed.
        int id;
        missingId:
        {
            // Each step assigns id before searching and breaks out of missingId on null, so the
            // first absent view in this order is the one reported; for example, if both et and rv
            // are missing, the message names et.
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_date_content;
            LinearLayout llDateContent = ViewBindings.findChildViewById(rootView, id);
            if (llDateContent == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.today;
            Button today = ViewBindings.findChildViewById(rootView, id);
            if (today == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view; the cast fails with a
            // ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentJournalSaveBinding((FrameLayout) rootView, btn, calendarView, confirm,
                    et, ivArrow, ll, llDate, llDateContent, rv, today, tvDate);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
