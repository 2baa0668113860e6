package c.plus.plan.dresshome.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.entity.BlogComment;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.request.RequestBlogComment;
import c.plus.plan.dresshome.entity.request.RequestBlogPositive;

import java.util.List;

/**
 * The public posts: the feed by group, a post and its comments, praising and collecting, and the
 * user's own posts. A cursorId of 0 asks for the first page, which is also cached.
 */
public interface BlogService {

    LiveData<DataResult<List<Group>>> requestGroups();

    LiveData<DataResult<PageResult<List<Blog>>>> requestBlogList(long groupId, int cursorId);

    LiveData<DataResult<PageResult<List<Blog>>>> requestLikeBlogList(long uid, int cursorId);

    LiveData<DataResult<Blog>> requestBlogDetails(long uid, long blogId);

    LiveData<DataResult<Blog>> save(Blog blog);

    LiveData<DataResult> delete(long blogId);

    LiveData<DataResult<PageResult<List<BlogComment>>>> requestBlogCommentList(long blogId, int cursorId);

    LiveData<DataResult<BlogComment>> postComment(RequestBlogComment comment);

    LiveData<DataResult> praiseBlog(RequestBlogPositive positive);

    LiveData<DataResult> collectBlog(RequestBlogPositive positive);

    LiveData<DataResult> praiseComment(RequestBlogPositive positive);
}
