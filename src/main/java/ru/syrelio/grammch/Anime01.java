/*
 * Builds the marked-up text for mytts by running a small script taken from Anime00, in which each
 * pair of strings holds a text slot followed by a command name. get_text_forAnime3 and
 * get_text_forAnime2 pick one of eight scripts from MyDBAdapter.iGreenLast and the
 * b_nepovtor/b_nestyd flags, reset the cursor i_tec and hand over to get_function. get_function
 * walks the pairs and appends what each command returns, stopping at "endbegin" or at the end. All
 * commands share i_tec; get1 and ifSpring move it themselves to skip pairs. get_ocenka sets
 * i_ocenka for the ifOcenka and ifNoFirst tests, which otherwise see the value left by an earlier
 * call, 6 before any.
 */
package ru.syrelio.grammch;

public class Anime01 {
	/**
	 * The URL last passed to get_text_forAnime3. get_Tema compares the start of this URL with the
	 * ids in s_href_id2, and get_text_forAnime2 leaves it unchanged.
	 */
	static String s_url = "" ;
   /**
    * Cursor over the current script, counted in pairs: the text is at 2*i_tec and the command name
    * at 2*i_tec+1. get_function moves it one pair per step, and get1 and ifSpring move it further
    * to skip pairs.
    */
   private static int i_tec = 0;
   /**
    * True selects the L1x scripts and false the L2x ones; perekl_nepovtor(true) and a third false
    * in a row both set it back to true.
    */
   static boolean b_nestyd = true;
   /**
    * When false, get_text_forAnime3 takes an L2x script whatever b_nestyd says; get_text_forAnime2
    * never reads it.
    */
   private static boolean b_nepovtor = true;
   private static int i_nestyd = 0; // счётчик переключений в режим повтора
   private static String sa_Anime3[] = Anime00.sa_L11; // строки для скрипта
   /**
    * Only the array reference is copied, so get1's writes to ia_Anime3 land in the array that the
    * chosen Anime00 field points to.
    */
   private static int ia_Anime3[] = Anime00.ia_L11; // состояние: последний выбранный вариант
	
   /**
    * Pairs of a page id and the prompt shown for it. get_Tema stops at the first id the URL starts
    * with, so order decides between ids that share a start. The length must stay even because the
    * loop reads index i1*2+1.
    */
   static String s_href_id2[] = {
  		"u2302sls01" ,
  		 "Определите часть речи <b a=Vk>с морфологической точки зрения</b>"
  		,"u2302sls02"
  		,"Определите часть речи <b a=Dg>в словосочетании.</b>"
  		,"ud8157pdj01"
  		,"Определите падеж <b a=Rr>существительного.</b>"
  		,"ud8136ods01"
  		,"Определите одушевленные и неодушевленные <b a=Vk>существительные.</b>"
  		,"ud1126sob01"
  		,"Найдите собирательные <b a=Dg>существительные.</b>"
  		,"ud8343kah01"
  		,"Определите, какое прилагательное <b a=Vk>качественное, а какое относительное.</b>"
  		,"ud1216suc01"
  		,"Определите, где существительное, а где прилагательное."
  		,"ud7995suc01"
  		,"Определите, где существительное, а где прилагательное."
  		,"ud1221ogl01"
  		,"Определите отглагольность существительного, к которому относится наречие."
  		,"ud8192vid01"
  		,"Определите вид глагола: <b a=Rr>совершенный или несовершенный.</b>"
  		,"ud8408prh01"
  		,"Определите, <b a=Dg> переходные и непереходные глаголы.</b>"
   		,"ud8516zlg01"
  		,"Укажите, <b a=Vk>какой залог у глагола</b>"
   		,"ud8410nkl01"
  		,"Определите наклонение <b a=Rr>глаголов из списка.</b>"
 		,"u2364prd01"
  		,"Укажите <b a=Rr>категорию состояния и глагол связку.</b>"
		,"ud8576pnr01"
  		,"Отличите наречие от <b a=Vk>категории состояния.</b>"
		,"ud8576sos01"
  		,"Укажите категорию <b a=Dg>состояния.</b>"
		,"u8577sos01"
  		,"Укажите категорию <b a=Dg>состояния.</b>"
		,"u2402npr01"
  		,"Отличите наречия <b a=Rr>от кратких прилагательных.</b>"
		,"u2502lon01"
  		,"Отличите наречия <b a=Vk>от предлогов.</b>"
		,"u2512nch01"
  		,"Отличите наречия <b a=Dg>от частиц.</b>"
		,"u2522nsz01"
  		,"Отличите наречия <b a=Rr>от союзов.</b>"
		,"ud5292ogl01"
  		,"Укажите, к какому существительному относится наречие: <b a=Rr> к отглаго\u0301льному или нет.</b>"
		,"ud8609chh01"
  		,"К какому разряду <b a=Vk>принадлежит частица?</b>"
		,"ud8610chh02"
  		,"Деление смысловых <b a=Dg> частиц.</b>"
		,"ud8595syz01"
  		,"Союзы сочини\u0301тельные и  <b a=Vk>подчини\u0301тельные.</b>"
		,"ud8600syz02"
  		,"Деление сочини\u0301тельных союзов <b a=Dg>по значению.</b>"
		,"ud8592syz03"
  		,"Деление подчини\u0301тельных союзов <b a=Rr>по значению.</b>"
   		,"ud1701mgk01"
  		,"Связь междометий <b a=Vk>с другими частями речи.</b>"
   		,"ud1702mgm01"
  		,"Деление междометий <b a=Dg>по семантической функции (т.е. по смыслу).</b>"
   		,"ud1705mgn01"
  		,"Участие междометий <b a=Rr>в синтаксической организации текста.</b>"
   		,"ud8145sch01"
  		,"К какому роду <b a=Dg>принадлежит существительное?</b>"
   		,"ud8153skl01"
  		,"К какому склонению <b a=Dg>принадлежит существительное?</b>"
  		};
   
   /**
    * Feeds the grading factor in get_ocenka, (value + 2) / 4. The default 2 gives 1.0; 4 would
    * give 1.5 and loosen every ratio threshold.
    */
   public static int i_knopok_ocenka = 2;
   /**
    * Score from 2 to 10 written by get_ocenka and read by the ifOcenka and ifNoFirstMenshe1/Ravno1
    * tests. It keeps its value between scripts.
    */
   private static int i_ocenka = 6;

    private static String get0(){ // получаем строку для mytts
	  // Uses the text slot of the current pair unchanged.
	  String sss = sa_Anime3[i_tec * 2];
	  return "<yttss>" + sss + "</yttss>";
   }

    private static String get1(){ // получаем строку для mytts, по очереди из подряд идущих get1
 	  String s_fun = sa_Anime3[i_tec * 2 + 1];
 	  int q_tec = 0;
 	  // Counts the run of consecutive get1 pairs that starts at the current one, so q_tec ends at
 	  // least 1. The run must not reach the last pair, because the lookahead reads the command
 	  // slot one pair past it.
 	  while(s_fun.indexOf("get1") == 0 ) { // смотрим вперёд, проверяем есть ли ещё get1
 		  q_tec ++;
 		  s_fun = sa_Anime3[(i_tec + q_tec) * 2 + 1];
 	  }
 	  int i_Anime3 = ia_Anime3[i_tec]; // в i_Anime3 номер последнего выбранного варианта
 	  i_Anime3 ++;
 	  // Rotates through the run: the choice stored for the run's first pair is bumped and wraps to
 	  // 0 once it reaches q_tec. With a run of 3 and a stored 2, 3 is not below 3, so the first
 	  // text is used and 0 is stored; the next call gives the second text.
 	  if(q_tec <= i_Anime3) i_Anime3 = 0;
 	  String sss = sa_Anime3[(i_tec + i_Anime3) * 2];
 	  ia_Anime3[i_tec] = i_Anime3; // заменили
 	  // Leaves i_tec on the last pair of the run, so get_function's i_tec++ steps past the whole
 	  // run.
 	  i_tec += q_tec - 1; // переходим к следующей функции
 	  return "<yttss>" + sss + "</yttss>";
    }

    private static String get_Tema(){ // получаем строку для mytts
	   	 
   	 String sss = "";
       for(int i1 = 0; i1*2 < s_href_id2.length; i1++ ){
    	   // indexOf(...) == 0 means s_url begins with this id. The index of the matching pair
    	   // goes to Anime00.i_oldTema.
    	   if(s_url.indexOf(s_href_id2[i1*2]) == 0) {
    		   sss = s_href_id2[i1*2+1];
    		   Anime00.i_oldTema = i1;
    		   break;
    	   }
       }
       
   	 // With no match the tags wrap an empty string, and i_oldTema keeps its earlier value.
   	 return "<yttss>" + sss + "</yttss>";
   }

  private static String zadacha1(){ // задача: допустимое число ошибок
     String textline1 = "";
	  // A best error count of zero asks for a run with no errors; otherwise the best count becomes
	  // the allowed maximum.
	  if (0 == MyDBAdapter.iRedBest) {
		  textline1 += "<yttss><dt><i>Задача: не сделать</i>";
		  textline1 += "<dt><b a=Pl><font color=red>ни одной</font> ошибки! </b></yttss>";
	  }
	  else 
	  {
		  textline1 += "<dt><yttss><i>Задача: сделать</i>";
		  textline1 += "<b a=Pl> не более <font color=red>" + MyDBAdapter.iRedBest + "</font>";
		  // The second else belongs to this outer if, so a last digit of 1 gives "ошибки" except
		  // for 11, and every other count gives "ошибок". Example: 1 and 21 give "ошибки"; 2, 5
		  // and 11 give "ошибок". A negative count leaves a remainder that is never 1 and gives
		  // "ошибок".
		  if( 1 == (MyDBAdapter.iRedBest %10)) // 0...9
		  if(11 == MyDBAdapter.iRedBest) {
			  textline1 += " ошибок!</yttss></b>";		  
	      }
		  else {
			  textline1 += " ошибки!</yttss></b>";		  
	      }
		  else {
			  textline1 += " ошибок!</yttss></b>";		  
		      }
		  textline1 += "<dt>";
	  }
	  return textline1;
   }

  private static String GreenRedBest(){ // "<dd><font color=green>0</font>: "  "<font color=red>22</font>" 
     String textline1 = "";
	  textline1 += "<dd><font color=green>" + MyDBAdapter.iGreenBest + " : </font>";
	  textline1 += "<font color=red>" + MyDBAdapter.iRedBest + "</font>";
	  return "<yttss>" + textline1 + "</yttss>";
   }

  private static String GreenRedLast(){ // "<dd><font color=green>0</font>: "  "<font color=red>22</font>" 
     String textline1 = "";
	  textline1 += "<dd><font color=green>" + MyDBAdapter.iGreenLast + " : </font>";
	  textline1 += "<font color=red>" + MyDBAdapter.iRedLast + "</font>";
	  return "<yttss>" + textline1 + "</yttss>";
   }

   static String ifSpring(boolean b_LastBest) { // если условие ложно, пропускаем строки до парного "endif"
	   // A true condition returns "" and lets get_function go on into the block. A false one moves
	   // i_tec past the block so none of its pairs run.
	   if( ! b_LastBest){
		   int i_exit = 0;
		   int q_tec = 1;
		   // The markers are looked for in the text slots, the even indexes, of the pairs after
		   // the current one, not in the command slots.
		   String s_fun = sa_Anime3[(i_tec + q_tec) * 2];
		   while( i_exit <= 0 ) {
			   // endif counts +1 and any text starting with "if" counts -1, so a nested block must
			   // close before the loop can stop. "endif" does not itself start with "if". Example:
			   // if, endif, endif after the current pair stops at the second endif.
			   if(s_fun.indexOf("endif") == 0) { i_exit ++; }
			   if(s_fun.indexOf("if") == 0) { i_exit --; }
			   q_tec ++;
			   // Running past the array returns the error text with i_tec unchanged, so the block
			   // then runs. This also happens when the balancing endif is the very last pair,
			   // because the bound is tested before the loop condition.
			   if(sa_Anime3.length <= (i_tec + q_tec) * 2) {
				   return " Error if2: " + s_fun;
			   }
			   s_fun = sa_Anime3[(i_tec + q_tec) * 2];
		   }
		   // q_tec is already one past the endif, so i_tec lands on the endif pair and
		   // get_function's increment steps beyond it. Example: with the current pair at 5 and
		   // endif at 6, q_tec is 2 and i_tec becomes 6.
		   i_tec += (q_tec - 1); // переходим к следующей функции
	   }
	   return "";
   }

   private static String get_ocenka(){ // отметка по числу правильных и неправильных ответов
	   double f_popravka = (i_knopok_ocenka + 2.0) / 4.0;
	   i_ocenka = 6;
	   String textline1;
	   // When the error count reaches the correct count times the factor, the two lowest marks are
	   // given, split at twice that count. With 0 correct and 0 errors this branch is taken and
	   // gives "2", score 4.
	   if ((MyDBAdapter.iGreenLast * f_popravka) <= MyDBAdapter.iRedLast) {
		   if(  MyDBAdapter.iRedLast <= (MyDBAdapter.iGreenLast * 2 * f_popravka) ) {
			   i_ocenka = 4;
		  textline1 = "<font color=red>2 </font>(плохо)</b>"; 
		   }
		   else { 
			   i_ocenka = 2;
			   textline1 = "<font color=red>1 </font>(очень плохо)</b>";
		   }
	   }
	   else if ((MyDBAdapter.iRedLast ) < 1) {
		   // Outside that branch, 0, 1 and 2 errors get fixed marks before any ratio is checked.
		   i_ocenka = 10;
		   textline1 = "<font color=red>5 </font>(отлично)</b>";
	   }
	   else if ((MyDBAdapter.iRedLast ) < 2) {
		   i_ocenka = 9;
		   textline1 = "<font color=red>5- </font>(отлично)</b>";
	   }
	    else if ((MyDBAdapter.iRedLast ) < 3) {
		   i_ocenka = 8;
		   textline1 = "<font color=red>4+ </font>(хорошо)</b>";
	    }
	   else if ((MyDBAdapter.iRedLast ) * 13.0 <= MyDBAdapter.iGreenLast * 3 * f_popravka) {
		   i_ocenka = 8;
		   textline1 = "<font color=red>4+ </font>(хорошо)</b>";
	   }
	   else if ( (MyDBAdapter.iRedLast ) * 12.0 <= MyDBAdapter.iGreenLast * 4 * f_popravka) {
		   i_ocenka = 7;
		   textline1 = "<font color=red>4 </font>(хорошо)</b>";
	   }
	   else if ( (MyDBAdapter.iRedLast ) * 11.0 <= MyDBAdapter.iGreenLast * 5 * f_popravka) {
		   i_ocenka = 7;
		   textline1 = "<font color=red>4- </font>(хорошо)</b>";
	   }
	   else if( (MyDBAdapter.iRedLast ) * 10.0 <= MyDBAdapter.iGreenLast * 6 * f_popravka) {
	       i_ocenka = 6;
		   textline1 = "<font color=red>3 </font>(удовлетворительно)</b>";
	   } 
	   else{
		   i_ocenka = 5;
		   textline1 = "<font color=red>3- </font>(удовлетворительно)</b>";
	   }
	   
	   return "<yttss>" + textline1 + "</yttss> ";
	   
   }
   private static String get_oshibki() { // на сколько ошибок меньше или больше, чем в прошлый раз
      // A negative difference means fewer errors than last time and is made positive; a difference
      // of zero takes the "больше" branch.
      int iN = MyDBAdapter.iRedLast - MyDBAdapter.iRedPreL;
	   String sss = "На <font color=red>";
	   if( iN < 0) {
		   iN = -iN;
		   sss += iN + "</font>";
		   // Counts from 5 to 20 always take "ошибок". Otherwise a last digit of 1 takes "ошибку",
		   // 2 to 4 take "ошибки", and the rest take "ошибок". Example: 3 fewer gives "На 3 ошибки
		   // меньше," and 21 more gives "ошибку".
		   if(4 < iN && iN < 21  ){
		 		sss += " ошибок меньше,";
		 		return "<dt><b a=Dg>" + "<yttss>" + sss + "</yttss>";
		 	}
		 	int iiN = iN %10;
		 	if(1 == iiN ){
		 		sss += " ошибку меньше,";
		 	}
		 	else if(2 == iiN) {
		 		sss += " ошибки меньше,";
		 	}
		 	else if(3 == iiN) {
		 		sss += " ошибки меньше,";
		 	}
		 	else if(4 == iiN) {
		 		sss += " ошибки меньше,";
		 	}
		 	else {
		 		sss += " ошибок меньше,";
		 	}
	   }
	   else
	   {
		   sss += iN + "</font>";
		   if(4 < iN && iN < 21  ){
		 		sss += " ошибок больше,";
		 		return "<dt><b a=Dg>" + "<yttss>" + sss + "</yttss>";
		 	}
		 	int iiN = iN %10;
		 	if(1 == iiN ){
		 		sss += " ошибку больше,";
		 	}
		 	else if(2 == iiN) {
		 		sss += " ошибки больше,";
		 	}
		 	else if(3 == iiN) {
		 		sss += " ошибки больше,";
		 	}
		 	else if(4 == iiN) {
		 		sss += " ошибки больше,";
		 	}
		 	else {
		 		sss += " ошибок больше,";
		 	}
	   }
	   return "<dt><b a=Dg>" + "<yttss>" + sss + "</yttss>";
   }

    private static String get_function(){ // заполняем строку для mytts вызывая другие функции из массива
    	// Number of pairs; with an odd length the last string would never be read.
    	int isa_An3 = sa_Anime3.length /2; // четное
    	String textline1 = "";
    	while( i_tec < isa_An3 ) {
    	  String s_fun = sa_Anime3[i_tec * 2 + 1]; // берём имя функции
    	  // Commands are matched by prefix in this order, so a name that merely starts with a
    	  // listed one runs that one. Names not listed append nothing and are passed over.
    	  if(s_fun.indexOf("begin") == 0) {
    		  // begin discards what was built so far, so only the text after the latest begin is
    		  // returned.
    		  textline1 = "";
    	  }
    	  else if(s_fun.indexOf("get0") == 0) {
    		  textline1 += get0();
    	  }
    	  else if(s_fun.indexOf("get1") == 0) {
    		  textline1 += get1();
    	  }
    	  else if(s_fun.indexOf("get_Tema") == 0) {
    		  textline1 += get_Tema();
    	  }
    	  else if(s_fun.indexOf("if_TemaPovtor") == 0) {
    		  textline1 += Anime00.if_TemaPovtor();
    	  }
    	  else if(s_fun.indexOf("get_new_Tema") == 0) {
    		  textline1 += Anime00.get_new_Tema();
    	  }
    	  else if(s_fun.indexOf("GreenRedBest") == 0) {
    		  textline1 += GreenRedBest();
    	  }
    	  else if(s_fun.indexOf("GreenRedLast") == 0) {
    		  textline1 += GreenRedLast();
    	  }
    	  else if(s_fun.indexOf("zadacha1") == 0) {
    		  textline1 += zadacha1();
    	  }
    	  else if(s_fun.indexOf("zadacha2") == 0) {
    		  textline1 += Anime00.zadacha2();
    	  }
    	  else if(s_fun.indexOf("get_ocenka") == 0) {
    		  textline1 += get_ocenka();
    	  }
    	  else if(s_fun.indexOf("get_oshibki") == 0) {
    		  textline1 += get_oshibki();
    	  }
    	  else if(s_fun.indexOf("ifRedBest") == 0) {
    		  // Each if-command gates the pairs up to its balancing endif on the condition given
    		  // to ifSpring.
    		  textline1 += ifSpring( (0 == MyDBAdapter.iRedBest) );
    	  }
    	  else if(s_fun.indexOf("ifLastBest") == 0) {
    		  textline1 += ifSpring( (MyDBAdapter.iRedLast != MyDBAdapter.iRedBest) );
    	  }
    	  else if(s_fun.indexOf("ifFirst") == 0) {
    		  textline1 += ifSpring( (-1 == MyDBAdapter.iRedPreL) );
    	  }
    	  else if(s_fun.indexOf("ifOcenka4") == 0) {
    		  textline1 += ifSpring( i_ocenka <= 4 );
    	  }
    	  else if(s_fun.indexOf("ifOcenka5") == 0) {
    		  textline1 += ifSpring( i_ocenka == 5 );
    	  }
    	  else if(s_fun.indexOf("ifOcenka6") == 0) {
    		  textline1 += ifSpring( i_ocenka == 6 );
    	  }
    	  else if(s_fun.indexOf("ifOcenka7") == 0) {
    		  textline1 += ifSpring( i_ocenka == 7 );
    	  }
    	  else if(s_fun.indexOf("ifOcenka8") == 0) {
    		  textline1 += ifSpring( i_ocenka == 8 );
    	  }
    	  else if(s_fun.indexOf("ifOcenka9") == 0) {
    		  textline1 += ifSpring( i_ocenka == 9 );
    	  }
    	  else if(s_fun.indexOf("ifOcenka10") == 0) {
    		  textline1 += ifSpring( i_ocenka == 10 );
        	  }
    	  else if(s_fun.indexOf("ifNoFirstMenshe1") == 0) {
    		  textline1 += ifSpring( (i_ocenka < 9 ) && (MyDBAdapter.iRedLast < MyDBAdapter.iRedPreL ) );
        	  }
    	  else if(s_fun.indexOf("ifNoFirstRavno1") == 0) {
    		  textline1 += ifSpring( (i_ocenka != 10 ) && (MyDBAdapter.iRedLast == MyDBAdapter.iRedPreL ) && (MyDBAdapter.iRedLast > 0) );
        	  }
    	  else if(s_fun.indexOf("ifNoFirstMenshe2") == 0) {
    		  textline1 += ifSpring( (MyDBAdapter.iRedLast < MyDBAdapter.iRedPreL ) );
        	  }
    	  else if(s_fun.indexOf("ifNoFirstRavno2") == 0) {
    		  textline1 += ifSpring( (MyDBAdapter.iRedLast == MyDBAdapter.iRedPreL ) && (MyDBAdapter.iRedLast > 0) );
        	  }
    	  else if(s_fun.indexOf("ifNoFirstBolshe2") == 0) {
    		  textline1 += ifSpring( (MyDBAdapter.iRedPreL < MyDBAdapter.iRedLast ) && (-1 < MyDBAdapter.iRedPreL) );
        	  }
    	  else if(s_fun.indexOf("endbegin") == 0)
    	  {
    		  // Returns without moving i_tec; both entry points reset it to 0 before the next run.
    		  return textline1; // выходим
    	  }
    		 
    		 i_tec++; // переходим к следующей строке
    	  
       }
		return textline1;   
    }

   static String get_text_forAnime3(String s_urlX) {
	   Anime00.init();
	    // An iGreenLast above -1 selects the L11/L21 scripts, and -1 or lower selects L12/L22.
	    // Within each group, L1x is used only when both b_nepovtor and b_nestyd are true.
	    if (-1 < MyDBAdapter.iGreenLast) {
			   if(b_nepovtor){
				   if(b_nestyd) {
					   sa_Anime3 = Anime00.sa_L11; // строки для скрипта
					   ia_Anime3 = Anime00.ia_L11; // состояние:
				   }
				   else {
					   sa_Anime3 = Anime00.sa_L21; // строки для скрипта
					   ia_Anime3 = Anime00.ia_L21; // состояние:
				   }
			   }
			   else {
				   sa_Anime3 = Anime00.sa_L21; // строки для скрипта
				   ia_Anime3 = Anime00.ia_L21; // состояние:
			   }
		    }
		    else {
				   if(b_nepovtor){
					   if(b_nestyd) {
						   sa_Anime3 = Anime00.sa_L12; // строки для скрипта
						   ia_Anime3 = Anime00.ia_L12; // состояние:
					   }
					   else{
						   sa_Anime3 = Anime00.sa_L22; // строки для скрипта
						   ia_Anime3 = Anime00.ia_L22; // состояние:
					   }
				   }
				   else{
					   sa_Anime3 = Anime00.sa_L22; // строки для скрипта
					   ia_Anime3 = Anime00.ia_L22; // состояние:
				   }
			    }
	   // Stored before the script runs so that get_Tema sees this URL.
	   s_url = s_urlX ;
	   // The script is always read from its first pair.
	   i_tec = 0; // начинаем с первой строки
	   return get_function(); // вызываем из массива функцию и параметры, заполняем строку для mytts
   }
   
   static String get_text_forAnime2() {
	   Anime00.init();
	    // Makes the same choice with L13/L23 and L14/L24, but b_nepovtor is not read and s_url is
	    // not set. A get_Tema here therefore uses the URL from the last get_text_forAnime3 call.
	    if (-1 < MyDBAdapter.iGreenLast) {
			   if(b_nestyd) {
				   sa_Anime3 = Anime00.sa_L13; // строки для скрипта
				   ia_Anime3 = Anime00.ia_L13; // состояние:
			   }
			   else {
				   sa_Anime3 = Anime00.sa_L23; // строки для скрипта
				   ia_Anime3 = Anime00.ia_L23; // состояние:
			   }
		    }
		    else {
			   if(b_nestyd) {
				   sa_Anime3 = Anime00.sa_L14; // строки для скрипта
				   ia_Anime3 = Anime00.ia_L14; // состояние:
			   }
			   else{
				   sa_Anime3 = Anime00.sa_L24; // строки для скрипта
				   ia_Anime3 = Anime00.ia_L24; // состояние:
			   }
			}
	   i_tec = 0; // начинаем с первой строки
	   return get_function(); // вызываем из массива функцию и параметры, заполняем строку для mytts
   }

   static void perekl_nestydno(boolean b_L1){
	   if (b_L1) {
		   b_nestyd = true;
	   }
	   else {
		   b_nestyd = false;
	   }
	   // Any direct switch restarts the count kept by perekl_nepovtor.
	   i_nestyd = 0; 
   }
   static void perekl_nepovtor(boolean b_L1){
	   if (b_L1) {
		   b_nepovtor = true;
		   perekl_nestydno(true);
	   }
	   else {
		   b_nepovtor = false;
		   // Three false calls in a row, with no true call and no perekl_nestydno call between
		   // them, set b_nestyd back to true and reset the count. After false, false the count is
		   // 2 and b_nestyd is unchanged; the third false reaches 3.
		   i_nestyd ++;
		   if( 2 < i_nestyd ){
			   perekl_nestydno(true);
		   }
	   }
   }

}
