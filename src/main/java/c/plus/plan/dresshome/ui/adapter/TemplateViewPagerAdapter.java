/*
 * Supplies ViewPager2 pages, one per TabInfo entry. The first page is a TemplateFragment and every
 * other page is a CollectFragment; the tab list only sets the page count and must be given before
 * the pager asks for pages.
 */
package c.plus.plan.dresshome.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.plus.plan.dresshome.ui.entity.TabInfo;
import c.plus.plan.dresshome.ui.fragment.CollectFragment;
import c.plus.plan.dresshome.ui.fragment.TemplateFragment;

import java.util.List;

public class TemplateViewPagerAdapter extends FragmentStateAdapter {
    private List<TabInfo> tabInfoList;

    public TemplateViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public TemplateViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setTabInfoList(List<TabInfo> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        TabInfo tabInfo = tabInfoList.get(position);
        // Page 0 is a TemplateFragment built with argument 1.
        if (position == 0) {
            return TemplateFragment.newInstance(1);
        }
        // Every page after the first is a CollectFragment with no arguments.
        return new CollectFragment();
    }

    @Override
    public int getItemCount() {
        // The page count follows the tab list, and is 0 until setTabInfoList is called.
        return tabInfoList == null ? 0 : tabInfoList.size();
    }
}
