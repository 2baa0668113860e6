/*
 * Request body for a blog comment, carrying blogId, blogUid, atUid and the comment content. All
 * four are set by the constructor and can be replaced through setters.
 */
package c.plus.plan.dresshome.entity.request;

public class RequestBlogComment {
    /**
     * Target-type codes that tell a blog apart from a comment; this class keeps no field of its
     * own for them.
     */
    public static final int TARGET_TYPE_BLOG = 1;
    public static final int TARGET_TYPE_COMMENT = 2;

    private long blogId;
    private long blogUid;
    private long atUid;
    private String content;

    public RequestBlogComment(long blogId, long blogUid, long atUid, String content) {
        this.blogId = blogId;
        this.blogUid = blogUid;
        this.atUid = atUid;
        this.content = content;
    }

    public long getBlogId() {
        return blogId;
    }

    public void setBlogId(long blogId) {
        this.blogId = blogId;
    }

    public long getBlogUid() {
        return blogUid;
    }

    public void setBlogUid(long blogUid) {
        this.blogUid = blogUid;
    }

    public long getAtUid() {
        return atUid;
    }

    public void setAtUid(long atUid) {
        this.atUid = atUid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
