/*
 * Flip icon action passing code 2 to flip the sticker vertically.
 */
package c.plus.plan.sticker;

public class FlipVerticallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 2;
    }

}
