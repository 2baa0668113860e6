/*
 * Drives the bottom editing bar of a journal editor: a horizontal second-level menu, an optional
 * third-level menu, a non-swipeable ViewPager2 of tool pages, a text-size control and an alpha
 * seek bar. The host calls show() with a first-level tab, which loads that tab's items and selects
 * the first one through secondMenuSelect. That method switches the page, lays out the pager and,
 * for the paint tools, selects a third-level item. Events from the pages, the size control and the
 * seek bar go to the host through six single-slot listeners. The text callbacks all edit the one
 * current StuffFont kept in the view model.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.FragmentJournalBottomBinding;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.StuffFont;
import c.plus.plan.dresshome.ui.activity.CutActivity;
import c.plus.plan.dresshome.ui.adapter.JournalBottomAdapter;
import c.plus.plan.dresshome.ui.adapter.JournalBottomViewPagerAdapter;
import c.plus.plan.dresshome.ui.entity.PaintInfo;
import c.plus.plan.dresshome.ui.entity.TabInfo;
import c.plus.plan.dresshome.ui.view.PaletteView;
import c.plus.plan.dresshome.ui.viewmodel.JournalBottomViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.didi.drouter.api.DRouter;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

public class JournalBottomFragment extends BaseFragment {

    private FragmentJournalBottomBinding mBinding;
    private JournalBottomViewModel mViewModel;

    /**
     * First-level tab passed to show(); secondMenuSelect reads its id, so show() must run before
     * any menu selection.
     */
    private TabInfo mFirstMenuTab;
    /**
     * Last item passed to secondMenuSelect, whether it came from the second- or the third-level
     * list.
     */
    private TabInfo mSecondTab;

    /**
     * One listener per kind: a later setter replaces the earlier one, and while a slot is null
     * that event is dropped.
     */
    private OnStuffClickListener onStuffClickListener;
    private OnColorChangeListener onColorChangeListener;
    private OnTextChangeListener onTextChangeListener;
    private OnPaintCloseListener onPaintCloseListener;
    private OnPaintChangeListener onPaintChangeListener;
    private OnAlphaChangeListener onAlphaChangeListener;

    /**
     * Pager adapter of tool pages; its getItemId values build the "f"+id tags that ViewPager2
     * gives page fragments, which is how this class finds a live page fragment.
     */
    private JournalBottomViewPagerAdapter mViewPager;

    /**
     * mAdapter drives the second-level list; mSubAdapter drives the third-level list, which is
     * shown only under the paint tab.
     */
    private JournalBottomAdapter mAdapter;
    private JournalBottomAdapter mSubAdapter;

    /**
     * Registered in initViews; its result is turned into a Stuff and sent to the stuff listener.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnPaintCloseListener(OnPaintCloseListener onPaintCloseListener) {
        this.onPaintCloseListener = onPaintCloseListener;
    }

    public void setOnPaintChangeListener(OnPaintChangeListener onPaintChangeListener) {
        this.onPaintChangeListener = onPaintChangeListener;
    }

    public void setOnAlphaChangeListener(OnAlphaChangeListener onAlphaChangeListener) {
        this.onAlphaChangeListener = onAlphaChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentJournalBottomBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = getFragmentScopeViewModel(JournalBottomViewModel.class);
        initViews();
    }

    private void initViews() {

        // Starts hidden; on this first call mViewPager is still null, so hide() only resets the
        // font and skips the page-fragment lookup.
        hide();

        mViewPager = new JournalBottomViewPagerAdapter(this);

        mViewPager.setTabInfoList(TabInfo.getJournalBottomList());

        mBinding.pager.setAdapter(mViewPager);
        // Swiping is off, so pages change only through setCurrentItem in secondMenuSelect.
        mBinding.pager.setUserInputEnabled(false);
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tracks the visible page so hide() and hidePager() can find its fragment by tag.
                mCurrentPage = position;
            }
        });

        mViewPager.setOnStuffClickListener(stuff -> {
            if (null != onStuffClickListener) {
                onStuffClickListener.click(stuff);
            }
        });
        // A menu change raised inside a page is handled like a tap in the second-level list.
        mViewPager.setOnSecondMenuChangeListener((position, info) -> {
            secondMenuSelect(position, info, false);
        });
        mViewPager.setOnColorChangeListener((tag, i) -> {

            if (tag == "/journal/bottom/color/pick/font") {
                StuffFont currentFont = mViewModel.getCurrentFont();
                currentFont.setColor(ColorUtils.int2ArgbString(i));
                // The color is always stored on the current font; the host is told only when that
                // font has text.
                if (null != onTextChangeListener && null != currentFont.getText()) {
                    onTextChangeListener.change(currentFont);
                }

            }
            if (null != onColorChangeListener) {
                onColorChangeListener.change(tag, i);
            }
        });
        mViewPager.setOnTextChangeListener((stuffFont, next) -> {
            mViewModel.setCurrentFont(stuffFont);

            // Keeps the size control in step with the chosen font; the float size is truncated, so
            // 18.7 becomes 18.
            mBinding.sv.setSize((int) stuffFont.getFontSize());

            if (null != onTextChangeListener && null != stuffFont.getText()) {
                onTextChangeListener.change(stuffFont);
            }
            // When next is true, the pager closes after the update.
            if (next) {
                hidePager();
            }
        });

        mViewPager.setOnFontChangeListener(stuff -> {
            StuffFont currentFont = mViewModel.getCurrentFont();
            currentFont.setFamilyUrl(stuff.getSource());
            // A family change is forwarded only when the text is neither null nor empty, which is
            // stricter than the color and size paths.
            if (null != onTextChangeListener && !TextUtils.isEmpty(currentFont.getText())) {
                onTextChangeListener.change(currentFont);
            }
        });

        mViewPager.setOnPaintChangeListener(() -> {
            if (null != onPaintChangeListener) {
                onPaintChangeListener.change();
            }
        });

        mAdapter = new JournalBottomAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(mAdapter);

        // Second-level taps pass isSub=false so the highlight moves in mAdapter; third-level taps
        // below pass true.
        mAdapter.setOnItemClickListener((position, info) -> {
            secondMenuSelect(position, info, false);
        });

        // 三级
        mSubAdapter = new JournalBottomAdapter();
        LinearLayoutManager subLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvSub.setLayoutManager(subLinearLayoutManager);
        mBinding.rvSub.setAdapter(mSubAdapter);
        mSubAdapter.setOnItemClickListener((position, info) -> {
            secondMenuSelect(position, info, true);
        });

        // Closing hides the whole bar, which also resets the current font, and then notifies the
        // host.
        mBinding.close.setOnClickListener(v -> {
            hide();
            if (null != onPaintCloseListener) {
                onPaintCloseListener.close();
            }
        });

        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only a successful result is used: the URL under "extra.data" is wrapped in a
                    // new Stuff and goes out through the same listener as a sticker tap.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        String url = data.getStringExtra("extra.data");
                        Stuff stuff = new Stuff(url, 2, 2, true);
                        if (null != onStuffClickListener) {
                            onStuffClickListener.click(stuff);
                        }
                    }
                });

        // A tap on the pager area collapses it; secondMenuSelect turns this off for some paint
        // pages by making the pager unclickable.
        mBinding.pager.setOnClickListener(v -> {
            hidePager();
        });

        // Size changes are written into the shared current font and forwarded when it has text.
        mBinding.sv.setOnSizeChangeListener(size -> {
            StuffFont stuffFont = mViewModel.getCurrentFont();
            stuffFont.setFontSize(size);
            if (null != onTextChangeListener && null != stuffFont.getText()) {
                onTextChangeListener.change(stuffFont);
            }
        });

        // The empty listener makes the bottom bar clickable, so taps on it are consumed there and
        // do not pass through.
        mBinding.flBottom.setOnClickListener(v -> {
        });

        mBinding.is.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (null != onAlphaChangeListener) {
                    // Seek progress is forwarded as is, on the scale that showAlpha sets.
                    onAlphaChangeListener.change(seekParams.progress);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        // Closing the alpha row hides the whole bar and notifies no listener.
        mBinding.closeAlpha.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                hide();
            }
        });
    }

    /**
     * Index of the page last reported by the pager callback; it stays 0 until a page change is
     * reported.
     */
    private int mCurrentPage;

    /**
     * 二级菜单事件处理
     * @param position 位置
     * @param info 菜单
     * @param isSub true，三级的
     */
    private void secondMenuSelect(int position, TabInfo info, boolean isSub) {
        // The pager is made visible for every selection, including items that only open another
        // screen.
        mBinding.pager.setVisibility(View.VISIBLE);
        // A null position means the item has no page of its own: it may start the shop route or
        // the cut activity, and under the paint tab only the highlight moves.
        Integer selectPosition = mViewPager.getCurrentPosition(info);
        // 二级 select
        mSecondTab = info;
        if (null == selectPosition) {
            if (TextUtils.equals(info.getId(), "/journal/bottom/shop")) {
                DRouter.build("/activity/goods").start();
            } else if (TextUtils.equals(info.getId(), "/journal/bottom/bg/camera")) {
                Intent intent = new Intent(getContext(), CutActivity.class);
                activityResultLauncher.launch(intent);
            }

            if (TextUtils.equals(mFirstMenuTab.getId(), "/journal/tab/paint")) {
                if (isSub) {
                    mSubAdapter.setCurrent(position);
                } else {
                    mAdapter.setCurrent(position);
                }
            }
        } else {
            mBinding.pager.setCurrentItem(selectPosition, false);
            if (isSub) {
                mSubAdapter.setCurrent(position);
            } else {
                mAdapter.setCurrent(position);
            }
            ViewUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 100 ms after the page switch, then pushes the current font into the
                    // text or alignment page found under the "f"+itemId tag; if no such page is
                    // attached by then, nothing happens.
                    Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + mViewPager.getItemId(selectPosition));
                    if (fragment instanceof StickerTextFragment) {
                        StickerTextFragment stickerTextFragment = (StickerTextFragment) fragment;
                        stickerTextFragment.setStuffFont(mViewModel.getCurrentFont());
                        stickerTextFragment.setHide(false);
                    } else if (fragment instanceof StickerTextAlignFragment) {
                        StickerTextAlignFragment stickerTextAlignFragment = (StickerTextAlignFragment) fragment;
                        stickerTextAlignFragment.setStuffFont(mViewModel.getCurrentFont());
                    }
                }
            }, 100);


        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.pager.getLayoutParams();

        // The text page sits flush with the bottom and opens the soft keyboard; every other page
        // keeps a 67 dp margin and hides the size control.
        if (TextUtils.equals(info.getId(), "/journal/bottom/text")) {
            layoutParams.bottomMargin = 0;

            KeyboardUtils.showSoftInput(mActivity);

            // 重置 StickerTextFragment 的 选中状态
            Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + mViewPager.getItemId(selectPosition));
            if (fragment instanceof StickerTextFragment) {
                StickerTextFragment stickerTextFragment = (StickerTextFragment) fragment;
                stickerTextFragment.setHide(false);
            }
        } else {
            layoutParams.bottomMargin = SizeUtils.dp2px(67);

            mBinding.sv.setVisibility(View.GONE);
        }
        mBinding.pager.setLayoutParams(layoutParams);

        // 二级 paint
        if (TextUtils.equals(mFirstMenuTab.getId(), "/journal/tab/paint")) {
            // Under the paint tab the third-level list shows; choosing paint or eraser loads its
            // sub list and calls this method again for sub item 0 with isSub=true, which opens
            // that page and highlights it in mSubAdapter.
            mBinding.rvSub.setVisibility(View.VISIBLE);


            if (TextUtils.equals(info.getId(), "/journal/bottom/paint")) {
                List<TabInfo> journalBottomPaintSub = TabInfo.getJournalBottomPaintSub();
                mSubAdapter.setTabInfoList(journalBottomPaintSub);
                mSubAdapter.notifyDataSetChanged();
                secondMenuSelect(0, journalBottomPaintSub.get(0), true);
            } else if (TextUtils.equals(info.getId(), "/journal/bottom/paint/eraser")) {
                List<TabInfo> eraserList = TabInfo.getJournalBottomPaintSubEraser();
                mSubAdapter.setTabInfoList(eraserList);
                mSubAdapter.notifyDataSetChanged();
                secondMenuSelect(0, eraserList.get(0), true);
            }
        } else {
            mBinding.rvSub.setVisibility(View.GONE);
        }

        // 设置页面不可点击状态，即这些页面点击画布不收起
        if (TextUtils.equals(info.getId(), "/journal/bottom/paint/size")
                || TextUtils.equals(info.getId(), "/journal/bottom/paint/type")
                || TextUtils.equals(info.getId(), "/journal/bottom/paint/eraser/size")
                || TextUtils.equals(info.getId(), "/journal/bottom/paint/path")) {
            mBinding.pager.setClickable(false);
        } else {
            mBinding.pager.setClickable(true);
        }

        // The paint and eraser items also switch the shared PaintInfo mode, and the host is told
        // to pick up the change.
        if (TextUtils.equals(info.getId(), "/journal/bottom/paint")) {
            PaintInfo.get().setMode(PaletteView.Mode.DRAW);
            if (null != onPaintChangeListener) {
                onPaintChangeListener.change();
            }
        } else if (TextUtils.equals(info.getId(), "/journal/bottom/paint/eraser")) {
            PaintInfo.get().setMode(PaletteView.Mode.ERASER);
            if (null != onPaintChangeListener) {
                onPaintChangeListener.change();
            }
        }
    }

    /**
     * 底部栏显示
     *
     * @param info 菜单
     */
    public void show(TabInfo info) {
        show(info, false);
    }

    /**
     * 底部栏显示
     *
     * @param info      第一菜单（一级）
     * @param hidePager true，隐藏二级页面
     *                  false，直接选中第一个二级菜单
     */
    public void show(TabInfo info, boolean hidePager) {
        // The tab is stored first because secondMenuSelect reads it.
        mFirstMenuTab = info;
        mBinding.llAlpha.setVisibility(View.GONE);
        mBinding.getRoot().setVisibility(View.VISIBLE);
        List<TabInfo> list = mViewModel.getTabList(info);
        mAdapter.setTabInfoList(list);
        mAdapter.notifyDataSetChanged();
        // With hidePager the list is filled but nothing is selected and the pager stays closed;
        // otherwise the first item is selected if the list is not empty.
        if (hidePager) {
            hidePager();
        } else {
            if (CollectionUtils.isNotEmpty(list)) {
                secondMenuSelect(0, list.get(0), false);
            }
        }

        // Runs after secondMenuSelect, which hides the size control for any non-text item, so the
        // text tab still ends with the control visible; this tab also resets PaintInfo.
        if (TextUtils.equals(info.getId(), "/journal/tab/text")) {
            mBinding.sv.setVisibility(View.VISIBLE);

            PaintInfo.get().reset();
        } else {
            mBinding.sv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the alpha row, with the pager closed; the 0–1 alpha is scaled by 100, so 0.25
     * sets progress 25.
     */
    public void showAlpha(float alpha) {
        hidePager();
        mBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.llAlpha.setVisibility(View.VISIBLE);
        mBinding.is.setProgress(alpha * 100);
    }


    /**
     * Hides the bar and replaces the current font with a fresh default, then pushes that default
     * into the visible text or alignment page so it holds the same font.
     */
    public void hide() {
        mBinding.getRoot().setVisibility(View.GONE);

        mViewModel.setCurrentFont(StuffFont.generateDefault());

        if (null != mViewPager) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + mViewPager.getItemId(mCurrentPage));


            if (fragment instanceof StickerTextFragment) {
                StickerTextFragment stickerTextFragment = (StickerTextFragment) fragment;
                stickerTextFragment.setStuffFont(mViewModel.getCurrentFont());
            } else if (fragment instanceof StickerTextAlignFragment) {
                StickerTextAlignFragment stickerTextAlignFragment = (StickerTextAlignFragment) fragment;
                stickerTextAlignFragment.setStuffFont(mViewModel.getCurrentFont());
            }
        }
    }

    /**
     * Lets the host load an existing text's font; the size control follows, but no listener fires.
     */
    public void setCurrentFont(StuffFont stuffFont) {
        mViewModel.setCurrentFont(stuffFont);
        mBinding.sv.setSize((int) stuffFont.getFontSize());
    }

    /**
     * Closes the keyboard and the pager, and marks a visible text page as hidden; the bar itself
     * stays visible.
     */
    public void hidePager() {
        KeyboardUtils.hideSoftInput(mActivity);
        mBinding.pager.setVisibility(View.GONE);

        if (null != mViewPager) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + mViewPager.getItemId(mCurrentPage));

            if (fragment instanceof StickerTextFragment) {
                StickerTextFragment stickerTextFragment = (StickerTextFragment) fragment;
                stickerTextFragment.setHide(true);
            }
        }
    }

    public interface OnStuffClickListener {
        void click(Stuff stuff);
    }

    /**
     * tag identifies the page that picked the color; color is the ARGB int that is also stored as
     * a string on the font.
     */
    public interface OnColorChangeListener {
        void change(String tag, int color);
    }

    public interface OnTextChangeListener {
        void change(StuffFont stuffFont);
    }

    public interface OnPaintCloseListener {
        void close();
    }

    public interface OnPaintChangeListener {
        void change();
    }

    public interface OnAlphaChangeListener {
        /**
         * Receives the seek bar's progress value.
         */
        void change(int alpha);
    }
}
