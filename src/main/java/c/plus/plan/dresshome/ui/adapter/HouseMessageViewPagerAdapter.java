/*
 * Supplies a ViewPager2 with one HouseMessageFragment per TabInfo, creating the page for each
 * position from the tab at that index. The tab list has to be set before pages are requested.
 * There are no callbacks or selection state here.
 */
package c.plus.plan.dresshome.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.plus.plan.dresshome.ui.entity.TabInfo;
import c.plus.plan.dresshome.ui.fragment.HouseMessageFragment;

import java.util.List;

public class HouseMessageViewPagerAdapter extends FragmentStateAdapter {

    private List<TabInfo> tabInfoList;

    public HouseMessageViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public HouseMessageViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setTabInfoList(List<TabInfo> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The page is built only from the TabInfo at this position.
        return HouseMessageFragment.newInstance(tabInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        // No pages until a tab list is set.
        return tabInfoList == null ? 0 : tabInfoList.size();
    }

}
