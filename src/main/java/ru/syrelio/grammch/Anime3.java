/*
 * Builds the same kind of page fragments as Anime2, with element ids ending in 1, the Anime3.js
 * loader and a URL-taking overload of Anime1.get_script1. It also builds a closing fragment of
 * one-pixel images. Unlike get_script2, it does not compute i_bant_serdce and writes whatever
 * value Anime1 holds at the time of the call. Its style rules colour spans that get_table3
 * creates, and the colour depends on the same 'W' check of sColorFon that picks the base image.
 */
package ru.syrelio.grammch;

public class Anime3 {
	static String get_script3(String s_url) {
		String sss = "";
		sss += "<script language=\"JavaScript\">";
		sss += "var iGreenLast = " + MyDBAdapter.iGreenLast + ";";
		sss += "var iGreenBest = " + MyDBAdapter.iGreenBest + ";";
		sss += "var iRedLast = " + MyDBAdapter.iRedLast + ";";
		sss += "var iRedBest = " + MyDBAdapter.iRedBest + ";";
		sss += "var iRedPreL = " + MyDBAdapter.iRedPreL + ";";
		// Emits the value left by the last writer of Anime1.i_bant_serdce, such as
		// Anime2.get_script2, because nothing here updates it.
		sss += "var i_bant_serdce = " + Anime1.i_bant_serdce + ";";
		// s_url is handed on unchanged, and the result sits inside this script element after the
		// variables.
		sss += Anime1.get_script1(s_url);
		sss += "</script>";
		sss += "<script src=\"Anime3.js\"></script>";
		sss += "<style>";
		sss += ".img0 {";
		sss += "border : 0px;";
		sss += "padding : 0px;";
		sss += "margin : 0px;";
		sss += "border-collapse: collapse";
		sss += "}\r\n";
		sss += ".abs1 {";
		sss += "padding : 0px;";
		sss += "margin : 0px;";
		sss += "position:absolute;";
		sss += "z-index:-1";
		sss += "}\r\n";
		// On a background whose code contains 'W', the outer first-row spans pech10 and pech12
		// turn gray; otherwise only the middle span pech11 is styled, in white.
		if (MainActivity.sColorFon.indexOf('W') >= 0) 
			sss += "#pech10, #pech12 {color : gray}\r\n";
		else
			sss += "#pech11 {color : white}\r\n";
		sss += "#pech14, #pech17 {color : green}\r\n";
		sss += "#pech15, #pech18, #pech111 {color : red}\r\n";
		sss += "</style>";
		return sss;
	}

	static String get_body3() {
		// The handler name must match a function that the loaded scripts define.
		return "<body onload='setBegin1()'>";
	}

	static String get_table3() {
		String sss = "";
		if (MainActivity.sColorFon.indexOf('W') >= 0) 
			sss += "<div class=abs1><img src='img1/Osn_w.png' id=osn1></div>";
		else
			sss += "<div class=abs1><img src='img1/Osn_b.png' id=osn1></div>";
		sss += "<div class=abs1><img src='img1/Rot1.png' id=srd1></div>";
		sss += "<div class=abs1><img src='img1/Rot1.png' id=rot1></div>";
		sss += "<div class=abs1><img src='img1/GlazaO.png' id=glaz1></div>";
		sss += "<div class=abs1><img src='img1/Volosy.png' id=vls1></div>";
		sss += "<div class=abs1><img src='img1/Ruki1.png' id=ruk1></div>";
		sss += "<table class=img0><tr>";
		sss += "<td><a href='javascript:goodbye1();'><img src='img1/empty2.png' id=tbl1></a></td>";
		sss += "<td><img src='img1/empty3.png'>";
		sss += "<dl>";
		// These three spans on one row are the ones the theme-dependent colour rules in
		// get_script3 target.
		sss += "<dt><SPAN id='pech10'></SPAN> <SPAN id='pech11'> </SPAN> <SPAN id='pech12'></SPAN>";
		sss += "<dt><SPAN id='pech13'></SPAN>";
		sss += "<dd><SPAN id='pech14'></SPAN><SPAN id='pech15'></SPAN>";
		sss += "<dt><SPAN id='pech16'></SPAN>";
		sss += "<dd><SPAN id='pech17'></SPAN><SPAN id='pech18'></SPAN>";
		sss += "<dt><SPAN id='pech19'></SPAN>";
		// pech111 in this row is coloured red by the style block.
		sss += "<dt><SPAN id='pech110'></SPAN><SPAN id='pech111'></SPAN><SPAN id='pech112'></SPAN>";
		sss += "</dl>";
		sss += "</td>";
		sss += "</tr></table>";
		return sss;
	}

	static String get_photo3() {
		String sss = "";
		// Opens with a closing div tag, so this fragment must be appended where a div is still
		// open.
		sss += "</div>";
		// Each image is one pixel wide, so the browser fetches it with the page while it takes
		// almost no room.
		sss += "<img src='img1/yu1.png' width='1'>";
		sss += "<img src='img1/Rot2.png' width='1'>";
		sss += "<img src='img1/Rot3.png' width='1'>";
		sss += "<img src='img1/GoodBy.png' width='1'>";
		sss += "<img src='img1/RukiPl.png' width='1'>";
		sss += "<img src='img1/RukiDg.png' width='1'>";
		sss += "<img src='img1/RukiOk.png' width='1'>";
		sss += "<img src='img1/RukiVk.png' width='1'>";
		sss += "<img src='img1/RukiBy.png' width='1'>";
		sss += "<img src='img1/RukiRr.png' width='1'>";
		sss += "<img src='img1/Ruki1.png' width='1'>";
		sss += "<img src='img1/GlazaZ.png' width='1'>";
		sss += "<img src='img1/GlazaO.png' width='1'>";
		sss += "<img src='img1/bant.png' width='1'>";
		sss += "<img src='img1/serdce.png' width='1'>";
		return sss;
	}
}
