package c.plus.plan.dresshome.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A recently-used list of at most capacity entries (recent colours, sticker history). Putting a
 * key again moves it to the newest end; past capacity the oldest entry is dropped. It is stored
 * as JSON through Gson, so it keeps its state in plain fields: the capacity and the entries,
 * oldest first.
 */
public class LRUCache<K, V> {

    private int capacity;
    private LinkedHashMap<K, V> map;

    public LRUCache(int capacity) {
        this.capacity = capacity;
        this.map = new LinkedHashMap<>();
    }

    public void put(K key, V value) {
        // Removing first puts a known key at the newest end, as LinkedHashMap keeps insertion order.
        map.remove(key);
        map.put(key, value);
        while (map.size() > capacity) {
            map.remove(map.keySet().iterator().next());
        }
    }

    /**
     * The values, oldest first, in a new list, so a caller may reverse it without changing the
     * cache.
     */
    public List<V> getList() {
        return new ArrayList<>(map.values());
    }
}
