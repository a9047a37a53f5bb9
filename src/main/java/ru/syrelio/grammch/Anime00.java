/*
 * Holds eight exercise-message scripts as flat string arrays, plus the helper methods some of them
 * name. Each script is a run of (text, command) pairs: the name and "begin" open it, "endbegin"
 * closes it, and "if"/"endif" pairs bracket blocks whose condition is named in the second slot.
 * init creates one int array per script, with one slot per pair; these arrays stay null until init
 * runs. if_TemaPovtor and get_new_Tema share the new_Tema and i_oldTema state, so the first must
 * be evaluated before the second, as sa_L21 orders them, and zadacha2 builds a goal line from
 * MyDBAdapter.iRedBest.
 */
package ru.syrelio.grammch;

public class Anime00 {
	/**
	 * Filled by init, each with half as many slots as its matching sa_ array has entries, so slot
	 * k lines up with the pair at entries 2k and 2k+1.
	 */
	static int[] ia_L11, ia_L12, ia_L13, ia_L14, ia_L21, ia_L22, ia_L23, ia_L24;
	/**
	 * Entries after the name/begin header must stay paired, because init halves the length; with
	 * an odd count the last entry would get no slot of its own.
	 */
	static String[] sa_L11 = {
		"Старое упражнение", // script's name
		"begin", // command
		"<dt><i>Упражнение:</i> ", "get1",
		"<dt>Упражнение: ", "get1",
		"Определите часть речи", "get_Tema",
		
		"<br><b a=Dg>Ваш лучший результат: </b>","get1",
		"<br><b a=Rr>Лучший результат: </b>","get1",
		"<br><b a=Rr>Самый удачный результат: </b>","get1",
		"GreenRedBest", "GreenRedBest",
		"if", "ifLastBest",
			"<dt><i>Последний результат: </i>","get1",
			"<dt><i>Предыдущий результат: </i>","get1",
			"GreenRedLast", "GreenRedLast",
		"endif", "endif",
		
		"Задача:", "zadacha1",
		
		"endbegin", "endbegin",
		};
	
	/**
	 * Opening script for a new exercise: after the header and the theme pair it holds only a run
	 * of get1 lines, with no if blocks.
	 */
	static String[] sa_L12 = {
		"Новое упражнение",
		"begin",
		"<dt><i>Новое упражнение:</i> ", "get1",
		"<dt>Новое упражнение: ", "get1",
		"Определите часть речи", "get_Tema",
		
		"<dd><b a=By>Итак, удачи!</b>","get1",
		"<dd><b a=Pl>Сделайте его!</b>","get1",
		"<dd><b a=Rr>Смело вперед!</b>","get1",
		"<dd><b a=By>Желаю удачи! </b>","get1",
		"<dd><b a=Vk>Я в Вас верю! </b>","get1",
		"<dd><b a=Vk>Ни пуха - ни пера! </b>","get1",
		"endbegin", "endbegin"
	};
	
	/**
	 * get_ocenka comes before the ifOcenka4 to ifOcenka10 blocks, and the ifOcenka10 block nests
	 * an ifFirst block, so if/endif pairs in these scripts can be nested. ifOcenka4, ifOcenka8 and
	 * ifOcenka9 each open two blocks in a row, one of dt lines and one of dd lines. The later
	 * ifNoFirst blocks compare with the previous attempt, and two of them begin with a get_oshibki
	 * pair before their text.
	 */
	static String[] sa_L13 = {
		"Итоги упражнения",
		"begin",
		"<dt><b a=2>Ваш результат: </i>", "get0",
		"GreenRedLast", "GreenRedLast",
		"<dt><b a=3>Оценка: ", "get0",
		"get_ocenka", "get_ocenka",
		
		"if", "ifOcenka4",
				"<dt><i>У меня </i><b a=Pl>нет слов!</b>", "get1",
				"<dt>Я не <i>знаю, </i><b a=Dg>что и сказать!</b>", "get1",
				"<dt>Вы меня <i>удивили, </i> <b a=Rr>- я разочарована!</b>", "get1",
		"endif", "endif",
		
		"if", "ifOcenka4",
				"<dd><b a=Rr>Мне кажется, <br>что Вы</b> <i>случайным образом</i> <br>выбирали ответ!", "get1",
				"<dd>Остроумно!<br>Но, отнеситесь к заданию <b a=Pl><br>более серьезно.</b>", "get1",
				"<dd>Очень эффектно<br><i> - выбирать ответ</i> <b a=Rr><br>случайным образом!</b>", "get1",
				"<dd>Я жду от Вас <br><b a=Pl><i>серьезного</i> <br>отношения к заданию!</b>", "get1",
				"<dd><b a=Dg>Руководствуйтесь <br>правилами!</b>", "get1",
		"endif", "endif",
		
		"if", "ifOcenka5",
				"<dt>С этой темой <br>Вы пока не знакомы.<br>Нужно познакомиться!", "get1",
				"<dt>Вам предстоит <br>интересная и <br>нелегкая задача!", "get1",
				"<dt>Вам пора <br>начинать <br>изучать грамматику!", "get1",
				"<dt>Случай запущенный, <br>но тем интересней <br>победить!", "get1",
				"<dt>Начинают все с нуля. <br>Покажите свои способности!", "get1",
		"endif", "endif",
		
		"if", "ifOcenka6",
				"<dt>Знания <br>удовлетворительны, <br>и только!", "get1",
				"<dt>Посредственно! <br>Вы можете гораздо лучше.", "get1",
				"<dt>У Вас <br>средние знания. <br>Нужно расти!", "get1",
				"<dt>Сейчас на троечку!<br> - Нужно позаниматься.", "get1",
				"<dt>Середнячек!<br> - Но, хватка хорошая!", "get1",
		"endif", "endif",
		
		"if", "ifOcenka7",
				"<dt>Хорошее знание!", "get1",
				"<dt>Знаете хорошо!", "get1",
				"<dt>Молодец!", "get1",
				"<dt>Недурно!", "get1",
		"endif", "endif",
		
		"if", "ifOcenka8",
				"<dt>Очень хорошее знание!", "get1",
				"<dt>Знаете очень хорошо!", "get1",
		"endif", "endif",
		
		"if", "ifOcenka8",
				"<dd>Но, нужна пятерка!", "get1",
				"<dd>Еще чуть-чуть и будет отлично!", "get1",
				"<dd>Повторите и будет пять!", "get1",
		"endif", "endif",
		
		"if", "ifOcenka9",
				"<dt>Замечательно!", "get1",
				"<dt>Почти отлично!", "get1",
				"<dt>Почти совершенство!", "get1",
				"<dt>Очень-очень!", "get1",
		"endif", "endif",
		
		"if", "ifOcenka9",
				"<dd>Но, нужно еще лучше!", "get1",
				"<dd>Но, пока не пятёрка!", "get1",
				"<dd>Соберитесь и будет пятерка!", "get1",
		"endif", "endif",
		
		"if", "ifOcenka10",
			"if", "ifFirst", // first time
				"<dt><i>С первого раза!</i>", "get1",
				"<dt><i>Вы явно не новичок!</i>", "get1",
				"<dt><i>Прекрасное начало!</i>", "get1",
			"endif", "endif",
			"<dd><b a=Vk>Потрясающе!     </b>", "get1",
			"<dd><b a=Ok>Вы все знаете!  </b>", "get1",
			"<dd><b a=By>Я в восхищении! </b>", "get1",
			"<dd><b a=Rr>Ух! Это было круто!</b>", "get1",
			"<dd><b a=Vk>Поразительно!   </b>", "get1",
			"<dd><b a=Ok>O! Респект и уважуха!</b>", "get1",
			"<dd><b a=By>Это было круто!</b>", "get1",
		"endif", "endif",
		
		"if", "ifNoFirstMenshe1",
			"<dt><b a=Ok>Поздравляю! </b><b a=Dg>", "get1",
			"<dt><b a=Vk>Здорово! </b><b a=Dg>", "get1",
			"<dt><b a=Vk>Есть успех! </b><b a=Dg>", "get1",
			"<dt><b a=Vk>Молодец! </b><b a=Dg>", "get1",
			"<dt><b a=Rr>Уже лучше! </b><b a=Dg>", "get1",
		"endif", "endif",
		
		"if", "ifNoFirstMenshe2",
			"get_oshibki", "get_oshibki",
			" <br>чем в прошлый раз.</b>", "get1",
			" <br>это очень хорошо!</b>", "get1",
			" <br>есть прогресс!</b>", "get1",
		"endif", "endif",
		
		"if", "ifNoFirstRavno1",
			"<dt><b a=Dg>Число ошибок <i>не изменилось.</i> </b>", "get1",
			"<dt><b a=Pl>Число ошибок такое же, как </b><i>в прошлый раз! </i>", "get1",
			"<dt><i>Прогресса пока</i> <b a=Rr>не наблюдается! </b>", "get1",
		"endif", "endif",
		
		"if", "ifNoFirstRavno2",
			"<b a=Pl>Сосредоточьтесь! </b>", "get1",
			"<b a=Rr>Еще раз прочтите правила! Это поможет.</b>", "get1",
			"<b a=Vk>Следующая попытка будет удачнее! </b>", "get1",
			"<b a=Pl>Следующий раз будьте внимательнее! </b>", "get1",
			"<b a=Rr>Повторите правила! Шансы вырастут!</b>", "get1",
		"endif", "endif",
		
		"if", "ifNoFirstBolshe2",
			"<dt><b a=Pl>Сосредоточьтесь! </b><b a=Dg>", "get1",
			"<dt><b a=Pl>Аккуратнее! </b><b a=Dg>", "get1",
			"<dt><b a=Pl>Прочтите правила! </b><b a=Dg>", "get1",
			"<dt><b a=Pl>Нужно упражняться! </b><b a=Dg>", "get1",
			"<dt><b a=Pl>Внимательнее! </b><b a=Dg>", "get1",
			"<dt><b a=Rr>Напрягитесь! </b><b a=Dg>", "get1",
		"endif", "endif",
		
		"if", "ifNoFirstBolshe2",
			"get_oshibki", "get_oshibki",
			" <br>чем в прошлый раз.</b>", "get1",
			" <br>еще попытка?</b>", "get1",
			" <br>увы, регресс!</b>", "get1",
		"endif", "endif",
		
		"endbegin", "endbegin"
	};
	
	/**
	 * Same header and grade blocks as sa_L13 up to and including ifOcenka10, but without any of
	 * the ifNoFirst blocks that compare with the previous attempt.
	 */
	static String[] sa_L14 = {
			"Итоги упражнения",
			"begin",
			"<dt><b a=2>Ваш результат: </i>", "get0",
			"GreenRedLast", "GreenRedLast",
			"<dt><b a=3>Оценка: ", "get0",
			"get_ocenka", "get_ocenka",
			
			"if", "ifOcenka4",
					"<dt><i>У меня </i><b a=Pl>нет слов!</b>", "get1",
					"<dt>Я не <i>знаю, </i><b a=Dg>что и сказать!</b>", "get1",
					"<dt>Вы меня <i>удивили, </i> <b a=Rr>- я разочарована!</b>", "get1",
			"endif", "endif",
			
			"if", "ifOcenka4",
					"<dd><b a=Rr>Мне кажется, <br>что Вы</b> <i>случайным образом</i> <br>выбирали ответ!", "get1",
					"<dd>Остроумно!<br>Но, отнеситесь к заданию <b a=Pl><br>более серьезно.</b>", "get1",
					"<dd>Очень эффектно<br><i> - выбирать ответ</i> <b a=Rr><br>случайным образом!</b>", "get1",
					"<dd>Я жду от Вас <br><b a=Pl><i>серьезного</i> <br>отношения к заданию!</b>", "get1",
					"<dd><b a=Dg>Руководствуйтесь <br>правилами!</b>", "get1",
			"endif", "endif",
			
			"if", "ifOcenka5",
					"<dt>С этой темой <br>Вы пока не знакомы.<br>Нужно познакомиться!", "get1",
					"<dt>Вам предстоит <br>интересная и <br>нелегкая задача!", "get1",
					"<dt>Вам пора <br>начинать <br>изучать грамматику!", "get1",
					"<dt>Случай запущенный, <br>но тем интересней <br>победить!", "get1",
					"<dt>Начинают все с нуля. <br>Покажите свои способности!", "get1",
			"endif", "endif",

			"if", "ifOcenka6",
					"<dt>Знания <br>удовлетворительны, <br>и только!", "get1",
					"<dt>Посредственно! <br>Вы можете гораздо лучше.", "get1",
					"<dt>У Вас <br>средние знания. <br>Нужно расти!", "get1",
					"<dt>Сейчас на троечку!<br> - Нужно позаниматься.", "get1",
					"<dt>Середнячек!<br> - Но, хватка хорошая!", "get1",
			"endif", "endif",
			
			"if", "ifOcenka7",
					"<dt>Хорошее знание!", "get1",
					"<dt>Знаете хорошо!", "get1",
					"<dt>Молодец!", "get1",
					"<dt>Недурно!", "get1",
			"endif", "endif",
			
			"if", "ifOcenka8",
					"<dt>Очень хорошее знание!", "get1",
					"<dt>Знаете очень хорошо!", "get1",
			"endif", "endif",
			
			"if", "ifOcenka8",
					"<dd>Но, нужна пятерка!", "get1",
					"<dd>Еще чуть-чуть и будет отлично!", "get1",
					"<dd>Повторите и будет пять!", "get1",
			"endif", "endif",
			
			"if", "ifOcenka9",
					"<dt>Замечательно!", "get1",
					"<dt>Почти отлично!", "get1",
					"<dt>Почти совершенство!", "get1",
					"<dt>Очень-очень!", "get1",
			"endif", "endif",
			
			"if", "ifOcenka9",
					"<dd>Но, нужно еще лучше!", "get1",
					"<dd>Но, пока не пятёрка!", "get1",
					"<dd>Соберитесь и будет пятерка!", "get1",
			"endif", "endif",
			
			"if", "ifOcenka10",
				"if", "ifFirst", // first time
					"<dt><i>С первого раза!</i>", "get1",
					"<dt><i>Вы явно не новичок!</i>", "get1",
					"<dt><i>Прекрасное начало!</i>", "get1",
				"endif", "endif",
				"<dd><b a=Vk>Потрясающе!     </b>", "get1",
				"<dd><b a=Ok>Вы все знаете!  </b>", "get1",
				"<dd><b a=By>Я в восхищении! </b>", "get1",
				"<dd><b a=Rr>Ух! Это было круто!</b>", "get1",
				"<dd><b a=Vk>Поразительно!   </b>", "get1",
				"<dd><b a=Ok>O! Респект и уважуха!</b>", "get1",
				"<dd><b a=By>Это было круто!</b>", "get1",
			"endif", "endif",

			"endbegin", "endbegin"
		};

	/**
	 * if_TemaPovtor comes before get_new_Tema here, which lets get_new_Tema return the title that
	 * if_TemaPovtor has just stored.
	 */
	static String[] sa_L21 = {
		"Старое упражнение",
		"begin",
		"if", "if_TemaPovtor",
			"<dt><i>Та же тема. </i>", "get1",
			"<dt>Тема та же ", "get1",
			"<dt><i>Тема не изменилась. </i>", "get1",
		"endif", "endif",
		"get_new_Tema", "get_new_Tema",
		"if", "ifRedBest",
				"<dt><i>Нельзя сделать</i><dt><font color=red><b a=Pl>ни одной</font> ошибки! </b>", "get1",
				"<dt><i>Постарайтесь не сделать</i><dt><font color=red><b a=Pl>ни одной</font> ошибки! </b>", "get1",
				"<dt><i>Постарайтесь </i><dt><font color=red><b a=Pl>вообще</font> не ошибиться ни разу! </b>", "get1",
		"endif", "endif",
		"Задача:", "zadacha2",
		
		"endbegin", "endbegin",
		};
	
	/**
	 * Shorter new-exercise script whose first text pair is a bare dt tag with get0, with no if
	 * blocks.
	 */
	static String[] sa_L22 = {
		"Новое упражнение",
		"begin",
		"<dt>", "get0",
		"Определите часть речи", "get_Tema",
		"<dd><b a=Dg>Спешите, но не торопясь!</b>", "get1",
		"<dd><b a=Rr>Будьте внимательны!</b>", "get1",
		"<dd><b a=Vk>Пожелаю Вам удачи! </b>", "get1",
		"endbegin", "endbegin"
	};
	
	/**
	 * Results script that keeps only the previous-attempt comparisons from sa_L13 after the grade,
	 * with no ifOcenka blocks.
	 */
	static String[] sa_L23 = {
			"Итоги упражнения",
			"begin",
			"<dt><b a=2>Ваш результат: </i>", "get0",
			"GreenRedLast", "GreenRedLast",
			"<dt><b a=3>Оценка: ", "get0",
			"get_ocenka", "get_ocenka",
			
			"if", "ifNoFirstMenshe2",
				"get_oshibki", "get_oshibki",
				" <br>чем в прошлый раз.</b>", "get1",
				" <br>- это очень хорошо!</b>", "get1",
				" <br>есть прогресс!</b>", "get1",
			"endif", "endif",
			
			"if", "ifNoFirstRavno1",
				"<dt><b a=Dg>Число ошибок <i>не изменилось.</i> </b>", "get1",
				"<dt><b a=Pl>Число ошибок такое же, как </b><i>в прошлый раз! </i>", "get1",
				"<dt><i>Прогресса пока</i> <b a=Rr>не наблюдается! </b>", "get1",
			"endif", "endif",
			
			"if", "ifNoFirstBolshe2",
				"get_oshibki", "get_oshibki",
				" <br>чем в прошлый раз.</b>", "get1",
				" еще попытка?</b>", "get1",
				" <br>увы, регресс!</b>", "get1",
			"endif", "endif",
			
			"endbegin", "endbegin"
		};

		/**
		 * Smallest results script: the result line, GreenRedLast, the grade line and get_ocenka,
		 * with no conditional blocks.
		 */
		static String[] sa_L24 = {
				"Итоги упражнения",
				"begin",
				"<dt><b a=2>Ваш результат: </i>", "get0",
				"GreenRedLast", "GreenRedLast",
				"<dt><b a=3>Оценка: ", "get0",
				"get_ocenka", "get_ocenka",
				
				"endbegin", "endbegin"
			};

	/**
	 * Makes init do its allocations once; later calls return at once and keep the existing arrays
	 * and their contents.
	 */
	private static boolean b_init = false;
	public static void init() {
		if (b_init)
			return;
		b_init = true;
		// Each length is the script's entry count divided by two, so for example a 10-entry script
		// gets 5 slots.
		ia_L11 = new int[sa_L11.length / 2];
		ia_L12 = new int[sa_L12.length / 2];
		ia_L13 = new int[sa_L13.length / 2];
		
		ia_L14 = new int[sa_L14.length / 2];
		ia_L21 = new int[sa_L21.length / 2];
		ia_L22 = new int[sa_L22.length / 2];
		ia_L23 = new int[sa_L23.length / 2];
		ia_L24 = new int[sa_L24.length / 2];	
	}
	
	/**
	 * Index of the s_href_id2 pair matched last time. -100 can never equal a real index, which
	 * starts at 0, so the first match always counts as a new theme.
	 */
	static int i_oldTema = -100;
	/**
	 * Set only by if_TemaPovtor: empty when the theme repeats, otherwise the new theme's title
	 * wrapped in dt and yttss tags.
	 */
	static String new_Tema = "";
	/**
	 * Treats Anime01.s_href_id2 as (prefix, title) pairs and takes the first pair whose prefix
	 * starts Anime01.s_url. If the index matches last time's, it clears new_Tema and passes true
	 * to Anime01.ifSpring. If the index differs, it stores the title and the index and passes
	 * false.
	 */
	static String if_TemaPovtor() {
		int i;
		// The test 2 * i < length walks whole pairs, so for a length of 6, i takes 0, 1 and 2.
		// With an odd length the last lone entry is never read.
		for (i = 0; 2 * i < Anime01.s_href_id2.length; ++i)
			if (Anime01.s_url.indexOf(Anime01.s_href_id2[2*i]) == 0) {
				if (i == i_oldTema) {
					new_Tema = "";
					return Anime01.ifSpring(true);
				} else {
					new_Tema = "<dt><yttss>" + Anime01.s_href_id2[2*i + 1] + "</yttss>";
					i_oldTema = i;
					return Anime01.ifSpring(false);
				}
			}
		// When nothing matches, new_Tema and i_oldTema keep their old values, so get_new_Tema
		// still returns what the last match stored.
		return ""; // not found
	}
	/**
	 * Computes nothing itself; the result depends on the latest if_TemaPovtor call having run
	 * first.
	 */
	static String get_new_Tema() {
		return new_Tema;
	}

	/**
	 * Returns an empty string when MyDBAdapter.iRedBest is zero or negative; otherwise it builds a
	 * goal line showing that number in red.
	 */
	static String zadacha2() {
		String s = "";
		if (MyDBAdapter.iRedBest > 0) {
			s += "<yttss><dt><i>Задача: сделать</i>";
			s += "<b a=Pl> не более <font color=red>" + MyDBAdapter.iRedBest + "</font>";
			// Chooses the noun ending from the last digit: a value ending in 1 other than exactly
			// 11 gets ошибки, and every other value gets ошибок. For example, 1 and 21 give
			// ошибки, while 11, 5 and 12 give ошибок.
			if (1 == MyDBAdapter.iRedBest % 10)
				if (11 == MyDBAdapter.iRedBest)
					s += " ошибок!</b>";
				else
					s += " ошибки!</b>";
			else
				s += " ошибок!</b>";
			
			// Closes the yttss tag opened at the start of the line; it sits inside the if, so the
			// zero case still returns an empty string.
			s += " </yttss>";
		}
		return s;
	}
}
