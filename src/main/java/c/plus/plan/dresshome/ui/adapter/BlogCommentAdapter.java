/*
 * Renders BlogComment rows and wires each one to its actions. Reply, like and long-press menu go
 * to one listener, while taps on the avatar or on a leading @mention open the user info screen
 * through a DRouter route with a userId extra. When a comment mentions someone, its text is built
 * as a spannable: the @nickname is clickable, gray and bold, and the content is appended right
 * after it. The context given to the constructor supplies the gray color.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ItemBlogCommentBinding;
import c.plus.plan.dresshome.entity.BlogComment;

import com.didi.drouter.api.DRouter;

import java.util.List;

public class BlogCommentAdapter extends RecyclerView.Adapter<BlogCommentAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<BlogComment> commentList;
    private Context mContext;

    public BlogCommentAdapter(Context context) {
        mContext = context;
    }

    public void setCommentList(List<BlogComment> commentList) {
        this.commentList = commentList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBlogCommentBinding binding = ItemBlogCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BlogComment comment = commentList.get(position);
        holder.binding.setComment(comment);
        holder.binding.executePendingBindings();
        if (comment.getAt() == null) {
            holder.binding.tvContent.setText(comment.getContent());
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // All spans cover [0, at.length()), the mention only; e.g. nickname Ann gives "@Ann"
            // of length 4, so chars 0 to 3 are clickable and styled, and the content starts at
            // index 4 with no space added.
            String at = "@" + comment.getAt().getNickname();
            builder.append(at);
            builder.append(comment.getContent());
            //点击@ -> 查看用户信息
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    DRouter.build("/activity/user/info")
                            .putExtra("userId", comment.getAt().getId())
                            .start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 0, at.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray)), 0, at.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, at.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the
            // mention would not react.
            holder.binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            holder.binding.tvContent.setText(builder);
        }
        holder.binding.tvReply.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.reply(comment);
                }
            }
        });
        // Reports the new checked state on each change of the praise box.
        holder.binding.cbPraise.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onItemClickListener != null) {
                onItemClickListener.praise(comment, isChecked);
            }
        });
        holder.binding.ivAvatar.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens the author's info, while the @mention opens the mentioned user's info.
                DRouter.build("/activity/user/info")
                        .putExtra("userId", comment.getAuthor().getId())
                        .start();
            }
        });
        // Returns true to consume the long press, so no normal click follows it.
        holder.binding.getRoot().setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.menu(comment);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return commentList == null ? 0 : commentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBlogCommentBinding binding;

        public ViewHolder(@NonNull ItemBlogCommentBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Callbacks for row actions; the adapter calls each one only when a listener is set.
     */
    public interface OnItemClickListener {
        //点赞
        void praise(BlogComment comment, boolean praise);

        //回复
        void reply(BlogComment comment);

        //长点击, 弹出menu
        void menu(BlogComment comment);
    }

}
