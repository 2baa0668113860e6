/*
 * Shows unread message counts for four groups and opens the message list for the tapped group. The
 * counts from requestMessageCount("my") are matched by group name to binding variables, and groups
 * with other names are ignored. All rows share one SoundOnClickListener that dispatches on view
 * id; each row routes with its group key as "extra.data", the same keys used to match the counts.
 */
package c.plus.plan.dresshome.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityMessageBinding;
import c.plus.plan.dresshome.entity.Message;
import c.plus.plan.dresshome.ui.viewmodel.MessageViewModel;

import com.didi.drouter.api.DRouter;

import java.util.List;

public class MessageActivity extends BaseActivity {

    private ActivityMessageBinding mBinding;
    private MessageViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();

        mViewModel = getActivityScopeViewModel(MessageViewModel.class);
        // A failed request leaves every count at its binding default.
        mViewModel.requestMessageCount("my").observe(this, result -> {
           if (result.isSuccess()) {
               List<Message> messageList = result.getData();
               for (Message message : messageList) {
                   if (TextUtils.equals(message.getMessageGroup(), "my_followed")) {
                       mBinding.setFollowMsgCount(message.getCount());
                   } else if (TextUtils.equals(message.getMessageGroup(), "my_blog")) {
                       mBinding.setLikeMsgCount(message.getCount());
                   } else if (TextUtils.equals(message.getMessageGroup(), "my_comment")) {
                       mBinding.setCommentMsgCount(message.getCount());
                   } else if (TextUtils.equals(message.getMessageGroup(), "system")) {
                       mBinding.setSystemMsgCount(message.getCount());
                   }
               }
           }
        });
    }

    private void initViews() {
        mBinding.flFollow.setOnClickListener(clickListener);
        mBinding.flLike.setOnClickListener(clickListener);
        mBinding.flComment.setOnClickListener(clickListener);
        mBinding.llSystem.setOnClickListener(clickListener);
        mBinding.ivBack.setOnClickListener(clickListener);
    }

    /**
     * As an instance field this is created when the activity is constructed, before onCreate, so
     * initViews always attaches a ready listener.
     */
    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            // Back finishes; each group row opens the shared list route with its own group key.
            int id = v.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.fl_follow) {
                // 我的关注
                DRouter.build("/activity/message/list")
                        .putExtra("extra.data", "my_followed")
                        .start();
            } else if (id == R.id.fl_like) {
                // 我的赞
                DRouter.build("/activity/message/list")
                        .putExtra("extra.data", "my_blog")
                        .start();
            } else if (id == R.id.fl_comment) {
                // 我的评论
                DRouter.build("/activity/message/list")
                        .putExtra("extra.data", "my_comment")
                        .start();
            } else if (id == R.id.ll_system) {
                // 系统消息
                DRouter.build("/activity/message/list")
                        .putExtra("extra.data", "system")
                        .start();
            }
        }
    };
}
