/*
 * Keeps an ordered undo/redo history of states, with a cursor on the current entry. setState drops
 * everything after the cursor and appends the new state; undo and redo move the cursor back and
 * forth.
 */
package c.plus.plan.sticker.memento;

import java.util.ArrayList;
import java.util.List;

/**
 * 备忘录模式:使用备忘录Memento来存储原发器的内部状态，原发器Originator提供获取和恢复Memento的方法，以及进行undo和redo操作
 * @param <T> 状态类型
 */
public class Originator<T> {

    // 使用List来按顺序保存Memento，以便例如进行撤销操作
    private List<Memento<T>> mementos = new ArrayList<>();
    // 当前光标的位置
    private int currentIndex = -1;


    // 设置原发器的状态
    public void setState(T state) {
        // The sublist from cursor+1 to the end is cleared first, so three states followed by two
        // undos and then a new setState leave two entries.
        Memento<T> memento = new Memento<>(state);
        // 删除当前位置之后的状态
        mementos.subList(currentIndex + 1, mementos.size()).clear();
        mementos.add(memento);
        // The cursor always lands on the entry just added.
        currentIndex = mementos.size() - 1;
    }

    // 获取当前状态(过去或未来)
    // 可用于在历史状态中遍历
    public T getState() {
        // The cursor is -1 after an empty start or a full undo, and null is returned then.
        if ((currentIndex >= 0) && (currentIndex < mementos.size())) {
            return mementos.get(currentIndex).getState();
        }
        return null;
    }

    // 撤销到上一个状态
    public T undo() {
        // Returns the state being left, not the one moved to: with A,B and the cursor on B, undo
        // returns B and leaves the cursor on A.
        T state = getState();
        if (currentIndex > -1) {
            currentIndex--;
        }
        return state;
    }

    // 是否可以撤销
    public boolean canUndo() {
        return currentIndex > -1;
    }

    // 通过setState设置新的状态之后，不能重做
    // 恢复到下一个(原来在历史状态栈中)的状态
    public T redo() {
        // From cursor -1 this steps to the first entry, so redo after a full undo returns A again.
        if (currentIndex < mementos.size() - 1) {
            currentIndex++;
        }
        return getState();
    }

    // 是否可以重做
    public boolean canRedo() {
        // False whenever the cursor is on the last entry, including right after setState.
        return currentIndex < mementos.size() - 1;
    }
}
