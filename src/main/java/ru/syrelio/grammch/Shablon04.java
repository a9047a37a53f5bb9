/*
 * Builds HTML fragments for a grammar quiz from string resources. getVybor_402 renders one
 * question: it loads the resource chosen through Shablon01.aiSort and splits out parts "1" and "2"
 * with Utils02str.getTeg1. Part 1 becomes a heading, and the marker found in part 2 picks both a
 * prompt line and a helper (here or in Shablon05) that writes the answer rows. Each helper in this
 * class marks an option with Shablon05.sHtml_231 when that option's code occurs in part 2, uses
 * sHtml_232 otherwise, and sets Anime01.i_knopok_ocenka to the number of options it writes.
 * getIshodnik_403 renders the numbered list entry for the same resource, styled with the class
 * that MyDBHash.getColor returns.
 */
package ru.syrelio.grammch;

import android.content.Context;

class Shablon04 {
	/**
	 * iNum2 is a position in Shablon01.aiSort, not a resource offset. The resource id is
	 * Shablon01.i_begin plus the value stored at that position, so iNum2 must lie within the array
	 * and the sum must name an existing string, or the lookup throws.
	 */
	static String getVybor_402(int iNum2,Context mContext){
		// This first table holds only the heading row. sHtml_22 closes it and opens a second table
		// for the answer rows, and the closing tags appended at the end close that second table
		// and this paragraph.
		String sOtvet="<p class=whibl><table>";
		String sHtml_21=mContext.getString(Shablon01.i_begin+Shablon01.aiSort[iNum2]);
		// The raw resource text is kept in a static field of Shablon01 for other code to read. It
		// is overwritten on every call, so it holds the text of the most recently rendered
		// question.
		Shablon01.sHtml_21_ForColor=sHtml_21;
	    String sWord1=Utils02str.getTeg1(sHtml_21,"1"); 
	    // The processed part 1 goes into Shablon01.sWord1 before the heading below is built from
	    // that same field, so the field and the heading always match.
	    Shablon01.sWord1=Utils02str.insertRedColor11(sWord1);
	    	    
	    // Part 2 holds a category marker ending in a colon and the codes of the options to be
	    // marked. The checks below test substrings only, so a marker counts wherever it sits in
	    // part 2.
	    String sWord2=Utils02str.getTeg1(sHtml_21,"2");
		
	    //Распечатать красное слово
		String sHtml_22="<tr><td colspan=3><h1>"+Shablon01.sWord1+"</h1></td></tr></table>";
	    sHtml_22+="<font class=listnum>&nbsp;&nbsp;<i>";
	    // These checks are independent, not an else-if chain. A part 2 holding two markers gets
	    // both prompts concatenated, and one holding none gets an empty prompt. Several markers
	    // share wording, for example chrch:, panov1:, predi1:, sst1: and sst2: all print the same
	    // text.
	    if(sWord2.indexOf("chrch:")>=0)sHtml_22=sHtml_22+"Красное слово - это:";
if(sWord2.indexOf("panov1:")>=0)sHtml_22=sHtml_22+"Красное слово - это:";
if(sWord2.indexOf("padeg1:")>=0)sHtml_22=sHtml_22+"Красное слово имеет падеж:";
if(sWord2.indexOf("ods1:")>=0)sHtml_22=sHtml_22+"Одушевленность красного слова:";
if(sWord2.indexOf("sobr1:")>=0)sHtml_22=sHtml_22+"Определите разряд существительного:";
if(sWord2.indexOf("prnr1:")>=0)sHtml_22=sHtml_22+"Часть речи красного слова:";
if(sWord2.indexOf("predi1:")>=0)sHtml_22=sHtml_22+"Красное слово - это:";
if(sWord2.indexOf("sst1:")>=0)sHtml_22=sHtml_22+"Красное слово - это:";
if(sWord2.indexOf("sst2:")>=0)sHtml_22=sHtml_22+"Красное слово - это:";
if(sWord2.indexOf("nch5:")>=0)sHtml_22=sHtml_22+"Часть речи красного слова:";
if(sWord2.indexOf("nsz6:")>=0)sHtml_22=sHtml_22+"Часть речи красного слова:";
if(sWord2.indexOf("lon1:")>=0)sHtml_22=sHtml_22+"Часть речи красного слова:";
if(sWord2.indexOf("cch1:")>=0)sHtml_22=sHtml_22+"Определите разряд частицы:";
if(sWord2.indexOf("chs1:")>=0)sHtml_22=sHtml_22+"Определите категорию смысловой частицы:";
if(sWord2.indexOf("syy1:")>=0)sHtml_22=sHtml_22+"По функции этот союз:";
if(sWord2.indexOf("syz1:")>=0)sHtml_22=sHtml_22+"По значению этот союз:";
if(sWord2.indexOf("syx1:")>=0)sHtml_22=sHtml_22+"По значению этот союз:";
if(sWord2.indexOf("mgm1:")>=0)sHtml_22=sHtml_22+"Это междометие обслуживает сферу:";
if(sWord2.indexOf("mgk1:")>=0)sHtml_22=sHtml_22+"Междометие связано с частью речи:";
if(sWord2.indexOf("mgm3:")>=0)sHtml_22=sHtml_22+"Синтаксическая роль междометия:";

if(sWord2.indexOf("rod1:")>=0)sHtml_22=sHtml_22+"Род существитльного:";
if(sWord2.indexOf("skl1:")>=0)sHtml_22=sHtml_22+"Склонение существитльного:";
if(sWord2.indexOf("vid1:")>=0)sHtml_22=sHtml_22+"Вид красного слова:";
if(sWord2.indexOf("phd3:")>=0)sHtml_22=sHtml_22+"Переходность красного слова:";
if(sWord2.indexOf("zlg1:")>=0)sHtml_22=sHtml_22+"Залог красного слова:";
if(sWord2.indexOf("nkl1:")>=0)sHtml_22=sHtml_22+"Наклонение красного слова:";
if(sWord2.indexOf("kao1:")>=0)sHtml_22=sHtml_22+"Прилагательное:";
if(sWord2.indexOf("prl2:")>=0)sHtml_22=sHtml_22+"Часть речи красного слова:";
if(sWord2.indexOf("prl3:")>=0)sHtml_22=sHtml_22+"Часть речи красного слова:";
if(sWord2.indexOf("nar1:")>=0)sHtml_22=sHtml_22+"Определите отглагольность существительного:";

		// Closes the italic prompt and opens the table that sHtml_23 fills.
		sHtml_22=sHtml_22+"</i></font><table>";
		// Stays empty when no marker matches, so the answer table is then emitted with no rows and
		// no helper runs to set Anime01.i_knopok_ocenka.
		String sHtml_23="";

	    // These assignments overwrite rather than append. With several markers, only the last
	    // matching helper in this order supplies the rows, while every matching prompt above is
	    // kept. Example: a part 2 containing both sst1: and nar1: prints both prompts but gets
	    // only the rows from Shablon05.getNar1.
	    if(sWord2.indexOf("chrch:")>=0)sHtml_23=Shablon04.getChrch(sWord2);
	    if(sWord2.indexOf("panov1:")>=0)sHtml_23=Shablon04.getPanov1(sWord2);
	    if(sWord2.indexOf("padeg1:")>=0)sHtml_23=Shablon04.getPadeg1(sWord2);
	    if(sWord2.indexOf("ods1:")>=0)sHtml_23=Shablon04.getOds1(sWord2);
	    if(sWord2.indexOf("sobr1:")>=0)sHtml_23=Shablon04.getSobr1(sWord2);
	    if(sWord2.indexOf("prnr1:")>=0)sHtml_23=Shablon04.getPrnr1(sWord2);
	    if(sWord2.indexOf("predi1:")>=0)sHtml_23=Shablon04.getPredi1(sWord2);
	    if(sWord2.indexOf("sst1:")>=0)sHtml_23=Shablon04.getSst1(sWord2);
	    if(sWord2.indexOf("sst2:")>=0)sHtml_23=Shablon04.getSst2(sWord2);
	    if(sWord2.indexOf("nch5:")>=0)sHtml_23=Shablon04.getNch5(sWord2);
	    if(sWord2.indexOf("nsz6:")>=0)sHtml_23=Shablon04.getNsz6(sWord2);
	    if(sWord2.indexOf("lon1:")>=0)sHtml_23=Shablon04.getLon1(sWord2);
	    if(sWord2.indexOf("cch1:")>=0)sHtml_23=Shablon04.getCch1(sWord2);
	    if(sWord2.indexOf("chs1:")>=0)sHtml_23=Shablon04.getChs1(sWord2);
	    if(sWord2.indexOf("syy1:")>=0)sHtml_23=Shablon04.getSyy1(sWord2);
	    if(sWord2.indexOf("syz1:")>=0)sHtml_23=Shablon04.getSyz1(sWord2);
	    if(sWord2.indexOf("syx1:")>=0)sHtml_23=Shablon04.getSyx1(sWord2);
	    // From here on the rows come from Shablon05. The marker and the helper name do not always
	    // match: mgm1: goes to getMdm1 and mgk1: to getMdk1.
	    if(sWord2.indexOf("mgm1:")>=0)sHtml_23=Shablon05.getMdm1(sWord2);
	    if(sWord2.indexOf("mgk1:")>=0)sHtml_23=Shablon05.getMdk1(sWord2);
	    if(sWord2.indexOf("mgm3:")>=0)sHtml_23=Shablon05.getMdm3(sWord2);

	    if(sWord2.indexOf("rod1:")>=0)sHtml_23=Shablon05.getRod1(sWord2);
	    if(sWord2.indexOf("skl1:")>=0)sHtml_23=Shablon05.getSkl1(sWord2);
	    if(sWord2.indexOf("vid1:")>=0)sHtml_23=Shablon05.getVid1(sWord2);
	    if(sWord2.indexOf("phd3:")>=0)sHtml_23=Shablon05.getPhd3(sWord2);
	    if(sWord2.indexOf("zlg1:")>=0)sHtml_23=Shablon05.getZlg1(sWord2);
	    if(sWord2.indexOf("nkl1:")>=0)sHtml_23=Shablon05.getNkl1(sWord2);
	    if(sWord2.indexOf("kao1:")>=0)sHtml_23=Shablon05.getKao1(sWord2);
	    if(sWord2.indexOf("prl2:")>=0)sHtml_23=Shablon05.getPrl2(sWord2);
	    if(sWord2.indexOf("prl3:")>=0)sHtml_23=Shablon05.getPrl3(sWord2);
	    if(sWord2.indexOf("nar1:")>=0)sHtml_23=Shablon05.getNar1(sWord2);
	    
	    sOtvet+=sHtml_22+sHtml_23;
	    sOtvet+="</table></p>";
		return sOtvet;
	}

	
	
	
	
	/**
	 * Uses the same resource lookup as getVybor_402, so the same bounds rule applies to iNum2. The
	 * result is a single numbered line of markup, not a table.
	 */
	static String getIshodnik_403(int iNum2,Context mContext,int iChernyPredel){
		String sHtml_21=mContext.getString(Shablon01.i_begin+Shablon01.aiSort[iNum2]);
	    String sHtml_22=Utils02str.getTeg1(sHtml_21,"1");	

		String sHtml_24=sHtml_22;
        // getColor receives the whole resource text, not just part 1, and its result is used
        // directly as a class name in the markup.
        String sHashColor=MyDBHash.getColor(sHtml_21, mContext);
        
    	// Any class not containing gray0Hash wraps the text in a span of that class, with a
    	// non-breaking space inside each end. A class containing gray0Hash gets no span, only the
    	// leading space.
    	if(sHashColor.indexOf("gray0Hash")<0){
        	sHtml_24="<span class="+sHashColor+">"+"&nbsp;"+sHtml_24;
			sHtml_24+="&nbsp;</span>";
    	}else
    		sHtml_24="&nbsp;"+sHtml_24;
 
       		String sOtvet;
    		// Shows the 1-based number iNum2+1, with two extra non-breaking spaces before
    		// single-digit numbers. Example: iNum2 = 8 gives 9, and 9<9 is false, so the padded
    		// form is used. iNum2 = 9 gives 10, and 9<10 is true, so the unpadded form is used.
    		if(9<iNum2+1) // для двузначных
    			sOtvet=String.format("<font class=listnum>%d)&nbsp;</font><font class=listtxt>%s</font>",(iNum2+1),sHtml_24);
    		else
    			sOtvet=String.format("<font class=listnum>&nbsp;&nbsp;%d)&nbsp;</font><font class=listtxt>%s</font>",(iNum2+1),sHtml_24);
       			
    	// The red-colour step runs on the finished markup, including the number and the span,
    	// whereas getVybor_402 applies it to part 1 alone.
    	sOtvet=Utils02str.insertRedColor11(sOtvet);
      		
      	return sOtvet;
	}






	//Красное слово - это
	private static String getChrch(String sWord2){
	    //Часть речи красного слова          
		Anime01.i_knopok_ocenka=12;    
		// Writes twelve options in four rows of three, and the 12 stored above equals that count.
		// An option is marked only when its code occurs after position 0 of sWord2 (indexOf > 0),
		// so a code at the very start reads as absent. Matching is by substring, so a code such as
		// predl also counts when it appears inside a longer code.
		String sHtml_13="<tr>";
		if(sWord2.indexOf("imsush")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="им.сущ.</a>";
		
		if(sWord2.indexOf("impril")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="им.прил.</a>";
		
		if(sWord2.indexOf("glag")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="глагол</a>";
		sHtml_13+="<tr>";

		if(sWord2.indexOf("chisl")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="числ.</a>";
		
		if(sWord2.indexOf("prich")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="прич.</a>";
		
		if(sWord2.indexOf("deepri")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="деепр.</a>";
		sHtml_13+="<tr>";
		
			if(sWord2.indexOf("narech")>0)sHtml_13+=Shablon05.sHtml_231;
			else sHtml_13+=Shablon05.sHtml_232;
			sHtml_13+="наречие</a>";
			
			if(sWord2.indexOf("mesto")>0)sHtml_13+=Shablon05.sHtml_231;
			else sHtml_13+=Shablon05.sHtml_232;
			sHtml_13+="местоим.</a>";
			
			if(sWord2.indexOf("predl")>0)sHtml_13+=Shablon05.sHtml_231;
			else sHtml_13+=Shablon05.sHtml_232;
			sHtml_13+="предл.</a>";

		sHtml_13+="<tr>";
			if(sWord2.indexOf("soyuz")>0)sHtml_13+=Shablon05.sHtml_231;
			else sHtml_13+=Shablon05.sHtml_232;
			sHtml_13+="союз</a>";

			if(sWord2.indexOf("chast")>0)sHtml_13+=Shablon05.sHtml_231;
			else sHtml_13+=Shablon05.sHtml_232;
			sHtml_13+="частица</a>";
			
			if(sWord2.indexOf("megd")>0)sHtml_13+=Shablon05.sHtml_231;
			else sHtml_13+=Shablon05.sHtml_232;
			sHtml_13+="междом.</a>";

			return sHtml_13;		
	}

	/**
	 * Writes five options: the noun alone in the first row followed by an empty <td>, then two
	 * rows of two. The 5 stored in Anime01.i_knopok_ocenka equals that count.
	 */
	private static String getPanov1(String sWord2){
        //ЧАСТЬ РЕЧИ КРАСНОГО СЛОВА
		Anime01.i_knopok_ocenka=5;
		String sHtml_13="<tr>";
		if(sWord2.indexOf("imsush")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="им.сущ.</a><td>";
				
		sHtml_13+="<tr>";
		if(sWord2.indexOf("glag")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="глагол</a>";
		
		if(sWord2.indexOf("impril")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="им.прил.</a>";
		
		sHtml_13+="<tr>";
		if(sWord2.indexOf("deepri")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="деепр.</a>";
		
		if(sWord2.indexOf("narech")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="наречие</a>";
		
	
		
		return sHtml_13;		
	}	

	
	/**
	 * Six case options in two rows of three. The prepositional case is coded predl, the same code
	 * getChrch uses for its preposition option, so the meaning of predl depends only on which
	 * marker chose the helper.
	 */
	private static String getPadeg1(String sWord2){
	    //Красное слово имеет падеж
		Anime01.i_knopok_ocenka=6;
		String sHtml_13="<tr>";
		if(sWord2.indexOf("imen")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Именит.</a>";
		
		if(sWord2.indexOf("rodit")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Родит.</a>";
		
		if(sWord2.indexOf("datel")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Дат.</a>";

		sHtml_13+="<tr>";
		if(sWord2.indexOf("vinit")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Винит.</a>";
		
		if(sWord2.indexOf("tvorit")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Творит.</a>";

		if(sWord2.indexOf("predl")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Предл.</a>";

		return sHtml_13;
	}
	
	/**
	 * Four options in two rows of two. The codes odus, neod, neop and toto are tested separately,
	 * so a part 2 containing several of them marks several options at once.
	 */
	private static String getOds1(String sWord2){
	    //Одушевленность красного слова
		Anime01.i_knopok_ocenka=4;
		String sHtml_13="<tr>";
		if(sWord2.indexOf("odus")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Одушевленное</a>";
		
		if(sWord2.indexOf("neod")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Неодушевленное</a>";


		sHtml_13+="<tr>";
		if(sWord2.indexOf("neop")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Нельзя определить</a>";
		
		if(sWord2.indexOf("toto")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="И то и то</a>";


		return sHtml_13;
	}	
	
	/**
	 * Two options in one row. sbr2 and nbr3 are independent tests, so neither, one or both can be
	 * marked.
	 */
	private static String getSobr1(String sWord2){
	    //Определите разряд существительного
		Anime01.i_knopok_ocenka=2;
		String sHtml_13="<tr>";
		if(sWord2.indexOf("sbr2")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Собирательное</a>";
		
		if(sWord2.indexOf("nbr3")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="<b>Не</b>собирательное</a>";
		

		return sHtml_13;
	}	
	
	
	/**
	 * Three options: adjective and adverb share the first row, and the state category has the
	 * second. The 3 stored matches that count.
	 */
	private static String getSst1(String sWord2){
	    //Красное слово - ЭТО..
		Anime01.i_knopok_ocenka=3;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("pri2")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Прилагательное</a>";
		
		if(sWord2.indexOf("nar2")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Наречие</a>";

		sHtml_13+="<tr>";
		if(sWord2.indexOf("sos3")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Категория состояния</a>";

		return sHtml_13;
	}	

	/**
	 * Uses the same codes nar2 and sos3 as getSst1 but drops the adjective option. Each option
	 * gets its own row, and the state category has a shorter label.
	 */
	private static String getSst2(String sWord2){
	    //Красное слово - ЭТО..
		Anime01.i_knopok_ocenka=2;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("nar2")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Наречие</a>";

		sHtml_13+="<tr>";
		if(sWord2.indexOf("sos3")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Категория сост.</a>";

		return sHtml_13;
	}	

	/**
	 * Reuses nar2 and pri2 from getSst1, but here pri2 is labelled as a short adjective. Two
	 * options share one row.
	 */
	private static String getPrnr1(String sWord2){
	    //Красное слово - ЭТО..
		Anime01.i_knopok_ocenka=2;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("nar2")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Наречие</a>";

		if(sWord2.indexOf("pri2")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Кр.прилагательное</a>";

		return sHtml_13;
	}	
	
	/**
	 * Two options in one row, coded nrh6 and chs7, and the 2 stored matches that count.
	 */
	private static String getNch5(String sWord2){
	    //Красное слово - ЭТО..
		Anime01.i_knopok_ocenka=2;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("nrh6")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Наречие</a>";

		if(sWord2.indexOf("chs7")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Частица</a>";

		return sHtml_13;
	}	

	
	/**
	 * Each of the three options gets its own row because <tr> is prefixed to the mark string, and
	 * one more <tr> is appended after the last option.
	 */
	private static String getPredi1(String sWord2){
	    //Красное слово - ЭТО..
		Anime01.i_knopok_ocenka=3;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("svz1")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Глагол-связка</a>";

		if(sWord2.indexOf("prd2")>0)sHtml_13+="<tr>"+Shablon05.sHtml_231;
		else sHtml_13+="<tr>"+Shablon05.sHtml_232;
		sHtml_13+="Личная форма предикатива</a>";

		if(sWord2.indexOf("sos3")>0)sHtml_13+="<tr>"+Shablon05.sHtml_231;
		else sHtml_13+="<tr>"+Shablon05.sHtml_232;
		sHtml_13+="Категор.сост.(безл.предик.)</a>";
		
		sHtml_13+="<tr>";

		return sHtml_13;
	}	
	
	
	/**
	 * Two options in one row. nar3 marks the adverb option and prl2 the option labelled as a
	 * preposition.
	 */
	private static String getLon1(String sWord2){
	    //Красное слово - ЭТО..
		Anime01.i_knopok_ocenka=2;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("nar3")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Наречие</a>";

		if(sWord2.indexOf("prl2")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Предлог</a>";

		return sHtml_13;
	}	

	
	
	
	/**
	 * Two options in one row: the adverb is coded nrh7 and the conjunction szs8.
	 */
	private static String getNsz6(String sWord2){
	    //Красное слово - ЭТО..
		Anime01.i_knopok_ocenka=2;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("nrh7")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Наречие</a>";

		if(sWord2.indexOf("szs8")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Союз</a>";

		return sHtml_13;
	}	
	

	/**
	 * After the first option, this method closes the table opened by getVybor_402 and opens a new
	 * one, so the two options sit in separate tables. It then closes that second table itself,
	 * before getVybor_402 appends its own closing tags.
	 */
	private static String getCch1(String sWord2){
	    //РАЗРЯД ЧАСТИЦЫ
		Anime01.i_knopok_ocenka=2;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("obs1pvl")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Формообразующая</a></table><table><tr>";

		if(sWord2.indexOf("obs4sms")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Смысловая</a>";

		
		sHtml_13+="</table>";
	
		return sHtml_13;
	}	
	
	/**
	 * Nine codes laid out in three rows of three by the <tr> after every third label, and the 9
	 * stored matches that count. The table is closed here, before the closing tags that
	 * getVybor_402 appends.
	 */
	private static String getChs1(String sWord2){
	    //Категория смысловой частицы
		Anime01.i_knopok_ocenka=9;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("m3vpr")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Вопрос</a>";

		if(sWord2.indexOf("s4kas")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Смягчение</a>";

		if(sWord2.indexOf("m3vsk")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Восклицание</a> <tr>";
		
		if(sWord2.indexOf("s4usi")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Усиление</a>";
		
		if(sWord2.indexOf("s2uth")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Уточнение</a>";

		if(sWord2.indexOf("s3ogr")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Ограничение</a> <tr>";

		if(sWord2.indexOf("s1ukz")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Указание</a>";

		if(sWord2.indexOf("m2otr")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Отрицание</a>";
		
		if(sWord2.indexOf("m6smn")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Сомнение</a>";


							
	
		
		sHtml_13+="</table>";
		return sHtml_13;
	}	


	/**
	 * Two options, each in its own row: coordinating coded soh2 and subordinating coded pdh3.
	 */
	private static String getSyy1(String sWord2){
	    //По функции этот союз
		Anime01.i_knopok_ocenka=2;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("soh2")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Сочинительный союз</a><tr>";

		if(sWord2.indexOf("pdh3")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Подчинительный союз</a>";

		return sHtml_13;
	}
	
	//По значению этот союз
	private static String getSyz1(String sWord2){
		// Three options, one per row, coded soe2, prt3 and rzd4. The 3 stored matches that count.
		Anime01.i_knopok_ocenka=3;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("soe2")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Соединительный союз</a><tr>";

		if(sWord2.indexOf("prt3")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Противительный союз</a><tr>";
		
		if(sWord2.indexOf("rzd4")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="Разделительный союз</a>";
		
		return sHtml_13;
	}
	
	
	//По значению этот союз
	private static String getSyx1(String sWord2){
		// Eight options, matching the 8 stored. The first two rows of three fill the current
		// table, which is then closed, and a new table is opened for the last two. indexOf is
		// case-sensitive, so codes such as vrmA, srvB and isyC must appear in part 2 with exactly
		// this capitalisation.
		Anime01.i_knopok_ocenka=8;
		String sHtml_13="<tr>";

		if(sWord2.indexOf("prc5")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="причинный</a>";

		if(sWord2.indexOf("sld6")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="следствия</a>";
		
		if(sWord2.indexOf("clv7")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="целевой</a><tr>";

		if(sWord2.indexOf("usl8")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="условный</a>";
		
		if(sWord2.indexOf("ust9")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="уступит.</a>";
		
		if(sWord2.indexOf("vrmA")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="временный</a></table><table><tr>";

		if(sWord2.indexOf("srvB")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="сравнительный</a>";

		if(sWord2.indexOf("isyC")>0)sHtml_13+=Shablon05.sHtml_231;
		else sHtml_13+=Shablon05.sHtml_232;
		sHtml_13+="изъяснительный</a>";
		
		return sHtml_13;
	}
	

	
	
 }
