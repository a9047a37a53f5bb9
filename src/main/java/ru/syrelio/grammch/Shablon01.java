/*
 * Builds the HTML page for one run of a two-choice exercise whose items are string resources
 * counted from i_begin. set starts a run for a new URL by picking the order of each item's two
 * options and shuffling the item order, setWebView renders the page for the answer count iNum, and
 * setbRzt records each answer. For mode 1, setWebView's getVybor_102 stores the shown item in
 * sHtml_21_ForColor and sWord1, which setbRzt then reads to update MyDBHash counts and the list of
 * wrong words in sWord0, so renders and answers must alternate in that order. Other modes take
 * their choice and list rows from Shablon02 or Shablon04.
 */
package ru.syrelio.grammch;

import android.content.Context;

class Shablon01 {

	public static final boolean bRzt[] = new boolean[Utils02str.ibRt]; // выполнено правильно?
	public static final boolean bIsh[] = new boolean[Utils02str.ibRt]; // вписать менять местами "налево
															// учатся" vs
															// "учатся налево"
	public static final int aiSort[] = new int[Utils02str.ibRt]; // номер задание в списке и прядке следования

	private static int i_maxTabl; // кол-во вариантов "прочитавши x -— -" vs
									// "- -— прочитав x" берется для показа
									// результов
	public static int i_begin = R.string.usls102; // номер первой строчки в
													// строках
	public static String s_url = ""; // "s_url=table1sort0" = a0;x;b1
	private static String s_urlView = ""; // показывается вверху при показе результатов

	static String sHtml_21_ForColor = ""; // для раскраски

	// -- переменные подсчета weight ----
	static String sWord0 = ""; // "|лещ||лещ|"
	static String sWord1 = ""; // "|лещ|"
	static String s_ChetMem = "";
	static String s_urlChetMem = "";
	/**
	 * Set true by any render before the last item and cleared after saving, so the final result is
	 * saved once even if the last page is rendered again.
	 */
	static boolean b_insertEntry = false;

	public Shablon01(Context mContext) {
		MainActivity.dbAdapter = new MyDBAdapter();
		MainActivity.dbAdapter.Create(mContext);
	}

	static boolean set(int i_begin1, int i_end1, String sUrl,
			String sUrlView, int i_sh1_sh2) {
		boolean bRt = false;
		// The same URL keeps the current run and its order; a URL shorter than 3 characters is
		// rejected without changing any state.
		if (sUrl.compareTo(s_url) == 0)
			return bRt;
		bRt = true;
		if (sUrl.length() < 3)
			bRt = false;
		else {
			i_begin = i_begin1;
			s_url = sUrl;
			s_urlView = sUrlView;

			for (int iNum2 = 0; iNum2 < Utils02str.ibRt; iNum2++)
				bIsh[iNum2] = (Math.random() < 0.5);

			// Number of items in the range: begin 100 and end 111 give 12.
			i_maxTabl = i_end1 - i_begin + 1;
			for (int iNum2 = 0; iNum2 < Utils02str.ibRt; iNum2++)
				aiSort[iNum2] = iNum2;

			// -- перемешиваем
			if (5 == i_sh1_sh2) {
			} else {
				// Three passes, each swapping every position below i_maxTabl with a random one; in
				// mode 5 the items keep their order. Entries past i_maxTabl stay in place.
				for (int jj = 0; jj < 3; jj++)
					for (int iNum2 = 0; iNum2 < i_maxTabl; iNum2++) {
						int iNum31 = iNum2;
						int iNum32 = (int) (i_maxTabl * Math.random());
						// Keeps the random index inside 0..i_maxTabl-1.
						if (i_maxTabl <= iNum32)
							iNum32 = i_maxTabl - 1;
						int iSort = aiSort[iNum31];
						aiSort[iNum31] = aiSort[iNum32];
						aiSort[iNum32] = iSort;
					}
			}
		}
		return bRt;
	}

	static void setbRzt(int iNum, boolean bRzt_iNum_0) {
		if ((-1 < iNum) && (iNum < Utils02str.ibRt)) {
			bRzt[iNum] = bRzt_iNum_0;

			// weight ---------------
			if (sWord1.length() > 0 && !bRzt_iNum_0) {
				if (sWord0.length() > 0)
					sWord0 = sWord0 + "|";
				sWord0 = sWord0 + sWord1;
			}

			// Right answers lower the item's error count by one and wrong answers raise it.
			int iRzt_iNum_0 = -1;
			if (!bRzt_iNum_0)
				iRzt_iNum_0 = 1;
			MyDBHash.setErTrOne(sHtml_21_ForColor, iRzt_iNum_0);
		}
	}

	// ----------- записываем подсчет количества на форме 01 --------------
	static void saveChetMem() {
		MyDBAdapter.insertEntryChet(s_urlChetMem, s_ChetMem, sWord0);
	}

	static String setWebView(int iNum, Context mContext, int i_sh1_sh2) {

		sWord1 = "";
		// A render for the first item starts a new run, so the list of wrong words is cleared.
		if (iNum == 0)
			sWord0 = "";

		// The run length is the smallest of ibRt, i_maxTabl and i_max64, cut to i_max12 when that
		// is not larger: with 30, 100, 64 and 12 it is 12.
		int iChernyPredel = Utils02str.ibRt;

		if (i_maxTabl < iChernyPredel)
			iChernyPredel = i_maxTabl;
		if (Utils02str.i_max64 < iChernyPredel)
			iChernyPredel = Utils02str.i_max64;
		if (Utils02str.i_max12 <= iChernyPredel)
			iChernyPredel = Utils02str.i_max12;

		String sHtml_101 = "", sHtml_102 = "", sHtml_103 = "";

		int iNum2;
		// Answered items, in shuffled order, are listed first, with the answer header only when
		// there is at least one.
		for (iNum2 = 0; iNum2 < iNum && iNum2 < iChernyPredel; iNum2++)
			sHtml_101 = sHtml_101 + getRt_101(iNum2, "", mContext, i_sh1_sh2);

		if (sHtml_101.length() > 0)
			sHtml_101 = Utils01arr.sHtml_otvet + sHtml_101;

		// The choice buttons appear only while unanswered items remain; mode 1 builds them here,
		// mode 2 in Shablon02, any other mode in Shablon04.
		if (iNum < iChernyPredel)
			if (1 == i_sh1_sh2)
				sHtml_102 = getVybor_102(iNum, mContext);
			else if (2 == i_sh1_sh2)
				sHtml_102 = Shablon02.getVybor_202(iNum, mContext);
			else
				sHtml_102 = Shablon04.getVybor_402(iNum, mContext);

		for (iNum2 = iNum; iNum2 < iChernyPredel; iNum2++) {
			if (iNum2 == iChernyPredel)
				sHtml_103 = sHtml_103 + "<span class=podval>";
			String sHtml_103a;
			if (1 == i_sh1_sh2)
				sHtml_103a = getIshodnik_103(iNum2, mContext, iChernyPredel);
			else if (2 == i_sh1_sh2)
				sHtml_103a = Shablon02.getIshodnik_203(iNum2, mContext,
						iChernyPredel);
			else
				sHtml_103a = Shablon04.getIshodnik_403(iNum2, mContext,
						iChernyPredel);
			if (sHtml_103a.length() > 0)
				sHtml_103 = sHtml_103 + sHtml_103a + "<br />";
		}

		if (iChernyPredel < iNum2)
			sHtml_103 = sHtml_103 + "</span>";

		String s_url1 = MyDBUtils.delStrSort(s_url);

		// The counts key drops the "sort" suffix and everything from the first ";": "a0;x;b1"
		// becomes "a0".
		int iPos1 = s_url1.indexOf(";");
		if (iPos1 >= 0)
			s_url1 = s_url1.substring(0, iPos1);

		String sSchet1 = "";
		if (iChernyPredel <= iNum) {
			int iYes = 0, iNo = 0;
			for (iNum2 = 0; iNum2 < iChernyPredel; iNum2++)
				if (bRzt[iNum2])
					iYes++;
				else
					iNo++;

			// Saves the right:wrong tally (10 right and 2 wrong give " 10:2") with the wrong
			// words, then writes the hash table.
			if (iChernyPredel == iNum && b_insertEntry) {
				String sChet2 = " " + iYes + ":" + iNo;
				MyDBAdapter.insertEntryChet(s_url1, sChet2, sWord0); // weight
																		// ---
				MyDBHash.save();
				b_insertEntry = false;
			}
		} else
			b_insertEntry = true;

		String sSchet2 = MyDBUtils.getEntryChet1big(s_url1, s_urlView);
		sSchet2 = MyDBUtils.s_insertGreenSmallPrim(sSchet2); // приглашаем к
																// следующему
																// уровню

		String sSchet4 = "<table>"
				+ "<tr><td class=lef><a class=butBlock href='xmom.htm#"
				+ s_url
				+ "sort1' class=smS>Повторение упражнения</a></td>";
		sSchet4 = sSchet4 + "</tr>";
		String s_tolist = "";

		s_tolist = s_tolist
				+ "<tr><td class=lef><a class=butBlock href='xmom2.htm#pcontent1'>"
				+ "Выбор упражнения</a></td>";
		s_tolist = s_tolist + "</tr></table>";

		String sHtml_summa;
		if (iNum < iChernyPredel)
			sHtml_summa = sHtml_102 + sHtml_103 + sSchet2 + sSchet4 + s_tolist;
		else {
			// The closing animation table is added only on the render where iNum equals the run
			// length.
			if (iNum == iChernyPredel)
				sSchet1 = AnimeEnd.get_table2();
			sHtml_summa = sSchet1 + sSchet2 + sSchet4 + sHtml_103 + s_tolist;
		}

		if (iNum > 0)
			sHtml_summa = sHtml_summa + Utils02str.s_Script_prokrutka;

		// The photo block is added on the first render and on the final one.
		if (iNum == 0)
			sHtml_summa = sHtml_summa + AnimeOpn.get_photo3();
		else if (iNum == iChernyPredel)
			sHtml_summa = sHtml_summa + AnimeOpn.get_photo3();

		String sTests = Utils09css.getTestsCss(iNum, iChernyPredel, s_url);
		String s_begin = sTests + sHtml_101;
		sHtml_summa = s_begin + sHtml_summa;
		sHtml_summa = sHtml_summa
				+ "<br>&nbsp;<br>&nbsp;<br>&nbsp;<br>&nbsp;<br>&nbsp;<br>&nbsp;<br>&nbsp;<br>&nbsp;<br>&nbsp;<br>&nbsp;</body></html>";

		// Removing the suffix after rendering makes a URL that carries a sort suffix compare
		// unequal in set(), which then starts a new shuffled run.
		s_url = MyDBUtils.delStrSort(s_url);

		return sHtml_summa;
	}

	// ************** строки в html ---------------------------

	protected static String getRt_101(int iNum2, String s_yakor,
			Context mContext, int i_sh1_sh2) {
		String sOtvet = "<br>";
		if (s_yakor.length() > 0)
			sOtvet = sOtvet + s_yakor;

		String sNumber;
		// Numbers below 10 get two extra spaces so they line up with two-digit numbers.
		if (9 < iNum2 + 1)
			sNumber = String.format("<font class=listnum>%d)&nbsp;</font> ",
					(iNum2 + 1));
		else
			sNumber = String.format(
					"<font class=listnum>&nbsp;&nbsp;%d)&nbsp;</font> ",
					(iNum2 + 1));

		sOtvet = sOtvet + sNumber;

		// aiSort maps the list position to the resource offset, so the rows follow the shuffled
		// order.
		String sHtml_21 = mContext.getString(i_begin + aiSort[iNum2]);
		String sHtml_21a;

		if (1 == i_sh1_sh2)
			sHtml_21a = Utils02str.getTeg1(sHtml_21, "1"); // форма 1 2
		else if (2 == i_sh1_sh2)
			sHtml_21a = Utils02str.grayKvSkobki(Utils02str
					.getTrueString(sHtml_21));
		else
			sHtml_21a = Utils02str.getTeg1(sHtml_21, "1"); // форма 4

		String sHashColor = MyDBHash.getColor(sHtml_21, mContext);
		// Words with a nonzero error count are wrapped in their gray shade span.
		if (sHashColor.indexOf("gray0Hash") < 0) {
			sHtml_21a = "<span class=" + sHashColor + ">&nbsp;" + sHtml_21a;
			sHtml_21a = sHtml_21a + "&nbsp;</span>";
		}

		// A red point marks items answered wrong.
		if (iNum2 < Utils02str.ibRt && (!bRzt[iNum2]))
			sHtml_21a = sHtml_21a + Utils01arr.sHtml_redpoint;

		sOtvet = sOtvet + "<font class=listtxt>" + sHtml_21a + "</font>";

		String sHtml_s3 = Utils02str.getTeg1(sHtml_21, "3");
		if (sHtml_s3.length() > 0) {
			// Tag 3 is shown in parentheses on the same line for modes below 5, otherwise on its
			// own line.
			if (i_sh1_sh2 < 5)
				sOtvet = sOtvet + "&nbsp;<font class=listnum>&nbsp;&nbsp;("
						+ Utils02str.getTeg1(sHtml_21, "3") + "),</font>";
			else
				sOtvet = sOtvet + "<br>&nbsp;<font class=listnum>&nbsp;&nbsp;"
						+ Utils02str.getTeg1(sHtml_21, "3") + "</font>";
		}

		sOtvet = Utils02str.insertRedColor11(sOtvet);

		return sOtvet;

	}

	private static String getVybor_102(int iNum2, Context mContext) {
		String sOtvet = "<center><table>";
		String sHtml_21 = mContext.getString(i_begin + aiSort[iNum2]);

		// Remembered for setbRzt, which updates this item's error count in MyDBHash.
		sHtml_21_ForColor = sHtml_21;

		sWord1 = Utils02str.getTeg1(sHtml_21, "1");

		sWord1 = Utils02str.insertRedColor11(sWord1);

		String sWord2 = Utils02str.getTeg1(sHtml_21, "2");
		sWord2 = Utils02str.insertRedColor11(sWord2);

		String sHtml_22 = "<tr><td>" + "<a class=butBlock href='javascript:go1();' id=c1><h1>"
				+ sWord1 + "</h1></a></td></tr>";
		String sHtml_23 = "<tr><td class=td21>"
				+ "<a class=butBlock href='javascript:go2();' id=c2><h1>"
				+ sWord2 + "</h1></a></td></tr>";

		// bIsh, fixed per item in set(), decides which option button comes first.
		if (bIsh[iNum2])
			sOtvet = sOtvet + sHtml_22 + sHtml_23;
		else
			sOtvet = sOtvet + sHtml_23 + sHtml_22;

		sOtvet = sOtvet + "</table></center>";

		return sOtvet;
	}

	private static String getIshodnik_103(int iNum2, Context mContext,
			int iChernyPredel) {
		String sHtml_21 = mContext.getString(i_begin + aiSort[iNum2]);
		String sHtml_22 = Utils02str.getTeg1(sHtml_21, "1");
		String sHtml_23 = Utils02str.getTeg1(sHtml_21, "2");
		String sHtml_24;
		// Both options are joined in the same bIsh order as the choice buttons.
		if (bIsh[iNum2])
			sHtml_24 = sHtml_22 + "&nbsp;-&nbsp;" + sHtml_23;
		else
			sHtml_24 = sHtml_23 + "&nbsp;-&nbsp;" + sHtml_22;

		String sHashColor = MyDBHash.getColor(sHtml_21, mContext);
		if (sHashColor.indexOf("gray0Hash") < 0) {
			sHtml_24 = "<span class=" + sHashColor + ">&nbsp;" + sHtml_24;
			sHtml_24 = sHtml_24 + "&nbsp;</span>";
		} else
			sHtml_24 = "&nbsp;" + sHtml_24;

		String sOtvet;
		if (9 < iNum2 + 1)
			sOtvet = String
					.format("<font class=listnum>%d)&nbsp;</font><font class=listtxt>%s</font>",
							(iNum2 + 1), sHtml_24);
		else
			sOtvet = String
					.format("<font class=listnum>&nbsp;&nbsp;%d)&nbsp;</font><font class=listtxt>%s</font>",
							(iNum2 + 1), sHtml_24);

		sOtvet = Utils02str.insertRedColor11(sOtvet);

		return sOtvet;
	}

}
