/*
 * Checks the first screen: three tabs with their titles, and the settings menu in window 3 with
 * its set224=W link and font size entry.
 */
package ru.syrelio.grammch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void startsWithThreeTabsAndTheSettingsMenu() {
		start();
		assertEquals(3, activity.getActionBar().getTabCount());
		assertEquals("Упражнения", tab(0));
		assertEquals("Библиотека правил", tab(1));
		assertTrue(page(3).contains("href='mom_x.htm#set224=W'"));
		assertTrue(page(3).contains("Размер шрифта"));
	}
}
