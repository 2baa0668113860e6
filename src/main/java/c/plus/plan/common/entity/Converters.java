/*
 * Turns a list of UserMedium into a JSON string with Gson and back, so the whole list can be
 * stored as one text value.
 */
package c.plus.plan.common.entity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * @desc: 自定义类型转换
 */
public class Converters {

    public static List<UserMedium> fromUserMediumList(String value) {
        try {
            return GsonUtils.fromJson(value, new TypeToken<List<UserMedium>>() {
            }.getType());
        } catch (JsonParseException e) {
            // Malformed JSON gives null instead of an exception, so callers must check for null.
            return null;
        }
    }

    public static String userMediumListToJson(List<UserMedium> value) {
        return GsonUtils.toJson(value);
    }
}
