/*
 * Builds HTML table fragments of answer buttons, one method per grammatical category, from a form
 * string par_form that holds short tag codes. Each method first writes a count into the shared
 * static Anime01.i_knopok_ocenka. It then appends rows and cells, giving each option a link that
 * calls go1() when the option's tag appears in par_form, and a go2() or go3() link otherwise. The
 * returned string holds no table tag of its own. Each call overwrites the counter, so it reflects
 * the most recent fragment built.
 */
package ru.syrelio.grammch;

class Shablon05 {
 
  // go1 links mark a choice that matches the word's form, go2/go3 links the others
  static String sHtml_221 = "<a class=butBlock href='javascript:go1();' id=c1>";
  static String sHtml_222 = "<a class=butBlock href='javascript:go2();' id=c2>";
  static String sHtml_223 = "<a class=butBlock href='javascript:go1();' id=c3>";
  static String sHtml_224 = "<a class=butBlock href='javascript:go3();' id=c2>";
  /**
   * Same links with a leading <td>, so each option opens its own cell in the current row.
   */
  static String sHtml_231 = "<td>" + sHtml_221;
  static String sHtml_232 = "<td>" + sHtml_222;
  static String sHtml_233 = "<td>" + sHtml_223;
  static String sHtml_234 = "<td>" + sHtml_224;

  static String getMdm1( String par_form) {

  // The count set here matches the three links emitted below. Every tag test uses indexOf(...) >
  // 0, so a tag found at index 0 of par_form counts as absent: for "emo2 vol3" the first button
  // gets go2(), while for "x emo2" it gets go1(). A null par_form throws NullPointerException
  // before any markup is built.
  Anime01.i_knopok_ocenka = 3;
  // The first option spans both columns of its row, and the next two share the following row.
  String y3 = "<tr><td colspan=2>";
  if (par_form.indexOf("emo2") >0) y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Эмоций и эмоц.оценки</a><tr>";
  if (par_form.indexOf("vol3") >0)  y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232 ;
  y3 = y3 + "Волеизъявления</a>";
  if (par_form.indexOf("eti4") >0) y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "Этикета</a>";
  return y3;
  }
  
  
  static String getMdk1( String par_form) {

  // Eight options laid out two per row, with a new <tr> after each even-numbered option.
  Anime01.i_knopok_ocenka = 8;
  String y3 = "<tr>";
  if (par_form.indexOf("prv1") >0)   y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "первообразное</a>";
  if (par_form.indexOf("sus2") >0)  y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "с существит.</a><tr>" ;
  if (par_form.indexOf("glg3") >0) y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232 ;
  y3 = y3 + "с глаголом</a>";
  if (par_form.indexOf("mst4") >0) y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "с местоимением</a><tr>";
  if (par_form.indexOf("nar5") >0)   y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "с наречием</a>";
  if (par_form.indexOf("frz6") >0)  y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "фразеологизм</a><tr>" ;
  if (par_form.indexOf("zai7") >0) y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "заимствование</a>";
  if (par_form.indexOf("mgg8") >0) y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "междометный гл.</a>";
  return y3;
  }  

  static String getMdm3( String par_form) {

  // Six options, two per row; the trailing <tr> leaves an empty row open at the end of the
  // fragment.
  Anime01.i_knopok_ocenka = 6;
  String y3 = "<tr>";
  if (par_form.indexOf("prd1") >0)  y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "Предложение</a>";
  if (par_form.indexOf("mod2") >0)  y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "Модальность</a><tr>";
  if (par_form.indexOf("usi3") >0)   y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "Усиление</a>";
  if (par_form.indexOf("kmp4") >0)  y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "Компонент</a><tr>" ;

  if (par_form.indexOf("skz5") >0) y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232 ;
  y3 = y3 + "Сказуемое</a>";

  if (par_form.indexOf("syu6") >0) y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "Союз</a><tr>";  
  
  return y3;
  }
  
  static String getRod1( String par_form) {

  // Four options, two per row. Each tag is tested as a separate string, so several can be present
  // at once and each makes its own button a go1() link.
  Anime01.i_knopok_ocenka = 4;
  String y3 = "<tr>";
  if (par_form.indexOf("mgr2") >0)   y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "Мужского&#160;рода</a>";
  if (par_form.indexOf("gnr3") >0)  y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "Женского&#160;рода</a><tr>" ;
  if (par_form.indexOf("srr3") >0)   y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "Среднего&#160;рода</a>";
  if (par_form.indexOf("obs1") >0)  y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "Общего&#160;рода</a>" ;
  return y3;
  }  

  static String getSkl1( String par_form) {

  // Seven options: the three declension numbers share one row, then the four special types go two
  // per row in cells spanning two columns. Those four use the bare openers because the <td
  // colspan=2> is written just before each of them.
  Anime01.i_knopok_ocenka = 7;
  String y3 = "<tr>";
  // This extra <td> leaves an empty first cell, so the three declension buttons start in the
  // second column.
  y3 = y3 + "<td>";
  if (par_form.indexOf("per1") >0)   y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "1&#160;скл.</a>";
  if (par_form.indexOf("vtr2") >0)  y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "2&#160;скл.</a>" ;
   if (par_form.indexOf("trt3") >0)   y3 = y3 + sHtml_231; else y3 = y3 + sHtml_232;
  y3 = y3 + "3&#160;скл.</a><tr><td colspan=2>";
//4
  if (par_form.indexOf("rsk6") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 +   "разносклоняемое</a><td colspan=2>";
//5
  if (par_form.indexOf("nul0") >0)   y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "несклоняемое</a><tr><td colspan=2>";
//6
  if (par_form.indexOf("ade4") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "как прил.адъект.скл.</a><td colspan=2>" ;
//7
   if (par_form.indexOf("mix5") >0)   y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "как прил.смеш.скл.</a>";
  return y3;
  }  

  static String getVid1( String par_form) {


  // Two options, each on its own row, using the bare openers after a written <td>; the fragment
  // ends with an open <tr><td>.
  Anime01.i_knopok_ocenka = 2;
  String y3 = "<tr><td>";
  if (par_form.indexOf("sov1") >0)   y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Совершенный</a>";
  y3 = y3 + "<tr><td>";
  if (par_form.indexOf("nsv2") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Несовершенный</a>" ;
  y3 = y3 + "<tr><td>";
  return y3;
  }  
  
  static String getPhd3( String par_form) {


  // Same one-per-row layout as getVid1, so the counter is again 2.
  Anime01.i_knopok_ocenka = 2;
  String y3 = "<tr><td>";
  if (par_form.indexOf("prh1") >0)   y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Переходный</a>";
  y3 = y3 + "<tr><td>";
  if (par_form.indexOf("npr2") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Непереходный</a>" ;
  y3 = y3 + "<tr><td>";
  return y3;
  }    

  static String getZlg1( String par_form) {


  Anime01.i_knopok_ocenka = 2;
  String y3 = "<tr><td>";
  if (par_form.indexOf("dey1") >0)   y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Действительный</a>";
  y3 = y3 + "<tr><td>";
  if (par_form.indexOf("str2") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Страдательный</a>" ;
  y3 = y3 + "<tr><td>";
  return y3;
  }    
  
  static String getNkl1( String par_form) {


  // Three options, one per row, so the counter is 3.
  Anime01.i_knopok_ocenka = 3;
  String y3 = "<tr><td>";
  if (par_form.indexOf("izy1") >0)   y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Изъявителное</a>";
  y3 = y3 + "<tr><td>";
  if (par_form.indexOf("pov2") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Повелительное</a>" ;
  y3 = y3 + "<tr><td>";
  if (par_form.indexOf("ssg3") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Сослагательное</a>" ;
  y3 = y3 + "<tr><td>";
  return y3;
  }    
  
  static String getKao1( String par_form) {


  Anime01.i_knopok_ocenka = 3;
  // The first row holds only the qualitative option followed by an empty cell, and the relative
  // and possessive options share the second row.
  String y3 = "<tr><td>";
  if (par_form.indexOf("kah3") >0)   y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Качественное</a>";
  y3 = y3 + "<td><tr><td>";
  if (par_form.indexOf("otn2") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Относительное</a>" ;
  y3 = y3 + "<td>";
  if (par_form.indexOf("prt1") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Притяжательное</a>" ;
  return y3;
  }    
  
  static String getPrl2( String par_form) {


  // The counter is 2 although four links are emitted, because each row pairs one option with its
  // counterpart in a second column.
  Anime01.i_knopok_ocenka = 2;
  // The header row labels two columns. The second-column link in each row is keyed on the same tag
  // as the first, so for "xsch1" both links in the first row call go1(), and with the tag absent
  // the pair is go2() then go3().
  String y3 = "<tr><td>Т.з. Панова:<td>Т.з. шк.учебника:<tr><td>";
  if (par_form.indexOf("sch1") >0)   y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Существительное</a>";
  if (par_form.indexOf("sch1") >0)  y3 = y3 + sHtml_233; else y3 = y3 + sHtml_234 ;
  y3 = y3 + "Прилагательное</a><tr><td>" ;
  if (par_form.indexOf("prg2") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Прилагательное</a>" ;
  if (par_form.indexOf("prg2") >0)  y3 = y3 + sHtml_233; else y3 = y3 + sHtml_234;
  y3 = y3 + "Существительное</a><tr><td>" ;

  return y3;
  }    
  
  static String getPrl3( String par_form) {


  // Matches getPrl2 except that the second column is inverted: with the tag present it gets the
  // go3() link, and with it absent the go1() link. So for "xsch1" the first row reads go1() then
  // go3().
  Anime01.i_knopok_ocenka = 2;
  String y3 = "<tr><td>Т.з. Панова:<td>Т.з. шк.учебника:<tr><td>";
  if (par_form.indexOf("sch1") >0)   y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Существительное</a>";
  if (par_form.indexOf("sch1") >0)  y3 = y3 + sHtml_234; else y3 = y3 + sHtml_233 ;
  y3 = y3 + "Прилагательное</a><tr><td>" ;
  if (par_form.indexOf("prg2") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Прилагательное</a>" ;
  if (par_form.indexOf("prg2") >0)  y3 = y3 + sHtml_234; else y3 = y3 + sHtml_233;
  y3 = y3 + "Существительное</a><tr><td>" ;

  return y3;
  }    
  
  

  static String getNar1( String par_form) {


  // Two options, one per row, with the same trailing open row as the other two-option methods.
  Anime01.i_knopok_ocenka = 2;
  String y3 = "<tr><td>";
  if (par_form.indexOf("otg2") >0)   y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Отглагольное сущ.</a>";
  y3 = y3 + "<tr><td>";
  if (par_form.indexOf("nog2") >0)  y3 = y3 + sHtml_221; else y3 = y3 + sHtml_222;
  y3 = y3 + "Неотглагольное сущ.</a>" ;
  y3 = y3 + "<tr><td>";
  return y3;
  }    
  
}
