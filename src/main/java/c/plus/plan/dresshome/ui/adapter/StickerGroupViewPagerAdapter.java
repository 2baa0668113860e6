/*
 * Gives a ViewPager2 one StickerGroupFragment per group, passing that group and the shared
 * groupTypeName. Each fragment's Stuff clicks are forwarded to this adapter's own listener, so the
 * host only registers once instead of per page. The list and type name are read inside
 * createFragment, so both should be set before pages are created.
 */
package c.plus.plan.dresshome.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.fragment.StickerGroupFragment;

import java.util.List;

public class StickerGroupViewPagerAdapter extends FragmentStateAdapter {
    private List<Group> groupList;
    private OnStuffClickListener onStuffClickListener;
    /**
     * Handed to every fragment at creation; changing it later leaves pages that already exist as
     * they were.
     */
    private String groupTypeName;

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public StickerGroupViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public StickerGroupViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        StickerGroupFragment fragment = StickerGroupFragment.newInstance(groupList.get(position),groupTypeName);
        // The lambda reads onStuffClickListener when a click happens, so a listener set after the
        // page was created is still reached, and with none set the Stuff is dropped.
        fragment.setOnStuffClickListener(stuff -> {
            if (onStuffClickListener != null) {
                onStuffClickListener.click(stuff);
            }
        });
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Null before setGroupList, which means no pages.
        return groupList == null ? 0 : groupList.size();
    }

    public interface OnStuffClickListener {
        void click(Stuff stuff);
    }
}
