package ru.syrelio.grammch;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MainActivity в хосте Robolectric: нажатие на ссылку окна и страница, которую окно показывает. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	static final int[] WINDOWS = { R.id.web_view0, R.id.web_view1, R.id.web_view2, R.id.web_view3 };

	ActivityController<MainActivity> controller;
	MainActivity activity;

	// Robolectric сохраняет статические поля между тестами: каждый тест начинает как новый процесс
	@Before
	public void freshProcess() {
		MyDBAdapter.bCreate = false;
		Shablon01.s_url = "";
		MainActivity.iNum_1 = 0;
		MainActivity.sInit_tts = "empty";
		Anime01.perekl_nepovtor(true);
		Utils02str.s_Script_oglavlenie = "";
		Utils01arr.s_rule_href = "";
		Utils01arr.s_wiki_href = "";
		Utils01arr.s_shve_href = "";
		Utils01arr.s_pano_href = "";
		Utils01arr.s_bar5_href = "";
		Utils01arr.s_bar6_href = "";
		Utils01arr.s_bar7_href = "";
	}

	MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		return activity;
	}

	/** Нажатие на ссылку "xmom.htm#link" в окне n; возвращает страницу окна n после него. */
	String tap(int n, String link) {
		WebView webView = activity.findViewById(WINDOWS[n]);
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/www/xmom.htm#" + link);
		return page(n);
	}

	String page(int n) {
		return shadowOf((WebView) activity.findViewById(WINDOWS[n])).getLastLoadDataWithBaseURL().data;
	}

	String tab(int i) {
		return String.valueOf(activity.getActionBar().getTabAt(i).getText());
	}
}
