package c.plus.plan.dresshome.entity.request;

/**
 * Sets the user's own mood, or leaves a mood message at another user's house (toUid): the chosen
 * mood stuff, if any, and the text.
 */
public class RequestMood {

    private long stuffId;
    private String message;
    private long toUid;
    private int type;

    public void setStuffId(long stuffId) {
        this.stuffId = stuffId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
