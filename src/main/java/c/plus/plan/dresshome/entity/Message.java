package c.plus.plan.dresshome.entity;

import c.plus.plan.common.entity.User;

import java.util.Objects;

/**
 * A notice to the user, in one of the groups my_followed, my_blog, my_comment or system: who
 * acted, a short line and an HTML text about it, the work it concerns, and a link (schema) that
 * opens the matching screen. In the count reply, count is the number of unread notices of the
 * group.
 */
public class Message {

    private String messageGroup;
    private int count;
    private String schema;
    private User actionUser;
    private String eventBrief;
    private String content;
    private boolean houseAll;
    private boolean myFollowed;
    private Production production;

    public String getMessageGroup() {
        return messageGroup;
    }

    public int getCount() {
        return count;
    }

    public String getSchema() {
        return schema;
    }

    public User getActionUser() {
        return actionUser;
    }

    public String getEventBrief() {
        return eventBrief;
    }

    public String getContent() {
        return content;
    }

    public boolean isHouseAll() {
        return houseAll;
    }

    public boolean isMyFollowed() {
        return myFollowed;
    }

    public Production getProduction() {
        return production;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Message message = (Message) o;
        return count == message.count && houseAll == message.houseAll
                && myFollowed == message.myFollowed
                && Objects.equals(messageGroup, message.messageGroup)
                && Objects.equals(schema, message.schema)
                && Objects.equals(actionUser, message.actionUser)
                && Objects.equals(eventBrief, message.eventBrief)
                && Objects.equals(content, message.content)
                && Objects.equals(production, message.production);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageGroup, count, schema, actionUser, eventBrief, content, houseAll,
                myFollowed, production);
    }

    /**
     * The work a notice is about, shown by its image.
     */
    public static class Production {

        private String image;

        public String getImage() {
            return image;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(image, ((Production) o).image);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(image);
        }
    }
}
