/*
 * Prints the tab titles and every window's HTML after start. It then replays each
 * whitespace-separated N:link in the taps system property through tap and prints the result. When
 * a tap starts an activity instead, lesson4 is built from that intent and its page is printed.
 */
package ru.syrelio.grammch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Запуск приложения в его хосте Robolectric (не тест: обычный прогон тестов его пропускает).
 * mvn test -Dtest=Start -Dtaps="0:u2302sls01;m1 0:1posY0 3:set224=W"
 * Каждое "N:ссылка" передаётся WebViewClient-у окна N как file:///android_asset/www/xmom.htm#ссылка.
 */
public class Start extends AppTest {

	@Test
	public void run() {
		start();
		printTabs();
		for (int n = 0; n < WINDOWS.length; n++) {
			System.out.println("== window " + n + ":\n" + page(n));
		}
		String taps = System.getProperty("taps", "").trim();
		// An empty or missing property gives no taps.
		for (String link : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
			// Only the first colon separates the window index from the link, so the link itself
			// may contain colons.
			int n = Integer.parseInt(link.substring(0, link.indexOf(':')));
			System.out.println("== tap " + link);
			String html = tap(n, link.substring(link.indexOf(':') + 1));
			// Robolectric removes the intent it returns, so a later tap does not see this one.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				WebView webView4 = Robolectric.buildActivity(lesson4.class, next).setup().get().findViewById(R.id.web_view4);
				System.out.println("== lesson4:\n" + shadowOf(webView4).getLastLoadDataWithBaseURL().data);
			} else {
				printTabs();
				System.out.println("== window " + n + ":\n" + html);
			}
		}
		controller.pause().stop().destroy();
	}

	private void printTabs() {
		for (int i = 0; i < activity.getActionBar().getTabCount(); i++) {
			// A null tab title is printed with a placeholder label, and the selected tab is
			// marked.
			System.out.println("tab" + i + ": " + (tab(i).equals("null") ? "[шестерёнка]" : tab(i)) + (i == activity.getActionBar().getSelectedNavigationIndex() ? " (selected)" : ""));
		}
	}
}
