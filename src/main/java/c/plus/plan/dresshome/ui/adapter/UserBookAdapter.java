/*
 * Shows a list of Book entities as data-bound rows and forwards a tap on a whole row to an
 * optional listener, together with the row's position and its book. The list arrives through
 * setBookList, and a null list counts as zero rows. BOOK_ADD_ID is a public constant with the
 * value -1 that other code can compare book ids against.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemUserBookBinding;
import c.plus.plan.dresshome.entity.Book;

import java.util.List;

public class UserBookAdapter extends RecyclerView.Adapter<UserBookAdapter.ViewHolder> {

    public static final long BOOK_ADD_ID = -1;

    private List<Book> bookList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the reference only; the caller has to trigger the rebind itself.
     */
    public void setBookList(List<Book> bookList) {
        this.bookList = bookList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserBookBinding binding = ItemUserBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener receives the book and position captured here, so a click reports the item
        // as it was bound rather than reading it from the list again.
        final Book item = bookList.get(position);
        holder.binding.setBook(item);
        // Runs the pending binding immediately so the recycled row does not briefly show the
        // previous book.
        holder.binding.executePendingBindings();
        // The listener is placed on itemView, which is the binding root, so a tap anywhere in the
        // row counts.
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so bookList.get is never reached before a list has been
        // set.
        if (bookList == null) {
            return 0;
        }
        return bookList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemUserBookBinding binding;

        public ViewHolder(ItemUserBookBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Book book);
    }

}
