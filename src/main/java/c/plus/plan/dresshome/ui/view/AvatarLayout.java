package c.plus.plan.dresshome.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import c.plus.plan.dresshome.entity.Stuff;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stacks one full-size image layer per stuff level. stuffMap and viewMap are both keyed by the
 * config level, so each level holds at most one stuff and one view.
 */
public class AvatarLayout extends FrameLayout {
    private static final String TAG = "AvatarLayout";
    private HashMap<Integer, Stuff> stuffMap = new HashMap<>();
    private HashMap<Integer, View> viewMap = new HashMap<>();
    public AvatarLayout(Context context) {
        super(context);
    }

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only type 1 with source type 2 gets a view. Other types are logged and ignored, and a null
     * stuff, or a type 1 stuff without a config, does nothing.
     */
    public void addStuff(Stuff stuff){
        if(stuff == null){
            return;
        }
        if(stuff.getType() == 1){
            // A stuff without a config has no level to be worn at, so it is left out.
            if (stuff.getStuffConfig() == null) {
                return;
            }
            // i counts the existing views at lower levels, and becomes the child index
            // if a new view is created.
            int i = 0;
            for (Integer level : viewMap.keySet()) {
                if (level < stuff.getStuffConfig().getLevel()) {
                    i++;
                }
            }
            // Replaces any stuff already stored at the same level.
            stuffMap.put(stuff.getStuffConfig().getLevel(), stuff);

            if(stuff.getSourceType() == 2){
                addImageView(stuff, i);
            }else{
                LogUtils.eTag(TAG,"Not support stuff source type");
            }
        }else{
            LogUtils.eTag(TAG,"Not support stuff type");
        }
    }

    private void addImageView(Stuff stuff, int position){
        // An existing view for this level is reused and only its image is reloaded, so position
        // matters only when the view is first created.
        ImageView imageView = (ImageView) viewMap.get(stuff.getStuffConfig().getLevel());
        if(imageView == null){
            imageView = new ImageView(getContext());
            if(stuff.getStuffConfig() != null){
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(params);
            }
            Glide.with(this).load(stuff.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            addView(imageView, position);
            viewMap.put(stuff.getStuffConfig().getLevel(), imageView);
        }else{
            Glide.with(this).load(stuff.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        }
    }

    /**
     * Returns a new list, so changing it does not change the layout. Its order follows the
     * HashMap's iteration order.
     */
    public List<Stuff> getStuffList(){
        List<Stuff> stuffList = new ArrayList<>();
        for(Map.Entry<Integer, Stuff> entry : stuffMap.entrySet()){
            stuffList.add(entry.getValue());
        }
        return stuffList;
    }

}
