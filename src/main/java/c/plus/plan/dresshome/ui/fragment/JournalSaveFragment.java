/*
 * Collects a name, a book and a date for a Journal, then hands the filled Journal to the hosting
 * JournalActivity to save. The journal arrives in the newInstance Bundle or later through
 * setJournal. Both paths end in setJournalView, which fills the name field and the date label and
 * sets an empty time label to today. Books appear first from the view model's cached list, then
 * from a request for the current user. The date panel toggles open and shut, and the calendar,
 * today and confirm controls feed the journal's time label. Saving needs a login, and the login
 * dialog calls save again when the login succeeds.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.entity.Current;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentJournalSaveBinding;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.ui.activity.JournalActivity;
import c.plus.plan.dresshome.ui.adapter.BookAdapter;
import c.plus.plan.dresshome.ui.view.LoginDialog;
import c.plus.plan.dresshome.ui.viewmodel.JournalSaveViewModel;
import c.plus.plan.dresshome.utils.DateUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JournalSaveFragment extends BaseFragment {
    /**
     * Stores the journal under "extra.data", which initParams reads back once the view has been
     * created.
     */
    public static JournalSaveFragment newInstance(Journal journal) {

        Bundle args = new Bundle();
        args.putParcelable("extra.data", journal);
        JournalSaveFragment fragment = new JournalSaveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentJournalSaveBinding mBinding;
    private Journal mJournal;
    /**
     * Whether the date panel llDateContent is open. The llDate toggle flips it, and the today and
     * confirm buttons reset it to false.
     */
    private boolean mShowDate;
    private JournalSaveViewModel mViewModel;
    /**
     * Book chosen in the horizontal list. It stays null until a tap, and save stops with a toast
     * while it is null.
     */
    private Book mBook;
    private BookAdapter mAdapter;
    /**
     * Last day picked in the calendar view. When it is null, confirm falls back to today's date.
     */
    private Calendar mCalendar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentJournalSaveBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before initViews runs, because initViews reads its cached book
        // list.
        mViewModel = getFragmentScopeViewModel(JournalSaveViewModel.class);
        initParams();
        initViews();

        // On success the server's page content replaces whatever list is shown. A failed result
        // leaves the current list in place.
        mViewModel.requestBooks(Current.getUid()).observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                mAdapter.setBookList(result.getData().getContent());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initViews, so the keyboard listener, which touches
        // mBinding, does not outlive this view.
        KeyboardUtils.unregisterSoftInputChangedListener(mActivity.getWindow());
        super.onDestroyView();
    }

    /**
     * Swaps the journal being edited and refreshes the name and date views from it.
     */
    public void setJournal(Journal journal) {
        mJournal = journal;
        setJournalView();
    }

    private void initParams() {
        Bundle args = getArguments();
        if (args != null) {
            mJournal = args.getParcelable("extra.data");
        }
    }

    private void initViews() {
        // Lifts the bottom container by the keyboard height so the name field stays above the
        // keyboard. A height of zero puts the margin back to zero.
        KeyboardUtils.registerSoftInputChangedListener(mActivity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.ll.getLayoutParams();

                params.bottomMargin = height;

                mBinding.ll.setLayoutParams(params);
            }
        });

        mAdapter = new BookAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mAdapter);

        // Shows books the view model already holds straight away, before the request in
        // onViewCreated answers.
        List<Book> books = mViewModel.getBooks();
        if (CollectionUtils.isNotEmpty(books)) {
            mAdapter.setBookList(books);
        }

        mBinding.et.requestFocus();

        mAdapter.setOnItemClickListener(new BookAdapter.OnItemClickListener() {
            @Override
            public void click(int idx, Book book) {
                mBook = book;
            }
        });

        // Runs after the adapter and listeners are set up, and fills the name and date from
        // mJournal when an argument was passed.
        setJournalView();


        // Tapping the backdrop asks the host activity to remove this fragment. Any other kind of
        // host ignores the tap.
        mBinding.getRoot().setOnClickListener(v -> {
            if (mActivity instanceof JournalActivity) {
                ((JournalActivity) mActivity).removeSaveFragment();
            }
        });

        mBinding.llDate.setOnClickListener(v -> {
            if (mShowDate) {
                mBinding.llDateContent.setVisibility(View.GONE);
                mBinding.ivArrow.setRotation(0f);
            } else {
                mBinding.llDateContent.setVisibility(View.VISIBLE);
                mBinding.ivArrow.setRotation(180f);
            }

            mShowDate = !mShowDate;
        });

        mBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                mCalendar = calendar;
                // Joins the year, month and day with dashes and no zero padding. This only updates
                // the label; the journal's time label changes when confirm is pressed.
                String dateStr = mCalendar.getYear() + "-" + mCalendar.getMonth() + "-" + mCalendar.getDay();
                setDateView(dateStr);
            }
        });

        mBinding.today.setOnClickListener(v -> {
            // Writes today's date into the journal right away and collapses the panel. A calendar
            // pick, by contrast, waits for confirm.
            mJournal.setTimeLabel(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            setDateView(mJournal.getTimeLabel());

            mBinding.llDateContent.setVisibility(View.GONE);
            mBinding.ivArrow.setRotation(0f);
            mShowDate = false;
        });

        // Commits the picked calendar day to the journal, or today if no day was picked, then
        // collapses the panel and resets mShowDate.
        mBinding.confirm.setOnClickListener(v -> {
            String dateStr;
            if (mCalendar == null) {
                dateStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            } else {
                dateStr = mCalendar.getYear() + "-" + mCalendar.getMonth() + "-" + mCalendar.getDay();
            }
            mJournal.setTimeLabel(dateStr);

            mBinding.llDateContent.setVisibility(View.GONE);
            mBinding.ivArrow.setRotation(0f);
            mShowDate = false;
        });

        // A logged-out user goes through the login dialog, which calls save itself after a
        // successful login.
        mBinding.btn.setOnClickListener(v -> {
            if (!Current.isLogin()) {
                showLogin();
            } else {
                save();
            }
        });
    }

    /**
     * Checks run in order: a book must be chosen, then the name must be non-empty. Either failure
     * shows a toast and leaves mJournal untouched.
     */
    private void save() {
        if (mBook == null) {
            ToastUtils.showShort(R.string.select_book);
            return;
        }

        String name = mBinding.et.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.journal_name_hint);
            return;
        }

        mJournal.setBookId(mBook.getId());
        mJournal.setName(name);

        // Only a JournalActivity host receives the filled journal.
        if (mActivity instanceof JournalActivity) {
            ((JournalActivity) mActivity).saveJournal(mJournal);
        }
    }

    private void showLogin() {
        LoginDialog dialog = new LoginDialog();

        dialog.setOnLoginCallback(isLogin -> {
            if (isLogin) {
                save();
            }
        });

        dialog.show(mActivity);
    }

    /**
     * Returns at once on null, so it does nothing when no argument was passed. An empty time label
     * is replaced with today before display, so a journal shown here leaves with a non-empty
     * label.
     */
    private void setJournalView() {
        if (mJournal == null) return;

        mBinding.et.setText(mJournal.getName());
        if (TextUtils.isEmpty(mJournal.getTimeLabel())) {
            mJournal.setTimeLabel(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        }
        setDateView(mJournal.getTimeLabel());
    }

    private void setDateView(String dateStr) {
        // Skips the work while detached, because getResources below needs a fragment attached to a
        // context.
        if (!isAdded()) return;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleDateFormat.parse(dateStr);

            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date);

            int year = calendar.get(java.util.Calendar.YEAR);
            // Calendar months are counted from zero, so one is added to give 1 to 12 in the
            // displayed text.
            int month = calendar.get(java.util.Calendar.MONTH) + 1;
            int day = calendar.get(java.util.Calendar.DATE);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The value is passed to
            // DateUtils.getWeek, and its text is appended after a space.
            int week = calendar.get(java.util.Calendar.DAY_OF_WEEK);

            String text = String.format(getResources().getString(R.string.date_str), year, month, day) + " " + DateUtils.getWeek(week);

            mBinding.tvDate.setText(text);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }
}
