/*
 * Builds HTML fragments for one entry picked by index. Both methods load the resource string whose
 * id is Shablon01.i_begin plus Shablon01.aiSort[iNum2]. getVybor_202 turns its first two words
 * into a two-button choice table and leaves the string and its first word in Shablon01 fields.
 * getIshodnik_203 renders the entry as a numbered, optionally coloured list line.
 */
package ru.syrelio.grammch;

import android.content.Context;

class Shablon02 {

protected static String getVybor_202 (int iNum2, Context mContext) {

	String sOtvet = "<center><table>";

	// The index goes through the aiSort order, so iNum2 is a position in the sorted list, not a
	// raw resource offset.
	String    sHtml_21      = mContext.getString(Shablon01.i_begin + (Shablon01.aiSort[iNum2])); // строка по вычисленному id

	// Stored in shared static fields so that code run after this call can read the current string
	// and its first word.
	Shablon01.sHtml_21_ForColor = sHtml_21;

	Shablon01.sWord1 = Utils02str.getWord (sHtml_21, 1);

	String    sWord2	      = Utils02str.getWord (sHtml_21, 2);


	String    sHtml_22	  = "<tr><td>"+
									"<a class=butBlock href='javascript:go1();' id=c1>"+
									"<h1>" + Shablon01.sWord1 + "</h1>"+
									"</a></td></tr>";

	String    sHtml_23	  = "<tr><td class=td21>"+
									"<a class=butBlock href='javascript:go2();' id=c2>"+
									"<h1>" + sWord2 + "</h1>"+
									"</a></td></tr>";

	// Only the row order changes: the first word always keeps link go1 and id c1, whatever its
	// screen position.
	if (Shablon01.bIsh [iNum2]) { // исходник  

		sOtvet = sOtvet + sHtml_22 + sHtml_23; 

	} else {

		sOtvet = sOtvet + sHtml_23 + sHtml_22; 

	};

	sOtvet = sOtvet + "</table></center>";

	return sOtvet;

}; // this.getVybor_202


protected static String getIshodnik_203 (int iNum2, Context mContext, int iChernyPredel) {

	  String    sHtml_21      = mContext.getString(Shablon01.i_begin + (Shablon01.aiSort[iNum2])); // строка по вычисленному id
	  boolean b_Ish = false; // true - исходник, false - нет

	  // Outside 0 to ibRt-1 the flag stays false instead of being read from bIsh.
	  if (-1 < iNum2 && iNum2 < Utils02str.ibRt) b_Ish = Shablon01.bIsh[iNum2];


	  String    sHtml_24	  = Utils02str.getIshodnik (sHtml_21, b_Ish); // возвращает словоформы и (слово)
	  String sHashColor = MyDBHash.getColor (sHtml_21, mContext);

	  // Any colour class other than the neutral gray0Hash is wrapped in a span carrying that
	  // class.
	  if (sHashColor.indexOf ("gray0Hash") < 0) {   // не нейтральное - нельзя без спанов

		  sHtml_24 = "<span class="+sHashColor+">&nbsp;" + sHtml_24; // добавляем span-цвет
		  sHtml_24 = sHtml_24 + "&nbsp;</span>";                     // добавляем закрытие span

	  } else {   // нейтральное - цвет не нужно

		  sHtml_24 = "&nbsp;" + sHtml_24;

	  }; // if (sHashColor...

	   sHtml_24 = Utils02str.delKvSkobki(sHtml_24); // убрать квадратные скобки

	   String sOtvet = "";

	   // Single-digit numbers get two extra spaces so they line up with two-digit ones: iNum2 8
	   // gives "&nbsp;&nbsp;9)", iNum2 9 gives "10)".
	   if ( 9 < iNum2+1)
	        sOtvet = String.format("<font class=listnum>%d)&nbsp;</font><font class=listtxt>%s</font>", iNum2+1, sHtml_24);
	   else sOtvet = String.format("<font class=listnum>&nbsp;&nbsp;%d)&nbsp;</font><font class=listtxt>%s</font>", iNum2+1, sHtml_24); // однозначные номера выравниваются пробелами

	  sOtvet = Utils02str.insertRedColor11 (sOtvet);


	  return sOtvet;

} // getIshodnik_203


} // class Shablon02
