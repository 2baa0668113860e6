/*
 * Flip icon action passing code 1 to flip the sticker horizontally.
 */
package c.plus.plan.sticker;

public class FlipHorizontallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 1;
    }

}
