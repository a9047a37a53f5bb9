/*
 * Builds the HTML pieces for one animation page as strings: script and style markup, an opening
 * body tag whose onload runs setBegin1(), and a set of stacked images followed by a one-row table.
 * The only state it writes is the static i_bant_serdce. That value comes from the red counts
 * MyDBAdapter holds after its last statistics read, and AnimeOpn reads it again later.
 */
package ru.syrelio.grammch;

public class AnimeEnd
{

        // start подготовка к анимации
        static int i_bant_serdce = 0;
        static String get_script2()
        {
        	String sss = "";
        	
        	// Three cases. No valid record, or a last red count of 0, gives 2. A last red count
        	// below the one before it gives 1. Anything else gives 0. For example, red counts 3
        	// then 1 give 1, and a single record with red 3 gives 0, because iRedPreL is then -1.
        	if (MyDBAdapter.iRedLast < 1)
        	{
        		i_bant_serdce = 2;
        	}
        	else if (MyDBAdapter.iRedLast < MyDBAdapter.iRedPreL)
        	{
        		i_bant_serdce = 1;
        	}
        	else
        	{
        		i_bant_serdce = 0;
        	}
        	
    		sss += "<script language=\"JavaScript\">";
    		// Each value is written into a JavaScript literal, and strings go between single
    		// quotes, so the text must not contain an unescaped single quote. s_VybPrVar is left
    		// empty on this page.
    		sss += "var i_bant_serdce = " + i_bant_serdce + ";";
    		sss += "var simg12 = '" + Utils02str.simg12 + "';";
    		sss += "var s_bVsluch = '" + MainActivity.s_bVsluch + "';";
    		sss += "var s_VybPrVar = '';";
    		sss += "var textline1 = '" + Anime01.get_text_forAnime2() + "';";
    		sss += "</script>";
    		
    		sss += "<script src=\"Anime3.js\"></script>";
        	
            sss += "<style>";
        	
            sss += ".img0 {";
            sss +=     "border : 0px;";
            sss +=     "padding : 0px;";
            sss +=     "margin : 0px;";
            sss +=     "border-collapse: collapse;";
            sss +=  "} ";
            
            sss += ".abs1 {";
            sss +=     "padding : 0px;";
            sss +=     "margin : 0px;";
            sss +=     "position:absolute;";
            sss +=     "z-index:-1;";
            sss +=  "} ";

            sss += "i {font-style:normal;}\r\n"; //курсив
            sss += "b {font-weight:normal;}\r\n"; //жирный
            
            sss += "</style>";
            return sss;
        }
        
        static String get_body2()
        {
        	return "<body onload=\"setBegin1()\">";
        }
        
        static String get_table2()
        {
            String sss = "";
            
            // 'W' is checked before 'B', so a colour code containing both letters gets Osn_w.png.
            // A code containing neither gets Osn_s.png.
            if (MainActivity.sColorFon.indexOf('W') >= 0)
            {
                sss += "<div class=abs1><img src='" + Utils02str.simg12 + "/Osn_w.png' id=osn1 /></div>";
            }
            else if (MainActivity.sColorFon.indexOf('B') >= 0)
            {
                sss += "<div class=abs1><img src='" + Utils02str.simg12 + "/Osn_b.png' id=osn1 /></div>";
            }
            else
            {
                sss += "<div class=abs1><img src='" + Utils02str.simg12 + "/Osn_s.png' id=osn1 /></div>";
            }

    		// srd1 and rot1 both start with the same Rot1.png image. Each image has its own id so
    		// the page can address it separately.
    		sss += "<div class=abs1><img src='img1/Rot1.png' id=srd1></div>";
    		
	    	sss += "<div class=abs1><img src='img1/Rot1.png' id=rot1></div>";
	    		
	        sss += "<div class=abs1><img src='img1/GlazaO.png' id=glaz1></div>";
	        // The b_nestyd flag decides which image vls1 starts with.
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
            // Clicking this first-cell image runs the page function goodbye1().
            sss += "<td><a href='javascript:goodbye1();'><img src='img1/empty2.png' id=tbl1></a></td>";
            sss += "<td><img src='img1/empty3.png'>";

            sss += "<dl id='pech10'>";
            
            sss += "</dl>";
            
            sss += "</td>";
            sss += "</tr></table>";
            return sss;
        }
        // end подготовка к анимации
}
