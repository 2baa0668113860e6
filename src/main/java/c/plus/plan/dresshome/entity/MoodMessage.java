package c.plus.plan.dresshome.entity;

import c.plus.plan.common.entity.User;

/**
 * A message another user left at the signed-in user's house: who sent it, the text and the mood
 * stuff sent with it.
 */
public class MoodMessage {

    private User fromUser;
    private String message;
    private Stuff stuff;

    public User getFromUser() {
        return fromUser;
    }

    public String getMessage() {
        return message;
    }

    public Stuff getStuff() {
        return stuff;
    }
}
