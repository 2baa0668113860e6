package c.plus.plan.dresshome.entity.response;

import java.util.List;

/**
 * The covers a book may be given.
 */
public class BookCoverResponse {

    private List<String> normal;

    public List<String> getNormal() {
        return normal;
    }
}
