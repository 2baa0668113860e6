package c.plus.plan.dresshome.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.entity.BlogComment;
import c.plus.plan.dresshome.entity.request.RequestBlogComment;
import c.plus.plan.dresshome.entity.request.RequestBlogPositive;
import c.plus.plan.dresshome.service.BlogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The feed by group, a post's praise, favourite and comments, and posting and deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class BlogServiceImplTest {

    @Test
    public void feedPraiseCollectCommentPostAndDelete() {
        BlogService blogs = service(BlogService.class);
        assertEquals(3, await(blogs.requestGroups()).getData().size());
        assertTrue(KVUtils.decodeString("blog.group.list").contains("Journals"));
        assertEquals(3, await(blogs.requestBlogList(70, 0)).getData().getContent().size());
        assertEquals(2, await(blogs.requestBlogList(71, 0)).getData().getContent().size());
        assertTrue(KVUtils.decodeString("blog.list71").contains("By the sea"));
        assertFalse(await(blogs.praiseBlog(positive(3, 0, true))).isSuccess());

        LiveBackend.login(MIA);
        Blog house = await(blogs.requestBlogDetails(3, 3)).getData();
        assertFalse(house.isJournal());
        assertEquals(0, house.getCountPraise());
        assertTrue(await(blogs.praiseBlog(positive(3, 0, true))).isSuccess());
        assertTrue(await(blogs.collectBlog(positive(3, 0, true))).isSuccess());
        house = await(blogs.requestBlogDetails(3, 3)).getData();
        assertTrue(house.isPraised() && house.isCollected());
        assertEquals(1, house.getCountPraise());
        assertEquals(1, house.getCountCollect());
        assertEquals(2, await(blogs.requestLikeBlogList(1, 0)).getData().getContent().size());
        assertTrue(KVUtils.decodeString("my.like.blog.list").contains("My new house"));

        BlogComment reply = await(blogs.postComment(new RequestBlogComment(3, 3, 0, "Nice rooms"))).getData();
        assertEquals("Mia", reply.getAuthor().getNickname());
        assertTrue(await(blogs.praiseComment(positive(3, reply.getId(), true))).isSuccess());
        List<BlogComment> comments = await(blogs.requestBlogCommentList(3, 0)).getData().getContent();
        assertEquals(1, comments.size());
        assertTrue(comments.get(0).isPraised());
        assertEquals(1, await(blogs.requestBlogDetails(3, 3)).getData().getCountComment());

        Blog post = new Blog();
        post.setType(Blog.TYPE_HOUSE);
        post.setImages(List.of(LiveBackend.start().baseUrl() + "files/house/wall.png"));
        Blog saved = await(blogs.save(post)).getData();
        assertEquals(saved.getId(), await(blogs.requestBlogList(72, 0)).getData().getContent().get(0).getId());
        assertTrue(await(blogs.delete(saved.getId())).isSuccess());
        assertEquals(1, await(blogs.requestBlogList(72, 0)).getData().getContent().size());
        // Another user's post cannot be deleted.
        assertFalse(await(blogs.delete(1)).isSuccess());
    }

    private static RequestBlogPositive positive(long blogId, long commentId, boolean on) {
        RequestBlogPositive positive = new RequestBlogPositive();
        positive.setBlogId(blogId);
        positive.setBlogUid(3);
        positive.setCommentId(commentId);
        positive.setPositive(on);
        return positive;
    }
}
