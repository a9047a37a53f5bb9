/*
 * Builds the HTML page for a two-choice exercise whose questions are consecutive string resources
 * from i_begin to i_end. set picks the range and shuffles the button order. setWebView renders the
 * page in three parts: answered questions via getRt, the current question's two buttons via
 * getVybor, and the remaining source lines. setbRzt records each answer and the words the user got
 * wrong. getVybor stores the current question in shared static fields that setbRzt later reads, so
 * getVybor must run before the answer is recorded.
 */
package ru.syrelio.grammch;

import android.content.Context;

public class Shablon03 {
	
	/**
	 * Indexed by question offset from i_begin. Callers bound the index by Utils02str.ibRt.
	 */
	private static final boolean[] bRzt = new boolean[Utils02str.ibRt];
	/**
	 * One random flag per question offset, rolled in set. getVybor uses it to choose which of the
	 * two answer buttons comes first, and setWebView passes it to Utils01.getIshodnik.
	 */
	private static final boolean[] bIsh = new boolean[Utils02str.ibRt];
	
	/**
	 * Question offset i maps to resource id i_begin + i. The count is i_end - i_begin + 1, so the
	 * code relies on the ids being consecutive.
	 */
	static int i_begin = R.string.usho503;
	static int i_end = R.string.usho853;

	static String s_url = "";
	static String s_urlView = "";
	static int iAbsolutHistory = 1;
	static String sHtml_21_ForColor = "";
	
	static String sWord0 = "";
	static String sWord1 = "";
	
	/**
	 * b_uploadShablon is set only on the call that saves a finished run. b_insertEntry stays armed
	 * while questions remain, so a finished run is saved once.
	 */
	static boolean b_uploadShablon = false;
	static boolean b_insertEntry = false; 

	/**
	 * Returns false, changing nothing, when s equals the current s_url or is shorter than 3
	 * characters. Otherwise it adopts the new range and labels and rerolls every bIsh flag, then
	 * returns true. bRzt is not cleared here.
	 */
	static boolean set( int i1,  int i2, String s, String sBukva) {
		
		boolean bn = false;
		if(! (s.compareTo(s_url) != 0 && s.length() >= 3)) return bn;
		
		i_begin = i1;
		i_end = i2;
		
		s_url = s;
		s_urlView = sBukva;
		for (int i = 0; i < Utils02str.ibRt; i++){
			
			bIsh[i] = ( Math.random() < 0.5 );						
		}
		return true;
	}
	
	
	/**
	 * Records whether the answer at offset i1 was right and reports it under the current question
	 * text. Out-of-range offsets are ignored entirely.
	 */
	static void setbRzt(int i1,  boolean bBuk) {
		
		if (  i1 > -1 && i1 < Utils02str.ibRt ) {
			
			bRzt[i1] = bBuk;

			// On a wrong answer, the first word of the current question is added to the mistake
			// list, '|'-separated: "a" then "b" gives "a|b".
			if ( sWord1.length() > 0  && ! bBuk ) {
				
				if( sWord0.length() > 0 ) {
					
					sWord0 = sWord0 + "|";
				}
				sWord0 = sWord0 + sWord1;					
			}
			
			// Passes -1 for a right answer and 1 for a wrong one.
			int iErTr = -1;
			if( ! bBuk ) iErTr = 1;
			
			MyDBHash.setErTrOne(sHtml_21_ForColor, iErTr);
		}
	}

	/**
	 * iChisloVopr is the number of questions already answered. Zero starts a new run and clears
	 * the mistake list, and a value of count means the run is finished. b_yat switches the
	 * unanswered lines to Utils01.getFalseIshodnik.
	 */
	static String setWebView(int iChisloVopr, Context mContext, boolean b_yat ) {

		sWord1 = "";
		if( iChisloVopr == 0) {
			sWord0 = "";
		}
		b_uploadShablon = false;
		
		String sOtvet = "";
		String sTable = "";
		String sHtml_izhod = "";
		
		// счётчик последнего пройденного цикла, используется ниже для s_Script_vybor
		int iChiViRt = 0;
		for (iChiViRt = 0; iChiViRt < iChisloVopr && iChiViRt <= i_end - i_begin ; iChiViRt++){
			
			String sr = getRt(iChiViRt, mContext);
			sOtvet = sOtvet + sr;

		}
		
		if( sOtvet.length() > 0) {
			sOtvet = Utils01.sHtml_otvet + sOtvet;
		}

		// A current question exists only while iChisloVopr is still inside the range; after the
		// last answer no button table is drawn.
		if( iChisloVopr <= i_end - i_begin ) {
			sTable = getVybor( mContext, iChisloVopr );		
		}
		
		for (int i = iChisloVopr; i <= i_end - i_begin; i++){
			
			String sIsh = mContext.getString(i_begin + i);
			String sColor = MyDBHash.getColor(sIsh, mContext);
			
			// Lines whose colour class contains gray0Hash are left unwrapped. Otherwise the span
			// opens after the first "(br)" so the marker stays outside it.
			if( sColor.indexOf("gray0Hash") < 0 ) {
				
				int ibr = sIsh.indexOf("(br)");
				if( ibr >= 0) {
					
					sIsh = sIsh.substring(0, ibr + 4) + "<span class=" + sColor + ">&nbsp;" + sIsh.substring(ibr + 4);
				} else {
					
					sIsh = "<span class=" + sColor + ">&nbsp;" + sIsh;
				}
				sIsh = sIsh + "&nbsp;</span>";
			}

			boolean b2 = false;
			if ( -1 < i && i < Utils02str.ibRt  ) {
				b2 =  bIsh[i];
			}
			String sr;
			if( b_yat ) {
				sr = Utils01.getFalseIshodnik( sIsh );
			} else {
				sr = Utils01.getIshodnik(sIsh, b2, true );
			}
			
			if( sr.length() > 0 ) {
				sHtml_izhod = sHtml_izhod  + sr + " ";
			}
		}
		sHtml_izhod = Utils01.delKvSkobki( sHtml_izhod ); // убрать квадратные скобки
		sOtvet = Utils01.grayKvSkobki(sOtvet);             // правильные ответы серым шрифтом
		
		String sHtml_summa = sOtvet  + sTable + sHtml_izhod;

		// Each "(br)" becomes a line break plus a running number, so with three markers the list
		// runs 1) 2) 3). Numbers up to 9 get two extra spaces to line up with two-digit ones.
		int l = 1;
		int ibr = sHtml_summa.indexOf("(br)");
		while( ibr >= 0){
			
			String sr2 = "<br>";
			String sr = "";
			
			if( 9 < l ) {
				sr = String.format("<font class=listnum>%d)&nbsp;</font> ", l);
			} else {
				sr = String.format("<font class=listnum>&nbsp;&nbsp;%d)&nbsp;</font> ", l);
			}
			String s1 = sHtml_summa.substring(0, ibr );
			String s2 = sHtml_summa.substring(ibr + 4  );
			
			sHtml_summa = s1 + sr2 +sr + s2;
			ibr = sHtml_summa.indexOf("(br)");
			l++;
		}
	
 		// The key for the saved score is the sorted url, cut at its first ';'.
 		String s1 = MyDBUtils.delStrSort(s_url);
 		ibr = s1.indexOf(";");
 		if( ibr >= 0) {
            s1 = s1.substring(0, ibr);
        }

 		String sChet = "";
 		int iRazn = i_end - i_begin;
 		// Right and wrong answers are counted only after every question is answered. For example,
 		// 7 true and 3 false flags give " 7:3".
 		if( iRazn < iChisloVopr ) {
 			
 			int rt2 = 0;
 			int ir2 = 0;
 			for (iChiViRt = 0; iChiViRt < bRzt.length && iChiViRt <= i_end - i_begin ; iChiViRt++){

 				if(bRzt[iChiViRt]) {
 					rt2++;
 				} else {
 					ir2++;
 				}
			}
 			if( i_end - i_begin + 1 == iChisloVopr && b_insertEntry ) {
 				
 				sChet = " " + rt2 + ":" + ir2;

 				MainActivity.dbAdapter.insertEntryChet(s1, sChet, sWord0);
 				b_uploadShablon = true;
 				b_insertEntry =  false;
 			}
 		} else {
 			
 			b_insertEntry =  true;
 		}
 		
 		s1 =  MyDBUtils.getEntryChet1big(s1, s_urlView);
		s1 = MyDBUtils.s_insertGreenSmallPrim( s1 );		
		String sBack = "<table><tr><td><a class=butBlock href='xmom.htm#" + s_url
		+ "sort1' class=smS>Повторение&#160;упражнения:<br>те же вопросы сначала.</a></td>";
		
		sBack = sBack + "</tr></table>";
		
 		sChet = "";
 		if( i_end - i_begin +1 == iChisloVopr ) {
 			sChet = Anime2.get_table2(); // сигнальная табличка
 		}
		sHtml_summa = sHtml_summa + sChet + s1 + sBack;

		sHtml_summa = sHtml_summa +    "<br><table><tr><td><a class=butBlock href='xmom2.htm#pcontent1'><h2>Выбор упражнения</h2></a></td></tr></table>";
		
		// The choice script is added when the last counting loop ran at least once, which is false
		// only on a new run with no answers.
		if( iChiViRt > 0 ) { 
			
			sHtml_summa = sHtml_summa + Utils01.s_Script_vybor;
		}
		if( iChisloVopr == 0 ) {
			
			sHtml_summa = sHtml_summa + Anime3.get_photo3();
			
		} else if( iChisloVopr == i_end - i_begin + 1 ) {
			
			sHtml_summa = sHtml_summa + Anime3.get_photo3();
		}
		String s_begin = Utils09.getTestsCss( iChisloVopr, i_end - i_begin + 1, s_url );
		
		sHtml_summa = s_begin + sHtml_summa;
		// пустые строки в конце страницы
		for (int i = 0; i < 10; i++) {
			sHtml_summa = sHtml_summa + "<br>&nbsp;";
		}

		sHtml_summa = sHtml_summa + "</body></html>";

		return sHtml_summa;
	}

	/**
	 * Renders answered question i1. Each "{...}" group keeps only its text before the first '|',
	 * so "He {go|goes} home" becomes "He {go} home". The kept text is then shown in red, or the
	 * whole group is dropped when it starts with '?'.
	 */
	protected static String getRt(int i1, Context mContext) {
		
		String s = mContext.getString(i_begin + i1);

		int ifi = s.indexOf("{");
		boolean bno = false;
		
		while( ifi >= 0 ) {
			
			String s1 = s.substring(0, ifi + 1);
			String s2 = s.substring(ifi + 1);
			
			int if1 = s2.indexOf("|");
			int if2 = s2.indexOf("}");
			
			// Without a closing brace the string is returned unprocessed, with no colour span or
			// trailing space.
			if (if2 < 0) {
				return s;
			}
			
			if (if1 < 0 || if2 < if1) {
				
				if1 = if2;
			}
			
			s1 = s1 + s2.substring(0, if1) + s2.substring(if2);
			
			// For a wrong answer, one red point is inserted once, before the first space after the
			// closing brace, or at the end when no space follows.
			if( i1 < Utils02str.ibRt  && ! bRzt[i1] && ! bno ){
				
				ifi = s1.indexOf("}");
				int ibr = s1.indexOf(" ", ifi);
				
				if( ifi < ibr ) {
					
					s1 = s1.substring(0, ibr) + Utils01.sHtml_redpoint + s1.substring(ibr);
				} else {
					
					s1 = s1 + Utils01.sHtml_redpoint;
				}
				bno = true;
			}
			
			ifi = s1.indexOf("{");
			
			int ifi2 = s1.indexOf("?");	
			int ifi3 = s1.indexOf("}");	
			
			if( ifi + 1 == ifi2) {
				
				s1 = s1.substring(0, ifi) + s1.substring(ifi3 + 1);
			} else if( ifi >= 0 && ifi< ifi3 )   {   
				
				// нарисовать красным
				
				s1 =  s1.substring(0, ifi) + "<font color=red>"+ s1.substring(ifi+1, ifi3) + "</font>" + s1.substring(ifi3+1);
				
			}
			s = s1;  
			ifi = s.indexOf("{"); // для while
		}
		String sIsh = mContext.getString(i_begin + i1);
		
		String sColor = MyDBHash.getColor(sIsh, mContext);
		if( sColor.indexOf("gray0Hash") < 0 ) {
		
			int ibr = s.indexOf("(br)");
			if( ibr >= 0) {
				
				s = s.substring(0, ibr + 4) + "<span class=" + sColor + ">&nbsp;" + s.substring(ibr + 4);
			} else {
				
				s = "<span class=" + sColor + ">&nbsp;" + s;
			}
			s = s + "&nbsp;</span>";
		}
		s = s + " ";
		return s;
	}

	/**
	 * Builds the two answer buttons for the current question from its words 1 and 2. It also sets
	 * sHtml_21_ForColor and sWord1, which setbRzt reads when the answer arrives.
	 */
	protected static String getVybor( Context mContext, int iChisloVopr ) {
		
		String s = "<center><table>";
		String sr1 = "";
		String sr2 = "";

		String sIsh = mContext.getString(i_begin + iChisloVopr);
		sHtml_21_ForColor = sIsh;
		sWord1 = Utils01.getWord(sIsh, 1);
		sr2 = Utils01.getWord(sIsh, 2);
		
		sr1 =  "<tr><td class=td21><a class=butBlock href='javascript:go1();' id=c1><h1>" + sWord1 + "</h1></a></td></tr>";
		sr2 = "<tr><td class=td21><a class=butBlock href='javascript:go2();' id=c2><h1>" + sr2 + "</h1></a></td></tr>";
		
		boolean b2 = false;
		if ( -1 < iChisloVopr && iChisloVopr < Utils02str.ibRt ) {
			b2 =  bIsh[iChisloVopr];
		}

		// Button c1 always holds word 1 and calls go1, and c2 calls go2. Only their vertical order
		// is randomised.
		if( b2 ) {
			
			s = s + sr1 + sr2;
		} else {
			
			s = s + sr2 + sr1;			
		}
		
		s = s + "</table></center>";
		return s;
	}
}
