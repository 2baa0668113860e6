/*
 * Checks the blog service against the live backend. Group and feed requests are answered and
 * cached in KVUtils. Once MIA signs in, her liked blogs are answered and cached.
 */
package c.plus.plan.dresshome.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.service.BlogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The feed's groups and pages and the user's own likes, with what is cached of them.
 */
@RunWith(RobolectricTestRunner.class)
public class BlogServiceImplTest {

    @Test
    public void groupsFeedsAndOwnLikesAreCached() {
        BlogService blogs = service(BlogService.class);
        assertEquals(3, await(blogs.requestGroups()).getData().size());
        // Groups are cached under "blog.group.list".
        assertTrue(KVUtils.decodeString("blog.group.list").contains("Journals"));
        assertEquals(2, await(blogs.requestBlogList(71, 0)).getData().getContent().size());
        // Each feed is cached under "blog.list" plus its id, here "blog.list71".
        assertTrue(KVUtils.decodeString("blog.list71").contains("By the sea"));

        LiveBackend.login(MIA);
        // Requesting user 1's likes requires the login above.
        assertEquals(1, await(blogs.requestLikeBlogList(1, 0)).getData().getContent().size());
        assertTrue(KVUtils.decodeString("my.like.blog.list").contains("By the sea"));
    }
}
