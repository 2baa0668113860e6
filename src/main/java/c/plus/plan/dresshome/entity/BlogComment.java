package c.plus.plan.dresshome.entity;

import c.plus.plan.common.entity.User;

import java.util.Objects;

/**
 * A comment under a blog: its author, the user it replies to (null for a plain comment), the text,
 * when it was written (epoch milliseconds), its praise count and whether the signed-in user
 * praised it.
 */
public class BlogComment {

    private long id;
    private User author;
    private User at;
    private String content;
    private int countPraise;
    private long timeCreateTime;
    private boolean praised;

    public long getId() {
        return id;
    }

    public User getAuthor() {
        return author;
    }

    public User getAt() {
        return at;
    }

    public String getContent() {
        return content;
    }

    public int getCountPraise() {
        return countPraise;
    }

    public long getTimeCreateTime() {
        return timeCreateTime;
    }

    public boolean isPraised() {
        return praised;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlogComment that = (BlogComment) o;
        return id == that.id && countPraise == that.countPraise
                && timeCreateTime == that.timeCreateTime && praised == that.praised
                && Objects.equals(author, that.author) && Objects.equals(at, that.at)
                && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, author, at, content, countPraise, timeCreateTime, praised);
    }
}
