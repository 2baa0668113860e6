/*
 * Builds the pages of a ViewPager2 for the journal bottom panel, where each page is a fragment
 * chosen by the id of the TabInfo at that position. Every fragment gets a small callback that
 * forwards its events to one of six adapter-level listeners, checking for null only when the event
 * fires, so listeners can be set before or after pages exist. Sticker, history, shape and
 * background pages feed onStuffClickListener, the four color pages feed onColorChangeListener,
 * text pages feed the text, font and second-menu listeners, and paint pages feed
 * onPaintChangeListener. getCurrentPosition maps a tab back to its page index.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.StuffFont;
import c.plus.plan.dresshome.ui.entity.TabInfo;
import c.plus.plan.dresshome.ui.fragment.ColorPickFragment;
import c.plus.plan.dresshome.ui.fragment.StickerBgFragment;
import c.plus.plan.dresshome.ui.fragment.StickerFragment;
import c.plus.plan.dresshome.ui.fragment.StickerHistoryFragment;
import c.plus.plan.dresshome.ui.fragment.StickerPaintEraserSizeFragment;
import c.plus.plan.dresshome.ui.fragment.StickerPaintPathFragment;
import c.plus.plan.dresshome.ui.fragment.StickerPaintSizeFragment;
import c.plus.plan.dresshome.ui.fragment.StickerPaintTypeFragment;
import c.plus.plan.dresshome.ui.fragment.StickerShapeFragment;
import c.plus.plan.dresshome.ui.fragment.StickerTextAlignFragment;
import c.plus.plan.dresshome.ui.fragment.StickerTextFamilyFragment;
import c.plus.plan.dresshome.ui.fragment.StickerTextFragment;

import java.util.List;

public class JournalBottomViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Pages are added to the given fragment's child fragment manager and follow its lifecycle.
     */
    public JournalBottomViewPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    /**
     * Ordered tabs; a page's position is its index in this list, and getItemCount reports 0 while
     * it is null.
     */
    private List<TabInfo> tabInfoList;

    private OnStuffClickListener onStuffClickListener;

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    private OnColorChangeListener onColorChangeListener;

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    private OnSecondMenuChangeListener onSecondMenuChangeListener;

    public void setOnSecondMenuChangeListener(OnSecondMenuChangeListener onSecondMenuChangeListener) {
        this.onSecondMenuChangeListener = onSecondMenuChangeListener;
    }

    private OnTextChangeListener onTextChangeListener;

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    private OnFontChangeListener onFontChangeListener;

    public void setOnFontChangeListener(OnFontChangeListener onFontChangeListener) {
        this.onFontChangeListener = onFontChangeListener;
    }

    private OnPaintChangeListener onPaintChangeListener;

    public void setOnPaintChangeListener(OnPaintChangeListener onPaintChangeListener) {
        this.onPaintChangeListener = onPaintChangeListener;
    }

    /**
     * Stored as given; the caller must notify the adapter after changing it, and
     * getCurrentPosition searches this same list.
     */
    public void setTabInfoList(List<TabInfo> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    /**
     * Called by ViewPager2 when a page is first needed; the tab id at the position selects the
     * fragment type. Each listener field is read inside the lambda rather than captured here, so a
     * listener set later still receives events from pages already created. An id matching no
     * branch reaches the final return null.
     */
    @Override
    public Fragment createFragment(int position) {
        TabInfo tabInfo = tabInfoList.get(position);
        if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/sticker")) {
            StickerFragment stickerFragment = new StickerFragment();
            stickerFragment.setOnStuffClickListener(stuff -> {
                if (onStuffClickListener != null) {
                    onStuffClickListener.click(stuff);
                }
            });
            return stickerFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/color/pick/bg")) {
            ColorPickFragment colorPickFragment = ColorPickFragment.newInstance("/journal/bottom/color/pick/bg");
            colorPickFragment.setOnColorChangeListener((color, swatchName) -> {
                if (onColorChangeListener != null) {
                    onColorChangeListener.change(color, swatchName);
                }
            });
            return colorPickFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/color/pick/font")) {
            ColorPickFragment colorPickFragment = ColorPickFragment.newInstance("/journal/bottom/color/pick/font");
            colorPickFragment.setOnColorChangeListener((color, swatchName) -> {
                if (onColorChangeListener != null) {
                    onColorChangeListener.change(color, swatchName);
                }
            });
            return colorPickFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/color/pick/shape")) {
            ColorPickFragment colorPickFragment = ColorPickFragment.newInstance("/journal/bottom/color/pick/shape");
            colorPickFragment.setOnColorChangeListener((color, swatchName) -> {
                if (onColorChangeListener != null) {
                    onColorChangeListener.change(color, swatchName);
                }
            });
            return colorPickFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/color/pick/paint")) {
            ColorPickFragment colorPickFragment = ColorPickFragment.newInstance("/journal/bottom/color/pick/paint");
            colorPickFragment.setOnColorChangeListener((color, swatchName) -> {
                if (onColorChangeListener != null) {
                    onColorChangeListener.change(color, swatchName);
                }
            });
            return colorPickFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/sticker/history")) {
            StickerHistoryFragment stickerHistoryFragment = new StickerHistoryFragment();
            stickerHistoryFragment.setOnStuffClickListener(stuff -> {
                if (onStuffClickListener != null) {
                    onStuffClickListener.click(stuff);
                }
            });
            return stickerHistoryFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/shape")) {
            StickerShapeFragment stickerShapeFragment = new StickerShapeFragment();
            stickerShapeFragment.setOnStuffClickListener(stuff -> {
                if (onStuffClickListener != null) {
                    onStuffClickListener.click(stuff);
                }
            });
            return stickerShapeFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/bg")) {
            StickerBgFragment stickerBgFragment = new StickerBgFragment();
            stickerBgFragment.setOnStuffClickListener(stuff -> {
                if (onStuffClickListener != null) {
                    onStuffClickListener.click(stuff);
                }
            });
            return stickerBgFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/text")) {
            StickerTextFragment stickerTextFragment = new StickerTextFragment();
            stickerTextFragment.setOnTabChangeListener((position1, tabInfo1) -> {
                if (onSecondMenuChangeListener != null) {
                    onSecondMenuChangeListener.change(position1, tabInfo1);
                }
            });
            stickerTextFragment.setOnTextChangeListener((font, alignChange) -> {
                if (onTextChangeListener != null) {
                    onTextChangeListener.change(font, alignChange);
                }
            });
            return stickerTextFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/text/font")) {
            StickerTextFamilyFragment stickerTextFamilyFragment = new StickerTextFamilyFragment();
            stickerTextFamilyFragment.setOnFontChangeListener(stuff -> {
                if (onFontChangeListener != null) {
                    onFontChangeListener.change(stuff);
                }
            });
            return stickerTextFamilyFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/text/align")) {
            StickerTextAlignFragment stickerTextAlignFragment = new StickerTextAlignFragment();
            stickerTextAlignFragment.setOnTextChangeListener(font -> {
                if (onTextChangeListener != null) {
                    onTextChangeListener.change(font, false);
                }
            });
            return stickerTextAlignFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/paint/path")) {
            // The clicked Stuff is dropped here: the path page only signals
            // onPaintChangeListener.change() with no arguments, like the other paint pages.
            StickerPaintPathFragment stickerPaintPathFragment = new StickerPaintPathFragment();
            stickerPaintPathFragment.setOnStuffClickListener(stuff -> {
                if (onPaintChangeListener != null) {
                    onPaintChangeListener.change();
                }
            });
            return stickerPaintPathFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/paint/type")) {
            StickerPaintTypeFragment stickerPaintTypeFragment = new StickerPaintTypeFragment();
            stickerPaintTypeFragment.setOnPaintChangeListener(() -> {
                if (onPaintChangeListener != null) {
                    onPaintChangeListener.change();
                }
            });
            return stickerPaintTypeFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/paint/size")) {
            StickerPaintSizeFragment stickerPaintSizeFragment = new StickerPaintSizeFragment();
            stickerPaintSizeFragment.setOnPaintChangeListener(() -> {
                if (onPaintChangeListener != null) {
                    onPaintChangeListener.change();
                }
            });
            return stickerPaintSizeFragment;
        } else if (TextUtils.equals(tabInfo.getId(), "/journal/bottom/paint/eraser/size")) {
            StickerPaintEraserSizeFragment stickerPaintEraserSizeFragment = new StickerPaintEraserSizeFragment();
            stickerPaintEraserSizeFragment.setOnPaintChangeListener(() -> {
                if (onPaintChangeListener != null) {
                    onPaintChangeListener.change();
                }
            });
            return stickerPaintEraserSizeFragment;
        }
        return null;
    }

    /**
     * Linear search by id that returns the index of the first tab whose id equals tabInfo's id, or
     * null when none matches; TextUtils.equals treats two null ids as equal. For ids [sticker, bg,
     * text], asking for text returns 2. The boxed Integer lets callers tell "not found" apart from
     * index 0.
     */
    public Integer getCurrentPosition(TabInfo tabInfo) {
        int index = 0;
        for (TabInfo temp : tabInfoList) {
            if (TextUtils.equals(temp.getId(), tabInfo.getId())) {
                return index;
            }
            index++;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return tabInfoList == null ? 0 : tabInfoList.size();
    }

    /**
     * Carries no data; it only signals that a setting changed on one of the paint pages.
     */
    public interface OnPaintChangeListener {
        void change();
    }

    /**
     * Receives the Stuff chosen on the text font page.
     */
    public interface OnFontChangeListener {
        void change(Stuff stuff);
    }

    /**
     * alignChange is passed through from the text page; the align page always sends false.
     */
    public interface OnTextChangeListener {
        void change(StuffFont stuffFont, boolean alignChange);
    }

    /**
     * Reports the inner tab index and TabInfo chosen on the text page.
     */
    public interface OnSecondMenuChangeListener {
        void change(int position, TabInfo tabInfo);
    }

    /**
     * A color String plus an int swatch value, passed through unchanged from ColorPickFragment.
     */
    public interface OnColorChangeListener {
        void change(String color, int swatchName);
    }

    /**
     * Shared by the sticker, sticker history, shape and background pages.
     */
    public interface OnStuffClickListener {
        void click(Stuff stuff);
    }
}
