/*
 * Wraps a Context to read color and dimension resources by id.
 */
package c.plus.plan.crop.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

public class ResUtil {

    private Context context;

    public ResUtil(Context context){
        this.context = context;
    }

    public int color(@ColorRes int colorRes){
        return ContextCompat.getColor(context, colorRes);
    }

    public int dimen(@DimenRes int resDimen){
        // The pixel size is rounded to the nearest int, so a dimension of 10.5 px gives 11.
        return Math.round(context.getResources().getDimension(resDimen));
    }
}
