/*
 * Gives the blog detail screen one entry point per blog action: praising a comment or a blog,
 * collecting, posting and paging comments, loading details and deleting. Each method forwards its
 * arguments unchanged to BlogService and returns the LiveData it produces, so results and errors
 * arrive through DataResult observers rather than return values.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.entity.BlogComment;
import c.plus.plan.dresshome.entity.request.RequestBlogComment;
import c.plus.plan.dresshome.entity.request.RequestBlogPositive;
import c.plus.plan.dresshome.service.BlogService;

import com.didi.drouter.api.DRouter;

import java.util.List;

public class BlogDetailViewModel extends ViewModel {


    /**
     * Resolved once per ViewModel through DRouter; the methods here keep no state of their own.
     */
    private final BlogService service = (BlogService) DRouter.build(BlogService.class).getService();

    public LiveData<DataResult> praiseComment(RequestBlogPositive requestBlogPositive) {
        return service.praiseComment(requestBlogPositive);
    }

    public LiveData<DataResult> praiseBlog(RequestBlogPositive requestBlogPositive) {
        return service.praiseBlog(requestBlogPositive);
    }

    public LiveData<DataResult> collectBlog(RequestBlogPositive requestBlogPositive) {
        return service.collectBlog(requestBlogPositive);
    }

    public LiveData<DataResult<BlogComment>> postComment(RequestBlogComment requestBlogComment) {
        return service.postComment(requestBlogComment);
    }

    /**
     * cursorId is passed through as given; the paging rule it follows belongs to BlogService.
     */
    public LiveData<DataResult<PageResult<List<BlogComment>>>> requestBlogCommentList(long blogId, int cursorId) {
        return service.requestBlogCommentList(blogId, cursorId);
    }

    public LiveData<DataResult<Blog>> requestBlogDetails(long uid, long blogId) {
        return service.requestBlogDetails(uid, blogId);
    }

    public LiveData<DataResult> delete(long blogId) {
        return service.delete(blogId);
    }
}
