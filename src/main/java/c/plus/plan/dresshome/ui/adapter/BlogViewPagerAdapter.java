/*
 * Feeds a ViewPager2 with one BlogGroupFragment per Group, built from the group at that page's
 * position. The two constructors tie the pages' lifecycle to a host fragment or activity. A null
 * list gives zero pages.
 */
package c.plus.plan.dresshome.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.ui.fragment.BlogGroupFragment;

import java.util.List;

public class BlogViewPagerAdapter extends FragmentStateAdapter {

    private List<Group> groupList;

    public BlogViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public BlogViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Stores the reference without notifying the pager.
     */
    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return BlogGroupFragment.newInstance(groupList.get(position));
    }

    @Override
    public int getItemCount() {
        return groupList == null ? 0 : groupList.size();
    }
}
