/*
 * Builds themed HTML for the app's WebViews by pasting CSS read from the assets folder straight
 * into the page. init1 reads fifteen stylesheets once and keeps them in static fields. Each has
 * three variants, picked by whether MainActivity.sColorFon contains 'W', 'B' or neither.
 * get_WBdysign loads an asset page and puts the chosen stylesheet inline in place of its first
 * link tag, while getTestsCss builds a page head with navigation scripts and optional animation
 * markup. getTestsCss reads the cached tests styles without calling init1, so they stay empty
 * until get_WBdysign has run at least once.
 */
package ru.syrelio.grammch;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utils09css {
	
	/**
	 * Holds the page last built by get_WBdysign; each call overwrites it.
	 */
	private static String s_html_summa1 = "";
					
	/**
	 * Set before any asset is read, so the stylesheets are loaded at most once per process, even
	 * when a read fails and leaves an error message in a field.
	 */
	private static boolean b_init = false;
	
	private static String s_rules_b_css ="";
	private static String s_rules_w_css = "";			
	private static String s_rules_s_css = "";			
	
	private static String s_content_rules_b_css ="";
	private static String s_content_rules_w_css = "";			
	private static String s_content_rules_s_css = "";			
	
	private static String s_content_tests_b_css ="";
	private static String s_content_tests_w_css = "";			
	private static String s_content_tests_s_css = "";

	private static String s_tests_b_css ="";
	private static String s_tests_w_css = "";			
	private static String s_tests_s_css = "";

	static String s_1956_b_css ="";
	static String s_1956_w_css = "";			
	static String s_1956_s_css = "";	
	
	/**
	 * Returned by getButton; getTestsCss resets it to an empty string on every call.
	 */
	static String  sButton = "";	
			
	// при true начальная анимация не добавляется
	static public boolean b_Povorot_Font_noSound = false;				
			

	
	// Получение таблицы стилей 
	//--------------------------------------------
	// получение буковок и кружочков 
	//--------------------------------------------
	private static void init1(Context context) {
		if (!b_init) {
			b_init = true;			
			// Читаем буковки и кружочки
			s_tests_b_css = getStringFromAssetFile("www/tests_b.css", context);
			s_tests_w_css = getStringFromAssetFile("www/tests_w.css", context);
			s_tests_s_css = getStringFromAssetFile("www/tests_s.css", context);

			s_rules_b_css = getStringFromAssetFile("www/rules_b.css", context);
			s_rules_w_css = getStringFromAssetFile("www/rules_w.css", context);
			s_rules_s_css = getStringFromAssetFile("www/rules_s.css", context);

			s_content_rules_b_css = getStringFromAssetFile("www/content_rules_b.css", context);			
			s_content_rules_w_css = getStringFromAssetFile("www/content_rules_w.css", context);
			s_content_rules_s_css = getStringFromAssetFile("www/content_rules_s.css", context);
			
			s_content_tests_b_css = getStringFromAssetFile("www/content_tests_b.css", context);
			s_content_tests_w_css = getStringFromAssetFile("www/content_tests_w.css", context);
			s_content_tests_s_css = getStringFromAssetFile("www/content_tests_s.css", context);
			
			s_1956_b_css = getStringFromAssetFile("www/1956_b.css", context);
			s_1956_w_css = getStringFromAssetFile("www/1956_w.css", context);
			s_1956_s_css = getStringFromAssetFile("www/1956_s.css", context);
			
			
		}
	}
	
	
	static String getButton() {
		return sButton;
	}	
	
	
			
	/**
	 * Returns only the head and the opening body markup; the caller adds the page content and
	 * closing tags.
	 */
	static String getTestsCss(int iNum, int iChernyPredel, String s_url) {				
		String s_css;	
											
		//---------------------------	
		// получение стиля 
		//---------------------------	
		sButton = "";
		// 'W' is checked before 'B' here but after it in get_WBdysign, so a sColorFon containing
		// both letters picks different themes in the two methods.
		if (MainActivity.sColorFon.indexOf('W') >= 0) {										
			s_css = s_tests_w_css; 			
		} else if (MainActivity.sColorFon.indexOf('B') >= 0) {	
			s_css = s_tests_b_css; 			
		} else {
			s_css = s_tests_s_css; 						
		}
		
		// Включаем размер шрифта в стиль
		int iPos1 = s_css.indexOf("100");
		// Only the first "100" is replaced, and not when it sits at index 0; for example, with
		// iFontSizeUpr 120 the first "100" in the stylesheet becomes "120".
		if (iPos1>0) {
			s_css = s_css.substring(0, iPos1) + MainActivity.iFontSizeUpr + s_css.substring(iPos1+3);
		}		

		// Включаем размер шрифта в стиль
		iPos1 = s_css.indexOf("1rem");
		// Turns the integer iFontSizeKnopki into a rem value: 125 gives "1.25rem" and 90 gives
		// "0.90rem". Any other digit count keeps "1rem". Only the first "1rem" is rewritten.
		if (iPos1>0) {
			String sFontKnopki2 = "1";
			String sFontKnopki1 = ""+MainActivity.iFontSizeKnopki;
			if (3==sFontKnopki1.length()) {
			sFontKnopki2 = sFontKnopki1.substring(0, 1) + "." + sFontKnopki1.substring(1, 3);
			}
			if (2==sFontKnopki1.length()) {
				sFontKnopki2 = "0." + sFontKnopki1.substring(0, 2);
			}
			s_css = s_css.substring(0, iPos1) + sFontKnopki2 +"rem"+ s_css.substring(iPos1+4);
		}
		
		//---------------------------	
		// пишем html 
		//---------------------------	
			
		String sHtml2 = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><style>";			
		sHtml2 = sHtml2 + s_css; 
			
		sHtml2 = sHtml2 + "</style> <script type='text/javascript'> "; 
			
			 /* тут функции */
		sHtml2 = sHtml2 + " var b_go1 = true;";			
		// go1 reports the scroll position by navigating to the fragment "1posY" plus
		// document.body.scrollTop, unless go2 or go3 has already cleared b_go1.
		sHtml2 = sHtml2 + "function go1() { if (b_go1) {sss = 'xmom.htm#1posY' + document.body.scrollTop;window.location.href=sss;}; return false;};";
		// go2 and go3 switch element c1 or c3 to the zoom1 butBlock classes and block go1. After
		// 1500 ms, go22 navigates with the "2posY" fragment instead.
		sHtml2 = sHtml2 + "function go2() {document.getElementById( 'c1' ).className = 'zoom1 butBlock';b_go1 = false; setTimeout('go22()',1500);};";
		sHtml2 = sHtml2 + "function go3() {document.getElementById( 'c3' ).className = 'zoom1 butBlock';b_go1 = false; setTimeout('go22()',1500);};";
		sHtml2 = sHtml2 + "function go22() { sss = 'xmom.htm#2posY' + document.body.scrollTop;window.location.href=sss; return false;};";
					
		sHtml2 = sHtml2 + " </script>";			
			
				
		// добавляем тексты анимации
		if (iNum == 0 &&  !b_Povorot_Font_noSound) {
			// Item 0 gets the opening animation unless b_Povorot_Font_noSound is set. The item
			// equal to iChernyPredel gets the closing animation. Either branch adds its own
			// closing head tag and body markup.
			sHtml2 += AnimeOpn.get_script3(s_url);
			sHtml2 += "</head>";		
			sHtml2 += AnimeOpn.get_body3();
			sHtml2 += AnimeOpn.get_table3();
		} else if (iNum == iChernyPredel) {
			sHtml2 += AnimeEnd.get_script2();
			sHtml2 += "</head>";		
			sHtml2 += AnimeEnd.get_body2();
		} else {
			sHtml2 += "</head><body>";
		}
	
		return sHtml2;
	}			
	
	
	

	/**
	 * itype picks the stylesheet: 1 for rules, 2 for content_rules, 3 for content_tests. Any other
	 * value inlines an empty style block. iFontSize replaces the first "100" in it.
	 */
	static String get_WBdysign(int itype,String url_rule, Context context, int iFontSize) {
			
		int iPos;

		//---------------------------	
		// получение стиля 
		//---------------------------	
		init1(context);
		
		//---------------------------	
		// правила грамматики 
		//---------------------------	
		iPos = url_rule.indexOf("www");
		//Выбираем html с rules или tests	
		if (iPos>0) {
			url_rule = url_rule.substring(iPos);
		}			
		
		s_html_summa1 = getStringFromAssetFile(url_rule, context);

		String s_html_summa2 = "";
		String s_html_summa3 = "";			
		iPos = s_html_summa1.indexOf("<link rel");
		// With no "<link rel" after index 0, the asset page is returned unchanged.
		if (iPos>0) {
			// отделяем куски страницы
			s_html_summa2 = s_html_summa1.substring(0,iPos);
			s_html_summa3 = s_html_summa1.substring(iPos);
			iPos = s_html_summa3.indexOf(">");
			if (iPos>0) {
				// Drops everything up to and including the first '>' after "<link rel", which
				// removes that one link tag so the inline style can stand in its place.
				s_html_summa3 = s_html_summa3.substring(iPos+1);					
				// добавляем стиль
				s_html_summa1 = s_html_summa2 + "<style>";	
				String s_css="";

				// делаем стиль rules || content ||tests 
				if (MainActivity.sColorFon.indexOf('B') >= 0) {
					// буквы 
					if (1 == itype) s_css = s_css + s_rules_b_css;
					// текст в нем
					if (2 == itype) s_css = s_css + s_content_rules_b_css;
					// заданиями
					if (3 == itype) s_css = s_css + s_content_tests_b_css;

				} else if (MainActivity.sColorFon.indexOf('W') >= 0) {										
					// буквы 
					if (1 == itype) s_css = s_css + s_rules_w_css;
					// текст в нем
					if (2 == itype) s_css = s_css + s_content_rules_w_css;
					// заданиями
					if (3 == itype) s_css = s_css + s_content_tests_w_css;
				} else {
					// буквы 
					if (1 == itype) s_css = s_css + s_rules_s_css;
					// текст в нем
					if (2 == itype) s_css = s_css + s_content_rules_s_css;
					// заданиями
					if (3 == itype) s_css = s_css + s_content_tests_s_css;
				}						

				// Включаем размер шрифта в стиль
				iPos = s_css.indexOf("100");
				if (iPos>0) {
					s_css = s_css.substring(0, iPos) + iFontSize + s_css.substring(iPos+3);
				}
				
				// Включаем размер шрифта в стиль
				iPos = s_css.indexOf("1rem");
				if (iPos>0) {
					String sFontKnopki2 = "1";
					String sFontKnopki1 = ""+MainActivity.iFontSizeKnopki;
					if (3==sFontKnopki1.length()) {
						sFontKnopki2 = sFontKnopki1.substring(0, 1) + "." + sFontKnopki1.substring(1, 3);
					}
					if (2==sFontKnopki1.length()) {
						sFontKnopki2 = "0." + sFontKnopki1.substring(0, 2);
					}
					s_css = s_css.substring(0, iPos) + sFontKnopki2 +"rem"+ s_css.substring(iPos+4);
				}

				s_html_summa1 = s_html_summa1 + s_css; 
				s_html_summa1 = s_html_summa1 + "</style>" + s_html_summa3;					
			}
		}			
	
	// On a failed read this is the exception message from getStringFromAssetFile, not HTML.
	return s_html_summa1;
	}
		

		
	// для чтения файлов
	//--------------------------

	private static String getStringFromAssetFile(String fileName, Context context){

		// Reads a whole asset as text using the platform's default charset. On any exception it
		// returns the exception's message instead of the content.
		InputStream inStream=null;    
		InputStreamReader reader=null;
		BufferedReader bufReader=null;
		StringBuilder content = new StringBuilder();
		
		try{
			inStream = context.getResources().getAssets().open(fileName, AssetManager.ACCESS_RANDOM);
		
			reader = new InputStreamReader(inStream);
			bufReader = new BufferedReader(reader);
			String line="";
			while((line = bufReader.readLine()) != null){
				// readLine drops line endings, so the lines are joined with no separator; CSS and
				// HTML still parse, but a // line comment would swallow the rest of the text.
				content.append(line);
			}
		}
		catch (Exception e) {
			return e.getMessage();
		}
		finally {
			try{
				if (reader != null)
					reader.close();

				if (inStream != null)
					inStream.close();

				if (bufReader != null)
					bufReader.close();
			}
			catch (Exception e) {
				return e.getMessage();
			}
		}
		return content.toString();
	}

}
