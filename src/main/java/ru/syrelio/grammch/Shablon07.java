package ru.syrelio.grammch;

import android.content.Context;

public class Shablon07 {

	static int i_begin2 = 0; // определяет ресурс

public String setWebView4 (String sUrl3, Context mContext, int iWin) {

		String sRt1 = "<html><head>"+
		  "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><style>";

		String s_css = Utils09css.s_1956_s_css;

		// 'W' is tested before 'B', so a value holding both gets the W style.
		if (MainActivity.sColorFon.indexOf ('W') >= 0) {

			s_css = Utils09css.s_1956_w_css;

		} else if (MainActivity.sColorFon.indexOf ('B') >= 0) {

			s_css = Utils09css.s_1956_b_css;

		}


		// кусок изменения размера шрифта для Назначение 1
		int iPos1 =s_css.indexOf ("100");
		// Only the first "100" becomes iFontSizePrv; a match at index 0 is left as is.
		if (iPos1 > 0) { // first time

			s_css = s_css.substring (0, iPos1) + MainActivity.iFontSizePrv + s_css.substring (iPos1 + 3, s_css.length ());

		} // if
		// вычисление размера шрифта для кнопок в перемене h1 Назначение 2
		iPos1 =s_css.indexOf ("1rem");
		if (iPos1 > 0) { // first time

			String sFontKnopki2 = "1";

			String sFontKnopki1 = ""+MainActivity.iFontSizeKnopki;

			 // Percent to rem: 125 gives "1.25", 90 gives "0.90"; any other length keeps "1".
			 if (3 == sFontKnopki1.length ()) sFontKnopki2 = sFontKnopki1.substring (0, 1)+"."+sFontKnopki1.substring (1, 3);
			 if (2 == sFontKnopki1.length ()) sFontKnopki2 = "0."+sFontKnopki1.substring (0, 2);

			s_css = s_css.substring (0, iPos1) + sFontKnopki2+"rem" + s_css.substring (iPos1 + 4, s_css.length ());

		} // if

		sRt1 = sRt1 + s_css + "</style>";


	sRt1 = sRt1 + "<script src=\"1956.js\"></script>";

	sRt1 = sRt1 + "</head>";

	// взять номера нужных строк
	String sUrl4 = "r" + sUrl3;

	int i_upr = Utils01arr.get_num_from_s_href_prav (sUrl4, iWin);

	 // i_border holds three values per entry; an index past the end falls back to the last entry.
	 int i_sel = i_upr * 3;
	 if (Utils01arr.i_border.length <= i_sel) i_sel = Utils01arr.i_border.length-3;
	 int i_begin1 = Utils01arr.i_border[i_sel];
	 i_sel = i_upr * 3 + 1;
	 if (Utils01arr.i_border.length <= i_sel) i_sel = Utils01arr.i_border.length-2;
	 int i_end1 = Utils01arr.i_border[i_sel];
	 i_sel = i_upr * 3 + 2;
	 if (Utils01arr.i_border.length <= i_sel) i_sel = Utils01arr.i_border.length-1;

	String sRt2 = "";

	// Inclusive range of resource ids; each one must exist or getString throws.
	for (int iNum2 = i_begin1; iNum2 <= i_end1; iNum2++) {

		String sHtml_21 = mContext.getString (iNum2); // строка по id ресурса

		sRt2 = sRt2 + insertRedColor11 (sHtml_21);

	}; // for

	// страница для Назначение 2
		sRt1 = sRt1 + "<body onload='setNoView()'>" + sRt2 + "</body>";

	sRt1 = sRt1 + ("</html>");

return sRt1;

} // setWebView4


/**
 * Text containing "=next>" after index 0 goes into a table, with a library link unless a source
 * note marker is found. Then every '$' becomes '<'.
 */
static String insertRedColor11 (String sss1) {

int iPos2;

if (sss1.indexOf ("=next>") > 0) {

	// вычислить надо ли делать перенос после якоря
	// проверка предыдущей нумерации

	iPos2 =sss1.indexOf ("Панов 19");
	if (iPos2 < 0) iPos2 =sss1.indexOf ("Шведова 19"); // возможно нумерация по Шведове
	if (iPos2 < 0) iPos2 =sss1.indexOf ("Баранов 5");
	if (iPos2 < 0) iPos2 =sss1.indexOf ("Баранов 6");
	if (iPos2 < 0) iPos2 =sss1.indexOf ("Баранов 7");
	if (iPos2 < 0) iPos2 =sss1.indexOf (" сост. ");

	if (iPos2 < 0) { // не заметка об источнике

		sss1 = sss1 + "</td><td>&#160;&#160;&#160;</td><td>" +
		"<a href='p.htm#pcontent2'><h2>Библиотека</h2></a>"; // добавить ссылку на библиотеку

	}; // if

		sss1 = "<table><tr><td>" + sss1;
	    sss1 = sss1 + "</td></tr></table>";

}; // if

////  надо поиск-замену для символа $

iPos2 = sss1.indexOf ('$'); // каждый $ заменяется на <

while (iPos2 >= 0) {

	sss1 = sss1.substring (0, iPos2) + "<" + sss1.substring (iPos2 + 1, sss1.length ());

	iPos2 = sss1.indexOf ('$');

}; // while

return sss1;

};


} // class Shablon07
