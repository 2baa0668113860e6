/*
 * Lets the user edit a book's name, cover poster and privacy status, then save it. The book comes
 * from the intent, or is a new Book when the intent has none. Every listener changes the same
 * mBook and then rebinds it, so the layout always shows the current values. Covers are fetched
 * from the view model. When they arrive, either the first cover is preselected or the book's
 * existing poster is highlighted. The save button sends mBook as it stands to the view model and
 * closes the screen on success.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityBookEditBinding;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.ui.adapter.BookPosterAdapter;
import c.plus.plan.dresshome.ui.view.NameDialog;
import c.plus.plan.dresshome.ui.viewmodel.BookEditViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class BookEditActivity extends BaseActivity {
    private ActivityBookEditBinding mBinding;
    private BookPosterAdapter mAdapter;
    private BookEditViewModel mViewModel;
    /**
     * Book being edited. It is set in initParams and is never null after that, and the cover,
     * name, privacy and save handlers all read or change this one instance.
     */
    private Book mBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_edit);
        // initParams must run before initViews, because initViews binds mBook right away and its
        // listeners use it.
        initParams();
        initViews();
        mViewModel = getActivityScopeViewModel(BookEditViewModel.class);
        // Covers arrive asynchronously. The list is handed to the adapter first, and only then is
        // the selection worked out from the book's current poster.
        mViewModel.requestBookCovers().observe(this, listDataResult -> {
            if (listDataResult.isSuccess()) {
                mAdapter.setPosterList(listDataResult.getData().getNormal());
                if (CollectionUtils.isNotEmpty(listDataResult.getData().getNormal())) {
                    // A book with no poster takes the first cover. The binding is refreshed at
                    // once so the preview shows that cover before the user taps anything.
                    if (TextUtils.isEmpty(mBook.getPoster())) {
                        // 默认选中第一张图
                        mBook.setPoster(listDataResult.getData().getNormal().get(0));
                        mBinding.setBook(mBook);
                        mBinding.executePendingBindings();
                        mAdapter.setCurrent(0);
                    } else {
                        // Otherwise the stored poster is found by string equality. With covers [a,
                        // b, c] and poster b, the loop stops at index 1. If no cover matches,
                        // setCurrent is never called.
                        int index = 0;
                        for (String poster : listDataResult.getData().getNormal()) {
                            if (TextUtils.equals(poster, mBook.getPoster())) {
                                mAdapter.setCurrent(index);
                                break;
                            }
                            index++;
                        }
                    }
                }
            }
        });
    }

    private void initViews() {
        mAdapter = new BookPosterAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(manager);
        // A tapped cover's value goes straight onto the book and is rebound. The position argument
        // is not used here.
        mAdapter.setOnItemClickListener((position, poster) -> {
            mBook.setPoster(poster);
            mBinding.setBook(mBook);
            mBinding.executePendingBindings();
        });
        mBinding.setBook(mBook);
        mBinding.executePendingBindings();
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.llName.setOnClickListener(v -> showEditName());
        // The loading dialog is dismissed on either outcome. Success closes the screen and then
        // shows a toast, while failure keeps the screen open so the user can press again.
        mBinding.btn.setOnClickListener(v -> {
            LoadingDialog.showLoading(this);
            mViewModel.save(mBook).observe(BookEditActivity.this, dataResult -> {
                LoadingDialog.dismissLoading();
                if (dataResult.isSuccess()) {
                    finish();
                    ToastUtils.showShort(R.string.suc);
                } else {
                    ToastUtils.showShort(c.plus.plan.common.R.string.network_not_good);
                }
            });
        });
        // The rb_publish button maps to privacy status 1 and any other checked id maps to 2. The
        // value is only written to the book, not rebound.
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_publish) {
                mBook.setPrivacyStatus(1);
            } else {
                mBook.setPrivacyStatus(2);
            }
        });
    }

    private void showEditName() {
        NameDialog dialog = new NameDialog();
        Bundle bundle = new Bundle();
        // The current name is passed to the dialog as an argument under the extra.data key.
        bundle.putString("extra.data", mBook.getName());
        dialog.setArguments(bundle);
        // When a new name arrives, the dialog is dismissed first, with state loss allowed, and
        // then the name is written to the book and rebound.
        dialog.setOnChangeListener(name -> {
            dialog.dismissAllowingStateLoss();
            mBook.setName(name);
            mBinding.setBook(mBook);
            mBinding.executePendingBindings();
        });
        dialog.show(this);
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            mBook = intent.getParcelableExtra("extra.data");
        }
        // A launch without a book extra starts from an empty Book instead of leaving mBook null.
        if (mBook == null) {
            mBook = new Book();
        }
    }
}
