/*
 * Supplies a ViewPager2 with one GroupFragment per Group, building each page from the group at its
 * position. Stuff clicks from every page are relayed to the single OnStuffClickListener held here.
 * The group list has to be set before the pager asks for pages, because createFragment indexes it
 * directly.
 */
package c.plus.plan.dresshome.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.fragment.GroupFragment;

import java.util.List;

public class GroupViewPagerAdapter extends FragmentStateAdapter {

    private List<Group> groupList;
    private OnStuffClickListener onStuffClickListener;

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener){
        this.onStuffClickListener = onStuffClickListener;
    }

    public GroupViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public GroupViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        GroupFragment groupFragment = GroupFragment.newInstance(groupList.get(position));
        // The lambda reads the field when a click happens, not when the page is built, so a
        // listener set later still gets clicks from pages that already exist.
        groupFragment.setOnStuffClickListener(stuff -> {
            if(onStuffClickListener!=null){
                onStuffClickListener.click(stuff);
            }
        });
        return groupFragment;
    }

    @Override
    public int getItemCount() {
        // No list means no pages.
        return groupList == null ? 0 : groupList.size();
    }

    public interface OnStuffClickListener{
        void click(Stuff stuff);
    }

}
