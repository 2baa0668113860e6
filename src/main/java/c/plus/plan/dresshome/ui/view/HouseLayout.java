/*
 * A frame container that shows a house scene: a background image at child 0, then one child view
 * per placed item, ordered by level so that higher levels draw on top. Item positions are stored
 * in the design units of a StuffConfig and turned into screen pixels by canvasX and canvasY, using
 * the ratio set by setCanvasLayout; getStuffList turns them back. itemList mirrors children 1..n,
 * so list index i always matches child index i + 1. When editing is on, tapping an item hides its
 * view, makes it currentItem and reports it to the listener. The new position comes back through
 * saveCurrentXY or clearSelect, and showCurrent puts the view back at that place.
 */
package c.plus.plan.dresshome.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.StuffConfig;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class HouseLayout extends FrameLayout {
    private static final String TAG = "HouseLayout";
    private ImageView avatarView;
    private ImageView backgroundView;
    /**
     * Kept in ascending level order and in step with the child views from index 1, so every insert
     * or remove must touch both.
     */
    private List<Item> itemList = new ArrayList<>();
    /**
     * When false, onStuffClick ignores taps on items.
     */
    private boolean editEnable = false;
    /**
     * Canvas sizes are design units from setCanvasLayout; the real sizes are the matching pixel
     * sizes on this screen.
     */
    private int canvasWidth;
    private int canvasHeight;
    private int realWidth;
    private int realHeight;
    private Stuff backgroundStuff;
    private OnItemClickListener onItemClickListener;
    /**
     * The item being edited; its view stays GONE while it is selected.
     */
    private Item currentItem;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HouseLayout(Context context) {
        super(context);
        init(context);
    }

    public HouseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HouseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        backgroundView = new ImageView(context);
        // Width of 720dp and full height only until setCanvasLayout replaces these params with the
        // scaled canvas size.
        LayoutParams params = new LayoutParams(SizeUtils.dp2px(720),ViewGroup.LayoutParams.MATCH_PARENT);
        backgroundView.setLayoutParams(params);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Index 0 keeps the background under every item and is why item children start at index 1.
        addView(backgroundView, 0);

        avatarView = new ImageView(context);

    }

    /**
     * Type 1 places an item and type 2 replaces the background; other types are only logged.
     * scrollX is the host's horizontal scroll offset, so an item without a position lands centred
     * in the visible part of the screen.
     */
    public void addStuff(Stuff stuff, boolean showEdit, int scrollX){
        if (stuff.getType() == 1){ // 道具
            Item item = new Item();
            item.setStuff(stuff);
            // 根据level去排序
            int index = 0;
            for (Item tmp : itemList) {
                Stuff mStuff = tmp.stuff;
                if (stuff.getStuffConfig() == null || mStuff.getStuffConfig() == null
                        || stuff.getStuffConfig().getLevel() <= mStuff.getStuffConfig().getLevel()) {
                    break;
                }
                index++;
            }
            StuffConfig config = stuff.getStuffConfig();
            if (config != null) {
                // A 0,0 position means the item has never been placed. Example: screen 1080px,
                // scrollX 500, scaled width 400 gives x = 500 + (1080 - 400) / 2 = 840, with y
                // fixed at 120dp.
                if (config.getX() == 0 && config.getY() == 0) {
                    float screenX = ScreenUtils.getScreenWidth() ;
                    item.setX((int) (scrollX + (screenX - canvasX(config.getWidth())) / 2));
                    item.setY(SizeUtils.dp2px(120));
                } else {
                    item.setX((int) canvasX(config.getX()));
                    item.setY((int) canvasY(config.getY()));
                }
                // Without a config, width and height stay 0 and the view is created with zero
                // size.
                item.setWidth((int) canvasX(config.getWidth()));
                item.setHeight((int) canvasY(config.getHeight()));
                item.setLevel(config.getLevel());
            }
            // Inserted before its view is made so that index + 1 is the child slot used by the add
            // methods.
            itemList.add(index, item);
            if (stuff.getSourceType() == 2) {
                addImageView(item, index, showEdit);
            } else if (stuff.getSourceType() == 4) {
                addLottieView(item, index);
            } else {
                // Takes the just-inserted entry back out so itemList stays in step with the
                // children.
                itemList.remove(index);
                LogUtils.eTag(TAG, "Not support stuff source type");
            }
        } else if (stuff.getType() == 2) { // 背景
            changeBackground(stuff);
        } else {
            LogUtils.eTag(TAG, "Not support stuff type");
        }
    }

    /**
     * Plays the animation without end, using the source URL as its cache key too; unlike pictures,
     * it is never selected on creation.
     */
    private void addLottieView(Item item, int index) {
        LottieAnimationView lottieView = new LottieAnimationView(getContext());
        MarginLayoutParams params = new MarginLayoutParams(item.getWidth(), item.getHeight());
        // The item's place is already in pixels, as for pictures.
        params.leftMargin = item.getX();
        params.topMargin = item.getY();
        lottieView.setLayoutParams(params);
        lottieView.setAnimationFromUrl(item.getStuff().getSource(), item.getStuff().getSource());
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.setView(lottieView);
        addView(lottieView, index + 1);
        lottieView.playAnimation();
        lottieView.setOnClickListener(onStuffClick);
    }

    /**
     * With showEdit and a listener set, the new picture is selected at once: its view is hidden,
     * any earlier selection is shown again, and the listener gets the index.
     */
    private void addImageView(Item item, int index, boolean showEdit){
        ImageView imageView = new ImageView(getContext());
        LayoutParams params = new LayoutParams(item.getWidth(), item.getHeight());
        params.leftMargin = item.getX();
        params.topMargin = item.getY();
        imageView.setLayoutParams(params);

        Glide.with(getContext())
                .load(item.getStuff().getSource())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

        imageView.setOnClickListener(onStuffClick);
        item.setView(imageView);
        addView(imageView, index + 1);
        if (onItemClickListener != null && showEdit){
            imageView.setVisibility(View.GONE);
            if (currentItem != null) {
                showCurrent();
            }
            currentItem = item;
            onItemClickListener.click(index, item);
        }
    }

    /**
     * Only the latest background is kept; getStuffList returns it after the items.
     */
    private void changeBackground(Stuff stuff) {
        backgroundStuff = stuff;
        if (stuff.getSourceType() == 2) {
            // The load runs later on the UI thread through the view's message queue, not inside
            // this call.
            backgroundView.post(new Runnable() {
                @Override
                public void run() {
                    Glide.with(backgroundView)
                            .load(stuff.getSource())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(backgroundView);
                }
            });
        } else {
            LogUtils.eTag(TAG, "Not support stuff source type");
        }
    }

    /**
     * Takes pixel coordinates, not canvas units; does nothing when nothing is selected.
     */
    public void saveCurrentXY(int x, int y) {
        if (currentItem != null){
            currentItem.setX(x);
            currentItem.setY(y);
        }
    }

    /**
     * Rebuilds the layout params from the item's stored pixel geometry, so a position saved with
     * saveCurrentXY takes effect here.
     */
    public void showCurrent(){
        if (currentItem != null) {
            LayoutParams params = new LayoutParams(currentItem.getWidth(), currentItem.getHeight());
            params.leftMargin = currentItem.x;
            params.topMargin = currentItem.y;
            currentItem.getView().setLayoutParams(params);
            currentItem.getView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The entry is found by hashCode equality; Item does not override hashCode, so this is the
     * identity hash. It is then taken out of both itemList and the children.
     */
    public void removeCurrent() {
        if (currentItem != null) {
            int index = 0;
            for (Item item : itemList) {
                if (item.hashCode() == currentItem.hashCode()) {
                    break;
                }
                index++;
            }
            Item item = itemList.remove(index);
            removeView(item.getView());
            currentItem = null;
        }
    }

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }

    /**
     * Must be called before addStuff: until then canvasWidth is 0, and the float division in
     * canvasX yields infinity or NaN. The height fills the screen and the width keeps the canvas
     * aspect. Example: canvas 2000x1000 on a 1080px-high screen gives realWidth 2160.
     */
    public void setCanvasLayout(int canvasWidth, int canvasHeight) {
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        realHeight = ScreenUtils.getScreenHeight();
        realWidth = (int) (canvasWidth * realHeight / Float.valueOf(canvasHeight));
        LayoutParams params = new LayoutParams(realWidth, realHeight);
        backgroundView.setLayoutParams(params);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Commits the final position, shows the view again, then drops the selection.
     */
    public void clearSelect(int x, int y) {
        saveCurrentXY(x, y);
        showCurrent();
        currentItem = null;
    }

    /**
     * Writes each item's current position and size, in canvas units, back into its Stuff, adding a config if
     * none exists. The Stuff objects are changed in place. The background, if set, comes last.
     */
    public List<Stuff> getStuffList() {
        List<Stuff> list = new ArrayList<>();
        for (Item item : itemList) {
            Stuff stuff = item.getStuff();
            StuffConfig config = stuff.getStuffConfig();
            if (config == null) {
                config = new StuffConfig();
            }
            // Inverse of canvasX and canvasY, rounded. Example: realWidth 2160, canvasWidth 2000,
            // x 1080 gives 1000.
            config.setX(Math.round(item.x * canvasWidth / (float) realWidth));
            config.setY(Math.round(item.y * canvasHeight / (float) realHeight));
            config.setWidth(Math.round(item.width * canvasWidth / (float) realWidth));
            config.setHeight(Math.round(item.height * canvasHeight / (float) realHeight));
            stuff.setStuffConfig(config);
            list.add(stuff);
        }
        if (backgroundStuff != null) {
            list.add(backgroundStuff);
        }
        return list;
    }

    /**
     * Removes every item view but keeps child 0 and backgroundStuff.
     */
    public void clear(){
        removeViews(1, getChildCount() - 1);
        itemList.clear();
        currentItem = null;
    }

    /**
     * Example: canvasWidth 2000, realWidth 2160, x 1000 gives 1080.0 pixels.
     */
    public float canvasX(int x) {
        return realWidth * x / Float.valueOf(canvasWidth);
    }

    public float canvasY(int y) {
        return realHeight * y / Float.valueOf(canvasHeight);
    }

    /**
     * Pixel geometry of one placed item, together with its Stuff and the view that shows it.
     */
    public class Item {
        private int x;
        private int y;
        private int width;
        private int height;
        private Stuff stuff;
        private int level;
        private View view;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public Stuff getStuff() {
            return stuff;
        }

        public void setStuff(Stuff stuff) {
            this.stuff = stuff;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    /**
     * index is the item's position in itemList, one less than its child index.
     */
    public interface OnItemClickListener{
        void click(int index, Item item);
    }

    /**
     * When edit is on, every tap hides the tapped view, whether or not a listener is set.
     */
    private final OnClickListener onStuffClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!editEnable) {
                return;
            }
            // child 0 is the background view, so item positions are shifted by one
            int index = ((ViewGroup)v.getParent()).indexOfChild(v);
            if (onItemClickListener != null) {
                // The earlier selection is made visible again before the new one replaces it.
                if (currentItem != null) {
                    showCurrent();
                }
                currentItem = itemList.get(index - 1);
                onItemClickListener.click(index - 1, currentItem);

            }
            v.setVisibility(View.GONE);
        }
    };
}
