package c.plus.plan.sticker.memento;

/**
 * One saved state in the undo history that {@link Originator} keeps. It never changes after it is
 * made.
 *
 * @param <T> state type
 */
public class Memento<T> {

    private final T state;

    public Memento(T state) {
        this.state = state;
    }

    public T getState() {
        return state;
    }
}
