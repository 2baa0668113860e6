/*
 * Shows a fixed list of complaint reasons and submits the chosen one as feedback. The caller
 * supplies a Feedback object through the intent. The submit button fills in its content, its title
 * and type 2, and sends it through the view model. A tap on the reason whose title matches
 * complaint_other reveals a free-text box. Success shows a toast and closes the screen, and
 * failure only shows a toast.
 */
package c.plus.plan.dresshome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.entity.Feedback;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityComplaintBinding;
import c.plus.plan.dresshome.ui.adapter.ComplaintAdapter;
import c.plus.plan.dresshome.ui.entity.Complaint;
import c.plus.plan.dresshome.ui.viewmodel.ComplaintViewModel;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class ComplaintActivity extends BaseActivity {
    private ActivityComplaintBinding mBinding;
    private ComplaintAdapter mAdapter;
    private ComplaintViewModel mViewModel;
    private List<Complaint> mList;
    private Complaint mItem;
    private Feedback mFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_complaint);
        mFeedback = getIntent().getParcelableExtra("extra.feedback");
        initViews();
        mViewModel = getActivityScopeViewModel(ComplaintViewModel.class);
    }

    private void initViews() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mList = Complaint.list();
        // The first reason is preselected, so submitting without any tap still sends a title.
        mItem = mList.get(0);
        mAdapter = new ComplaintAdapter();
        mAdapter.setComplaintList(mList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(manager);
        mAdapter.setOnItemClickListener(position -> {
            mItem = mList.get(position);
            // The text box appears only for the entry whose title equals the complaint_other
            // string. Picking any other entry hides it again.
            if (mItem.getTitle().equals(getResources().getString(R.string.complaint_other))) {
                mBinding.etContent.setVisibility(View.VISIBLE);
            } else {
                mBinding.etContent.setVisibility(View.GONE);
            }
        });

        mBinding.btn.setOnClickListener(v -> {
            // Whatever the edit text holds is sent as content, whether or not the box is visible.
            // The Feedback object from the caller is changed in place.
            mFeedback.setContent(mBinding.etContent.getText().toString());
            mFeedback.setTitle(mItem.getTitle());
            mFeedback.setType(2);
            mViewModel.requestFeedback(mFeedback).observe(ComplaintActivity.this, result -> {
                if (result.isSuccess()) {
                    ToastUtils.showShort(R.string.complaint_suc);
                    finish();
                } else {
                    ToastUtils.showShort(R.string.fail);
                }
            });
        });
    }
}
