/*
 * Lets a user browse mood messages and stuff items and post a mood, with a stuff item attached if
 * one is chosen. Both lists load from the view model once the view exists. The first message
 * returned is shown and reported to the host's message listener. The stuff list gets a leading
 * placeholder that means no item. Picking stuff records it and reports it to the host, and the
 * send button posts through postMood, via the login dialog when the user is logged out. The send
 * bar moves with the soft keyboard.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentMoodBinding;
import c.plus.plan.dresshome.entity.MoodMessage;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.request.RequestMood;
import c.plus.plan.dresshome.ui.adapter.MoodMessageAdapter;
import c.plus.plan.dresshome.ui.adapter.MoodStuffAdapter;
import c.plus.plan.dresshome.ui.view.LoginDialog;
import c.plus.plan.dresshome.ui.viewmodel.MoodViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MoodFragment extends BaseFragment {

    /**
     * Host callbacks. Either may be null, and each call site checks before calling.
     */
    private OnMessageClickListener onMessageClickListener;
    private OnStuffClickListener onStuffClickListener;

    public interface OnMessageClickListener{
        void click(MoodMessage mMsg);
    }
    public interface OnStuffClickListener{
        void click(Stuff stuff);
    }

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    private FragmentMoodBinding mBinding;
    private MoodViewModel mViewModel;
    private MoodMessageAdapter mAdapter;
    private MoodStuffAdapter mStuffAdapter;
    /**
     * Stuff to attach to the next post. It is null when nothing or the placeholder has been
     * picked.
     */
    private Stuff mStuff;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentMoodBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the adapters before the requests below are observed, because their results are
        // written into those adapters.
        initViews();

        mViewModel = getFragmentScopeViewModel(MoodViewModel.class);

        mViewModel.requestMessageList().observe(getViewLifecycleOwner(), result -> {
            // A failed or empty result leaves the list and the shown message unchanged. Otherwise
            // the first message is shown as if it had been picked.
            if (result.isSuccess() && CollectionUtils.isNotEmpty(result.getData())) {
                mAdapter.setMoodMessages(result.getData());
                mAdapter.notifyDataSetChanged();

                showMessage(result.getData().get(0));
            }
        });

        mViewModel.requestStuffList().observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess() && CollectionUtils.isNotEmpty(result.getData())) {
                // Real items follow the placeholder, so each adapter position is one more than the
                // item's index in the server list.
                List<Stuff> list = new ArrayList<>();
                // leading entry with id -1 stands for "no stuff"
                Stuff s = new Stuff();
                s.setId(-1L);
                list.add(s);
                list.addAll(result.getData());

                mStuffAdapter.setStuffList(list);
                mStuffAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard listener registered in initViews before the binding's views go
        // away.
        KeyboardUtils.unregisterSoftInputChangedListener(mActivity.getWindow());
        super.onDestroyView();
    }

    /**
     * Binds the message to the layout at once and forwards it to the host. It is used both for the
     * first loaded message and for taps in the list.
     */
    private void showMessage(MoodMessage msg) {
        mBinding.setMsg(msg);
        mBinding.executePendingBindings();

        if (onMessageClickListener != null) {
            onMessageClickListener.click(msg);
        }
    }

    private void initViews() {
        mAdapter = new MoodMessageAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((idx, msg) -> {
            showMessage(msg);
        });

        mStuffAdapter = new MoodStuffAdapter(getContext());
        LinearLayoutManager stuffManage = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rvStuff.setLayoutManager(stuffManage);
        mBinding.rvStuff.setAdapter(mStuffAdapter);

        // The host hears every pick, placeholder included. Only real items are kept, so picking
        // the placeholder clears an earlier choice.
        mStuffAdapter.setOnItemClickListener(stuff -> {
            if (onStuffClickListener != null) {
                onStuffClickListener.click(stuff);
            }

            if (stuff.getId() != -1L) {
                mStuff = stuff;
            } else {
                mStuff = null;
            }
        });


        mBinding.btnShow.setOnClickListener(clickListener);
        mBinding.btnSend.setOnClickListener(clickListener);
        mBinding.ivBack.setOnClickListener(clickListener);

        // With the keyboard hidden (height 0) the send bar sits 89dp above the bottom. Otherwise
        // its margin equals the keyboard height so it rests on top of the keyboard.
        KeyboardUtils.registerSoftInputChangedListener(mActivity, height -> {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.llSend.getLayoutParams();

            if (height == 0) {
                params.bottomMargin = SizeUtils.dp2px(89);
            } else {
                params.bottomMargin = height;
            }

            mBinding.llSend.setLayoutParams(params);
        });
    }

    /**
     * One sound-playing listener serves three buttons, told apart by view id. Show opens the send
     * bar, back finishes the activity, and send either posts or asks for a login.
     */
    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id=v.getId();
            if (id == R.id.btn_show) {
                mBinding.llSend.setVisibility(View.VISIBLE);
                mBinding.btnShow.setVisibility(View.GONE);
            } else if (id == R.id.iv_back) {
                mActivity.finish();
            } else if (id == R.id.btn_send) {
                if (Current.isLogin()) {
                    postMood();
                } else {
                    showLogin();
                }
            }
        }
    };

    /**
     * After a successful login the post goes ahead without a second tap. A login that does not
     * succeed does nothing.
     */
    private void showLogin(){
        LoginDialog dialog = new LoginDialog();

        dialog.setOnLoginCallback(isLogin -> {
            if (isLogin) {
                postMood();
            }
        });

        dialog.show(mActivity);
    }

    /**
     * Sends the field's text with type 1, and adds the stuff id only when a real item is picked. A
     * loading dialog covers the request. On success the send bar closes and the show button comes
     * back; on failure a toast appears and the bar stays open.
     */
    private void postMood() {
        String message = mBinding.et.getText().toString();

        RequestMood req = new RequestMood();
        if (mStuff != null) {
            req.setStuffId(mStuff.getId());
        }
        req.setType(1);
        req.setMessage(message);

        LoadingDialog.showLoading(getContext());

        mViewModel.save(req).observe(getViewLifecycleOwner(), result -> {
            LoadingDialog.dismissLoading();

            if (result.isSuccess()) {
                mBinding.llSend.setVisibility(View.GONE);
                mBinding.btnShow.setVisibility(View.VISIBLE);
                ToastUtils.showShort(R.string.post_mood_suc);
            } else {
                ToastUtils.showShort(R.string.fail);
            }
        });
    }
}
