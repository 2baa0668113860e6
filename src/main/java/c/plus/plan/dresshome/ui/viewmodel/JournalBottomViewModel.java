/*
 * Supplies the journal editor's bottom panel with the sub-tab list for each top-level tab, and
 * remembers the currently chosen font, which stays null until set. Tab lists are built once per
 * tab id by TabInfo factory methods and kept in tabMap for the life of the view model.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import c.plus.plan.dresshome.entity.StuffFont;
import c.plus.plan.dresshome.ui.entity.TabInfo;

import java.util.HashMap;
import java.util.List;

public class JournalBottomViewModel extends ViewModel {

    private StuffFont currentFont;
    private HashMap<String, List<TabInfo>> tabMap = new HashMap<>();

    /**
     * Matches the tab id against five fixed paths with TextUtils.equals. An id matching none of
     * them stores nothing, so null is returned and the check repeats on every call.
     */
    public List<TabInfo> getTabList(TabInfo tabInfo) {
        if (tabMap.get(tabInfo.getId()) == null) {
            if (TextUtils.equals(tabInfo.getId(), "/journal/tab/text")) {
                tabMap.put(tabInfo.getId(), TabInfo.getJournalBottomTextList());
            } else if(TextUtils.equals(tabInfo.getId(), "/journal/tab/sticker")) {
                tabMap.put(tabInfo.getId(), TabInfo.getJournalBottomStickList());
            } else if (TextUtils.equals(tabInfo.getId(), "/journal/tab/shape")) {
                tabMap.put(tabInfo.getId(), TabInfo.getJournalBottomShapeList());
            } else if (TextUtils.equals(tabInfo.getId(), "/journal/tab/paint")) {
                tabMap.put(tabInfo.getId(), TabInfo.getJournalBottomPaintList());
            } else if (TextUtils.equals(tabInfo.getId(), "/journal/tab/bg")) {
                tabMap.put(tabInfo.getId(), TabInfo.getJournalBottomBgList());
            }
        }
        return tabMap.get(tabInfo.getId());
    }

    public StuffFont getCurrentFont() {
        return currentFont;
    }

    public void setCurrentFont(StuffFont currentFont) {
        this.currentFont = currentFont;
    }
}
