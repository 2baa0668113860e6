package c.plus.plan.common.entity;

/**
 * One page of a list reply. cursorId is what the next request sends to get the following page
 * (0 asks for the first one); last is true when no page follows.
 */
public class PageResult<T> {

    private T content;
    private int cursorId;
    private boolean last;

    public T getContent() {
        return content;
    }

    public int getCursorId() {
        return cursorId;
    }

    public boolean isLast() {
        return last;
    }
}
