/*
 * Keeps color choices per picker, keyed by a fragment id string. colorListMap holds a fixed
 * palette for each known id, built on first request. colorMemoryListMap holds recently used colors
 * in an LRUCache, which is loaded from key-value storage on first use and written back on each
 * addColorToCache. Both maps live as long as the ViewModel, so callers sharing it see the same
 * lists.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.utils.LRUCache;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ColorPickViewModel extends ViewModel {


    private HashMap<String, LRUCache<String, String>> colorMemoryListMap;
    private HashMap<String, List<String>> colorListMap;

    public ColorPickViewModel() {
        colorMemoryListMap = new HashMap<>();
        colorListMap = new HashMap<>();
    }

    public LRUCache<String, String> getColorCacheList(String colorFragmentId) {
        // Storage is read only while no cache is held for the id, under a key such as
        // color.pick.cache/journal/bottom/color/pick/bg.
        if (colorMemoryListMap.get(colorFragmentId) == null) {
            LRUCache<String, String> colorList = null;
            try {
                String listStr = KVUtils.decodeString("color.pick.cache" + colorFragmentId);
                Type type = new TypeToken<LRUCache<String, String>>() {}.getType();
                colorList = GsonUtils.fromJson(listStr, type);
                colorMemoryListMap.put(colorFragmentId, colorList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A missing key and a failed parse both leave null here, so a new LRUCache constructed
        // with 20 takes its place, and this method never returns null.
        if (colorMemoryListMap.get(colorFragmentId) == null) {
            colorMemoryListMap.put(colorFragmentId, new LRUCache<String, String>(20));
        }
        return colorMemoryListMap.get(colorFragmentId);
    }

    public List<String> getColorList(String colorFragmentId) {
        // Palettes exist for the bg, font, shape and paint ids, 20 entries each; shape and paint
        // get equal contents in separate lists. Any other id stores null, which fails this check
        // again on the next call.
        if (colorListMap.get(colorFragmentId) == null) {
            List<String> colorList = null;
            if (TextUtils.equals(colorFragmentId, "/journal/bottom/color/pick/bg")) {
                colorList = new ArrayList<>(Arrays.asList("#BCCBBC", "#A2BAA3", "#EBDED7", "#F4EBDC", "#A59DB3", "#C6A5A4", "#A5B0BB", "#D0D2C9", "#EDE9E3", "#B4B2B6", "#B9A8A4", "#EFD4D8", "#F2EBD5", "#CEC1AC", "#D0C7D6", "#A4A1B3", "#EAE6EB", "#E3E2E2", "#AEA79B", "#ACC1A9"));
            } else if (TextUtils.equals(colorFragmentId, "/journal/bottom/color/pick/font")) {
                colorList = new ArrayList<>(Arrays.asList("#424161", "#D2D1D7", "#4C5A95", "#F4CFA3", "#D78392", "#8A76B4", "#86B9B1", "#B0DADB", "#6D8DB1", "#D1C0B8", "#EFCECC", "#696987", "#5D9F9A", "#81C8D3", "#BFC6D3", "#A33946", "#B5DDE3", "#7C5F6E", "#EDC3C6", "#D8E0D8"));
            } else if (TextUtils.equals(colorFragmentId, "/journal/bottom/color/pick/shape")) {
                colorList = new ArrayList<>(Arrays.asList("#F9DCD1", "#E9A98C", "#EEC078", "#D8E0D8", "#916A77", "#B09CA9", "#858BAC", "#C7BBD4", "#F7C8D0", "#7C5F6E", "#5E87A6", "#696987", "#5D9F9A", "#81C8D3", "#9397BD", "#A33946", "#989FB0", "#7C5F6E", "#F6B38B", "#D8E0D8"));
            } else if (TextUtils.equals(colorFragmentId, "/journal/bottom/color/pick/paint")) {
                colorList = new ArrayList<>(Arrays.asList("#F9DCD1", "#E9A98C", "#EEC078", "#D8E0D8", "#916A77", "#B09CA9", "#858BAC", "#C7BBD4", "#F7C8D0", "#7C5F6E", "#5E87A6", "#696987", "#5D9F9A", "#81C8D3", "#9397BD", "#A33946", "#989FB0", "#7C5F6E", "#F6B38B", "#D8E0D8"));
            }
            colorListMap.put(colorFragmentId, colorList);
        }
        // The stored list itself is returned, so changes a caller makes to it remain for later
        // calls with the same id.
        return colorListMap.get(colorFragmentId);
    }

    public void addColorToCache(String colorFragmentId, String color) {
        LRUCache<String, String> colorCacheList = getColorCacheList(colorFragmentId);
        // getColorCacheList has already loaded or created the cache for this id, so the put always
        // has a target.
        colorCacheList.put(color, color);
        colorMemoryListMap.put(colorFragmentId, colorCacheList);
        // The whole cache is persisted as JSON after every addition, so a later ViewModel loads it
        // through getColorCacheList under the same key.
        KVUtils.encode("color.pick.cache" + colorFragmentId, GsonUtils.toJson(colorCacheList));
    }
}
