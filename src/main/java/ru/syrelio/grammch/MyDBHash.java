/*
 * Keeps an in-memory table of up to 500 word hashes, each with an error count, and turns a word's
 * count into a gray shade class name. getHash weights each of the first 24 characters by its index
 * mod 16 and sums them, and getNum returns the first row with an equal hash, so words with the
 * same hash share a row. setErTrOne and setErTrAll change counts and append new rows, save writes
 * the table through MyDBAdapter, and the first getColor call asks MyDBAdapter.getEntry_Hash for
 * the stored table. loadset only fills indices below qNum, so set_qNum must be called first.
 */
package ru.syrelio.grammch;

import android.content.Context;

public class MyDBHash {

	private final static int qFinalHash = 24;
	private static final int[] aiHash = new int[500];
	private static final int[] aiErTr = new int[500];
	private static int qNum = 0;

	static boolean bCreate = false;

	public static void set_qNum(int iNum) {
		if ((-1 < iNum) && (iNum < 500))
			qNum = iNum;
	}

	public static void loadset(int iNum, int iHash, int iErTr) {
		if ((-1 < iNum) && (iNum < qNum)) {
			aiHash[iNum] = iHash;
			aiErTr[iNum] = iErTr;
		}
	}

	public static void save() {
		int iNum1 = 0;
		for (int i = 0; i < qNum; i++)
			if (aiErTr[i] > 0)
				iNum1++;
		// Header row 0 holds the number of rows with a positive count; data rows follow from 1,
		// skipping zero counts.
		MyDBAdapter.insertEntryHash(0, iNum1, 500);
		int iNum2 = 0;
		for (int i = 0; i < qNum && iNum2 < iNum1; i++)
			if (aiErTr[i] > 0) {
				MyDBAdapter.insertEntryHash(iNum2 + 1, aiHash[i], aiErTr[i]);
				iNum2++;
			}
	}

	public static int getHash(String sWord) {
		int iHesh = 0;
		int iLen = sWord.length();
		for (int i = 0; i < iLen && i < qFinalHash; i++)
			iHesh = iHesh + (i % 16) * sWord.charAt(i);
		return iHesh;
	}

	public static int getNum(String sWord) {
		int iRt = -1;
		int iHesh = getHash(sWord);

		if (iHesh >= 0)
			for (int i = 0; i < qNum; i++)
				if (iHesh == aiHash[i]) {
					iRt = i;
					break;
				}

		return iRt;
	}

	public static void setErTrOne(String sWord, int iErTr) {

		// Only -1 (answered right) and +1 (answered wrong) are accepted.
		if ((iErTr < -1) || (1 < iErTr) || (iErTr == 0))
			return;
		int iNum = getNum(sWord);

		if ((-1 < iNum) && (iNum < qNum)) {
			aiErTr[iNum] = aiErTr[iNum] + iErTr;
			if (aiErTr[iNum] < 0)
				aiErTr[iNum] = 0;
		} else if (qNum + 1 < 500 && 1 == iErTr) {
			int iHesh = getHash(sWord);
			if (-1 < iHesh) {
				aiHash[qNum] = iHesh;
				aiErTr[qNum] = 1;
				qNum = qNum + 1;
			}
		}
	}

	public static void setErTrAll(String sWord, int iErTr) {
		if (iErTr < 0)
			iErTr = 0;
		int iNum = getNum(sWord);
		if ((-1 < iNum) && (iNum < qNum))
			aiErTr[iNum] = iErTr;
		else if (qNum + 1 < 500) {
			int iHesh = getHash(sWord);
			if (-1 < iHesh) {
				aiHash[qNum] = iHesh;
				aiErTr[qNum] = iErTr;
				qNum = qNum + 1;
			}
		}
	}

	public static int getErTr(String sWord) {
		int iErTr = 0;
		int iNum = getNum(sWord);

		if ((-1 < iNum) && (iNum < qNum))
			iErTr = aiErTr[iNum];

		return iErTr;
	}

	public static String getColor(String sWord, Context mcont) {
		if (!bCreate)
			MyDBAdapter.getEntry_Hash();
		bCreate = true;
		String sColor = "gray0Hash";
		int iErTr = getErTr(sWord);
		// Count 0 gives gray0Hash, 1 gives gray1Hash, 2 gives gray2Hash, and 3 or more gives
		// gray3Hash.
		if (2 < iErTr)
			sColor = "gray3Hash";
		else if (1 < iErTr)
			sColor = "gray2Hash";
		else if (iErTr > 0)
			sColor = "gray1Hash";
		return sColor;
	}

}
