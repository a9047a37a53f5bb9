/*
 * Builds HTML fragments for a page: a head block of script and style that exposes the MyDBAdapter
 * counters as JavaScript variables, a body tag, and layered images over a table of empty spans.
 * get_script2 also sets Anime1.i_bant_serdce, which Anime3.get_script3 writes out without setting,
 * so the value comes from whichever call set it last.
 */
package ru.syrelio.grammch;

public class Anime2 {
	static String get_script2() {
		// Picks 2 when iRedLast is below 1, 1 when it is below iRedPreL, otherwise 0. For example,
		// iRedLast 3 and iRedPreL 5 give 1, while 5 and 5 give 0. This must happen before the
		// value is emitted below.
		if (MyDBAdapter.iRedLast < 1) Anime1.i_bant_serdce = 2;
		else
		if (MyDBAdapter.iRedLast < MyDBAdapter.iRedPreL) 
			Anime1.i_bant_serdce = 1;
		else Anime1.i_bant_serdce = 0;
		String sss = "";
		sss += "<script language=\"JavaScript\">";
		sss += "var iGreenLast = " + MyDBAdapter.iGreenLast + ";";
		sss += "var iGreenBest = " + MyDBAdapter.iGreenBest + ";";
		sss += "var iRedLast = " + MyDBAdapter.iRedLast + ";";
		sss += "var iRedBest = " + MyDBAdapter.iRedBest + ";";
		sss += "var iRedPreL = " + MyDBAdapter.iRedPreL + ";";
		sss += "var i_bant_serdce = " + Anime1.i_bant_serdce + ";";
		// The three counters go to Anime1's int overload, and its output lands inside the same
		// script element, after the variable lines.
		sss += Anime1.get_script1(MyDBAdapter.iRedLast
								, MyDBAdapter.iGreenBest
								, MyDBAdapter.iRedPreL);
		sss += "</script>";
		// Anime2.js is a plain script element placed after the inline one, so the variables above
		// are already defined when it runs.
		sss += "<script src=\"Anime2.js\"></script>";
		sss += "<style>";
		sss += ".img0 {";
		sss += "border : 0px;";
		sss += "padding : 0px;";
		sss += "margin : 0px;";
		sss += "border-collapse: collapse;";
		sss += "} ";
		sss += ".abs1 {";
		sss += "padding : 0px;";
		sss += "margin : 0px;";
		sss += "position:absolute;";
		// The negative z-index puts these absolutely positioned images behind the table content.
		sss += "z-index:-1;";
		sss += "} ";
		sss += "#pech11, #pech14, #pech21 {color : green}\r\n";
		sss += "#pech12, #pech15, #pech18, #pech22, #pech24 {color : red}\r\n";
		sss += "</style>";
		return sss;
	}

	static String get_body2() {
		// The onload handler name must match a function defined by the page's scripts.
		return "<body onload=\"setBegin2()\">";
	}

	static String get_table2() {
		String sss = "";
		// Any 'W' anywhere in sColorFon selects the white base image.
		if (MainActivity.sColorFon.indexOf('W') >= 0) 
			sss += "<div class=abs1><img src='img1/Osn_w.png' id=osn2 /></div>";
		else
			sss += "<div class=abs1><img src='img1/Osn_b.png' id=osn2 /></div>";
		sss += "<div class=abs1><img src='img1/Rot1.png' id=srd2></div>";
		sss += "<div class=abs1><img src='img1/Rot1.png' id=rot2></div>";
		sss += "<div class=abs1><img src='img1/GlazaO.png' id=glaz2></div>";
		sss += "<div class=abs1><img src='img1/Volosy.png' id=vls2></div>";
		sss += "<div class=abs1><img src='img1/Ruki1.png' id=ruk2></div>";
		sss += "<table class=img0><tr>";
		// The first cell's image is a link that runs goodbye2() when tapped.
		sss += "<td><a href='javascript:goodbye2();'><img src='img1/empty2.png' id=tbl2></a></td>";
		sss += "<td><img src='img1/empty3.png'>";
		sss += "<dl>";
		sss += "<dt><SPAN id='pech20'></SPAN>";
		sss += "<dd><SPAN id='pech21'></SPAN><SPAN id='pech22'></SPAN>";
		sss += "<dt><SPAN id='pech23'></SPAN>";
		sss += "<dd><SPAN id='pech24'></SPAN>";
		sss += "<dt><SPAN id='pech25'></SPAN>";
		sss += "<dd><SPAN id='pech26'></SPAN>";
		sss += "</dl>";
		sss += "</td>";
		sss += "</tr></table>";
		return sss;
	}
}
