/*
 * Drives the settings menu in window 3 with set2NN=value links. It checks the menu wording, the
 * WebView background colours and the CSS of pages in other windows. Theme goes through set224, the
 * three font sizes through set221, set222 and set233, sound through set226 and the speech language
 * through set223. The last test saves settings, destroys the activity and puts different values
 * into the statics, so whatever appears after the restart was read back from storage.
 */
package ru.syrelio.grammch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

public class SettingsTest extends AppTest {

	/**
	 * Returns the ARGB colour the Robolectric shadow recorded for window n.
	 */
	int background(int n) {
		return shadowOf((WebView) activity.findViewById(WINDOWS[n])).getBackgroundColor();
	}

	@Test
	public void menuShowsTheCurrentSettingsInWords() {
		start();
		String menu = page(3);
		assertTrue(menu.contains("<dt>1. <b>чёрный</b> - цвет фона</dt>"));
		assertTrue(menu.contains("[белый]") && menu.contains("[серый]"));
		assertTrue(menu.contains("<dt>2. Размер шрифта</dt><dd> <b>100%</b> - упражнения</dd>"));
		assertTrue(menu.contains("<b>100%</b> - правила, Русская грамматика 1980"));
		assertTrue(menu.contains("<b>100%</b> - кнопки"));
		assertTrue(menu.contains("<dt>5. <b>Yes</b> - произнесение вслух"));
		assertTrue(menu.contains("<dt>6. <b>empty</b> - язык TTS-модуля"));
	}

	@Test
	public void themeChangesBackgroundsPagesAndLesson4() {
		start();
		// The default is a black WebView background, with #464646 in the page CSS.
		assertEquals(0xff000000, background(0));
		assertTrue(page(0).contains("background:#464646"));

		tap(3, "set224=W");
		assertEquals(0xffffffff, background(0));
		assertEquals(0xffffffff, background(1));
		assertTrue(page(0).contains("background:#DDDDDD"));
		assertTrue(page(1).contains("background:#DDDDDD"));
		assertTrue(page(3).contains("<dt>1. <b>белый</b>"));
		// lesson4 is built straight from an explicit intent carrying EXT_HREF3. Under the white
		// theme its history page uses the W2 background image.
		Intent history = new Intent(activity, lesson4.class).putExtra(lesson4.EXT_HREF3, "u2302sls01;белый бычок");
		WebView webView4 = Robolectric.buildActivity(lesson4.class, history).setup().get().findViewById(R.id.web_view4);
		assertTrue(shadowOf(webView4).getLastLoadDataWithBaseURL().data.contains("url(css/content_W2.png)"));

		tap(3, "set224=S");
		assertEquals(0xff888888, background(3));
		assertTrue(page(1).contains("background:#A0A0A0"));
		assertTrue(page(3).contains("<dt>1. <b>серый</b>"));
	}

	@Test
	public void fontSizesStepWithinTheirLimitsAndReachTheRedrawnPages() {
		start();
		// p raises a size and m lowers it, 25 points at a time here: exercises go from 100 to 125
		// and rules from 100 to 75.
		tap(3, "set221=p");
		assertTrue(page(0).contains("font-size:125%"));
		tap(3, "set222=m");
		assertTrue(page(1).contains("font-size:75%"));
		tap(3, "set222=m");
		tap(3, "set222=m");
		// Three m taps give 100, 75, 50, 50, so rules stop at 50.
		assertEquals(50, MainActivity.iFontSizePrv);
		for (int i = 0; i < 16; i++) {
			tap(3, "set233=p");
		}
		// Buttons step by 10 (100 m gives 90 in the restart test). Sixteen p taps would make 260,
		// so the value is capped at 250.
		assertEquals(250, MainActivity.iFontSizeKnopki);
		// The button size is written in rem, so 250% appears as 2.50rem.
		assertTrue(page(0).contains("font-size:2.50rem"));
		assertTrue(page(3).contains("<b>125%</b> - упражнения"));
		assertTrue(page(3).contains("<b>50%</b> - правила"));
		assertTrue(page(3).contains("<b>250%</b> - кнопки"));
	}

	@Test
	public void soundCanBeTurnedBackOn() {
		start();
		ShadowTextToSpeech speech = shadowOf(MainActivity.tts);
		assertTrue(tap(3, "set226=1").contains("<dt>5. <b>No</b>"));
		assertTrue(tap(3, "set226=2").contains("<dt>5. <b>Yes</b>"));
		tap(0, "ttssмолодежь");
		assertEquals("молодежь", speech.getLastSpokenText());
	}

	@Test
	public void speechLanguageIsSetOnlyWhenTheEngineTakesIt() {
		// Registers Russian as available in the shadow engine before start, so set223=RU is
		// accepted.
		ShadowTextToSpeech.addLanguageAvailability(new Locale("ru"));
		start();
		assertTrue(tap(3, "set223=RU").contains("<dt>6. <b>RU-language</b>"));
		assertEquals("ru", shadowOf(MainActivity.tts).getCurrentLanguage().getLanguage());
		// The shadow engine has no US locale registered, so the setting is refused and sLanguage1
		// keeps RU.
		assertTrue(tap(3, "set223=US").contains("<dt>6. <b>US-language is not supported</b>"));
		assertEquals("RU", MainActivity.sLanguage1);
	}

	@Test
	public void settingsAreReadBackAfterARestart() {
		ShadowTextToSpeech.addLanguageAvailability(new Locale("ru"));
		start();
		tap(3, "set224=W");
		tap(3, "set221=m");
		tap(3, "set222=p");
		tap(3, "set233=m");
		tap(3, "set226=1");
		tap(3, "set223=RU");
		controller.pause().stop().destroy();

		freshProcess();
		// These values differ from the saved ones, so they cannot explain what the menu shows
		// after the restart.
		MainActivity.sColorFon = "B.htm";
		MainActivity.s_bVsluch = "Yes";
		MainActivity.iFontSizeUpr = MainActivity.iFontSizePrv = MainActivity.iFontSizeKnopki = 100;
		MainActivity.sLanguage1 = "LL";
		start();
		// The engine's init callback is fired by hand with SUCCESS before the menu is read.
		shadowOf(MainActivity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		String menu = page(3);
		assertTrue(menu.contains("<dt>1. <b>белый</b>"));
		assertTrue(menu.contains("<b>75%</b> - упражнения"));
		assertTrue(menu.contains("<b>125%</b> - правила"));
		// The values read back are 100 minus one step for each size: 75, 125 and 90.
		assertTrue(menu.contains("<b>90%</b> - кнопки"));
		assertTrue(menu.contains("<dt>5. <b>No</b>"));
		assertTrue(menu.contains("<dt>6. <b>RU-language</b>"));
		assertEquals(0xffffffff, background(0));
		assertTrue(page(0).contains("font-size:75%"));
	}
}
