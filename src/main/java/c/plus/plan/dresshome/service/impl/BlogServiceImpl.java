/*
 * Implements BlogService by wrapping each Retrofit call from HttpBlogService in ApiManager.enqueue
 * and returning the LiveData it gives back. Calls that pass a lambda also save part of the reply
 * into KVUtils as JSON made by GsonUtils. Calls that pass null, or use the one-argument form, keep
 * nothing locally.
 */
package c.plus.plan.dresshome.service.impl;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.constant.KVConstants;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.entity.BlogComment;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.request.RequestBlogComment;
import c.plus.plan.dresshome.entity.request.RequestBlogPositive;
import c.plus.plan.dresshome.service.BlogService;
import c.plus.plan.dresshome.service.HttpBlogService;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

/**
 * The public posts over the backend. The blog groups, each group's first page and the signed-in
 * user's first page of praised posts are cached for the screens to show before the reply.
 */
public class BlogServiceImpl implements BlogService {

    /**
     * Retrofit proxy taken from ApiManager once, in the constructor, and reused for every call.
     */
    private final HttpBlogService service;

    public BlogServiceImpl() {
        service = ApiManager.get().getService(HttpBlogService.class);
    }

    @Override
    public LiveData<DataResult<List<Group>>> requestGroups() {
        // The group list is cached whole on every successful reply, with no paging condition.
        return ApiManager.enqueue(service.requestGroups(),
                groups -> KVUtils.encode(KVConstants.BLOG_GROUP_LIST, GsonUtils.toJson(groups)));
    }

    @Override
    public LiveData<DataResult<PageResult<List<Blog>>>> requestBlogList(long groupId, int cursorId) {
        return ApiManager.enqueue(service.requestBlogList(groupId, cursorId), page -> {
            // Only the first page is stored, so loading later pages does not overwrite the cached
            // first page.
            if (cursorId == 0) {
                // Each group gets its own key: for group 7, the key is BLOG_LIST followed by 7.
                KVUtils.encode(KVConstants.BLOG_LIST + groupId, GsonUtils.toJson(page.getContent()));
            }
        });
    }

    @Override
    public LiveData<DataResult<PageResult<List<Blog>>>> requestLikeBlogList(long uid, int cursorId) {
        return ApiManager.enqueue(service.requestLikeBlogList(uid, cursorId), page -> {
            // The cache key holds no uid, so only the signed-in user's own list is kept.
            if (cursorId == 0 && uid == Current.getUid()) {
                KVUtils.encode(KVConstants.MY_LIKE_BLOG_LIST, GsonUtils.toJson(page.getContent()));
            }
        });
    }

    @Override
    public LiveData<DataResult<Blog>> requestBlogDetails(long uid, long blogId) {
        // Details are always fetched fresh; the null callback keeps nothing.
        return ApiManager.enqueue(service.requestBlogDetails(uid, blogId), null);
    }

    @Override
    public LiveData<DataResult<Blog>> save(Blog blog) {
        return ApiManager.enqueue(service.save(blog), null);
    }

    @Override
    public LiveData<DataResult> delete(long blogId) {
        // Untyped DataResult replies use the one-argument enqueue, and nothing is cached.
        return ApiManager.enqueue(service.delete(blogId));
    }

    @Override
    public LiveData<DataResult<PageResult<List<BlogComment>>>> requestBlogCommentList(long blogId, int cursorId) {
        // Comment pages are not cached, not even the first one.
        return ApiManager.enqueue(service.requestBlogCommentList(blogId, cursorId), null);
    }

    @Override
    public LiveData<DataResult<BlogComment>> postComment(RequestBlogComment comment) {
        return ApiManager.enqueue(service.postComment(comment), null);
    }

    @Override
    public LiveData<DataResult> praiseBlog(RequestBlogPositive positive) {
        // The reply carries no data, so the caller reads only its success or failure.
        return ApiManager.enqueue(service.praiseBlog(positive));
    }

    @Override
    public LiveData<DataResult> collectBlog(RequestBlogPositive positive) {
        return ApiManager.enqueue(service.collectBlog(positive));
    }

    @Override
    public LiveData<DataResult> praiseComment(RequestBlogPositive positive) {
        return ApiManager.enqueue(service.praiseComment(positive));
    }
}
