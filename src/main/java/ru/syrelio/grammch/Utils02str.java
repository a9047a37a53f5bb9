/*
 * String helpers that rewrite lesson HTML. They turn marker characters into tags, turn answer
 * groups written as {first|second} into coloured text, grey out or remove bracketed notes, and put
 * check marks and a scroll anchor near a link. Almost every method loops on indexOf and rebuilds
 * the string until no marker is left. The check-mark methods share the static anchor and script
 * strings declared near the end of the class, and set_3_5_RedGreen asks MyDBUtils for a score text
 * for each marked link.
 */
package ru.syrelio.grammch;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils02str {

	/**
	 * Size of the per-question flag arrays; indexes at or past it are skipped.
	 */
	static final int ibRt = 500;
	static int i_max64 = 64; 
	public static String simg12 = "img1";

	/**
	 * Computed once at class load from i_max64 (64/4 = 16), so later changes to i_max64 do not
	 * change it.
	 */
	static int i_max12 = i_max64/4;


	// $ -> <, { -> <s>, } -> </s>
	static String insertRedColor11 (String sss1) { 
		String sColorRed = "<s>";

		// Each loop searches again from the start after a replacement, so every marker is
		// replaced. For example, "a{b}$c" becomes "a<s>b</s><c".
		int iPos2 = sss1.indexOf('$');
		while (iPos2 >= 0) {
			sss1 = sss1.substring(0, iPos2) + "<" + sss1.substring(iPos2+1);
			iPos2 = sss1.indexOf('$');
		}

		iPos2 = sss1.indexOf('{');
		while (iPos2 >= 0) {
			sss1 = sss1.substring(0, iPos2) + sColorRed + sss1.substring(iPos2+1);
			iPos2 = sss1.indexOf('{');
		}
		iPos2 = sss1.indexOf('}');
		while (iPos2 >= 0) {
			sss1 = sss1.substring(0, iPos2) + "</s>" + sss1.substring(iPos2+1);
			iPos2 = sss1.indexOf('}');
		}

		return sss1;
	}


	/**
	 * Returns the text between "(*tag)" and the next "(tag)" after it, or "" if either is missing.
	 * For example, with "x(*t)abc(t)y" and tag "t" it returns "abc".
	 */
	static String getTeg1 (String sss1, String steg) {
		String steg1 = "(*" + steg + ")";
		int ilen1 = steg1.length();
		String steg2 = "(" + steg + ")";

		int iPos2 = sss1.indexOf(steg1);
		if (iPos2 < 0) return "";

		String sss11 = sss1.substring(iPos2 + ilen1);
		iPos2 = sss11.indexOf(steg2);
		if (iPos2 < 0) return "";

		return sss11.substring(0, iPos2);
	}


	static String getWord (String sHtml_21, int iRegim) {
		int iPos1 = sHtml_21.indexOf('{');
		if (iPos1 < 0) return sHtml_21;
		// Moves back to whichever of the last space or comma before the first '{' is later. A
		// comma at index 0 is ignored because of the > 0 test.
		int iPos2 = sHtml_21.lastIndexOf(' ', iPos1);
		int iPos3 = sHtml_21.lastIndexOf(',', iPos1);
		if (iPos3 > 0 && (iPos2 < iPos3 || iPos2 < 0)) iPos2 = iPos3;
		String sWord2 = "";
		if (iPos2 >= 0) {
			sWord2 = sHtml_21.substring(iPos2 + 1);
		} else {
			sWord2 = sHtml_21;
		}
		// Cuts the word at the first space, comma or period after '}'. For example, "I {go|went}
		// home." becomes "{go|went}", and that group is then coloured by the mode.
		iPos1 = sWord2.indexOf("}");
		if (iPos1 >= 0) {
			iPos2 = sWord2.indexOf(' ', iPos1);
			iPos3 = sWord2.indexOf(',', iPos1);
			if (iPos3 > 0 && (iPos3 < iPos2 || iPos2 < 0)) iPos2 = iPos3;
			iPos3 = sWord2.indexOf('.', iPos1);
			if (iPos3 > 0 && (iPos3 < iPos2 || iPos2 < 0)) iPos2 = iPos3;
			if (iPos2 >= 0) sWord2 = sWord2.substring(0, iPos2);
			
			iPos1 = sWord2.indexOf("(br)");
		    while (iPos1 >=0) {
		    	sWord2 = sWord2.substring(0,iPos1) + sWord2.substring(iPos1+4);
				iPos1 = sWord2.indexOf("(br)");
		    }

			return insertRedColor12 (sWord2, iRegim);
		}
		return sWord2;
	}

	// { = 1, ? = 2, } = 3 - какой цвет закрашивать 
	static String insertRedColor12 (String sss1, int iRegim) { 
		int iPos1 = sss1.indexOf('{');
		if (iPos1 < 0) return sss1;
		String sColor = "<s>";

		while (iPos1 >= 0) {
			// These are first occurrences in the whole string, so they belong to the current group
			// only while no stray '?', '|' or '}' comes before it. Groups already handled no
			// longer contain these characters.
			int iPos2 = sss1.indexOf('?');
			int iPos3 = sss1.indexOf('|');
			int iPos4 = sss1.indexOf('}');

			// A group without '|' keeps its text, coloured, in both modes.
			String sss2 = sss1.substring(0, iPos1) + sColor + sss1.substring(iPos1 + 1).replaceFirst("\\}", "</s>");
			// Mode 1 keeps the first option: "{go|went}" becomes "<s>go</s>". A '?' right after
			// '{' removes the whole group.
			if (1 == iRegim) {
				if (iPos1 + 1 == iPos2) { 
					sss2 = sss1.substring(0, iPos1) + sss1.substring(iPos4 + 1); 
				} else if (iPos1 < iPos3 && iPos3 < iPos4) { 
					sss2 = sss1.substring(0, iPos3) + "</s>" + sss1.substring(iPos4 + 1);
					sss2 = sss2.substring(0, iPos1) + sColor + sss2.substring(iPos1 + 1); 
				} 
				sss1 = sss2;
			} else {
				if (iPos3 + 1 == iPos2) { 
					sss2 = sss1.substring(0, iPos1) + sss1.substring(iPos4 + 1); 
				} else if (iPos1 < iPos3 && iPos3 < iPos4) { 
					sss2 = sss1.substring(0, iPos4) + "</s>" + sss1.substring(iPos4 + 1);
					sss2 = sss2.substring(0, iPos1) + sColor + sss2.substring(iPos3 + 1); 
				} 
				sss1 = sss2;
			}

		    iPos1 = sss1.indexOf('{');
		}
		return sss1;
	}

	
	public static String set_3_5_RedGreen(String s1) {
		int iPos3 = s1.indexOf(": yu"); 
		int iPos2 = s1.indexOf(": xu");
		// The earlier of ": yu" and ": xu" is used, but ": xu" wins only at an index above 0. If
		// ": yu" is absent, the ": xu" position is used, and -1 ends the loop.
		if (iPos2<iPos3 && iPos2 > 0) {iPos3=iPos2; } else if (iPos3<0) { iPos3=iPos2; }
		
		int iVypolnenoConsu04 = 0;
		int iVypolneno5Consu04 = 0; 

		while (iPos3>=0) {
			String s2 = s1.substring(0,iPos3);
			// Drops the first three marker characters. The text up to "</a></li>" is then used as
			// the lookup key, and in the output it is replaced by a non-breaking space plus the
			// score text from MyDBUtils.
			s1 = s1.substring(iPos3+3);
			iPos3 = s1.indexOf("</a></li>"); 
			if (iPos3 >= 0) {
				String sUpragnenieHref3 = s1.substring(0,iPos3);
				s1 = s1.substring(iPos3);  
				
				String sSchet3 = MyDBUtils.getEntryChet1_small(sUpragnenieHref3);
				if (sSchet3.length() > 0 ) { 
					iVypolnenoConsu04 ++;
					if (sSchet3.indexOf("red>0")>0) iVypolneno5Consu04 ++;
				}
				String sSchet4 = "";
				if (sSchet3.length() == 0) sSchet4 = "&#160;";  
				else sSchet4 = "&#160;"+sSchet3;
				s1 = s2 + sSchet4 + s1;
			} else s1 = s2 + s1;
			
			iPos3 = s1.indexOf(": yu"); 
			iPos2 = s1.indexOf(": xu");
			if (iPos2<iPos3 && iPos2 > 0) {iPos3=iPos2; } else if (iPos3<0) { iPos3=iPos2; }
		}
		return s1;
	}

	
	/**
	 * Removes each "[...]" together with its brackets, and stops at a '[' with no later ']'.
	 * Nesting is not tracked: "[a[b]c]" leaves "c]".
	 */
	public static String delKvSkobki(String sHtml_203) {

		int iPos1 = sHtml_203.indexOf("[");
		while (iPos1 >= 0) {
			int iPos2 = sHtml_203.indexOf("]", iPos1+1);
			if (iPos2 < 0) break;
            sHtml_203 = sHtml_203.substring(0,iPos1) + sHtml_203.substring(iPos2+1);
            iPos1 = sHtml_203.indexOf("[");
		}
		return sHtml_203;
	}

	/**
	 * Converts each bracket separately, so unmatched brackets are still replaced. For example,
	 * "[x]" becomes "<font color=gray>(x)</font>".
	 */
	public static String grayKvSkobki(String sHtml_201) {

		int iPos1 = sHtml_201.indexOf("[");
		while (iPos1 >= 0) {
            sHtml_201 = sHtml_201.substring(0,iPos1) + "<font color=gray>(" + sHtml_201.substring(iPos1+1);
            iPos1 = sHtml_201.indexOf("[");
		}

		iPos1 = sHtml_201.indexOf("]");
		while (iPos1 >= 0) {
            sHtml_201 = sHtml_201.substring(0,iPos1) + ")</font>" + sHtml_201.substring(iPos1+1);
            iPos1 = sHtml_201.indexOf("]");
		}
		return sHtml_201;
	}

	// получить текст для раскрытия.. если сейчас раскрыто - получить наверно исходник 
	static String getIshodnik(String sss1, boolean b_Ish) {
		int iPos1 = sss1.indexOf('}');
		String sColor = "<s>(";

		// A '}' at index 0 ends processing. Each pass rebuilds the text before the first '}', and
		// the rest is kept in ssss4. Without '|', the second option defaults to "3".
		while (iPos1 > 0) {

			String ssss2, ssss3, ssss4;
			String sOtvet = "";
			String sss0 = sss1;
			ssss3 = "3";
			ssss4 = sss1.substring(iPos1+1);
			sss1 = sss1.substring(0, iPos1);

			iPos1 = sss1.indexOf('|');
			if (iPos1 >= 0) {
				ssss3 = sss1.substring(iPos1+1);
				sss1 = sss1.substring(0, iPos1);
			}  

			iPos1 = sss1.indexOf('{');
			// With no '{' before this '}', the text is restored and processing stops.
			if (iPos1 < 0) { sss1 = sss0; break; }

			ssss2 = sss1.substring(iPos1+1);
			String ssss1 = sss1.substring(0, iPos1);

			int iPos22 = ssss2.indexOf('?');
			int iPos23 = ssss3.indexOf('?');

			// If one option holds '?', only the other is shown. If one equals the other plus a
			// trailing space, the shorter one is shown. Otherwise both are shown, and b_Ish
			// decides the order: "a {go|went}" gives "a <s>(go&nbsp;went)</s>" when true and
			// "went&nbsp;go" when false.
			if (iPos22 >= 0) {
				sOtvet = sOtvet + ssss1 + sColor + ssss3 + ")</s>";
			} else if (iPos23 >= 0) {
				sOtvet = sOtvet + ssss1 + sColor + ssss2 + ")</s>" ;
			} else if (ssss2.compareTo(ssss3 + " ") == 0) { 
				sOtvet = sOtvet + ssss1 + sColor + ssss3 + ")</s>"; 
			} else if (ssss3.compareTo(ssss2 + " ") == 0) { 
				sOtvet = sOtvet + ssss1 + sColor + ssss2 + ")</s>" ;
			} else if (b_Ish) {
				sOtvet = sOtvet + ssss1 + sColor + ssss2 + "&nbsp;" + ssss3 + ")</s>";  
			} else {
				sOtvet = sOtvet + ssss1 + sColor + ssss3 + "&nbsp;" + ssss2 + ")</s>" ;
			}  
			sss1 = sOtvet + ssss4;

			iPos1 = sss1.indexOf('}');
		}
		return sss1;
	}
	
	public static String getTrueString(String sHtml_21) {

		int iPos1 = sHtml_21.indexOf("{");
		while (iPos1 >= 0) {

			String sOtvet = sHtml_21.substring(0,iPos1+1);
			String sHtml_22 = sHtml_21.substring(iPos1+1);
			int iPos2 = sHtml_22.indexOf("|");
			int iPos3 = sHtml_22.indexOf("}");
			if (iPos3 < 0) break;

			// Keeps only the text up to '|' or '}', whichever comes first. For example, "I
			// {go|went}" becomes "I {go}" and then "I <s>go</s>", while "{?|a}" is removed.
			if ((iPos2 < 0) || (iPos3 < iPos2)) iPos2 = iPos3;

			sOtvet = sOtvet + sHtml_22.substring(0,iPos2) + sHtml_22.substring(iPos3);    

			iPos1 = sOtvet.indexOf("{");
			iPos2 = sOtvet.indexOf("?");
			iPos3 = sOtvet.indexOf("}");

			if (iPos1 + 1 == iPos2) {
				sOtvet = sOtvet.substring(0, iPos1) + sOtvet.substring(iPos3+1); 
			} else if (iPos1 >= 0 && iPos1 < iPos3) {
				sOtvet = sOtvet.substring(0, iPos1) + "<s>" + sOtvet.substring(iPos1+1,iPos3) + "</s>" + sOtvet.substring(iPos3 + 1);
			}
			sHtml_21 = sOtvet;
			iPos1 = sHtml_21.indexOf("{");
		}
		return sHtml_21;
	}

	public static String set_GreenGalochkaSwed(String s1, String s_url, Context mContext) {
		if (s_url.length()==0)  return s1;
		int iPos1 = 0;
		iPos1 = s1.indexOf(s_url);
		String sGalochka = "<font color=green>&#10004;</font>"; 
	    if (iPos1 < 0) {
	    	int i1 = 0;
	    	// If the URL is not found, this uses the entry just before the first shvedova_head
	    	// entry that compares greater than s_url, and marks it in blue. If no entry compares
	    	// greater, nothing changes.
	    	for (; i1 < Utils01arr.shvedova_head.length; i1++) {
		    	String s_shve_href = Utils01arr.shvedova_head[i1];
		    	if (s_url.compareTo(s_shve_href) < 0) {
		    		s_shve_href = Utils01arr.shvedova_head[i1-1];
		    		iPos1 = s1.indexOf(s_shve_href);
					sGalochka = "<font color=blue>&#10004;</font>"; 
		    		break;
		    	}
	    	}
	    }

	    if (iPos1 > 0) {
	    	String sLeft = s1.substring(0,iPos1);
	    	String sRight = s1.substring(iPos1);

	    	// сделать setView2(i); 
	    	String sBodyLoad = "<body onload='setNoView()'>";
	    	// The argument of the last "setView1(" before the link is reused: "setView1(7)" gives
	    	// "<body onload='setView2(7)'>".
	    	iPos1 = sLeft.lastIndexOf("setView1(");
	    	if (iPos1 > 0) {
	    		sBodyLoad = sLeft.substring(iPos1 + 9);
	        	iPos1 = sBodyLoad.indexOf(')');
	        	if (iPos1 > 0) {
	        		sBodyLoad = sBodyLoad.substring(0,iPos1);
	        		sBodyLoad = "<body onload='setView2(" + sBodyLoad + ")'>";
	        	} 
	    	} 

			// Вставить при закрытии зеленую галочку в начале элемента   
	    	// блок левый - сплошной левый кусок <h3> + два кусочка обычного текста
	    	// вставить в sLeft найдя </dt> - справа наверно <dt> 
	    	iPos1 = sLeft.lastIndexOf('<');
	    	if (iPos1 > 0) {
	    		String s2 = sLeft.substring(0,iPos1);

	    		int iPos2 = s2.lastIndexOf("dt>");
	    		if (iPos2 > 0) {
	    			s2 = s2.substring(0, iPos2 + 3) + s_toendYakor + s2.substring(iPos2 + 3);
	    		} else {
	    			s2 = s2 + s_toendYakor;
	    		}	

	    		s2 = s2 + sGalochka; 
	    		s2 = s2 + sLeft.substring(iPos1); 
	    		s2 = s2 + sRight;
	    		
				s1 = set_Prokrutka_oglavl_pravil(s2);   
	    	} 

	    	// This runs even when no mark was inserted. The value 27 is the length of the onload
	    	// tag being replaced.
	    	iPos1 = s1.indexOf("<body onload='setNoView()'>");
	        if (iPos1 > 0) {
	        	s1 = s1.substring(0,iPos1) + sBodyLoad + s1.substring(iPos1+27);
	        } 
	    }
	    return s1;
	} 

	static String s_Script_prokrutka = "";
	static String s_Script_oglavlenie = "";

	public static String set_GreenGalochkaUpr (String s1, String s_url) {
		if (s_url.length()==0)  return s1;
		int iPos1 = 0;
		iPos1 = s1.indexOf(s_url);
	    
	    if (iPos1 >= 0) {
	    	String sLeft = s1.substring(0,iPos1);
	    	String sRight = s1.substring(iPos1);

			// Вставить при закрытии зеленую галочку в начале элемента   
	    	// блок левый - сплошной левый кусок <h3> + два кусочка обычного текста
	    	// вставить в sLeft найдя </dt> - справа наверно <dt> 
	    	iPos1 = sLeft.lastIndexOf('<');
	    	// Same anchor and green mark as the method above, but without the fallback search or
	    	// the onload change. It needs a '<' at an index above 0 before the link.
	    	if (iPos1 > 0) {
	    		String s2 = sLeft.substring(0,iPos1);

	    		int iPos2 = s2.lastIndexOf("dt>");
	    		if (iPos2 > 0) {
	    			s2 = s2.substring(0, iPos2 + 3) + s_toendYakor + s2.substring(iPos2 + 3);
	    		} else {
	    			s2 = s2 + s_toendYakor;
	    		}	

	    		s2 = s2 + "<font color=green>&#10004;</font>";  
	    		s2 = s2 + sLeft.substring(iPos1); 
	    		s2 = s2 + sRight;
	    		
				s1 = set_Prokrutka_oglavl_pravil(s2);   
	    	} 
	    }
	    return s1;
	} 

	public static String set_GreenGalochkaPrv (String s1, String s_url) {
		if (s_url.length()==0)  return s1;
		int iPos1 = 0;
		iPos1 = s1.indexOf(s_url);
	    
	    if (iPos1 > 0) {
	    	String sLeft = s1.substring(0,iPos1);
	    	String sRight = s1.substring(iPos1);
    	
			// Вставить при закрытии зеленую галочку в начале элемента   
	    	// блок правый.. h2
	        int iPos2 = sRight.indexOf("<h2>");
	    	// Puts the mark just inside the first "<h2>" at or after the link. Nothing changes if
	    	// that tag is not found or the link starts with it.
	    	if (iPos2 > 0) {
	    		sRight = sRight.substring(0,iPos2 + 4) + "<font color=green>&#10004;</font>" + sRight.substring(iPos2 + 4);
	    		s1 = sLeft + sRight;
	    	} 
	    }
	    return s1;
	} 


	public static String set_Prokrutka_oglavl_upr (String s1) {
        // Inserts whatever s_Script_oglavlenie holds at call time. Text with no "</body>" at an
        // index above 0 is returned unchanged.
        int iPos1 = s1.indexOf("</body>");
        if (iPos1 > 0) {
        	s1 = s1.substring(0,iPos1) + s_Script_oglavlenie + s1.substring(iPos1);
        }
	    return s1;
	}

	public static String set_Prokrutka_oglavl_pravil (String s1) {
        int iPos1 = s1.indexOf("</body>");
        if (iPos1 > 0) {
        	s1 = s1.substring(0,iPos1) + s_toendScript + s1.substring(iPos1);
        }
	    return s1;
	}
	/**
	 * This script and the anchor below work as a pair: the script placed before </body> jumps to
	 * the "vybor" anchor inserted by the check-mark methods.
	 */
	static String s_toendScript = "<script>window.location.href='#vybor';</script>";
	static String s_toendYakor = "<a name="+"vybor"+"></a>";
	
	// вернуть текст после "posY" в href или "0"
	public static String getScrollTo(String sHref) {
		// For example, "page.html?posY120" gives "120". "posY" at index 0 also gives "0".
		int iPos = sHref.indexOf("posY");
		if (iPos <= 0) return "0";
		return sHref.substring(iPos+4);
	}

	

	static String getDate() { 
		// Local time, with three non-breaking-space entities between the date and the time. A new
		// formatter is created on each call.
		DateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd&#160;&#160;&#160;HH:mm");
		return myFormat.format(new Date());
	} 

	 
}
