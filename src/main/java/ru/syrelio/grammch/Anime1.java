/*
 * Builds the Russian feedback texts shown around a grammar exercise and wraps them as small
 * JavaScript functions. One get_script1 overload returns functions giving a "best result" caption,
 * a new-exercise greeting and the exercise heading found by key prefix. The other overload grades
 * an attempt from its error count iRedL and a second count iGrnL, and picks praise or reproach,
 * compared with the previous attempt's error count iRedP when there is one. It returns functions
 * giving those texts and the grade. Variety comes from static counters, one per phrase array, each
 * advanced after use and wrapped by modulo so phrases cycle in order; these counters and the
 * resume fields are class-wide state shared by every caller.
 */
package ru.syrelio.grammch;

public class Anime1 {
    
    /**
     * i_text01 is the next index into as_text01; like every phrase counter here it is incremented
     * after use and reduced modulo its array's length, so with three entries it runs 0, 1, 2, 0
     * and never goes out of range.
     */
    static int i_bant_serdce = 0, i_text01 = 0;
    /**
     * Entries here and in the other phrase arrays are pasted unescaped into double-quoted
     * JavaScript string literals by get_script1, so they must not contain a double quote or
     * backslash.
     */
    static String[] as_text01 = { "<br><b a=Dg>Ваш лучший результат: </b>",
                                  "<br><b a=Rr>Ваш лучший результат: </b>",
                                  "<br><b a=Dg>Ваш лучший результат: </b>" };

    // Pairs: exercise key prefix, then its heading.
    static String[] s_href_id2 = {
                                  "u0105ship01"     , "видишь ночью",
                                  "u0105ship02"     , "скотч липуч",
                                  "u0109sho01"      , "холщовый клочок",
                                  "u2302sls01"      , "<i>Определите часть речи</i> <b a=Vk>с морфологической т.з.</b>",
                                  "u2302sls02"      , "<i>Определите часть речи</i> <b a=Dg>в словосочетании.</b>",
                                  "u2308pdj01"      , "<i>Определите падеж</i> <b a=Rr>существительного.</b>",
                                  "u2312ods01"      , "<i>Определите одушевленные и недушевленные</i> <b a=Vk>существительные.</b>",
                                  "u2316sob01"      , "<i>Найдите собирательные</i> <b a=Dg>существительные.</b>",
                                  "u2364prd01"      , "<i>Укажите</i> <b a=Rr>предикатив и глагол связку.</b>",
                                  "u2370pnr01"      , "<i>Укажите наречия</i> <b a=Vk>и предикативные наречия.</b>",
                                  "u2400sos01"      , "<i>Найдите категорию</i> <b a=Dg>состояния.</b>",
                                  "u2402npr01"      , "<i>Укажите наречия</i> <b a=Rr>и кр.прилагательные.</b>",
                                  "u2502lon01"      , "<i>Укажите наречия</i> <b a=Vk>и предлоги.</b>",
                                  "u2512nch01"      , "<i>Укажите наречия</i> <b a=Dg>и частицы.</b>",
                                  "u2522nsz01"      , "<i>Укажите наречия</i> <b a=Rr>и союзы.</b>",
                                  "u4002chh01"      , "<i>К какому разряду</i> <b a=Vk>принадлежит частица?</b>",
                                  "u4002chh02"      , "<i>Деление смысловых</i> <b a=Dg> частиц.</b>",
                                  "u4002chh03"      , "<i>Какие бывают</i> <b a=Rr>модальные частицы?</b>",
                                  "u4004syz01"      , "<i>Деление союзов</i> <b a=Vk>по функции.</b>",
                              "u4004syz02"      , "<i>Деление сочинительных союзов</i> <b a=Dg>по значению.</b>",
                              "u4004syz03"      , "<i>Деление подчинительных союзов</i> <b a=Rr>по значению.</b>",
                              "ud1701mgk01"     , "<i>Связь междометий</i> <b a=Vk>с другими частями речи.</b>",
                              "ud1702mgm01"     , "<i>Деление междометий</i> <b a=Dg>по семант.функции (т.е. по смыслу).</b>",
                              "ud1705mgn01"     , "<i>Участие междометий</i> <b a=Rr>в синтаксической организации текста.</b>",
                              "ud1690chr01"     , "<i>Связь частиц</i> <b a=Vk>с другими частями речи.</b>",
                              "ud1690chr02"     , "<i>Составная частица</i> <b a=Dg>расчленима или нет?</b>",
                              "ud1134sch01"     , "<i>К какому роду</i> <b a=Dg>принадлежит существительное?</b>",
                              "ud1173skl01"     , "<i>ВНИМАНИЕ!</i> <b a=Dg>Нумерация 1 и 2 склонения соответствуют школной программе.</b>",
                              "u0328krpr02"     , "девочка воспитанна"  };

    /**
     * The two greeting counters advance together on every get_text02 call but over arrays of 3 and
     * 4 entries, so a given greeting/wish pair recurs only every 12 calls.
     */
    static int i_text02a = 0, i_text02b = 0;

    static String[] as_text02a = { "<i> - Новое упражнение!</i><br>",
                                   "<i> - Новое упражнение по старой теме!</i><br>",
                                   "<i> - Непростое упражнение!</i><br>" };

    static String[] as_text02b = { "<b a=Vk>Удачи!       </b>",
                                   "<b a=Dg>Сделайте его!</b>",
                                   "<b a=Rr>Смело вперед!</b>",
                                   "<b a=Vk>Желаю удачи! </b>" };

    /**
     * Counters for the phrases used when the grade is 10 (ball_11, ball_10) or 2 (ball_2, ball_1).
     */
    static int i_ball_11 = 0, i_ball_10b = 0, i_ball_10c = 0, i_ball_2 = 0, i_ball_1 = 0;

    static String[] as_ball_11 = { "<i>С первого раза!</i>",
                                   "<i>Вы явно не<br>новичок!</i>",
                                   "<i>Прекрасное<br>начало!</i>" };

    /**
     * Only opening tags with a colour attribute; get_ball_10 puts one before an as_ball_10c phrase
     * and closes it with </b>, and since the 4 tags and 7 phrases cycle independently a tag/phrase
     * pair repeats after 28 calls.
     */
    static String[] as_ball_10b = { "<b a=Vk>", "<b a=Ok>", "<b a=By>", "<b a=Rr>" };

    static String[] as_ball_10c = { "Потрясающе!     ",
                                    "Вы все знаете!  ",
                                    "Я в восхищении! ",
                                    "Ух! Это было круто!",
                                    "Поразительно!   ",
                                    "O! Респект и уважуха!",
                                    "Это было круто!" };

    static String[] as_ball_2 = { "<i>У меня </i><b a=Pl>нет слов!</b>",
                                  "Я не <i>знаю, </i><b a=Dg>что и сказать!</b>",
                                  "Вы меня <i>удивили, </i> <b a=Rr>- я разочарована!</b>" };

    static String[] as_ball_1 = { "<b a=Rr>Мне кажется, <br>что Вы</b> <i>случайным образом</i> <br>выбирали ответ!",
                                  "Остроумно!<br>Но, отнеситесь к заданию <b a=Pl><br>более серьезно.</b>",
                                  "Очень эффектно<br><i> - выбирать ответ</i> <b a=Rr><br>случайным образом!</b>",
                                  "Я жду от Вас <br><b a=Pl><i>серьезного</i> <br>отношения к заданию!</b>",
                                  "<b a=Dg>Руководствуйтесь <br>правилами!</b>" };

    /**
     * Output of set_resumeA, read immediately afterwards by get_script1(int, int, int); each
     * set_resumeA call overwrites all four values.
     */
    static String s_resumeA = "", s_resumeB = "", s_resumeC = "";
    static int i_ocenka = 6;

    static int i_text22a = 0, i_text22b = 0;

    /**
     * Each entry leaves a "<b a=Dg>" tag open at the end of s_resumeA; the error count and an
     * as_text22b entry, which carries the closing </b>, go into s_resumeB.
     */
    static String[] as_text22a = { "<b a=Ok>Поздравляю! </b><b a=Dg>",
                                   "<b a=Vk>Здорово! </b><b a=Dg>",
                                   "<b a=Vk>Есть успех! </b><b a=Dg>",
                                   "<b a=Vk>Молодец! </b><b a=Dg>",
                                   "<b a=Rr>Уже лучше! </b><b a=Dg>" };

    static String[] as_text22b = { " меньше,<br>чем в прошлый раз.</b>",
                                   " меньше!</b><br>",
                                   " меньше.<br>Есть прогресс!</b>" };

    static int i_text23a = 0, i_text23b = 0;

    static String[] as_text23a = { "<b a=Dg>Число ошибок <i>не изменилось.</i></b>",
                                   "<b a=Pl>Число ошибок такое же, как </b><i>в прошлый раз!</i>",
                                   "<i>Прогресса пока</i> <b a=Rr>не наблюдается!</b>" };

    static String[] as_text23b = { "<b a=Vk>Сосредоточьтесь! </b>",
                                   "<b a=Vk>Еще раз прочтите правила! Это поможет.</b>",
                                   "<b a=Vk>Следующая попытка будет удачнее! </b>",
                                   "<b a=Vk>Следующий раз будьте внимательнее! </b>",
                                   "<b a=Rr>Повторите правила! Шансы вырастут!</b>" };

    static int i_text24a = 0, i_text24b = 0;

    /**
     * Same split as as_text22a: the open "<b a=Dg>" at the end of s_resumeA is closed by the
     * as_text24b entry placed in s_resumeB.
     */
    static String[] as_text24a = { "<b a=Vk>Сосредоточьтесь! </b><b a=Dg>",
                                   "<b a=Ok>Аккуратнее! </b><b a=Dg>",
                                   "<b a=Vk>Прочтите правила! </b><b a=Dg>",
                                   "<b a=Vk>Нужно упражняться! </b><b a=Dg>",
                                   "<b a=Vk>Внимательнее! </b><b a=Dg>",
                                   "<b a=Rr>Напрягитесь! </b><b a=Dg>" };

    static String[] as_text24b = { " больше,<br>чем в прошлый раз.</b>",
                                   " больше! Еще попытка?</b><br>",
                                   " больше.<br>Увы. регресс!</b>" };

    /**
     * Phrase sets for a first attempt, chosen by get_text25: the 9x arrays for grade 9, the 8x
     * arrays for grades 8 and 7, as_firstrezyme51 for grades 6 and 5, and as_firstrezyme41 for
     * grade 4.
     */
    static int i_firstrezyme91 = 0, i_firstrezyme92 = 0;

    static String[] as_firstrezyme91 = { "Замечательно!",
                                         "Почти отлично!",
                                         "Почти совершенство!",
                                         "Очень-очень!" };

    static String[] as_firstrezyme92 = { "Но, нужно еще лучше!",
                                         "Но, пока не отлично!",
                                         "Соберитесь и будет отлично!" };

    static int i_firstrezyme81 = 0, i_firstrezyme82 = 0;

    static String[] as_firstrezyme81 = { "Хорошее знание!",
                                         "Знаете хорошо!",
                                         "Молодец!",
                                         "Недурно!" };

    static String[] as_firstrezyme82 = { "Но, нужна пятерка!",
                                         "Но, пока не отлично!",
                                         "Повторите и будет пять!" };

    static int i_firstrezyme51 = 0, i_firstrezyme41 = 0;

    static String[] as_firstrezyme51 = { "Знания <br>удовлетворительны, <br>и только!",
                                        "Посредственно! <br>Вы можете гораздо лучше.",
                                        "У Вас <br>средние знания. <br>Нужно расти!",
                                        "Сейчас на троечку!<br> - Нужно позаниматься.",
                                        "Середнячек!<br> - Но, хватка хорошая!" };

    static String[] as_firstrezyme41 = { "С этой темой <br>Вы пока не знакомы.<br>Нужно познакомиться!",
                                        "Вам предстоит <br>интересная и <br>нелегкая задача!",
                                        "Вам пора <br>начинать <br>изучать грамматику!",
                                        "Случай запущенный, <br>но тем интересней <br>победить!",
                                        "Начинают все с нуля. <br>Покажите свои способности!" };

    /**
     * Returns the current caption and advances the counter; s_url does not affect which caption
     * comes back.
     */
    static String get_text01(String s_url) {
        String sss = as_text01[i_text01]; i_text01++; i_text01 %= as_text01.length;
        return(sss);
    }

    /**
     * A pair matches when sKey starts with its key (indexOf returns 0); pairs are tried in array
     * order, the first match wins, and "" is returned when none matches, e.g. "u2308pdj01x" yields
     * the case heading.
     */
    static String get_num_from_s_href_id2(String sKey) {
        String s_select_upr = "";
        for (int i = 0; i * 2 < s_href_id2.length; i++) {
            if (0 == sKey.indexOf(s_href_id2[i * 2])) {
                s_select_upr = s_href_id2[i * 2 + 1];
                break;
            }
        }
        return(s_select_upr);
    }

    /**
     * Prefixed with "<dt>"; both counters advance on every call.
     */
    static String get_text02(String s_url) {
        String sss = "<dt>" + as_text02a[i_text02a] + as_text02b[i_text02b];
        i_text02a++; i_text02a %= as_text02a.length;
        i_text02b++; i_text02b %= as_text02b.length;
        return(sss);
    }

    static String get_text03(String s_url) {
        String sss = get_num_from_s_href_id2(s_url);
        return(sss);
    }

    /**
     * Emits three JavaScript functions get_text01, get_text02 and get_text03, each returning a
     * literal computed now; because the first two advance their counters, two calls with the same
     * s_url give different captions.
     */
    static String get_script1(String s_url) {
        String sss = "";
        sss += "function get_text01(){";
        sss += "return \"" + get_text01(s_url) + "\";";
        sss += "}";
        sss += "function get_text02(){";
        sss += "return \"" + get_text02(s_url) + "\";";
        sss += "}";
        sss += "function get_text03(){";
        sss += "return \"" + get_text03(s_url) + "\";";
        sss += "}";
        return(sss);
    }

// ball_11

    static String get_ball_11(int iRedL, int iRedP) {
        // Used only for grade 10 (no errors). With iRedP == -1 it gives the next first-time
        // praise; with a previous attempt that had errors, e.g. iRedP = 3, it gives "На 3 ошибки"
        // plus an as_text22b phrase; with iRedP = 0 it returns "". It advances i_text22b, the
        // counter get_text22 also uses.
        String s_sX = "";
        if (-1 == iRedP) { s_sX = as_ball_11[i_ball_11]; i_ball_11++; i_ball_11 %= as_ball_11.length; } else
            if (iRedL < iRedP) { s_sX = get_text21(iRedP - iRedL); s_sX += as_text22b[i_text22b]; i_text22b++; i_text22b %= as_text22b.length; }
        return(s_sX);
    }

// ball_10

    static String get_ball_10() {
        // Tag colour and phrase come from separate counters, both advanced after building the
        // string.
        String s_sX = as_ball_10b[i_ball_10b];
        String sss = s_sX + as_ball_10c[i_ball_10c] + "</b>";
        i_ball_10c++; i_ball_10c %= as_ball_10c.length;
        i_ball_10b++; i_ball_10b %= as_ball_10b.length;
        return(sss);
    }

// ball_2

    static String get_ball_2() {
        // Used, together with get_ball_1, when the grade is 2, the only grade below 4 that
        // set_resumeA produces.
        String sss = as_ball_2[i_ball_2];
        i_ball_2++; i_ball_2 %= as_ball_2.length;
        return(sss);
    }

// ball_1

    static String get_ball_1() {
        String sss = as_ball_1[i_ball_1];
        i_ball_1++; i_ball_1 %= as_ball_1.length;
        return(sss);
    }

// text21

    static String get_text21(int iN) {
        // Chooses the Russian noun form for the count: "ошибок" by default, "ошибку" or "ошибки"
        // by the last digit.
        String sss = "На " + iN + " ошибок";
        // Counts 5 to 20 always keep "ошибок"; elsewhere only the last digit decides, so 21 gives
        // "На 21 ошибку", 22 gives "На 22 ошибки" and 25 keeps "ошибок".
        if ((4 >= iN) || (iN >= 21)) {
            int iiN = iN % 10;
            if (1 == iiN) { sss = "На " + iN + " ошибку"; }
            if (2 == iiN) { sss = "На " + iN + " ошибки"; }
            if (3 == iiN) { sss = "На " + iN + " ошибки"; }
            if (4 == iiN) { sss = "На " + iN + " ошибки"; }
        }
        return(sss);
    }

// text22

    static void get_text22(int iN, int i_oc) {
        // Called when the error count fell; iN is the decrease. From set_resumeA the grade is 4 to
        // 9, so grades 7 to 9 get no prefix.
        s_resumeA = "";
        // "Но! " precedes the praise when the grade is still 5 or 6 despite fewer errors, and
        // "Но, все равно! " when it is 4 or lower.
        if (4 < i_oc && i_oc <= 6) { s_resumeA = "Но! "; } else
            if (i_oc <= 4) { s_resumeA = "Но, все равно! "; }
        // The praise is appended after the prefix, so s_resumeA is only the prefix when none
        // applies.
        s_resumeA += as_text22a[i_text22a];
        String sss1 = get_text21(iN);
        s_resumeB = sss1 + as_text22b[i_text22b];
        i_text22a++; i_text22a %= as_text22a.length;
        i_text22b++; i_text22b %= as_text22b.length;
    }

// text23

    static void get_text23() {
        // Unchanged error count: no number is shown, and the two lines come from counters over 3
        // and 5 entries.
        s_resumeA = as_text23a[i_text23a];
        s_resumeB = as_text23b[i_text23b];
        i_text23a++; i_text23a %= as_text23a.length;
        i_text23b++; i_text23b %= as_text23b.length;
    }

// text24

    static void get_text24(int iN, int i_oc) {
        // Called when the error count rose; iN is the increase. "Но! " is added for grade 9 or
        // above, which from set_resumeA means one error after a previous attempt with none.
        s_resumeA = "";
        if (9 <= i_oc) { s_resumeA = "Но! "; }
        s_resumeA += as_text24a[i_text24a];
        String sss1 = get_text21(iN);
        s_resumeB = sss1 + as_text24b[i_text24b];
        i_text24a++; i_text24a %= as_text24a.length;
        i_text24b++; i_text24b %= as_text24b.length;
    }

// firstrezyme

    static void get_firstrezyme9() {
        // Both lines are filled, each from its own counter.
        s_resumeA = as_firstrezyme91[i_firstrezyme91];
        s_resumeB = as_firstrezyme92[i_firstrezyme92];
        i_firstrezyme91++; i_firstrezyme91 %= as_firstrezyme91.length;
        i_firstrezyme92++; i_firstrezyme92 %= as_firstrezyme92.length;
    }

    static void get_firstrezyme8() {
        s_resumeA = as_firstrezyme81[i_firstrezyme81];
        s_resumeB = as_firstrezyme82[i_firstrezyme82];
        i_firstrezyme81++; i_firstrezyme81 %= as_firstrezyme81.length;
        i_firstrezyme82++; i_firstrezyme82 %= as_firstrezyme82.length;
    }

    /**
     * Only one line is used for grades 6 and 5, so s_resumeB is cleared.
     */
    static void get_firstrezyme5() {
        s_resumeA = as_firstrezyme51[i_firstrezyme51];
        s_resumeB = "";
        i_firstrezyme51++; i_firstrezyme51 %= as_firstrezyme51.length;
    }

    /**
     * Only one line is used for grade 4, so s_resumeB is cleared.
     */
    static void get_firstrezyme4() {
        s_resumeA = as_firstrezyme41[i_firstrezyme41];
        s_resumeB = "";
        i_firstrezyme41++; i_firstrezyme41 %= as_firstrezyme41.length;
    }

    /**
     * Both texts are cleared first, so a grade outside 4 to 9 leaves them empty; from set_resumeA
     * each of 4 to 9 is covered.
     */
    static void get_text25(int i_oc) {
// firstrezyme
        s_resumeA = "";
        s_resumeB = "";
        if (9 == i_oc) { get_firstrezyme9(); }
        if (8 == i_oc) { get_firstrezyme8(); }
        if (7 == i_oc) { get_firstrezyme8(); }
        if (6 == i_oc) { get_firstrezyme5(); }
        if (5 == i_oc) { get_firstrezyme5(); }
        if (4 == i_oc) { get_firstrezyme4(); }
    }

// resume

    static void set_resumeA(int iRedL, int iGrnL, int iRedP) {
        // Sets i_ocenka and s_resumeC first, then fills s_resumeA and s_resumeB from that grade;
        // the possible grades are 10, 9, 8, 7, 6, 5, 4 and 2.
        s_resumeC = "";
        // From three errors on, the bands compare iRedL/iGrnL with 3/13, 4/12, 5/11, 6/10 and 7/9
        // by integer cross-multiplication: iRedL = 4, iGrnL = 20 gives 52 <= 60, grade 8, while
        // iRedL = 6 fails 78 <= 60 but meets 72 <= 80, grade 7; with iGrnL = 0 every band fails
        // and the grade is 2.
        i_ocenka = 6;
        // Grade from the number of errors and its ratio to iGrnL
        if (iRedL < 1) { i_ocenka = 10; s_resumeC = "5 (отл.)</b>"; } else
        if (iRedL < 2) { i_ocenka =  9; s_resumeC = "5- (отл.)</b>"; } else
        if (iRedL < 3) { i_ocenka =  8; s_resumeC = "4+ (хор.)</b>"; } else
        if (iRedL * 13 <= iGrnL * 3) { i_ocenka =  8; s_resumeC = "4+ (хор.)</b>"; } else
        if (iRedL * 12 <= iGrnL * 4) { i_ocenka =  7; s_resumeC = "4 (хор.)</b>"; } else
        if (iRedL * 11 <= iGrnL * 5) { i_ocenka =  7; s_resumeC = "4- (хор.)</b>"; } else
        if (iRedL * 10 <= iGrnL * 6) { i_ocenka =  6; s_resumeC = "3 (удовл.)</b>"; } else
        if (iRedL * 9  <= iGrnL * 7) { i_ocenka =  5; s_resumeC = "3- (удовл.)</b>"; } else
        if (iRedL < iGrnL) { i_ocenka = 4; s_resumeC = "2 (плохо)</b>"; } else
        { i_ocenka = 2; s_resumeC = "1 (оч.плохо)</b>"; }

        // Comment text: compared with the previous attempt iRedP when there is one (-1 means none)
        s_resumeA = "";
        // Branch order matters: grade 10 and grade 2 get their own phrases whatever iRedP is, and
        // only grades 4 to 9 reach the comparison with the previous attempt.
        s_resumeB = "";
        if (10 == i_ocenka) { s_resumeB = get_ball_11(iRedL, iRedP); s_resumeA = get_ball_10(); } else
        if (i_ocenka < 4)   { s_resumeB = get_ball_2(); s_resumeA = get_ball_1(); } else
        if (-1 < iRedP) {
            if (iRedL < iRedP)  { get_text22(iRedP - iRedL, i_ocenka); } else
            if (iRedL ==iRedP)  { get_text23(); } else
            { get_text24(iRedL - iRedP, i_ocenka); }
        }
        else { get_text25(i_ocenka); }
    }

    /**
     * Runs set_resumeA and then emits four JavaScript functions returning the three resume strings
     * and the grade, the grade as a string such as "8"; the values embedded are those just
     * computed.
     */
    static String get_script1(int iRedL, int iGrnL, int iRedP) {

        set_resumeA(iRedL, iGrnL, iRedP);

        String sss = "";
        sss += "function get_resumeA(){";
        sss += "return \"" + s_resumeA + "\";";
        sss += "}";
        sss += "function get_resumeB(){";
        sss += "return \"" + s_resumeB + "\";";
        sss += "}";
        sss += "function get_resumeC(){";
        sss += "return \"" + s_resumeC + "\";";
        sss += "}";
        sss += "function get_ocenka(){";
        sss += "return \"" + i_ocenka + "\";";
        sss += "}";
        return(sss);
    }
}
