/*
 * Flip icon action passing code 3, the sum of horizontal 1 and vertical 2.
 */
package c.plus.plan.sticker;

public class FlipBothDirectionsEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        // horizontal and vertical
        return 3;
    }
}
