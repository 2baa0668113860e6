/*
 * Sends a mood message, with a stuff item if one is chosen, to the single user whose id comes in
 * through newInstance. Once the view exists it loads that user's info into the binding and the
 * stuff list into a horizontal adapter. A stuff tap is stored for the next send and passed to the
 * host. The host can also push a count into the layout through setCountView. A send needs either
 * text or a chosen stuff item.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentMoodMessageBinding;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.request.RequestMood;
import c.plus.plan.dresshome.ui.adapter.MessageStuffAdapter;
import c.plus.plan.dresshome.ui.viewmodel.MoodMessageViewModel;

import com.blankj.utilcode.util.ToastUtils;

public class MoodMessageFragment extends BaseFragment {

    private OnStuffClickListener onStuffClickListener;

    public interface OnStuffClickListener{
        void click(Stuff stuff);
    }

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    /**
     * initPrams reads the uid back. Without arguments, mUid keeps its default of 0.
     */
    public static MoodMessageFragment newInstance(long uid) {

        Bundle args = new Bundle();
        args.putLong("extra.data", uid);

        MoodMessageFragment fragment = new MoodMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private long mUid;
    private FragmentMoodMessageBinding mBinding;
    private MoodMessageViewModel mViewModel;
    private MessageStuffAdapter mAdapter;
    private Stuff mStuff;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMoodMessageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPrams();
        initViews();

        mViewModel = getFragmentScopeViewModel(MoodMessageViewModel.class);

        // Binds the user only on success. A failed lookup leaves the binding's user unset.
        mViewModel.requestUserInfo(mUid).observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                mBinding.setUser(result.getData());
                mBinding.executePendingBindings();
            }
        });

        mViewModel.requestStuffList().observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                mAdapter.setStuffList(result.getData());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initPrams() {
        Bundle args = getArguments();
        if (args != null) {
            mUid = args.getLong("extra.data");
        }
    }

    private void initViews() {
        mAdapter = new MessageStuffAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rvStuff.setLayoutManager(manager);
        mBinding.rvStuff.setAdapter(mAdapter);

        // Each tap replaces the stuff to attach. The host is told after mStuff has been updated.
        mAdapter.setOnItemClickListener(stuff -> {
            mStuff = stuff;

            if (onStuffClickListener != null) {
                onStuffClickListener.click(stuff);
            }
        });

        mBinding.ivBack.setOnClickListener(clickListener);
        mBinding.btnSend.setOnClickListener(clickListener);
    }

    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id=v.getId();
            if (id == R.id.iv_back) {
                mActivity.finish();
            } else if (id == R.id.btn_send) {
                postMessage();
            }
        }
    };

    /**
     * Runs pending bindings at once so the count appears without waiting for the next frame. It
     * relies on mBinding, so the view must already have been created.
     */
    public void setCountView(int count) {
        mBinding.setCountView(count);
        mBinding.executePendingBindings();
    }

    /**
     * Refuses to send only when both the text and the stuff are missing; either one alone is
     * enough. The request carries the recipient mUid and type 1, and a loading dialog stays up
     * until the result arrives. Success and failure are both reported by toast.
     */
    private void postMessage() {
        String msg = mBinding.et.getText().toString();

        if (TextUtils.isEmpty(msg) && mStuff == null) {
            ToastUtils.showShort(R.string.post_mood_message_empty);

            return;
        }

        RequestMood req = new RequestMood();
        if (mStuff != null) {
            req.setStuffId(mStuff.getId());
        }
        req.setMessage(msg);
        req.setToUid(mUid);
        req.setType(1);

        LoadingDialog.showLoading(getContext());
        mViewModel.saveMessage(req).observe(getViewLifecycleOwner(), result -> {
            LoadingDialog.dismissLoading();

            if (result.isSuccess()) {
                ToastUtils.showShort(R.string.post_mood_message_suc);
            } else {
                ToastUtils.showShort(R.string.fail);
            }
        });
    }
}
