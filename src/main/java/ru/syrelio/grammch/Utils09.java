/*
 * Produces the HTML head and inline CSS for the app's pages from asset files. init1 loads every
 * stylesheet once into static strings. getTestsCss builds the exercise page head with its
 * navigation script, and get_WBdysign loads an asset page and replaces its stylesheet link with
 * inline CSS. The CSS fields are filled only by init1, which runs from get_WBdysign, so until then
 * getTestsCss inlines empty CSS.
 */
package ru.syrelio.grammch;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utils09 {
	
	private static String s_html_summa1 = "";
	private static boolean b_init = false;
	
	private static String s_rules_b_css = "";
	private static String s_rules_w_css = "";
	
	private static String s_content_rules_b_css = "";
	private static String s_content_rules_w_css = "";
	
	private static String s_content_tests_b_css = "";
	private static String s_content_tests_w_css = "";
	
	private static String s_tests_b_css = "";
	private static String s_tests_w_css = "";
	
	static String s_1956_b_css = "";
	static String s_1956_w_css = "";

	private static void init1( Context mContext  ) {

		if( ! b_init ) {

			// The flag is set before loading, so assets that failed to load stay cached as their
			// error text and are never retried.
			b_init = true;

			s_tests_b_css = getStringFromAssetFile("www/tests_b.css", mContext);
			s_tests_w_css = getStringFromAssetFile("www/tests_w.css", mContext);
			
			s_rules_b_css = getStringFromAssetFile("www/rules_b.css", mContext);
			s_rules_w_css = getStringFromAssetFile("www/rules_w.css", mContext);
			
			s_content_rules_b_css = getStringFromAssetFile("www/content_rules_b.css", mContext);
			s_content_rules_w_css = getStringFromAssetFile("www/content_rules_w.css", mContext);	
			
			s_content_tests_b_css = getStringFromAssetFile("www/content_tests_b.css", mContext);
			s_content_tests_w_css = getStringFromAssetFile("www/content_tests_w.css", mContext);				

			s_1956_b_css = getStringFromAssetFile("www/1956_b.css", mContext);
			s_1956_w_css = getStringFromAssetFile("www/1956_w.css", mContext);
			

		}
	}
	
	/**
	 * The first "100%" in the chosen CSS becomes the user font size with '%', e.g. 120 gives
	 * "120%". A match at index 0 is not replaced.
	 */
	static String getTestsCss( int iChisloVopr, int iChernyPredel, String s_url ) {

		String s_css = "";
		String s_begin = "";

		if( MainActivity.sColorFon.indexOf('W') >= 0 ) {

			s_css = s_tests_w_css;
		} else {

			s_css = s_tests_b_css;
		}
		   

		int ib1 = s_css.indexOf("100%");
		if( ib1 > 0) {
			s_css = s_css.substring(0, ib1) + MainActivity.iFontSizeUpr + "%" + s_css.substring(ib1 + 4);
		}
		
		
		s_begin = s_begin + "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">";
		s_begin = s_begin + "<style>" ;
		s_begin = s_begin + s_css;
		s_begin = s_begin + "</style>";
		
		s_begin = s_begin +
		" <script type='text/javascript'>  var b_go1 = true;";
		
		// go1 navigates to xmom.htm#1posY plus the scroll offset. go2 marks c1 with the zoom1
		// class, blocks go1, and navigates to #2posY after 1500 ms.
		s_begin = s_begin + 
				"function go1() { if (b_go1) {sss = 'xmom.htm#1posY' + document.body.scrollTop;window.location.href=sss;}; return false;};";

		s_begin = s_begin + 
			"function go2() {document.getElementById( 'c1' ).className = 'zoom1 butBlock';b_go1 = false; setTimeout('go22()',1500);};";
		s_begin = s_begin + 

		"function go22() { sss = 'xmom.htm#2posY' + document.body.scrollTop;window.location.href=sss; return false;};";
		
		s_begin = s_begin +
				" </script>";		
		
		// The first question gets the Anime3 head and body, and the finished page (iChisloVopr
		// equal to the question count) gets Anime2. Any other page gets a plain body.
		if( iChisloVopr == 0) {
			s_begin = s_begin + Anime3.get_script3( s_url );
			s_begin = s_begin + "</head>";
			s_begin = s_begin + Anime3.get_body3();
			s_begin = s_begin + Anime3.get_table3();
		} else if ( iChisloVopr == iChernyPredel  ) {
			s_begin = s_begin + Anime2.get_script2();
			s_begin = s_begin +  "</head>";
			s_begin = s_begin +  Anime2.get_body2();
		} else {
			s_begin = s_begin +  "</head><body>";		
		}
		return s_begin;
	}



	/**
	 * itype chooses the stylesheet: 1 rules, 2 content rules, 3 content tests. Any other value
	 * inlines an empty style block.
	 */
	static String get_WBdysign( int itype, String url_rule, Context mContext, String sColorFon, String sFontSizeUpr ) {

		init1( mContext );

		String url_rule2 = url_rule;
		int ib1 = url_rule2.indexOf("www");
		if( ib1 > 0) {

			url_rule2 = url_rule2.substring(ib1);
		}
		s_html_summa1 = getStringFromAssetFile( url_rule2, mContext );


		// Only the first "<link rel" tag, up to its first '>', is replaced by the inline style.
		// Pages without one are returned unchanged.
		int if2 = s_html_summa1.indexOf("<link rel");



		if( if2 > 0 ) {

			String s42 = s_html_summa1.substring(0, if2);
			String s43 = s_html_summa1.substring(if2);
			if2 = s43.indexOf(">");
			if (if2 > 0) {

				s43 = s43.substring(if2 + 1);			

				s_html_summa1 = s42 + "<style>";

				String sAssetCss = "";

				if( sColorFon.indexOf('B') >= 0 ) {
					if( 1 == itype ) {
						sAssetCss = sAssetCss + s_rules_b_css;
					}
					if( 2 == itype ) { 
						sAssetCss = sAssetCss + s_content_rules_b_css;		
					}
					if( 3 == itype ) { 
						sAssetCss = sAssetCss + s_content_tests_b_css;		
					}

				} else {
					if( 1 == itype ) {
						sAssetCss = sAssetCss + s_rules_w_css;
					}
					if( 2 == itype ) { 
						sAssetCss = sAssetCss + s_content_rules_w_css;		
					}
					if( 3 == itype ) { 
						sAssetCss = sAssetCss + s_content_tests_w_css;		
					}
				}

				// Unlike getTestsCss, sFontSizeUpr is inserted as given, with no '%' appended.
				ib1 = sAssetCss.indexOf("100%");
				if( ib1 > 0) {
					sAssetCss = sAssetCss.substring(0, ib1) + sFontSizeUpr + sAssetCss.substring(ib1 + 4);
				}

				s_html_summa1 = s_html_summa1 + sAssetCss;
				s_html_summa1 = s_html_summa1 + "</style>" + s43;
			}
		}
		return s_html_summa1;
	}



	/**
	 * Lines are joined with no separators, so CSS and HTML must not depend on line breaks.
	 */
	private static String getStringFromAssetFile( String fileName , Context mContext ) {

		StringBuilder returnString = new StringBuilder();
		InputStream fIn = null;
		InputStreamReader isr = null;
		BufferedReader input = null;
		try {

			fIn = mContext.getResources().getAssets().open(fileName, Context.MODE_WORLD_READABLE);
			isr = new InputStreamReader(fIn);
			input = new BufferedReader(isr);
			String line = "";
			while ((line = input.readLine()) != null) {
				returnString.append(line);
			}

		} catch (Exception 	e) {
			// On a read failure the exception message is returned as if it were the file text.
			return e.getMessage();
		} finally {
			try {
				
				if (isr != null) {
					isr.close();
				}
				if (fIn != null) {
					fIn.close();
				}
				if (input != null) {
					input.close();
				}				
			} catch (Exception 	e2) {
				
				// A failure while closing also returns its message in place of the text read.
				return e2.getMessage();
			}
		}
		return returnString.toString();
	}	
}
