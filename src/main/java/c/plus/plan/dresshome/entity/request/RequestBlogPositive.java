package c.plus.plan.dresshome.entity.request;

/**
 * Turns a praise or collect on (positive) or off: of a blog, identified with its author, or of a
 * comment under it.
 */
public class RequestBlogPositive {

    private long blogId;
    private long blogUid;
    private long commentId;
    private boolean positive;

    public void setBlogId(long blogId) {
        this.blogId = blogId;
    }

    public void setBlogUid(long blogUid) {
        this.blogUid = blogUid;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setPositive(boolean positive) {
        this.positive = positive;
    }
}
