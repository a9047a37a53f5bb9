/*
 * Checks the rule library in window 1: the list of books, each book's contents, single paragraphs
 * and wiki pages. Each is opened by tapping a link, and the test checks the tab 1 title it sets.
 * Reading a paragraph puts TICK beside it in its book's contents and beside the book in the
 * library. Selecting tab 1 climbs back from paragraph to contents to library. The landscape test
 * expects ;w2 links to open in window 2, with tab 2 taking that page's title.
 */
package ru.syrelio.grammch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class RulesTest extends AppTest {

	/**
	 * The green check that marks the item opened last. The tests expect exactly one on a page.
	 */
	static final String TICK = "<font color=green>&#10004;</font>";

	/**
	 * Each selection moves window 1 one level up: from a paragraph to its book's contents, then to
	 * the library.
	 */
	void reselectTab1() {
		activity.getActionBar().getTabAt(1).select();
	}

	@Test
	public void libraryListsTheBooksAndTicksTheOneOpenedLast() {
		start();
		String library = page(1);
		for (String link : new String[] { "d1001", "d10002", "d81002", "d82802", "d84802", "pcontentwiki", "u2302sls" }) {
			assertTrue(link, library.contains("href='xmom.htm#" + link + "'><h2>"));
		}
		// Nothing is ticked before a book has been opened.
		assertFalse(library.contains(TICK));
		tap(1, "d10002");
		library = tap(1, "pcontent2");
		assertEquals("Библиотека правил", tab(1));
		assertTrue(library.contains("href='xmom.htm#d10002'><h2>" + TICK + "Панов"));
	}

	@Test
	public void bookContentsListEveryParagraphAndTickTheOneReadLast() {
		start();
		String contents = tap(1, "d81002");
		assertEquals("Баранов 5", tab(1));
		// s_href_id is flat: the id sits at 2k and the title at 2k+1. For k = 554, the id is
		// s_href_id[1108] without its first character. It is looked up again with an r prefix, and
		// the title of the row found must appear as a link.
		for (int k = 554; k <= 587; k++) {
			String id = Utils01arr.s_href_id[k * 2].substring(1);
			int row = Utils01arr.get_num_from_s_href_prav("r" + id, 0);
			assertTrue(id, contents.contains(Utils01arr.s_href_id[row * 2 + 1] + "</a>"));
		}
		tap(1, "d81438;w2");
		contents = tap(1, "d81002");
		assertTrue(contents.contains(TICK + "<a href='xmom.htm#d81438;w2'>Бар. 5, §92</a>"));
		// Reading §92 leaves a single tick on the whole contents page.
		assertEquals(1, contents.split(TICK, -1).length - 1);
	}

	@Test
	public void shvedovaOpensTheSectionOfTheParagraphReadLast() {
		start();
		String contents = tap(1, "d1001");
		assertEquals("Шведова", tab(1));
		// These contents start with every section collapsed and carry 477 paragraph links.
		assertTrue(contents.contains("<body onload='setNoView()'>"));
		assertTrue(contents.contains("<script src=\"1956.js\"></script>"));
		assertTrue(contents.contains("<a href='javascript:setView1(0)'>Швед. §1111 — §1113</a></dt><dd id=v0>"));
		assertEquals(477, contents.split("<a href='xmom.htm#d1", -1).length - 1);

		tap(1, "d1115;w2");
		contents = tap(1, "d1001");
		// After §1115 has been read, the onload opens section 1, which holds that paragraph.
		assertTrue(contents.contains("<body onload='setView2(1)'>"));
		assertTrue(contents.contains(TICK + "<a href='xmom.htm#d1115;w2'>§1115</a>"));

		// On a hand-made page with a single section, set_GreenGalochkaSwed leaves the setNoView
		// onload as it is.
		String page = "<html><body onload='setNoView()'><dl><dt><a href='xmom.htm#d1111;w2'>§1111</a></dt></dl></body></html>";
		assertTrue(Utils02str.set_GreenGalochkaSwed(page, "d1111", activity).contains("<body onload='setNoView()'>"));
	}

	@Test
	public void paragraphShowsItsPageAndTab1ReturnsToItsBook() {
		start();
		String paragraph = tap(1, "d2842;w2");
		assertEquals("Пан. §23", tab(1));
		assertTrue(paragraph.contains("<h2>Пан. §23</h2>"));
		assertTrue(paragraph.contains("<a href='xmom.htm#d10002'>Панов. Морфология, 1999: содержание</a>"));
		reselectTab1();
		assertEquals("Панов 1999", tab(1));
		assertTrue(page(1).contains("<h2>Панов. Морфология, 1999</h2>"));
		reselectTab1();
		assertTrue(page(1).contains("<h2>Библиотека правил</h2>"));
	}

	@Test
	public void paragraphIdsResolveToTheirOwnRowAndBook() {
		start();
		// короткий id Баранова ведёт в свой параграф, а не в соседний
		assertTrue(tap(1, "d8136").contains("<h2>Бар. 5, §90</h2>"));
		// Opening d8136 leaves the static i_shwe_pano1 at 3.
		assertEquals(3, Utils01arr.i_shwe_pano1);
		assertTrue(tap(1, "d86218").contains("<h2>Бар. 7, §70</h2>"));
		reselectTab1();
		assertEquals("Баранов 7", tab(1));
		// §37-38 Панова — это параграфы §37 и §38-39 вместе
		String both = tap(1, "d7995");
		assertTrue(both.contains("<h2>Пан. §37</h2>"));
		assertTrue(both.contains("<h2>Пан. §38-39</h2>"));
	}

	@Test
	public void wikiPagesOpenFromTheirContentsAndTab1ReturnsThere() {
		start();
		String wiki = tap(1, "pcontentwiki");
		assertEquals("Викиучебник", tab(1));
		// Steps by 2 over the first 12 entries of s_wiki_name, so six page links are checked.
		for (int i = 0; i < 12; i += 2) {
			assertTrue(wiki.contains("href='xmom.htm#u" + Utils01arr.s_wiki_name[i] + ";w2'><h2>"));
		}
		String page = tap(1, "u2512nch;w2");
		assertEquals("Wiki:3", tab(1));
		assertTrue(page.contains("<h1>Наречие и частица</h1>"));
		reselectTab1();
		// Back on the wiki contents, the page read last is ticked.
		assertTrue(page(1).contains(TICK + "3. Наречие и частица"));
		assertEquals("Викиучебник", tab(1));
	}

	@Test
	@Config(qualifiers = "land")
	public void inLandscapeW2LinksOpenInWindow2InPlaceOfTheGear() {
		start();
		tap(1, "d10002");
		tap(1, "d2842;w2");
		assertEquals("Панов 1999", tab(1));
		assertEquals("Пан. §23", tab(2));
		assertTrue(page(2).contains("<h2>Пан. §23</h2>"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.web_view2).getVisibility());

		assertTrue(tap(2, "u2402npr").contains("<h1>Наречие и краткое прилагательное</h1>"));
		assertEquals("Wiki:1", tab(2));

		// Back on tab 0, the third tab remains, its title is null, and window 1 is visible again.
		activity.getActionBar().getTabAt(0).select();
		assertEquals(3, activity.getActionBar().getTabCount());
		assertEquals(null, activity.getActionBar().getTabAt(2).getText());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.web_view1).getVisibility());
	}
}
