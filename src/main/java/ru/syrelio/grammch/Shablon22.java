/*
 * Generates the HTML settings page and clamps stepped size values. setWebView3 picks CSS and the
 * colour-scheme label from the letter W or B in MainActivity.sColorFon, falling back to a gray
 * scheme. It then prints the current colour, font sizes, speech flag and TTS language, each with
 * links to mom_x.htm. Each link fragment holds a setting code and a value. getNewSize computes the
 * next font-size percentage for a plus or minus step.
 */
package ru.syrelio.grammch;

import android.content.Context;

public class Shablon22 {

public static String setWebView3 (Context mContext) {



String sRt3 = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">";

sRt3 = sRt3 + "<style>";

sRt3 = sRt3 + " body {color: gray;}";

sRt3 = sRt3 + " b {color: red; font-weight: normal;}";

sRt3 = sRt3 + " td a {font-size: 120%;}";

String sColor31 = mContext.getString (R.string.sh22_39); // по умолчанию

// W is tested before B, so a value containing both letters gets the white scheme. A value with
// neither gets the gray scheme.
if (MainActivity.sColorFon.indexOf ('W') >= 0) {

	sColor31 = mContext.getString (R.string.sh22_38);

	sRt3 = sRt3 + " body {background : #DDDDDD url(css/content_W2.png);}";

	sRt3 = sRt3 + " a {text-decoration: none; color: RGB(64,64,64);}"; // grey

	sRt3 = sRt3 + " a:hover{color:black;background-color:RGBA(64,64,64,0.2);} "; // black

} else if (MainActivity.sColorFon.indexOf ('B') >= 0) {

	sColor31 = mContext.getString (R.string.sh22_39);

	sRt3 = sRt3 + " body {background : RGB(70,70,70) url(css/content_B1.png);}";

	sRt3 = sRt3 + " a {text-decoration: none; color:silver;}";

	sRt3 = sRt3 + " a:hover{color:white;background-color:RGBA(0,0,0,0.2);} "; // white

} else {

	sColor31 = "серый";

	sRt3 = sRt3 + " body {background : RGB(160,160,160) url(css/content_S1.png); color:black;}"; // #A0A0A0

	// This rule comes after the general b rule, so the later one wins and bold text is darker red
	// on the gray background.
	sRt3 = sRt3 + " b {color: #C00000; font-weight: normal;}";

	sRt3 = sRt3 + " a {text-decoration: none; color:RGB(64,64,64);}";

	sRt3 = sRt3 + " a:hover{color:black;background-color:RGBA(32,32,32,0.2);} ";

} // if

sRt3 = sRt3 + "</style>";

sRt3 = sRt3 + "</head>";

sRt3 = sRt3 + "<body>";

sRt3 = sRt3 + "<dl>";

sRt3 = sRt3 + "<dt>1. <b>"+ sColor31 +"</b> - " + mContext.getString (R.string.sh22_37) + "</dt>";

sRt3 = sRt3 + "<dd><table><tr>";

// The fragment values W, B and S are the same letters the theme test above looks for in sColorFon.
sRt3 = sRt3 + "<td><a href='mom_x.htm#set224=W'> ["+ mContext.getString (R.string.sh22_38) +"] </a></td>";

sRt3 = sRt3 + "<td>&#160;</td>";

sRt3 = sRt3 + "<td><a href='mom_x.htm#set224=B'> ["+ mContext.getString (R.string.sh22_39) +"] </a></td>";

sRt3 = sRt3 + "<td>&#160;</td>";

sRt3 = sRt3 + "<td><a href='mom_x.htm#set224=S'> ["+ mContext.getString (R.string.sh22_36) +"] </a></td>";

sRt3 = sRt3 + "</tr></table>";

//// размер шрифта тела
sRt3 = sRt3 + "<dt>2. " + mContext.getString (R.string.sh22_40) + "</dt>";

// Shows the current MainActivity.iFontSizeUpr percentage. The set221 links send m for a step down
// and p for a step up.
sRt3 = sRt3 + "<dd> <b>"+ MainActivity.iFontSizeUpr +"%</b> - " + mContext.getString (R.string.sh22_41) + "</dd>";

sRt3 = sRt3 + "<dd><table><tr><td>&#160;&#160;&#160;&#160;</td><td>";

sRt3 = sRt3 + "<a href='mom_x.htm#set221=m'>&#160;[&#160;-&#160;]&#160;</a>";

sRt3 = sRt3 + "</td><td>&#160;</td><td>";

sRt3 = sRt3 + "<a href='mom_x.htm#set221=p'>&#160;[&#160;+&#160;]&#160;</a>";

sRt3 = sRt3 + "</td><td>&#160;</td><td>";

sRt3 = sRt3 + "</td></tr></table>";

//// размер шрифта iFontSizePrv
sRt3 = sRt3 + "<dd> <b>"+ MainActivity.iFontSizePrv +"%</b> - " + mContext.getString (R.string.sh22_44) + " 1980</dt>";

sRt3 = sRt3 + "<dd><table><tr><td>&#160;&#160;&#160;&#160;</td><td>";

sRt3 = sRt3 + "<a href='mom_x.htm#set222=m'>&#160;[&#160;-&#160;]&#160;</a>";

sRt3 = sRt3 + "</td><td>&#160;</td><td>";

sRt3 = sRt3 + "<a href='mom_x.htm#set222=p'>&#160;[&#160;+&#160;]&#160;</a>";

sRt3 = sRt3 + "</dl></td><td>&#160;</td><td>";

sRt3 = sRt3 + "</td></tr></table>";

//// размер шрифта кнопок Назначение 2
sRt3 = sRt3 + "<dd> <b>" + MainActivity.iFontSizeKnopki +"%</b> - " + mContext.getString (R.string.sh22_47) + "</dt>";

sRt3 = sRt3 + "<dd><table><tr><td>&#160;&#160;&#160;&#160;</td><td>";

sRt3 = sRt3 + "<a href='mom_x.htm#set233=m'>&#160;[&#160;-&#160;]&#160;</a>";

sRt3 = sRt3 + "</td><td>&#160;</td><td>";

sRt3 = sRt3 + "<a href='mom_x.htm#set233=p'>&#160;[&#160;+&#160;]&#160;</a>";

sRt3 = sRt3 + "</td><td>&#160;</td><td>";

sRt3 = sRt3 + "</td></tr></table>";

//// включить вслух
sRt3 = sRt3 + "<dt>5. <b>"+ MainActivity.s_bVsluch + "</b> - произнесение вслух";

sRt3 = sRt3 + "<dd><table>";

// Value 1 turns reading aloud off and 2 turns it on. The label before the links shows
// MainActivity.s_bVsluch.
sRt3 = sRt3 + "<tr><td> <a href='mom_x.htm#set226=1'> [&#160;&#160;Выкл.&#160;]</a></dd>";

sRt3 = sRt3 + "<td> <a href='mom_x.htm#set226=2'> [&#160;&#160;Вкл.&#160;&#160;]</a></dd>";

sRt3 = sRt3 + "</table>";

//// язык TTS-модуля
sRt3 = sRt3 + "<dt>6. <b>"+ MainActivity.sInit_tts + "</b> - язык TTS-модуля";

// The set223 values are RU, US and LL, the last labelled Default. MainActivity.sInit_tts above
// shows the current choice.
sRt3 = sRt3 + ("<dd> <a href='mom_x.htm#set223=RU'> Русский </a></dd>");

sRt3 = sRt3 + ("<dd> <a href='mom_x.htm#set223=US'> US </a></dd>");

sRt3 = sRt3 + ("<dd> <a href='mom_x.htm#set223=LL'> Default </a></dd>");

sRt3 = sRt3 + ("</body>");

sRt3 = sRt3 + ("</html>");


return sRt3;

} // setWebView3


/**
 * With b_pm true the step is added, otherwise subtracted. The result is clamped to 50..250, so 240
 * plus 20 gives 250 and 60 minus 20 gives 50.
 */
public static int getNewSize (int i_oldsize, boolean b_pm, int iStep) {

int i_chislo = 0;

if (b_pm) {

	i_chislo = i_oldsize + iStep;

} else {

	i_chislo = i_oldsize - iStep;

}; //

if (i_chislo < 50) i_chislo = 50;

if (250 < i_chislo) i_chislo = 250;

return i_chislo;

}; // getNewSize

} // class
