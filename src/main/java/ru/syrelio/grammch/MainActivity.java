/*
 * Runs a grammar-exercise screen built from four WebViews: webView0 shows the exercise contents or
 * the current exercise item, webView1 and webView2 show rule, wiki and description pages, and
 * webView3 shows a settings menu. Each pane has its own WebViewClient, which intercepts clicked
 * links, takes the text after the first '#', URL-decodes it and dispatches on its prefix to one of
 * the pererisovatOkno methods. Those methods build HTML through the Utils and Shablon helpers and
 * load it as data under an asset base URL. They also store their arguments in static fields, so
 * rotation and settings changes can repaint the same pages. Settings are read from
 * SharedPreferences in onCreate before the first draw, and they are written back after every
 * change.
 */
package ru.syrelio.grammch;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.Locale;

public class MainActivity extends Activity implements ActionBar.TabListener
{
	public static MyDBAdapter dbAdapter; // База данных

	/**
	 * Shared text-to-speech engine. onCreate creates it, the "ttss" links and setLanguage use it,
	 * and onDestroy stops it and shuts it down.
	 */
	static TextToSpeech tts;
	/**
	 * Background choice as a letter followed by ".htm". SetColorFon only checks whether the text
	 * contains 'W' or 'B'. FontSizeFromMemo replaces this initial value, falling back to "B.htm"
	 * when nothing is stored.
	 */
	static String sColorFon = "W.htm";
	/**
	 * Speech switch. "ttss" links speak only while this starts with "Y". The set226 link sets it
	 * to "No" when the digit is 1 and to "Yes" when the digit is 2.
	 */
	static String s_bVsluch = "Yes";
	/**
	 * Three font-size values that the settings links step with Shablon22.getNewSize. The two page
	 * sizes step by 25 and the button size steps by 10, and all three are persisted by
	 * FontSizeToMemo.
	 */
	static int iFontSizeKnopki = 100;
	static int iFontSizePrv = 100;
	static int iFontSizeUpr = 100;
	/**
	 * Status text recording the result of the last engine initialisation or language selection.
	 */
	static String sInit_tts = "empty";
	/**
	 * Position of the current item in the running exercise. Answer links record a result at this
	 * position and then advance it, and Shablon01.set resets it to 0 when it reports success.
	 */
	static int iNum_1 = 0;
	static String s_pcontent_tests = "file:///android_asset/www/pcontent_tests.htm";
	static String s_pcontent_wiki = "file:///android_asset/www/pcontent_wiki.htm";
	static String s_pcontent_rules = "file:///android_asset/www/pcontent_rules.htm";
	/**
	 * Position of the selected ActionBar tab, from 0 to 2. Position 2 holds either the gear tab3
	 * or the second rule tab2.
	 */
	static int iCurrentTab = 0;

	/**
	 * Last mode drawn in webView0, either 21 (contents) or 22 (exercise item), so that settings
	 * changes and rotation redraw the same page.
	 */
	private static int i_mem_Okno0 = 21;

    /**
     * Template number taken from the third value of the chosen exercise's triple in
     * Utils01arr.i_border. Values of 10 or more stop the exercise page from being built.
     */
    private static int i_shablon_22 = 1;

	/**
	 * Last mode and arguments passed to pererisovatOkno1, kept so the pane can be rebuilt with the
	 * same content after a font, colour or orientation change.
	 */
	private static int i_mem_Okno1 = 321;
    private static String s_mem_Okno1_322 ="";
    private static String s_mem_Okno1_323 ="";

	/**
	 * Last mode and arguments passed to pererisovatOkno2, used the same way for the second rule
	 * pane.
	 */
	private static int i_mem_Okno2 = 321;
    private static String s_mem_Okno2_322 ="";
    private static String s_mem_Okno2_323 ="";

    /**
     * Speech language code, saved in preferences. setLanguage checks only the first letter: 'U',
     * 'R' or 'L' for the device default.
     */
    static String sLanguage1 = "LL";

	WebView webView0;
	WebView webView1;
	WebView webView2;
	WebView webView3;

    /**
     * Built with the activity as its context when the activity object is constructed. The other
     * Shablon01 calls here are static.
     */
    Shablon01 mShablon01 = new Shablon01(MainActivity.this);
	Shablon07 mShablon07 = new Shablon07();
	Shablon22 mShablon22 = new Shablon22();

	// Код для ActionBar

	/** ActionBar или Tab */
	private ActionBar actionBar;
	/**
	 * Stays false until onCreate has added the tabs. The first page draws in onCreate run before
	 * any tab exists, so every tab call is guarded by this flag.
	 */
	private boolean b_actionBar = false;

	/**
	 * Four tabs exist, but only three are in the bar at a time. Position 2 is swapped between tab3
	 * and tab2 by tooff_Shesterenka_pravilo and toon_Shesterenka_pravilo.
	 */
	ActionBar.Tab tab0; // Tab это кнопка ActionBar-а
	ActionBar.Tab tab1;
	ActionBar.Tab tab2;
	ActionBar.Tab tab3; // Шестеренка - настройки

	// Конец кода для ActionBar

    // Используется в webView-s
	private WebViewClient mClient0 = new WebViewClient() {

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			Toast.makeText(MainActivity.this, "Oh no! (02)" + description,
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url1) { // перехват ссылок страницы
			int i = url1.indexOf('#');
			String url = url1;
			if (i > 0) {
				url = url1.substring(i + 1);
			}
			url = Uri.decode(url);

			// A "0" link only redraws the current exercise item and changes no state.
			if ((url.indexOf("0")) == 0) { /* Print page3 i22 */

				pererisovatOkno0(22);
				return true;
			}
            else if ((url.indexOf("1")) == 0  || (url.indexOf("2")) == 0  )
			{
                    // Selecting position 0 fires onTabSelected, which updates iCurrentTab and the
                    // pane visibility, so the redrawn exercise can be seen.
                    if (b_actionBar && MainActivity.iCurrentTab != 0) {
                        actionBar.setSelectedNavigationItem(0); // сменить tab
                    }

                    boolean bRt = false;
                    if (url.indexOf("1") == 0) {
                        bRt = true;
                    }
                    if (url.indexOf("2") == 0) {
                        bRt = false;
                    }

				    // The scroll script is built from the link text and stored in Utils02str
				    // before the redraw below runs.
				    Utils02str.s_Script_prokrutka = "<script>window.scrollTo(0,"
                                                + Utils02str.getScrollTo( url ) + ")</script>";

                // The result is stored at the current index before the increment. For example,
                // with iNum_1 at 3 the answer goes to item 3 and the next draw shows item 4.
                Shablon01.setbRzt(iNum_1, bRt);
                iNum_1++;

                pererisovatOkno0(22);
                return true;

			}

			// A "u" link starts an exercise. When "sort" appears after the first character,
			// perekl_nepovtor(false) is called, otherwise perekl_nepovtor(true). If
			// get_num_from_s_href_upr returns -1, no later prefix can match a text starting with
			// 'u', so the method returns false.
			if (url.indexOf("u") == 0)
			{ /* Load lesson page2 & Print page2 i23 */

                if (b_actionBar && MainActivity.iCurrentTab != 0) {
                    actionBar.setSelectedNavigationItem(0); // сменить tab
                }

                if (url.indexOf("sort") > 0) {
					Anime01.perekl_nepovtor(false);
				} else {
					Anime01.perekl_nepovtor(true);
				}

				int i_select_upr = Utils01arr.get_num_from_s_href_upr(url);
				if (-1 < i_select_upr) {
					setWebView_begintest(i_select_upr, url);

					// When a ';' is present and "sort" is absent, a matching rule opens in
					// webView1. "ud12;x" opens mode 322 with "d12", while "uabXY;x" drops the two
					// characters before ';' and opens mode 323 with "uab". The text after ';'
					// becomes an anchor jump script. Here i is reused to hold the ';' position.
					i = url.indexOf(";");
					if (i > 0) {
						int i_prav = url.indexOf("sort");
						if (i_prav < 0) {
							String s_www1rules = "";
							if (url.indexOf("ud") == 0) {
                                s_www1rules = url.substring(0, i).substring(1);
								pererisovatOkno1(322, s_www1rules, "");
                            }
                            else {
								pererisovatOkno1(323, "", url.substring(0, i - 2) );
							}
                            Utils02str.s_Script_oglavlenie = "<script>window.location.href='#" + url.substring(i + 1) + "';</script>";
						}
					}

					return true;
				}

			}
			// установки

			if ((url.indexOf("ttss")) == 0) { /* локальное слово-озвучка */
				// Speaks the text after "ttss". QUEUE_ADD appends it behind any speech already
				// playing instead of cutting that speech off.
				if (0 == s_bVsluch.indexOf("Y")) {
					String sTts = url.substring(4);
					tts.speak(sTts, TextToSpeech.QUEUE_ADD, null);
				}
				return true;
			}

			if ((url.indexOf("stydno")) == 0) {
				Anime01.perekl_nestydno(false);
				return true;
			}

			// Returns to the exercise contents (mode 21) and switches to tab position 0 first.
			if ((url.indexOf("pcontent1")) == 0) { /* Print page1 i21 */
	            if (b_actionBar && MainActivity.iCurrentTab != 0) {
	                actionBar.setSelectedNavigationItem(0);
	            }
				pererisovatOkno0( 21 );

				return true;
			}

			// Opens the lesson4 activity and passes the rest of the link, for example "12" from
			// "h12", as the "number1" extra.
			if ((url.indexOf("h")) == 0) {
				Intent i2 = new Intent(MainActivity.this, lesson4.class);

				url = url.substring(1);
				i2.putExtra("number1", url);
				MainActivity.this.startActivity(i2);
				return true;
			}

			return false;
		}

	};

	private WebViewClient mClient1 = new WebViewClient() {
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			Toast.makeText(MainActivity.this, "Oh no! (03)" + description,
					Toast.LENGTH_SHORT).show();
		}

		// Routes links in the first rule pane. Any click switches to tab position 1, even when the
		// link is not handled. "pcontent2" redraws the rules contents (320) and "pcontentwiki" the
		// wiki contents (321). Other links are cut at ';', and the "w2" marker counts only when a
		// ';' is present. Links starting with "u" then open as asset pages (323) and links
		// starting with "d" as descriptions (322). Any other prefix returns false.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url1) { // перехват ссылок страницы
            if (b_actionBar && 1 != MainActivity.iCurrentTab ) {
                actionBar.setSelectedNavigationItem(1);
            }


            int i = url1.indexOf('#');
		    String url = url1;
		    if (i > 0) {
			    url = url1.substring(i + 1);
			}
		    url = Uri.decode(url);

            if ((url.indexOf("pcontent2")) == 0) { /* Print page1 */
                pererisovatOkno1(320, "", "");
            } else if ((url.indexOf("pcontentwiki")) == 0) { /* Print pag */
			    pererisovatOkno1(321, "", "");
            } else {
                boolean b_w2 = false;
                i = url.indexOf(";");
				if (i > 0) {
                    int i_dve = url.indexOf("w2");
                    if (i_dve >= 0) {b_w2 = true;  }
					url = url.substring(0, i);
				}

                if (url.indexOf("u") == 0) { /* Print page2 i23 */
					// In landscape, a link marked "w2" opens in webView2 beside the first pane.
					// Before that, slot 2 is switched to tab2, which also shows webView2 and hides
					// webView0 and webView3.
					if ((b_portret == true) || !b_w2) {/*Тихо загружает в 1-ый*/
						pererisovatOkno1(323, "", url);
					}
                    else {
						tooff_Shesterenka_pravilo();
						pererisovatOkno2(323, "", url);
					}
				}
				else if (url.indexOf("d") == 0) {
					if ((b_portret == true) || !b_w2) {
	    				pererisovatOkno1(322, url, "");
					}
                    else {
						tooff_Shesterenka_pravilo();
						pererisovatOkno2(322, url, "");
					}
				}
                else {return false;}

            }


			return true;

		}

	};


	private WebViewClient mClient2 = new WebViewClient() {
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			Toast.makeText(MainActivity.this, "Oh no! (03)" + description,
					Toast.LENGTH_SHORT).show();
		}

		// Routes links in the second rule pane in the same way as mClient1, but every page opens
		// in webView2, tab position 2 is selected, and there is no "w2" handling.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url1) { // перехват ссылок страницы
            if (b_actionBar && 2 != MainActivity.iCurrentTab) {
                actionBar.setSelectedNavigationItem(2);
            }


            int i = url1.indexOf('#');
			String url = url1;
		    if (i > 0) {
			    url = url1.substring(i + 1);
			}
		    url = Uri.decode(url);

            if ((url.indexOf("pcontent2")) == 0) { /* Print page1 */
                pererisovatOkno2(320, "", "");
            } else if ((url.indexOf("pcontentwiki")) == 0) { /* Print pag */
			    pererisovatOkno2(321, "", "");
            } else {
                i = url.indexOf(";");
				if (i > 0) {
					url = url.substring(0, i);
				}

				if (url.indexOf("u") == 0) {
					pererisovatOkno2(323, "", url);
				}
				else if (url.indexOf("d") == 0) {
					pererisovatOkno2(322, url, "");
				}
                else { return false; }

            }


			return true;

		}

	};


	private WebViewClient mClient3 = new WebViewClient() {
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			Toast.makeText(MainActivity.this, "Oh no! (05)" + description,
					Toast.LENGTH_SHORT).show();
		}

		// Handles links in the settings menu and returns true for every link, so unknown links are
		// consumed without doing anything. Only "set2..." links act. The character at index 6 is
		// skipped and index 7 carries the argument. For example, "set221_p" gives "p", so bPlus is
		// true and iFontSizeUpr rises by one step of 25. Links of 7 characters or fewer only
		// redraw the menu.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url1) { // перехват ссылок меню настроек
			int i = url1.indexOf('#');
		    String url = url1;
		    if (i > 0) {
			    url = url1.substring(i + 1);
			}
		    url = Uri.decode(url);

		    if ((url.indexOf("set2")) == 0) { /* Print page1 */

                if (7 < url.length()) {

                    String s_plus_minus = url.substring(7);

				    boolean bPlus = false;

                    if (s_plus_minus.indexOf("p") == 0) {
					    bPlus = true;
			        }

                    // Exercise font. The noSound flag is raised only for the duration of the
                    // webView0 redraw.
                    if (url.indexOf("set221") == 0) { /* Вращать Переводы post - Font... */
		                iFontSizeUpr = Shablon22.getNewSize(iFontSizeUpr, bPlus, 25);

		                FontSizeToMemo();
		                Utils09css.b_Povorot_Font_noSound = true;
		                pererisovatOkno0( i_mem_Okno0 );
		                Utils09css.b_Povorot_Font_noSound = false;


	                }

		            // Rule font. Only pane 1 is redrawn from its remembered arguments, and pane 2
		            // picks up the new size on its next draw.
		            if (url.indexOf("set222") == 0) { /* Вращать Правило post-Sound */
                        iFontSizePrv = Shablon22.getNewSize(iFontSizePrv, bPlus, 25);

                        FontSizeToMemo();
		                pererisovatOkno1(i_mem_Okno1, s_mem_Okno1_322, s_mem_Okno1_323);
	                }

                    // The letter at index 7 goes to setLanguage, which redraws the menu. It is
                    // saved here, although sLanguage1 changes only when the engine accepts the
                    // language.
                    if (url.indexOf("set223") == 0) { /* Вращать Язык RU-GB */

                        String s123 = url.substring(7, 8);
                        setLanguage(s123);
		                FontSizeToMemo(); // запишем последнее изменение
                    }

		            // The letter at index 7 becomes, for example, "W.htm". The backgrounds are
		            // applied and the contents and rule panes are redrawn so their HTML matches.
		            if (url.indexOf("set224") == 0) { /* Вращать Цвет фона W-B */
                        sColorFon = url.substring(7, 8) + ".htm";
	                    SetColorFon();

                        FontSizeToMemo();
	                    Utils09css.b_Povorot_Font_noSound = true;
		                pererisovatOkno0( i_mem_Okno0 );
			            Utils09css.b_Povorot_Font_noSound = false;
		                pererisovatOkno1(i_mem_Okno1, s_mem_Okno1_322, s_mem_Okno1_323);
                    }

                    // Digit 1 turns speech off and digit 2 turns it on. Any other digit leaves the
                    // setting as it is but still saves.
                    if (url.indexOf("set226") == 0) { /* Вращать Опыт Sound Yes-No */

                        String s123 = url.substring(7, 8);
                        if (0 == s123.indexOf("1")) { s_bVsluch = "No"; }
                        if (0 == s123.indexOf("2")) { s_bVsluch = "Yes"; }

                        FontSizeToMemo(); // запишем последнее изменение
                    }

                    // Button font steps by 10 instead of 25, and both panes that show buttons are
                    // redrawn.
                    if (url.indexOf("set233") == 0) { /* Вращать Кнопка Font */
		                iFontSizeKnopki = Shablon22.getNewSize(iFontSizeKnopki, bPlus, 10);


			            FontSizeToMemo();
		                Utils09css.b_Povorot_Font_noSound = true;
		                pererisovatOkno0( i_mem_Okno0 );
		                Utils09css.b_Povorot_Font_noSound = false;
		                pererisovatOkno1(i_mem_Okno1, s_mem_Okno1_322, s_mem_Okno1_323);
	                }

                }

                // The menu is redrawn after every "set2" link so it shows the new values.
                pererisovatOkno3();

			}

			return true;

		}

	};

	/**
	 * True in portrait. It decides whether webView1 shares the screen with webView0 and whether
	 * "w2" links may use the second pane.
	 */
	boolean b_portret = true;
	/**
	 * True while slot 2 holds the gear tab3, false while it holds tab2.
	 */
	boolean b_shesterenka_pravilo  = true;

	/**
	 * Tab texts reapplied after a configuration change. The redraw methods overwrite them with
	 * page-specific titles.
	 */
	String title_tab0 = "tab0";
	String title_tab1 = "tab1";
	String title_tab2 = "tab2";

    /**
     * Sets up the exercise with index i_upr and draws its first item. Utils01arr.i_border holds
     * one triple per exercise: begin, end and template.
     */
    private void setWebView_begintest(int i_upr, String sUrl)
    {

        // An index past the end falls back to the last triple. For example, i_upr 4 reads indices
        // 12, 13 and 14, and with a length of 12 it reads 9, 10 and 11 instead.
        int i_sel = i_upr * 3;
        if (Utils01arr.i_border.length <= i_sel) { i_sel = Utils01arr.i_border.length - 3; }
        int i_begin1 = Utils01arr.i_border[i_sel];

        i_sel = i_upr * 3 + 1;
        if (Utils01arr.i_border.length <= i_sel) { i_sel = Utils01arr.i_border.length - 2; }
        int i_end1 = Utils01arr.i_border[i_sel];

        i_sel = i_upr * 3 + 2;
        if (Utils01arr.i_border.length <= i_sel) { i_sel = Utils01arr.i_border.length - 1; }
        i_shablon_22 = Utils01arr.i_border[i_sel];




      // Renames tab0 with the exercise name only when index i_upr*2 lies below the last element of
      // s_upr_name.
      if ((i_upr * 2) < (Utils01arr.s_upr_name.length - 1) ) {
            title_tab0 = getString(R.string.title_sec1) + " " + Utils01arr.s_upr_name[i_upr * 2];
          if (b_actionBar) { tab0.setText(title_tab0); }
      }

        // Label taken from the odd slot of s_href_id, falling back to "упражнение" when the index
        // is out of range.
        int i_sel_view = i_upr * 2 + 1;
        String sUrlView = "упражнение";
        if (i_sel_view < Utils01arr.s_href_id.length) { sUrlView = Utils01arr.s_href_id[i_sel_view]; }


        // With template 10 or more nothing is set, iNum_1 keeps its value, and the mode 22 redraw
        // below loads no new page.
        if ( i_shablon_22 < 10 ) {
            if ( Shablon01.set(i_begin1, i_end1, sUrl, sUrlView, i_shablon_22 ) ) {
				iNum_1 = 0;
			}
        }




		pererisovatOkno0( 22 );
  }


  /**
   * Records the orientation and, once the tabs exist, re-applies tab texts and visibility and
   * rebuilds all four panes from their remembered arguments. The redraws run after setText so
   * page-specific titles replace the default ones.
   */
  @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			b_portret = false;
		} else {
			b_portret = true;
		}
		
		if (b_actionBar) {
	        tab0.setText(title_tab0);
	        tab1.setText(title_tab1); 
	        tab2.setText(title_tab2); 

        	Tab_Selected();
			Utils09css.b_Povorot_Font_noSound = true;
	        pererisovatOkno0(MainActivity.i_mem_Okno0);
	        Utils09css.b_Povorot_Font_noSound = false;
	        pererisovatOkno1(MainActivity.i_mem_Okno1, MainActivity.s_mem_Okno1_322, MainActivity.s_mem_Okno1_323);
	        pererisovatOkno2(MainActivity.i_mem_Okno2, MainActivity.s_mem_Okno2_322, MainActivity.s_mem_Okno2_323);
	        pererisovatOkno3();
		}
		
	}

	/**
	 * The WebViews get their clients before anything is loaded. JavaScript is turned on for panes
	 * 0 to 2 but not for the menu.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webView0 = findViewById(R.id.web_view0);
        webView0.setWebViewClient(mClient0);
		WebSettings webSettings = webView0.getSettings();
		webSettings.setJavaScriptEnabled(true);

        webView1 = findViewById(R.id.web_view1);
        webView1.setWebViewClient(mClient1);

		WebSettings webSettings1 = webView1.getSettings();
		webSettings1.setJavaScriptEnabled(true);

		webView2 = findViewById(R.id.web_view2);
        webView2.setWebViewClient(mClient2);

		WebSettings webSettings2 = webView2.getSettings();
		webSettings2.setJavaScriptEnabled(true);

		webView3 = findViewById(R.id.web_view3);
        webView3.setWebViewClient(mClient3);



		// Preferences are read before the background colour and the first draws so that the saved
		// sizes, colour and language apply to them. These draws run while b_actionBar is false, so
		// they skip every tab call.
		FontSizeFromMemo();

		SetColorFon();

		pererisovatOkno0(21);
		pererisovatOkno1(320, "", "");
	    pererisovatOkno2(320, "", "");
		pererisovatOkno3();


		// Инициализация движка
		tts = new TextToSpeech(getApplicationContext(),
				new TextToSpeech.OnInitListener() {
					@Override
					public void onInit(int status) {
						if (status == TextToSpeech.SUCCESS) {

					        setLanguage(sLanguage1);

						} else {
                            sInit_tts = "Initilization Failed!";
						}

					}
				});

		actionBar = getActionBar();

		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Code for Setting Configuration value for ActionBar
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { b_portret = false; } 
		else { b_portret = true;	}

        
        // tab2 gets the same default text as tab1 because both show the rules contents.
        title_tab0 = getString(R.string.title_section1); 
        title_tab1 = getString(R.string.title_section2); 
        title_tab2 = getString(R.string.title_section2); 

		tab0 = actionBar.newTab();
        tab0.setText(title_tab0);
        
		tab1 = actionBar.newTab();
		tab1.setText(title_tab1);

		// Setup tab2.
		tab2 = actionBar.newTab();
		tab2.setText(title_tab2);

		tab3 = actionBar.newTab();
		tab3.setIcon(R.drawable.shesternya);

		// Use TabListener to handle navigation events
		tab0.setTabListener(this);
		tab1.setTabListener(this);
		tab2.setTabListener(this);
		tab3.setTabListener(this);

		// Add tab
		
		actionBar.addTab(tab0);
		actionBar.addTab(tab1);
		actionBar.addTab(tab3);
		b_shesterenka_pravilo = true;


		b_actionBar = true;

		MainActivity.iCurrentTab = 0;
		Tab_Selected();



	}


	/**
	 * Replaces whatever sits at position 2, which is expected to be tab3, with tab2. It shows
	 * webView2 and hides the exercise and menu panes. iCurrentTab is left unchanged.
	 */
	public void tooff_Shesterenka_pravilo() {
		if (b_actionBar && b_shesterenka_pravilo) {
			actionBar.removeTabAt(2); // Remove tab3.
			actionBar.addTab(tab2); // Add tab2.

			webView2.setVisibility(View.VISIBLE);
			webView0.setVisibility(View.GONE);
			webView3.setVisibility(View.GONE);
			b_shesterenka_pravilo = false;
		}

	}

	/**
	 * Reverses tooff_Shesterenka_pravilo by putting tab3 back at position 2. Visibility is left to
	 * the caller.
	 */
	public void toon_Shesterenka_pravilo() {
		if (b_actionBar && !b_shesterenka_pravilo) {
			actionBar.removeTabAt(2); // Remove tab2.
			actionBar.addTab(tab3);
			b_shesterenka_pravilo = true;

		}

	}



	/**
	 * Sets pane visibility for iCurrentTab. Position 0 shows the exercise, plus webView1 beside it
	 * in landscape, and restores the gear tab. Position 1 shows webView1, hides webView0 only in
	 * portrait and does not touch webView2. Position 2 shows the menu only while the gear tab is
	 * present. With tab2 in that slot nothing changes, because tooff_Shesterenka_pravilo already
	 * set the visibility.
	 */
	public void Tab_Selected() {
		if (b_actionBar) {
			if (MainActivity.iCurrentTab == 0) {
	            webView0.setVisibility(View.VISIBLE);
	            if ( b_portret ) { webView1.setVisibility(View.GONE); }
				else { webView1.setVisibility(View.VISIBLE); }
	            webView2.setVisibility(View.GONE);
	            webView3.setVisibility(View.GONE);

	            toon_Shesterenka_pravilo();

			}
			else if (1 == MainActivity.iCurrentTab) {
				webView1.setVisibility(View.VISIBLE);
				webView3.setVisibility(View.GONE);
				if ( b_portret ) { webView0.setVisibility(View.GONE); }
			}
			else if (2 == MainActivity.iCurrentTab) {

				if (b_shesterenka_pravilo) {
					webView2.setVisibility(View.GONE);
					webView3.setVisibility(View.VISIBLE);

					if ( b_portret ) {
						webView0.setVisibility(View.GONE);
	                    webView1.setVisibility(View.GONE);
	                }
					else {
	                    webView0.setVisibility(View.VISIBLE);
	                    webView1.setVisibility(View.VISIBLE);
	                }
					
				}
					
			}

		}

	}

	/**
	 * Maps tab position to iCurrentTab. Positions above 2 leave it unchanged.
	 */
	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		int iTab = tab.getPosition();
		if (iTab == 0) { MainActivity.iCurrentTab = 0; }
		else if (1 == iTab) { MainActivity.iCurrentTab = 1; }
		else if (2 == iTab) { MainActivity.iCurrentTab = 2; }

		Tab_Selected();
	};

	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {
	};

	/**
	 * Reselecting a tab re-runs the selection and then resets the pane. Position 0 returns to the
	 * exercise contents. For positions 1 and 2, the marker i_shwe_pano picks the page: 0 gives the
	 * rules contents, 7 the wiki contents, and 1 to 5 one of five fixed description keys. Position
	 * 2 is handled this way whichever tab currently holds it.
	 */
	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {

		onTabSelected(tab, ft);

		int iTab = tab.getPosition();
		if (iTab == 0) {
            pererisovatOkno0(21);
        }
		else if (1 == iTab) {
			if (Utils01arr.i_shwe_pano1 == 0) {
				pererisovatOkno1(320, "", "");
            } else if ( 7 ==  Utils01arr.i_shwe_pano1 ) {
                pererisovatOkno1(321, "", "");
				Utils01arr.i_shwe_pano1 = 0;
            } else {
				String url_rule_load1 = "";
                if (1 == Utils01arr.i_shwe_pano1) { url_rule_load1 = "d1001"; }
                else if ( 2 == Utils01arr.i_shwe_pano1 ) { url_rule_load1 = "d10002"; }
                else if ( 3 == Utils01arr.i_shwe_pano1 ) { url_rule_load1 = "d81002"; }
                else if ( 4 == Utils01arr.i_shwe_pano1 ) { url_rule_load1 = "d82802"; }
                else if ( 5 == Utils01arr.i_shwe_pano1 ) { url_rule_load1 = "d84802"; }
                pererisovatOkno1(322, url_rule_load1, "");
				Utils01arr.i_shwe_pano1 = 0;
			}

		}
		else if (2 == iTab) {
			if (Utils01arr.i_shwe_pano2 == 0) {
				pererisovatOkno2(320, "", "");
            } else if ( 7 ==  Utils01arr.i_shwe_pano2 ) {
				pererisovatOkno2(321, "", "");
				Utils01arr.i_shwe_pano2 = 0;
			} else {
                String url_rule_load2 = "";
                if (1 == Utils01arr.i_shwe_pano2) { url_rule_load2 = "d1001"; }
                else if ( 2 == Utils01arr.i_shwe_pano2 ) { url_rule_load2 = "d10002"; }
                else if ( 3 == Utils01arr.i_shwe_pano2 ) { url_rule_load2 = "d81002"; }
                else if ( 4 == Utils01arr.i_shwe_pano2 ) { url_rule_load2 = "d82802"; }
                else if ( 5 == Utils01arr.i_shwe_pano2 ) { url_rule_load2 = "d84802"; }
			    pererisovatOkno2(322, url_rule_load2, "");
				Utils01arr.i_shwe_pano2 = 0;
			}

		}

	}

	/**
	 * Mode 21 builds the exercise contents from its asset file with the current font size, then
	 * marks it. Mode 22 builds the current item through Shablon01. An empty result leaves the old
	 * page on screen while still recording mode 22. Any other mode does nothing, and the method
	 * returns true in every case.
	 */
	public boolean pererisovatOkno0( int iWin ) // перерисовать WebView
	{
	    String s_html;

        if (21 == iWin) {
            title_tab0 = getString(R.string.title_section1);
            if (b_actionBar) { tab0.setText(title_tab0); }

            s_html = Utils09css.get_WBdysign(3, s_pcontent_tests, this, iFontSizeUpr); //  pcontent_tests, iSok = 3

            s_html = Utils02str.set_3_5_RedGreen(s_html);

	        // The inner call marks the entry stored in Shablon01.s_url, and the contents scroll
	        // handling is applied to that marked HTML.
	        s_html = Utils02str.set_Prokrutka_oglavl_upr(Utils02str.set_GreenGalochkaUpr(s_html, Shablon01.s_url));

            webView0.loadDataWithBaseURL( "file:///android_asset/www/opora.htm",
			        				s_html, "text/html", "utf-8", null );
            i_mem_Okno0 = 21;

        }

		if (22 == iWin) {
            String sHtml_summa="";
            if ( i_shablon_22 < 10 ) {
                sHtml_summa = Shablon01.setWebView(iNum_1, this, i_shablon_22 );
            }

            if ( sHtml_summa.length() > 0 ) {
			    webView0.loadDataWithBaseURL( "file:///android_asset/www/oporaupr.htm",
			    		sHtml_summa, "text/html", "utf-8", null );
            }

            i_mem_Okno0 = 22;
        }
		return true;
	}

    /**
     * Arguments are stored before drawing, so a later repaint repeats this exact call. Modes 320,
     * 321 and 323 render asset HTML. Mode 322 renders a description through Shablon07.
     * Utils01arr.s_rule_href and s_wiki_href record what was opened last, and the contents pages
     * use them for marking in both panes.
     */
    public boolean pererisovatOkno1(int iWin, String url_xml_322, String url_html_323) // перерисовать WebView
	{

        MainActivity.i_mem_Okno1 = iWin;
        s_mem_Okno1_322 =  url_xml_322;
        s_mem_Okno1_323 = url_html_323;

        if ((320 == iWin) || (321 == iWin) || (323 == iWin) ) {
			String s_html1 = "";
            // Reset to 0 here. It is set to 7 after a wiki article so that reselecting tab1
            // returns to the wiki contents.
            Utils01arr.i_shwe_pano1 = 0;

			if (320 == iWin) {
				title_tab1 = getString(R.string.title_section2);
				if (b_actionBar) { tab1.setText(title_tab1); }

                s_html1 = Utils09css.get_WBdysign(2, s_pcontent_rules, this, iFontSizePrv); //  pcontent_rules, iSok = 2
                s_html1 = Utils02str.set_GreenGalochkaPrv(s_html1, Utils01arr.s_rule_href);

			}
			else if (321 == iWin) {
				title_tab1 = getString(R.string.title_section3);
				if (b_actionBar) { tab1.setText(title_tab1); }

                s_html1 = Utils09css.get_WBdysign(2, s_pcontent_wiki, this, iFontSizePrv); //  pcontent_wiki, iSok = 2
			    s_html1 = Utils02str.set_GreenGalochkaPrv(s_html1, Utils01arr.s_wiki_href);
                Utils01arr.s_rule_href = "contentwiki";
			}
			else if (323 == iWin) {
				String url323 = "file:///android_asset/www/" + url_html_323 + ".htm";
                s_html1 = Utils09css.get_WBdysign(1, url323, this, iFontSizePrv); //  url_html_323, iSok = 1
                if (url_html_323.indexOf("u2302sls") >= 0) {
                    if (b_actionBar) { tab1.setText( "Панов 1966" ); }
                    Utils01arr.s_rule_href = "u2302sls";
                    Utils01arr.i_shwe_pano1 = 0;
				} else {
                    String newName = Utils01arr.get_wiki_name(url_html_323);
                    if ( b_actionBar ) { tab1.setText( newName ); }
                    Utils01arr.s_wiki_href = url_html_323;
                    // Keeps at most the first eight characters. For example, "u1234567890" is
                    // stored as "u1234567".
                    if (8 < url_html_323.length()) {
                        Utils01arr.s_wiki_href = url_html_323.substring(0, 8);
                    }
                    Utils01arr.i_shwe_pano1 = 7;
                }
			}

			// The contents scroll handling is applied to all three asset modes before the load.
			s_html1 = Utils02str.set_Prokrutka_oglavl_pravil( s_html1 );
			webView1.loadDataWithBaseURL( "file:///android_asset/www/oporaupr.htm",
			    					s_html1, "text/html", "utf-8", null );

		}

        // Known keys are found by containment. Each one sets a fixed tab title, marks the page
        // with its own href list and records the key in s_rule_href.
        if (322 == iWin) {
            String sHtml_summa = mShablon07.setWebView4(url_xml_322, this, 1); // описание, iSok = 1
            if (url_xml_322.indexOf("d1001") >= 0) {
                if ( b_actionBar ) { tab1.setText("Шведова"); }
                sHtml_summa = Utils02str.set_GreenGalochkaSwed(sHtml_summa, Utils01arr.s_shve_href, this);
                Utils01arr.s_rule_href = "d1001";
			} else if (url_xml_322.indexOf("d81002") >= 0) {
				if ( b_actionBar ) { tab1.setText("Баранов 5"); }
                sHtml_summa = Utils02str.set_GreenGalochkaUpr(sHtml_summa, Utils01arr.s_bar5_href);
                Utils01arr.s_rule_href = "d81002";
			} else if (url_xml_322.indexOf("d82802") >= 0) {
				if ( b_actionBar ) { tab1.setText("Баранов 6"); }
                sHtml_summa = Utils02str.set_GreenGalochkaUpr(sHtml_summa, Utils01arr.s_bar6_href);
                Utils01arr.s_rule_href = "d82802";
			} else if (url_xml_322.indexOf("d84802") >= 0) {
				if ( b_actionBar ) { tab1.setText("Баранов 7"); }
                sHtml_summa = Utils02str.set_GreenGalochkaUpr(sHtml_summa, Utils01arr.s_bar7_href);
                Utils01arr.s_rule_href = "d84802";
			} else if (url_xml_322.indexOf("d10002") >= 0) {
				if ( b_actionBar ) { tab1.setText("Панов 1999"); }
                sHtml_summa = Utils02str.set_GreenGalochkaUpr(sHtml_summa, Utils01arr.s_pano_href);
                Utils01arr.s_rule_href = "d10002";
			} else { if ( b_actionBar ) {

				// Any other key needs at least five characters. For example, "d2345xyz" is looked
				// up as "rd2345", and the tab is renamed only when the index found is above 0.
				String url_rule = "r" + url_xml_322.substring(0, 5);
				int i_prav = Utils01arr.get_num_from_s_href_id2(url_rule);
				if (i_prav > 0 ) {
					tab1.setText(Utils01arr.s_href_id[i_prav * 2 + 1]);
				}

			}}

			webView1.loadDataWithBaseURL( "file:///android_asset/www/oporaupr.htm",
			    					sHtml_summa, "text/html", "utf-8", null );

		}

		return true;
	}

    /**
     * Mirrors pererisovatOkno1 for webView2, tab2 and i_shwe_pano2, and passes 2 to Shablon07. It
     * writes the same Utils01arr marks, so either pane changes what the contents pages highlight.
     */
    public boolean pererisovatOkno2(int iWin, String url_xml_322, String url_html_323) // перерисовать WebView
    {

        MainActivity.i_mem_Okno2 = iWin;
        s_mem_Okno2_322 = url_xml_322;
        s_mem_Okno2_323 = url_html_323;

        if ((320 == iWin) || (321 == iWin) || (323 == iWin) ) {
            Utils01arr.i_shwe_pano2 = 0;
            String s_html1 = "";
            if (320 == iWin) {
                title_tab2 = getString(R.string.title_section2);
                if (b_actionBar) { tab2.setText(title_tab2); }

			    s_html1 = Utils09css.get_WBdysign(2, s_pcontent_rules, this, iFontSizePrv); //  pcontent_rules, iSok = 2
			    s_html1 = Utils02str.set_GreenGalochkaPrv(s_html1, Utils01arr.s_rule_href);

            } else if (321 == iWin) {
                title_tab2 = getString(R.string.title_section3);
                if (b_actionBar) { tab2.setText(title_tab2); }

			    s_html1 = Utils09css.get_WBdysign(2, s_pcontent_wiki, this, iFontSizePrv); //  pcontent_wiki, iSok = 2
			    s_html1 = Utils02str.set_GreenGalochkaPrv(s_html1, Utils01arr.s_wiki_href);
                Utils01arr.s_rule_href = "contentwiki";
            } else if (323 == iWin) {
                String url323 = "file:///android_asset/www/" + url_html_323 + ".htm";
			    s_html1 = Utils09css.get_WBdysign(1, url323, this, iFontSizePrv); //  url_html_323, iSok = 1
                if (url_html_323.indexOf("u2302sls") >= 0) {
                    if (b_actionBar) { tab2.setText( "Панов 1966" ); }
                    Utils01arr.s_rule_href = "u2302sls";
                    Utils01arr.i_shwe_pano2 = 0;
                } else {
                    String newName = Utils01arr.get_wiki_name(url_html_323);
                    if (b_actionBar) {
                        tab2.setText(newName);
                    }
                    Utils01arr.s_wiki_href = url_html_323;
                    if (8 < url_html_323.length()) {
                        Utils01arr.s_wiki_href = url_html_323.substring(0, 8);
                    }
                    Utils01arr.i_shwe_pano2 = 7;
                }
            }


            s_html1 = Utils02str.set_Prokrutka_oglavl_pravil(s_html1);
            webView2.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm",
			    					s_html1, "text/html", "utf-8", null );

        }

        if (322 == iWin) {
            String sHtml_summa = mShablon07.setWebView4(url_xml_322, this, 2); // описание, iSok = 2
            if (url_xml_322.indexOf("d1001") >= 0) {
                if ( b_actionBar ) { tab2.setText("Шведова"); } ;
                sHtml_summa = Utils02str.set_GreenGalochkaSwed(sHtml_summa, Utils01arr.s_shve_href, this);
                Utils01arr.s_rule_href = "d1001";
            } else if (url_xml_322.indexOf("d81002") >= 0) {
                if ( b_actionBar ) { tab2.setText("Баранов 5"); } ;
                sHtml_summa = Utils02str.set_GreenGalochkaUpr(sHtml_summa, Utils01arr.s_bar5_href);
                Utils01arr.s_rule_href = "d81002";
            } else if (url_xml_322.indexOf("d82802") >= 0) {
                if ( b_actionBar ) { tab2.setText("Баранов 6"); } ;
                sHtml_summa = Utils02str.set_GreenGalochkaUpr(sHtml_summa, Utils01arr.s_bar6_href);
                Utils01arr.s_rule_href = "d82802";
            } else if (url_xml_322.indexOf("d84802") >= 0) {
                if ( b_actionBar ) { tab2.setText("Баранов 7"); } ;
                sHtml_summa = Utils02str.set_GreenGalochkaUpr(sHtml_summa, Utils01arr.s_bar7_href);
                Utils01arr.s_rule_href = "d84802";
            } else if (url_xml_322.indexOf("d10002") >= 0) {
                if ( b_actionBar ) { tab2.setText("Панов 1999"); } ;
                sHtml_summa = Utils02str.set_GreenGalochkaUpr(sHtml_summa, Utils01arr.s_pano_href);
                Utils01arr.s_rule_href = "d10002";
            } else { if ( b_actionBar ) {

                String url_rule = "r" + url_xml_322.substring(0, 5);
                int i_prav = Utils01arr.get_num_from_s_href_id2(url_rule);
                if (i_prav > 0 ) {
                    tab2.setText(Utils01arr.s_href_id[i_prav * 2 + 1]);
                }

            }}

            webView2.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm",
			    					sHtml_summa, "text/html", "utf-8", null );

        }

        return true;
    }

    /**
     * The menu HTML comes from Shablon22, which receives the activity. It is rebuilt after each
     * settings change and each language selection.
     */
    public boolean pererisovatOkno3() // перерисовать WebView3 - удобное меню
    {
        String sHtml_summa22 = Shablon22.setWebView3(this);
        webView3.loadDataWithBaseURL( "file:///android_asset/www/oporaupr.htm",
        				sHtml_summa22, "text/html", "utf-8", null );
        return true;
    }


    /**
     * Writes every setting together, including Utils02str.i_max12, which is not changed here.
     * commit writes synchronously, and every settings handler calls this method after its change.
     */
    public void FontSizeToMemo() {
	    // Сохраняем текущие настройки
	    SharedPreferences.Editor spe = getPreferences(MODE_PRIVATE).edit();
        spe.putInt("FONTSIZE_200", iFontSizeUpr);
        spe.putInt("FONTSIZE_300", iFontSizePrv);
        spe.putInt("FONTSIZE_233", iFontSizeKnopki);

		spe.putString("COLORFON500", sColorFon);
		spe.putInt("CHERNYPREDEL", Utils02str.i_max12);
        spe.putString("LANGUAGE123", sLanguage1);
        spe.putString("OPENING123", s_bVsluch);
	    // Фиксируем изменения
	    spe.commit();

	}

    /**
     * Replaces the static initial values. On first run the defaults are size 100, a black
     * background via "B.htm", i_max64/4, "LL" and speech on.
     */
    public void FontSizeFromMemo() {
	    // Читаем последние сохраненные настройки
	    SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        iFontSizeUpr = prefs.getInt("FONTSIZE_200", 100);
        iFontSizePrv = prefs.getInt("FONTSIZE_300", 100);
        iFontSizeKnopki = prefs.getInt("FONTSIZE_233", 100);

	    sColorFon = prefs.getString("COLORFON500", "B.htm");
		Utils02str.i_max12 = prefs.getInt("CHERNYPREDEL", Utils02str.i_max64 / 4);
        sLanguage1 = prefs.getString("LANGUAGE123", "LL");
        s_bVsluch = prefs.getString("OPENING123", "Yes");
	}

    /**
     * Tests 'W' before 'B'. "W.htm" gives white, "B.htm" gives black and anything else gives grey.
     * webView2 keeps its own background.
     */
    public void SetColorFon() {
        if (sColorFon.indexOf('W') >= 0) {
            webView0.setBackgroundColor(0xffffffff); // белый
            webView1.setBackgroundColor(0xffffffff); // белый
            webView3.setBackgroundColor(0xffffffff); // белый
        }
        else if (sColorFon.indexOf('B') >= 0) {
            webView0.setBackgroundColor(0xff000000); // чёрный
            webView1.setBackgroundColor(0xff000000); // чёрный
            webView3.setBackgroundColor(0xff000000); // чёрный
        }
        else {
            webView0.setBackgroundColor(0xff888888); // серый
            webView1.setBackgroundColor(0xff888888); // серый
            webView3.setBackgroundColor(0xff888888); // серый
        }
    }

   /**
    * Acts on the first letter of s123. sLanguage1 changes only when the engine accepts the locale,
    * so a rejected choice keeps the previous code. Any other letter changes nothing, but the menu
    * is still redrawn.
    */
   protected void setLanguage(String s123 ) {



       if ( 0 == s123.indexOf("U") ) {
           int result = tts.setLanguage(Locale.US);
           if (result == TextToSpeech.LANG_MISSING_DATA
                   || result == TextToSpeech.LANG_NOT_SUPPORTED) {
               sInit_tts = "US-language is not supported";
           } else {
               sInit_tts = "US-language";
               sLanguage1 = "US";
           }
       }
       
       if ( 0 == s123.indexOf("R") ) {

       	Locale locale = new Locale("ru");
           int result = tts.setLanguage(locale);
           if (result == TextToSpeech.LANG_MISSING_DATA
                   || result == TextToSpeech.LANG_NOT_SUPPORTED) {
               sInit_tts = "RU-language is not supported";
           } else {
               sInit_tts = "RU-language";
               sLanguage1 = "RU";
           }
       }

       if ( 0 == s123.indexOf("L") ) {
       	
           // For the device default, only the exact LANG_AVAILABLE result counts. Country-specific
           // availability results are reported as not supported.
           String str = Locale.getDefault().getLanguage();
           int result = tts.isLanguageAvailable(new Locale(str));

           if (result == TextToSpeech.LANG_AVAILABLE) {
               sInit_tts = "Default-language";
               tts.setLanguage(new Locale(str));
               sLanguage1 = "LL";
           } else {
               sInit_tts = "Default-language is not supported";
           }
       }

       pererisovatOkno3();

   }


	/**
	 * The static engine is stopped and shut down before the activity finishes being destroyed.
	 */
	@Override    public void onDestroy() {
	
	    // Don't forget to shutdown!
	    if (tts != null) {
	    	tts.stop();
	        tts.shutdown();
	    }
	    super.onDestroy();
	}

	/**
	 * On the exercise tab, history moves the user to tab1 instead of going back. On tab1, and on
	 * position 2 while it holds tab2, the pane goes back in its own history. On the gear menu,
	 * history moves the user to tab0. Without history the default handling runs.
	 */
	@Override
    public void onBackPressed() {

		if (MainActivity.iCurrentTab  == 0)
        {
            if (webView0 != null && webView0.canGoBack() ) {
                if (b_actionBar) { actionBar.selectTab(tab1);}
            }
            else { super.onBackPressed(); }
        }
	
		else if (1 == MainActivity.iCurrentTab)
		{
			if (webView1 != null && webView1.canGoBack() ) {
                webView1.goBack();
                }
			else { super.onBackPressed(); }
		}
		else if (2 == MainActivity.iCurrentTab)
		{    
			if (b_shesterenka_pravilo == false ) {
				if (webView2 != null && webView2.canGoBack() ) {
					 webView2.goBack();
				}
				else { super.onBackPressed(); }
			}
			else { 
				if (webView3 != null && webView3.canGoBack() ) { 
					if (b_actionBar) { actionBar.selectTab(tab0); }
					} 
				else { super.onBackPressed(); }
			}
		}

        else { super.onBackPressed(); }
	}
	
}
