/*
 * Drives exercise pages in window 0 through the activity's WebViewClient with the inherited tap
 * helper, then checks the HTML and the tab titles that result. A run starts with a link of the
 * form id;mN. Each answer is tapped as 1posY0 or 2posY0, and, going by the scores asserted, the
 * first counts as right and the second as wrong. Adding sort1 to the exercise link restarts the
 * run. Stored results are read back through MyDBAdapter. Each test calls start() itself, because
 * the inherited @Before only resets static fields and does not create the activity.
 */
package ru.syrelio.grammch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

public class ExercisesTest extends AppTest {

	// упражнение 1.1: шаблон 5 не перемешивается, вопросы идут по порядку строк
	static final String BYCHOK = "u2302sls01;m1";

	/**
	 * Counts the occurrences of s. Pattern.quote makes regex characters in s literal, and the
	 * limit -1 keeps trailing empty pieces, so a page that ends with s still counts it. For
	 * example, "<li>a<li>" splits into "", "a" and "", which gives 3 - 1 = 2.
	 */
	static int count(String page, String s) {
		return page.split(Pattern.quote(s), -1).length - 1;
	}

	/** Подпись кнопки go1 (верный ответ) на странице вопроса. */
	static String rightButton(String page) {
		// Group 1 is the button text with an optional h1 wrapper removed. The lazy match stops at
		// the first closing anchor after the go1 link.
		Matcher m = Pattern.compile("href='javascript:go1\\(\\);' id=c1>(?:<h1>)?(.*?)(?:</h1>)?</a>").matcher(page);
		assertTrue(m.find());
		String label = m.group(1);
		// A second go1 button on the same page fails the test, so the label returned belongs to
		// the only right answer.
		assertFalse("один верный ответ", m.find());
		return label;
	}

	@Test
	public void listShowsEveryExerciseWithItsScoreAndTheTickAtTheLastOne() {
		start();
		String list = page(0);
		// The fresh list has one list item per exercise, 32 in all.
		assertEquals(32, count(list, "<li>"));
		assertTrue(list.contains("1.1 белый бычок"));
		assertTrue(list.contains("X.X девочка воспитанна"));
		assertFalse(list.contains(": y"));

		// One right and one wrong answer finish this two-item exercise, and pcontent1 goes back to
		// the list. The list should now show the 1:1 score and the tick before this exercise's
		// link.
		tap(0, BYCHOK);
		tap(0, "1posY0");
		tap(0, "2posY0");
		list = tap(0, "pcontent1");
		assertEquals("Упражнения", tab(0));
		assertTrue(list.contains("1.1 белый бычок&#160; <font style='color:green;font-size:50%;white-space:nowrap;'> 1:<font color=red>1</font>"));
		assertTrue(list.contains("<font color=green>&#10004;</font><a href='xmom.htm#" + BYCHOK + "'>"));
		// Applied directly to one list item that carries the exercise id, set_3_5_RedGreen yields
		// the same score markup as the page does.
		assertTrue(Utils02str.set_3_5_RedGreen("<li><a href='xmom.htm#" + BYCHOK + "'>1.1 белый бычок: xu2302sls01</a></li>")
				.contains("бычок&#160; <font style='color:green;font-size:50%;white-space:nowrap;'> 1:<font color=red>1</font>"));
	}

	@Test
	public void startingAnExerciseShowsItsFirstItemCommentaryAndRule() {
		start();
		// Starting the exercise renames tab 0 and loads the matching rule into window 1 under its
		// own tab title.
		String upr = tap(0, BYCHOK);
		assertEquals("Упр. 1.1", tab(0));
		assertTrue(upr.contains("<h1>Белый <s>бычок</s> щиплет траву.</h1>"));
		assertEquals("им.сущ.", rightButton(upr));
		assertTrue(upr.contains("<body onload='setBegin1()'>"));
		assertTrue(upr.contains("Новое упражнение:"));
		assertTrue(upr.contains("<yttss>Определите часть речи <b a=Vk>с морфологической точки зрения</b></yttss>"));
		assertTrue(page(1).contains("<h1>Части речи (Панов, 1966)</h1>"));
		assertEquals("Панов 1966", tab(1));

		// Starting another exercise replaces the tab 0 title, the rule in window 1 and the tab 1
		// title together.
		tap(0, "ud8157pdj01;m3");
		assertEquals("Упр. 2.1", tab(0));
		assertTrue(page(1).contains("<h2>Бар. 5, §97</h2>"));
		assertEquals("Бар. 5, §97", tab(1));
	}

	@Test
	public void answersAreListedAndWrongWordsTurnGray() {
		start();
		tap(0, BYCHOK);
		// After a wrong answer, the answered sentence is listed inside a gray1Hash span, and the
		// next item underlines a different word.
		String next = tap(0, "2posY0");
		assertTrue(next.contains("<font class=listtxt><span class=gray1Hash>&nbsp;Белый <s>бычок</s> щиплет траву.&nbsp;</span><s>&#149;</s> </font>"));
		assertTrue(next.contains("<h1><s>Белый</s> бычок щиплет траву.</h1>"));
		assertEquals("им.прил.", rightButton(next));

		// The run is finished and restarted with sort1, and the gray marking is still there, so it
		// outlives a single run.
		tap(0, "1posY0");
		String again = tap(0, BYCHOK + "sort1");
		assertTrue(again.contains("<span class=gray1Hash>&nbsp;Белый <s>бычок</s> щиплет траву.&nbsp;</span>"));
	}

	@Test
	public void finishingStoresTheScoreOnceAndShowsTheGrade() {
		start();
		tap(0, BYCHOK);
		tap(0, "1posY0");
		// The second right answer ends the two-item run. The end page quotes its onload with
		// double quotes, unlike the single quotes on the start page.
		String end = tap(0, "1posY0");
		assertTrue(end.contains("<body onload=\"setBegin1()\">"));
		assertTrue(end.contains("<font color=red>5 </font>(отлично)"));
		assertTrue(end.contains("<font color=green> 2:<font color=red>0</font></font>"));
		WebView webView0 = activity.findViewById(R.id.web_view0);
		// The #0 link is reported as handled, and afterwards the stored table still has exactly
		// one row for the run.
		assertTrue(shadowOf(webView0).getWebViewClient().shouldOverrideUrlLoading(webView0, "file:///android_asset/www/xmom.htm#0"));
		assertEquals(1, count(MyDBAdapter.getEntryChet2("u2302sls01"), "<tr>"));
	}

	@Test
	public void repeatStartsANewRunOfTheSameExercise() {
		start();
		tap(0, BYCHOK);
		tap(0, "1posY0");
		tap(0, "2posY0");
		// A restart begins again at the first item and shows no answer block.
		String repeat = tap(0, BYCHOK + "sort1");
		assertTrue(repeat.contains("<h1>Белый <s>бычок</s> щиплет траву.</h1>"));
		assertFalse(repeat.contains("Ответ:"));
		tap(0, "1posY0");
		tap(0, "1posY0");
		// Two runs are stored, newest first: 2 right and 0 wrong, then 1 and 1.
		assertEquals(" 2:<font color=red>0</font>,  1:<font color=red>1</font>", MyDBAdapter.getEntryChet1("u2302sls01"));
	}

	@Test
	public void resultsHistoryListsEveryRunAndCloses() {
		start();
		tap(0, BYCHOK);
		tap(0, "2posY0");
		tap(0, "1posY0");
		tap(0, BYCHOK + "sort1");
		tap(0, "1posY0");
		tap(0, "1posY0");
		// An h link with the id and a title starts lesson4 by intent instead of loading a window,
		// so the test builds that activity from the recorded intent.
		tap(0, "hu2302sls01;белый бычок");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		Activity lesson = Robolectric.buildActivity(lesson4.class, intent).setup().get();
		WebView webView4 = lesson.findViewById(R.id.web_view4);
		String history = shadowOf(webView4).getLastLoadDataWithBaseURL().data;
		assertTrue(history.contains("<h1>белый бычок</h1>"));
		// Each of the two runs gives one row in the history.
		assertEquals(2, count(history, "<tr><td><font color=green>"));
		assertTrue(history.contains("1)</font>&nbsp;&nbsp;Белый <s>бычок</s> щиплет траву."));
		assertTrue(history.contains(" - <font class=smS>без ошибок!</dl>"));

		// The close link finishes lesson4.
		shadowOf(webView4).getWebViewClient().shouldOverrideUrlLoading(webView4, "file:///android_asset/www/xmom.htm#close");
		assertTrue(lesson.isFinishing());
	}

	@Test
	public void wordsAreSpokenOnlyWithSoundOnAndStydnoQuietensTheCommentary() {
		start();
		// tts is a static field of MainActivity, so its shadow records what the app speaks.
		ShadowTextToSpeech speech = shadowOf(MainActivity.tts);
		tap(0, "ttssБелый бычок");
		assertEquals("Белый бычок", speech.getLastSpokenText());
		// set226=1 in the settings window turns sound off. Clearing the last spoken text first is
		// what makes the null check below meaningful.
		tap(3, "set226=1");
		speech.clearLastSpokenText();
		tap(0, "ttssБелый бычок");
		assertNull(speech.getLastSpokenText());

		assertTrue(tap(0, BYCHOK).contains("img1/point.png"));
		// With stydno tapped, the grade page shows Volory.png, while the start page of the same
		// run showed point.png.
		tap(0, "stydno");
		tap(0, "1posY0");
		String quiet = tap(0, "1posY0");
		assertTrue(quiet.contains("img1/Volory.png"));
		assertTrue(quiet.contains("(отлично)</b></yttss> ';</script>"));
	}

	@Test
	public void wordWeightsSurviveARestart() {
		start();
		tap(0, BYCHOK);
		tap(0, "2posY0");
		tap(0, "1posY0");
		// The activity is destroyed and the statics are reset the way a new process would start.
		// Any gray marking after the restart can then come only from storage.
		controller.pause().stop().destroy();

		// @Before runs once per test, so the reset has to be called here by hand.
		freshProcess();
		start();
		assertTrue(tap(0, BYCHOK).contains("<span class=gray1Hash>&nbsp;Белый <s>бычок</s> щиплет траву.&nbsp;</span>"));
	}

	@Test
	public void shablon05ButtonsGiveGo1ToTheRightAnswerOnly() {
		start();
		String item = tap(0, "ud8153skl01;m8");
		// Exercise m8 shuffles its items, so aiSort[0] decides which of the two labels is the
		// right one for the first item.
		assertEquals(Shablon01.aiSort[0] == 0 ? "1&#160;скл." : "несклоняемое", rightButton(item));
		item = tap(0, "1posY0");
		assertEquals(Shablon01.aiSort[1] == 0 ? "1&#160;скл." : "несклоняемое", rightButton(item));
	}

	@Test
	public void transitivityQuestionHasItsCaption() {
		start();
		assertTrue(tap(0, "ud8408prh01;m13").contains("<i>Переходность красного слова:</i>"));
	}

	@Test
	public void aGroupWithoutAlternativesKeepsItsWordColoured() {
		// These static helpers are checked without an activity. A brace group with no alternatives
		// keeps its whole text in red, and Utils02str.getWord strikes out the word in braces.
		assertEquals("<font color=red>ИФ:ли.-(ть)</font>", Utils01.getWord("- 29. Инфинитив глагола. {ИФ:ли.-(ть)}", 1));
		assertEquals("<s>пишет</s>", Utils02str.getWord("Мальчик {пишет} письмо.", 2));
	}

	@Test
	public void shablon02OffersTheRightWordAsGo1() {
		start();
		String item = tap(0, "u0328krpr02;m32");
		// This exercise shuffles too, so the right spelling depends on the order drawn in
		// aiSort[0].
		assertEquals(Shablon01.aiSort[0] == 0 ? "<s>воспитанна</s>" : "<s>воспитана</s>", rightButton(item));
		assertTrue(page(1).contains("<h1>Краткие прилагательные и причастия</h1>"));
	}
}
