/*
 * Shows one goods item with its details and lets the user buy it. The Goods comes from the intent.
 * Details are requested by id and goods type, then bound together with a 4-column grid of stuff
 * icons. The buy button toasts when the item is already owned. Otherwise it purchases through the
 * view model and marks the local Goods as owned on success.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityGoodsDetailBinding;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.GoodsDetail;
import c.plus.plan.dresshome.ui.adapter.GoodsDetailAdapter;
import c.plus.plan.dresshome.ui.viewmodel.GoodsDetailViewModel;

import com.blankj.utilcode.util.ToastUtils;

public class GoodsDetailActivity extends BaseActivity {
    private ActivityGoodsDetailBinding mBinding;
    private GoodsDetailViewModel mViewModel;
    private GoodsDetailAdapter mAdapter;
    /**
     * Item passed under extra.goods. There is no fallback when the extra is absent, and both the
     * detail request and the buy button read it.
     */
    private Goods mGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initParams();
        initViews();
        mViewModel = getActivityScopeViewModel(GoodsDetailViewModel.class);
        // On success, the price from mGoods overwrites the detail's price before the detail is
        // bound, and its stuff icons fill the grid.
        mViewModel.requestGoodsDetails(mGoods.getId(), mGoods.getGoodsType()).observe(this, goodsDetailDataResult -> {
            if (goodsDetailDataResult.isSuccess()) {
                GoodsDetail detail = goodsDetailDataResult.getData();
                detail.setPrice(mGoods.getPrice());
                mBinding.setDetail(detail);
                mAdapter.setIconList(detail.getStuffIcons());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initViews() {
        mAdapter = new GoodsDetailAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.setGoods(mGoods);
        mBinding.ivBack.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                finish();
            }
        });
        mBinding.btn.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // Owned goods only get the had_goods toast. Otherwise the purchase runs behind the
                // loading dialog, which is dismissed whatever the result.
                if (mGoods.isGot()) {
                    ToastUtils.showShort(R.string.had_goods);
                } else {
                    LoadingDialog.showLoading(GoodsDetailActivity.this);
                    mViewModel.buyGoods(mGoods).observe(GoodsDetailActivity.this, dataResult -> {
                        LoadingDialog.dismissLoading();
                        if (dataResult.isSuccess()) {
                            // The local Goods is marked owned and rebound straight away, so a
                            // second press takes the had_goods branch without reloading.
                            mGoods.setGot(true);
                            mBinding.setGoods(mGoods);
                            mBinding.executePendingBindings();
                        } else {
                            // On failure, the server's message is shown if there is one, and the
                            // generic fail string otherwise.
                            if (TextUtils.isEmpty(dataResult.getErrorMessage())) {
                                ToastUtils.showShort(R.string.fail);
                            } else {
                                ToastUtils.showShort(dataResult.getErrorMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            mGoods = intent.getParcelableExtra("extra.goods");
        }
    }
}
