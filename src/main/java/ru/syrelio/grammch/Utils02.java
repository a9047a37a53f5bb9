package ru.syrelio.grammch;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils02 {

	/**
	 * Size of Shablon03's per-question flag arrays; indexes at or past it are skipped.
	 */
	static final int  ibRt = 500;
	static int i_max64 = 64;
	static int i_max12 = i_max64 / 4;

	static String getDate(){
		
		DateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd&#160;&#160;&#160;HH:mm");
		String sDateNow = myFormat.format(new Date());
		return sDateNow;
	}
	
}
