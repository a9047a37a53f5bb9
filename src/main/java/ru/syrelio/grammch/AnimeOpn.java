/*
 * Builds the markup for a second animation page in the same shape as AnimeEnd: a script and style
 * block, an opening body tag that runs setBegin1(), the layered images and table, and a run of
 * extra images. This page's text comes from the given URL, and it shows a prompt line.
 * i_bant_serdce is not computed here. It is read from AnimeEnd, so it carries whatever value
 * AnimeEnd.get_script2 last set, or 0 if that method has not run.
 */
package ru.syrelio.grammch;

public class AnimeOpn
{
        // start подготовка к анимации
        static String get_script3(String s_url)
        {
        	String sss = "";
        	
    		sss += "<script language=\"JavaScript\">";
    		// The value is taken as it stands. If AnimeEnd.get_script2 has not run since the
    		// statistics changed, it can be out of date.
    		sss += "var i_bant_serdce = " + AnimeEnd.i_bant_serdce + ";";
    		sss += "var simg12 = '" + Utils02str.simg12 + "';";
    		sss += "var s_bVsluch = '" + MainActivity.s_bVsluch + "';";
    		// Unlike the AnimeEnd page, this one fills s_VybPrVar with the prompt "Choose the
    		// correct variant:" in normal, non-italic style, because the i rule below resets
    		// font-style.
    		sss += "var s_VybPrVar = '<font class=listnum><i>Выберите правильный вариант:</i></font>';";
            // The text for this page depends on s_url and is placed inside single quotes. It must
            // therefore not contain an unescaped single quote.
            sss += "var textline1 = '" + Anime01.get_text_forAnime3(s_url) + "';";
            
    		sss += "</script>";
            
    		sss += "<script src=\"Anime3.js\"></script>";
    		
            sss += "<style>";
        	
            sss += ".img0 {";
            sss +=     "border : 0px;";
            sss +=     "padding : 0px;";
            sss +=     "margin : 0px;";
            // The last declaration in each rule has no trailing semicolon. CSS allows this, so the
            // rules match those on the AnimeEnd page.
            sss +=     "border-collapse: collapse";
            sss +=  "}\r\n";
            
            sss += ".abs1 {";
            sss +=     "padding : 0px;";
            sss +=     "margin : 0px;";
            sss +=     "position:absolute;";
            sss +=     "z-index:-1";
            sss +=  "}\r\n";
            
            sss += "i {font-style:normal;}\r\n"; //курсив
            sss += "b {font-weight:normal;}\r\n"; //жирный
            
            sss += "</style>";
            return sss;
        }
        
        static String get_body3()
        {
        	return "<body onload='setBegin1()'>";
        }

        static String get_table3()
        {
            String sss = "";
            // Picks the background image by the same rule as AnimeEnd: 'W' wins over 'B', and any
            // other code falls back to Osn_s.png.
            if (MainActivity.sColorFon.indexOf('W') >= 0)
            {
            	sss += "<div class=abs1><img src='" + Utils02str.simg12 + "/Osn_w.png' id=osn1></div>";
            }
            else if (MainActivity.sColorFon.indexOf('B') >= 0)
            {
                sss += "<div class=abs1><img src='" + Utils02str.simg12 + "/Osn_b.png' id=osn1></div>";
            }
            else
            {
            	sss += "<div class=abs1><img src='" + Utils02str.simg12 + "/Osn_s.png' id=osn1></div>";  
            }
            
        	sss += "<div class=abs1><img src='img1/Rot1.png' id=srd1></div>";
        	
            sss += "<div class=abs1><img src='img1/Rot1.png' id=rot1></div>";
            
            sss += "<div class=abs1><img src='img1/GlazaO.png' id=glaz1></div>";
            // b_nestyd picks the starting image for vls1, as on the AnimeEnd page.
            if (Anime01.b_nestyd)
            {
            	sss += "<div class=abs1><img src='img1/point.png' id=vls1></div>";
            }
            else
            {
                sss += "<div class=abs1><img src='img1/Volory.png' id=vls1></div>";
            }
            
        	sss += "<div class=abs1><img src='" + Utils02str.simg12 + "/Ruki1.png' id=ruk1></div>";

            sss += "<table class=img0><tr>";
            sss += "<td><a href='javascript:goodbye1();'><img src='img1/empty2.png' id=tbl1></a></td>";
            sss += "<td><img src='img1/empty3.png'>";

            sss += "<dl id='pech10'>";
            
            sss += "</dl>";
            
            sss += "</td>";
            sss += "</tr></table>";
            return sss;
        }
        
        static String get_photo3()
        {
        	String sss = "";
        	
        	// The output starts with a closing div tag. Where it is inserted therefore matters.
        	sss += "</div>";
        	
        	// Every image here is drawn only one pixel wide, so each file is requested with the
        	// page without taking visible space.
        	sss += "<img src='" + Utils02str.simg12 + "/Rot2.png' width='1'>";
        	sss += "<img src='" + Utils02str.simg12 + "/Rot3.png' width='1'>";
        	sss += "<img src='" + Utils02str.simg12 + "/GoodBy.png' width='1'>";

            sss += "<img src='" + Utils02str.simg12 + "/RukiPl.png' width='1'>";
            sss += "<img src='" + Utils02str.simg12 + "/RukiDg.png' width='1'>";
            sss += "<img src='" + Utils02str.simg12 + "/RukiOk.png' width='1'>";
            sss += "<img src='" + Utils02str.simg12 + "/RukiVk.png' width='1'>";
            sss += "<img src='" + Utils02str.simg12 + "/RukiBy.png' width='1'>";
            sss += "<img src='" + Utils02str.simg12 + "/RukiRr.png' width='1'>";
            sss += "<img src='" + Utils02str.simg12 + "/Ruki1.png' width='1'>";
            sss += "<img src='" + Utils02str.simg12 + "/GlazaZ.png' width='1'>";
            // Unlike its neighbours, GlazaO.png comes from the fixed img1 folder, which is the
            // same source get_table3 uses for glaz1.
            sss += "<img src='img1/GlazaO.png' width='1'>";
            sss += "<img src='" + Utils02str.simg12 + "/bant.png' width='1'>";
        	sss += "<img src='" + Utils02str.simg12 + "/serdce.png' width='1'>";
            
            return sss;
        }
        // end подготовка к анимации
}
