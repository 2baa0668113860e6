/*
 * Gives a ViewPager2 one ShopGroupFragment per group, built from the group at that page's
 * position. FragmentStateAdapter asks for pages on demand, so groupList has to be set before the
 * pager first requests them.
 */
package c.plus.plan.dresshome.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.ui.fragment.ShopGroupFragment;

import java.util.List;

public class ShopViewPagerAdapter extends FragmentStateAdapter {
    private List<Group> groupList;

    public ShopViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public ShopViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Only swaps the reference; pages that already exist are not rebuilt unless the adapter is
     * notified.
     */
    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ShopGroupFragment.newInstance(groupList.get(position));
    }

    @Override
    public int getItemCount() {
        // No pages until a list is set.
        return groupList == null ? 0 : groupList.size();
    }
}
