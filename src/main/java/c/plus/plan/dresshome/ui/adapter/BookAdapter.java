/*
 * Lists Book items with a single highlighted choice. current holds the chosen index, with -1
 * meaning none, and each bind tells the layout whether the row matches it. A tap moves the choice,
 * redraws the previous and new rows, then passes the position and book to the listener. There is
 * no setter for the choice, so only taps change it.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemBookBinding;
import c.plus.plan.dresshome.entity.Book;

import java.util.List;

/**
 * 图书适配器
 */
public class BookAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<Book> bookList;
    /**
     * -1 matches no position, so no book is highlighted until the first tap.
     */
    private int current = -1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setBookList(List<Book> bookList) {
        this.bookList = bookList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBookBinding binding = ItemBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Book book = bookList.get(position);
        holder.binding.setBook(book);
        holder.binding.setCurrent(current == position);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // E.g. with current 2 and a tap on row 5: oldPosition is 2 and current becomes 5,
                // so row 2 loses the highlight and row 5 gains it.
                int oldPosition = current;
                current = position;
                notifyItemChanged(oldPosition);
                notifyItemChanged(current);
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, book);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setBookList.
        return bookList == null ? 0 : bookList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBookBinding binding;

        public ViewHolder(@NonNull ItemBookBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Book book);
    }

}
