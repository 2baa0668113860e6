/*
 * Converts StuffConfig and Goods objects to and from JSON text with Gson through GsonUtils, so
 * they can be stored as strings; the two reading methods return null for malformed JSON instead of
 * throwing.
 */
package c.plus.plan.dresshome.utils;

import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.StuffConfig;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

public class Converters {

    public static StuffConfig fromStuffConfig(String value) {
        try {
            // The anonymous TypeToken subclass carries the full target type to the parser.
            return GsonUtils.fromJson(value, new TypeToken<StuffConfig>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String stuffConfigToJson(StuffConfig value) {
        return GsonUtils.toJson(value);
    }

    public static Goods fromGoods(String value) {
        try {
            return GsonUtils.fromJson(value, new TypeToken<Goods>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String goodsToJson(Goods value) {
        return GsonUtils.toJson(value);
    }

}
