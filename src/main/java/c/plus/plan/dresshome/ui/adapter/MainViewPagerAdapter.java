/*
 * Creates the main screen's ViewPager2 pages from a list of route strings, one fragment per
 * string, with pages owned by the given activity.
 */
package c.plus.plan.dresshome.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.plus.plan.common.entity.Current;
import c.plus.plan.dresshome.ui.fragment.BlogFragment;
import c.plus.plan.dresshome.ui.fragment.HouseFragment;
import c.plus.plan.dresshome.ui.fragment.ShopFragment;
import c.plus.plan.dresshome.ui.fragment.UserInfoFragment;

import java.util.List;

public class MainViewPagerAdapter extends FragmentStateAdapter {
    public MainViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Route strings in page order; getItemCount is 0 while the list is null.
     */
    private List<String> fragmentNames;


    public void setFragmentNames(List<String> fragmentNames) {
        this.fragmentNames = fragmentNames;
    }

    /**
     * Compares the string at the position with each route; the user info page receives
     * Current.getUid() as read when the page is created, not when it is shown.
     */
    @Override
    public Fragment createFragment(int position) {
        String fragmentName = fragmentNames.get(position);
        if (fragmentName.equals("/fragment/house")) {
            return new HouseFragment();
        } else if (fragmentName.equals("/fragment/shop")) {
            return new ShopFragment();
        } else if (fragmentName.equals("/fragment/blog")) {
            return new BlogFragment();
        } else if (fragmentName.equals("/fragment/user/info")) {
            return UserInfoFragment.newInstance(Current.getUid());
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragmentNames == null ? 0 : fragmentNames.size();
    }
}
