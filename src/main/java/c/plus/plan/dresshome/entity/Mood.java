package c.plus.plan.dresshome.entity;

/**
 * A user's mood shown at their house: the face stuff put on the avatar and the line written with
 * it.
 */
public class Mood {

    private Stuff stuff;
    private String message;

    public Stuff getStuff() {
        return stuff;
    }

    public String getMessage() {
        return message;
    }
}
