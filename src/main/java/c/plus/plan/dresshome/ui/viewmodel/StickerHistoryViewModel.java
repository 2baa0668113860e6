/*
 * Keeps a recently used sticker history as an LRUCache of stuffs, serialized to JSON under
 * "sticker.stuff.cache". getCache parses that JSON on every call, and addStuffCache reads it,
 * inserts one entry and writes the whole cache back, so the stored string is the only shared
 * state.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.utils.LRUCache;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class StickerHistoryViewModel extends ViewModel {
    public LRUCache<String, Stuff> getCache() {
        try {
            Type type = new TypeToken<LRUCache<String, Stuff>>() {}.getType();
            LRUCache<String, Stuff> cache = GsonUtils.fromJson(KVUtils.decodeString("sticker.stuff.cache"), type);
            // An absent entry gives a fresh cache built with 30, but an exception ends in null, so
            // callers must check for it.
            return cache == null ? new LRUCache<>(30) : cache;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void addStuffCache(Stuff stuff) {
        try {
            Type type = new TypeToken<LRUCache<String, Stuff>>() {}.getType();
            LRUCache<String, Stuff> cache = GsonUtils.fromJson(KVUtils.decodeString("sticker.stuff.cache"), type);
            cache = cache == null ? new LRUCache<>(30) : cache;
            // Entries are keyed by the stuff id as text, so id 42 is stored under "42".
            cache.put(String.valueOf(stuff.getId()), stuff);
            KVUtils.encode("sticker.stuff.cache", GsonUtils.toJson(cache));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
