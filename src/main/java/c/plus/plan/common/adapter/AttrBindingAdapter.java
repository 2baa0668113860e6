/*
 * Provides static binding adapters that let layout XML set a view's background resource, a
 * formatted time, HTML text or a capped message count through custom attributes.
 */
package c.plus.plan.common.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.TimeUtils;

public class AttrBindingAdapter {

    @BindingAdapter("backgroundRes")
    public static void backgroundRes(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    @BindingAdapter(value = {"time"})
    public static void time(TextView view, long time) {
        view.setText(TimeUtils.millis2String(time));
    }

    @BindingAdapter("html")
    public static void html(TextView textView, String content) {
        // Null or empty content leaves the view's current text unchanged.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        textView.setText(Html.fromHtml(content));
    }

    @BindingAdapter("msg")
    public static void msg(TextView textView, int msg) {
        // Caps the count for display: 100 shows as 99+, while 99 or -1 show as their own digits.
        if (msg > 99) {
            textView.setText("99+");
        } else {
            textView.setText(String.valueOf(msg));
        }
    }
}
