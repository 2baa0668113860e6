/*
 * Checks the book service against the live backend. Covers are answered, and the drafts book is
 * refused while signed out. After MIA signs in, a private book is saved, renamed and saved again.
 * Her book list then shows the rename and is cached under "book.list".
 */
package c.plus.plan.dresshome.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.service.BookService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Books: covers, a user's books (private ones only for the owner), saving, and the drafts book.
 */
@RunWith(RobolectricTestRunner.class)
public class BookServiceImplTest {

    @Test
    public void coversBooksAndDrafts() {
        BookService books = service(BookService.class);
        List<String> covers = await(books.requestBookCovers()).getData().getNormal();
        assertEquals(3, covers.size());
        // The drafts book needs a signed-in user, so this request must fail before the login.
        assertFalse(await(books.requestDraftBook()).isSuccess());

        LiveBackend.login(MIA);
        Book book = new Book();
        book.setName("Recipes");
        book.setPoster(covers.get(2));
        book.setPrivacyStatus(Book.PRIVACY_PRIVATE);
        Book saved = await(books.save(book)).getData();
        // A book saved with PRIVACY_PRIVATE comes back not public.
        assertFalse(saved.isPublic());
        saved.setName("Recipes 2");
        // Saving the returned book again, with its id, updates it instead of adding another.
        assertTrue(await(books.save(saved)).isSuccess());
        List<Book> mine = await(books.requestBooks(1, 0)).getData().getContent();
        // The renamed book is third in user 1's list, and the first book holds one journal.
        assertEquals("Recipes 2", mine.get(2).getName());
        assertEquals(1, mine.get(0).getJournalCount());
        assertTrue(KVUtils.decodeString("book.list").contains("Recipes 2"));
        // After login the drafts book counts one journal.
        assertEquals(1, await(books.requestDraftBook()).getData().getJournalCount());
    }
}
