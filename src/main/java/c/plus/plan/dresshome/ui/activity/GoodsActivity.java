/*
 * Hosts a ShopFragment full-screen. It replaces whatever is in the container on each creation,
 * commits with state loss allowed, and closes the screen when the back view is tapped.
 */
package c.plus.plan.dresshome.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityGoodsBinding;
import c.plus.plan.dresshome.ui.fragment.ShopFragment;

public class GoodsActivity extends BaseActivity {
    private ActivityGoodsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ShopFragment shopFragment = new ShopFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, shopFragment);
        ft.commitAllowingStateLoss();
        mBinding.back.setOnClickListener(v -> finish());
    }
}
