package c.plus.plan.dresshome.entity;

import java.util.Objects;

/**
 * One of the user's favourites: a template (target type 1) or a blog, with the id of what is
 * collected, the blog's author, and the image to show for it.
 */
public class Collect {

    private int targetType;
    private long targetId;
    private long blogUid;
    private String outputImg;

    public int getTargetType() {
        return targetType;
    }

    public long getTargetId() {
        return targetId;
    }

    public long getBlogUid() {
        return blogUid;
    }

    public String getOutputImg() {
        return outputImg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Collect collect = (Collect) o;
        return targetType == collect.targetType && targetId == collect.targetId
                && blogUid == collect.blogUid && Objects.equals(outputImg, collect.outputImg);
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetType, targetId, blogUid, outputImg);
    }
}
