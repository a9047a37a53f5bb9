/*
 * Builds the HTML pieces for score display: URL keys without their "sort" suffix, score links with
 * the saved count from MyDBAdapter.getEntryChet1, gray notes after a "$" marker, and notes
 * appended when a score string shows a zero after "red>". s_insertGreenSmallPrim also records in
 * bnotError whether it added its note.
 */
package ru.syrelio.grammch;

public class MyDBUtils {
	/**
	 * Set only by s_insertGreenSmallPrim: true when its note was inserted, reset to false on each
	 * call for non-premium users.
	 */
	public static boolean bnotError = false;

	public static String delStrSort(String sKey) {
		String sRt = sKey;
		int iPos = sRt.indexOf("sort");
		// The cut happens only when "sort" is not at the start: "table1sort0" becomes "table1".
		if (iPos > 0)
			sRt = sRt.substring(0, iPos);
		return sRt;
	}

	public static String getEntryChet1big(String sKey, String sUpragnenieName) {
		// The link target joins the key and the exercise name with ";" after "xmom#h".
		String sRt = "<p align=right><a " + "href=\"xmom#h" + sKey + ";"
				+ sUpragnenieName + "\">";
		sRt = sRt + "<font color=gray>" + sUpragnenieName + "</font><br/>";
		sRt = sRt + "<font color=green>" + MyDBAdapter.getEntryChet1(sKey);
		sRt = sRt + "</font></a></p>";
		return sRt;
	}

	public static String getEntryChet1_small(String sKey) {
		String sRt = MyDBAdapter.getEntryChet1(sKey);
		// An empty count yields an empty string, so no empty green font tag is emitted.
		if (sRt.length() == 0)
			sRt = "";
		else
			sRt = " <font style='color:green;font-size:50%;white-space:nowrap;'>"
					+ sRt + "</font>";
		return sRt;
	}

	public static String s_insertGreyPrim(String sTmp1) {
		String s, sTmp2, sTmp3;
		s = sTmp1.trim();
		// Text after the first "$" is shown in gray: "word $ note" becomes "word <font
		// color=gray>note</font>".
		int iPos3 = s.indexOf("$");
		if (iPos3 >= 0) {
			sTmp2 = s.substring(0, iPos3);
			sTmp2 = sTmp2.trim();
			sTmp3 = s.substring(iPos3 + 1);
			sTmp3 = sTmp3.trim();
			s = sTmp2 + " <font color=gray>" + sTmp3 + "</font>";
		}
		return s;
	}

	public static String s_insertGreenBigPrim(String sSchet2) {

		String s1, s2;
		int iPos;
		// Acts only when the last "red>" text starts with 0. The note goes before the first "<"
		// after the following &#160;.
		iPos = sSchet2.lastIndexOf("red>0");
		if (iPos > 0) {
			s1 = sSchet2.substring(0, iPos);
			s2 = sSchet2.substring(iPos);
			iPos = s2.indexOf("&#160;");
			if (iPos >= 0) {
				s1 = s1 + s2.substring(0, iPos);
				s2 = s2.substring(iPos);
				iPos = s2.indexOf("<");
				if (iPos > 0) {
					s1 = s1 + s2.substring(0, iPos);
					s2 = s2.substring(iPos);
					sSchet2 = s1 + " - <font class=smS>без ошибок!" + s2;
				}
			}
		}
		return sSchet2;
	}

	public static String s_insertGreenSmallPrim(String sSchet2) {

		String s1, s2;
		int iPos;
		// Premium users get the string back unchanged and bnotError keeps its last value.
		if (!Utils01arr.bIsPremium) {
			bnotError = false;
			iPos = sSchet2.lastIndexOf("red>0");
			if (iPos > 0) {
				// The note goes just before the last closing "</a></p>", so it lands inside the
				// link.
				iPos = sSchet2.lastIndexOf("</a></p>");
				if (iPos > 0) {
					s1 = sSchet2.substring(0, iPos);
					s2 = sSchet2.substring(iPos);
					sSchet2 = s1
							+ "<font class=smS> - без ошибок!!! "
							+ "Но, следующее упражнение более сложное.</font>"
							+ s2;
					bnotError = true;
				}
			}
		}
		return sSchet2;
	}

}
