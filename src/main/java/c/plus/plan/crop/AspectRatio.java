package c.plus.plan.crop;

/**
 * The width-to-height proportion of the crop area, e.g. 9:16.
 */
public class AspectRatio {

    private final int width;
    private final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Width divided by height; 0 when either side is not positive.
     */
    public float getRatio() {
        return width > 0 && height > 0 ? width / (float) height : 0;
    }
}
