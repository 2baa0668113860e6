/*
 * Checks the journal service against the live backend. The first test covers stuff groups and name
 * search, then, signed in as MIA, her journals, a new draft, and collecting and uncollecting
 * templates, each with its KVUtils cache. The second test pages stuffs by cursor. It expects only
 * the first page of group 1 to be kept in Room and read back by group.
 */
package c.plus.plan.dresshome.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Collect;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.service.JournalService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Journals, drafts and favourite templates, and the editor's stuffs, paged and cached in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class JournalServiceImplTest {

    @Test
    public void journalsDraftsAndFavourites() {
        JournalService journals = service(JournalService.class);
        assertEquals(2, await(journals.requestGroups("stuff", 0)).getData().getContent().size());
        // Groups are cached under "group.list" plus the type, here "group.liststuff".
        assertTrue(KVUtils.decodeString("group.liststuff").contains("Gems"));
        assertEquals(2, await(journals.requestStuffsByName("letterform", 0)).getData().getContent().size());
        // A name with no match gives an unsuccessful reply, not an empty page.
        assertFalse(await(journals.requestStuffsByName("nothing", 0)).isSuccess());

        LiveBackend.login(MIA);
        assertEquals(2, await(journals.requestJournalByUid(1, 0)).getData().getContent().size());
        assertEquals(1, await(journals.requestJournalDraftList(0)).getData().getContent().size());
        Journal journal = new Journal();
        Structure canvas = new Structure();
        canvas.setStuffs(List.of(new Stuff("#FFFFFF", 2, 5, true)));
        // The output image points at the running backend's base URL, so the draft refers to a file
        // the server serves.
        canvas.setOutputImg(LiveBackend.start().baseUrl() + "files/covers/rose.png");
        journal.setStructure(canvas);
        Journal draft = await(journals.saveDraft(journal)).getData();
        // The new draft raises the list from one to two, and the cached "journal.draft" holds its
        // id.
        assertEquals(2, await(journals.requestJournalDraftList(0)).getData().getContent().size());
        assertTrue(KVUtils.decodeString("journal.draft").contains(String.valueOf(draft.getId())));

        assertTrue(await(journals.cancelCollect(120)).isSuccess());
        assertEquals(121, await(journals.collect(121)).getData().getTargetId());
        List<Collect> collects = await(journals.requestCollectList(0)).getData().getContent();
        // After uncollecting 120 and collecting 121, the list holds 121 ahead of 1, and 120 is
        // gone.
        assertEquals(List.of(121L, 1L), collects.stream().map(Collect::getTargetId).toList());
        assertTrue(KVUtils.decodeString("journal.collect").contains("\"targetId\":121"));
    }

    @Test
    public void stuffsArePagedAndTheFirstPageIsKeptInRoomByGroup() {
        JournalService journals = service(JournalService.class);
        PageResult<List<Stuff>> first = await(journals.requestStuffs(1, 0)).getData();
        assertEquals(10, first.getContent().size());
        // Ten items with isLast false mean another page follows; its cursor id is passed to get
        // it.
        assertFalse(first.isLast());
        PageResult<List<Stuff>> second = await(journals.requestStuffs(1, first.getCursorId())).getData();
        // The second page holds only ids 11 and 12 and is marked last.
        assertEquals(List.of(11L, 12L), second.getContent().stream().map(Stuff::getId).toList());
        assertTrue(second.isLast());

        // Waits for a non-empty list, since the Room copy is written apart from the reply.
        List<Stuff> cached = await(journals.findStuffsByGroupId(1), stuffs -> !stuffs.isEmpty());
        // The cached stuffs are exactly the first page, in the same order; group 2 was never
        // fetched, so nothing is kept for it.
        assertEquals(first.getContent().stream().map(Stuff::getId).toList(), cached.stream().map(Stuff::getId).toList());
        assertTrue(await(journals.findStuffsByGroupId(2)).isEmpty());
    }
}
