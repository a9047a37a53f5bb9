/*
 * Static helpers that turn lesson text written in a small markup into HTML for display, plus two
 * lookup tables. A brace group such as {a|b} holds two alternatives separated by '|', and a '?' in
 * an alternative marks that side as absent. insertRedColor12, getTrueString, getFalseIshodnik and
 * getIshodnik each keep the first alternative, the second, or both, and wrap the result in red
 * font tags. Square brackets are either cut out or greyed, and getTeg1 and getScrollTo pull marked
 * substrings out of a string. set_3_5_RedGreen walks list items that end in an exercise key and
 * appends the text MyDBUtils returns for it, while get_num_from_s_href_id maps such a key to its
 * pair in s_href_id. No method writes a static field, and getWord is the only method that calls
 * another method of this class.
 */
package ru.syrelio.grammch;

public class Utils01 {

	/**
	 * Package-visible, mutable and true from the start; set_3_5_RedGreen does not read it and
	 * relies on its own bPremium argument instead.
	 */
	static boolean bIsPremium = true;
	/**
	 * Each of the three markup strings is one image tag from the css folder repeated three times,
	 * with a different image per string; they are plain HTML and need no escaping when
	 * concatenated into a page.
	 */
	static String sEmotion1 = "<img src='css/dot01.png'><img src='css/dot01.png'><img src='css/dot01.png'>";
	static String sEmotion2 = "<img src='css/dot31.png'><img src='css/dot31.png'><img src='css/dot31.png'>";
	static String sEmotion3 = "<img src='css/dot41.png'><img src='css/dot41.png'><img src='css/dot41.png'>";


	/**
	 * &#149; shows as a bullet because HTML maps numeric references 128 to 159 through
	 * windows-1252.
	 */
	static String sHtml_redpoint = "<font color=red>&#149;</font> ";
	/**
	 * Label markup: two non-breaking spaces of indent, then the italic gray word for "answer",
	 * ready to prefix an answer line.
	 */
	static String sHtml_otvet = "<font color=gray>&nbsp;&nbsp;<i>Ответ:</i></font>";

	/**
	 * Package-visible and not final, so any class in the package can replace it; it starts as the
	 * empty string.
	 */
	static String s_Script_vybor = "";

	// pairs: key prefix, title
	static String[] s_href_id = {
			"u0105ship01", "видишь ночью",
			"u0105ship02", "скотч липуч",

			"u0109sho01", "холщовый клочок",
			"u2302sls01", "белый бычок",
			"u2302sls02", "ветка березы",
			"u2308pdj01", "Падеж",
			"u2312ods01", "маленький микроб",
			"u2316sob01", "моложежь листва",

			"ud1134sch01", "Род существительного",
			"ud1173skl01", "Склонение существительного",
			"u2364prd01", "Предикатив",
			"u2370pnr01", "Предикат.наречие",
			"u2400sos01", "Категория состояния",

			"u2402npr01", "Наречие - кр.прил.",
			"u2502lon01", "Наречие - предлог",
			"u2512nch01", "Наречие - частица",
			"u2522nsz01", "Наречие - союз",

			"ud1690chr01", "Первообразные частицы",
			"ud1690chr02", "Расчленимые частицы",
			"u4002chh01", "Разряды частиц",
			"u4002chh02", "Смысловые частицы",
			"u4002chh03", "Модальные частицы",

			"u4004syz01", "Деление по функции",
			"u4004syz02", "Деление сочинительных по значению",
			"u4004syz03", "Деление подчинительных по значению",

			"ud1701mgk01", "Происхождение от частей речи",
			"ud1702mgm01", "Деление по семант.функции",
			"ud1705mgn01", "Синтаксическая организация",

			"u0328krpr02", "девочка воспитанна",


			"rd1001", "1980, §1001",
			"rd1111", "1980, §1111", "rd1112", "1980, §1112", "rd1113", "1980, §1113", "rd1114", "1980, §1114", "rd1115", "1980, §1115",
			"rd1116", "1980, §1116", "rd1117", "1980, §1117", "rd1118", "1980, §1118", "rd1119", "1980, §1119", "rd1120", "1980, §1120",
			"rd1121", "1980, §1121", "rd1122", "1980, §1122", "rd1123", "1980, §1123", "rd1124", "1980, §1124", "rd1125", "1980, §1125",
			"rd1126", "1980, §1126", "rd1127", "1980, §1127", "rd1128", "1980, §1128", "rd1129", "1980, §1129",
			"rd1131", "1980, §1131", "rd1132", "1980, §1132", "rd1133", "1980, §1133", "rd1134", "1980, §1134", "rd1135", "1980, §1135",
			"rd1136", "1980, §1136", "rd1137", "1980, §1137", "rd1138", "1980, §1138", "rd1139", "1980, §1139", "rd1140", "1980, §1140",
			"rd1141", "1980, §1141", "rd1142", "1980, §1142", "rd1143", "1980, §1143", "rd1144", "1980, §1144", "rd1145", "1980, §1145",
			"rd1146", "1980, §1146", "rd1147", "1980, §1147", "rd1148", "1980, §1148", "rd1149", "1980, §1149", "rd1150", "1980, §1150",
			"rd1151", "1980, §1151", "rd1152", "1980, §1152", "rd1153", "1980, §1153", "rd1154", "1980, §1154", "rd1155", "1980, §1155",
			"rd1156", "1980, §1156", "rd1157", "1980, §1157", "rd1158", "1980, §1158", "rd1159", "1980, §1159", "rd1160", "1980, §1160",
			"rd1161", "1980, §1161", "rd1162", "1980, §1162", "rd1163", "1980, §1163", "rd1164", "1980, §1164", "rd1165", "1980, §1165",
			"rd1166", "1980, §1166", "rd1167", "1980, §1167", "rd1168", "1980, §1168", "rd1169", "1980, §1169", "rd1170", "1980, §1170",
			"rd1171", "1980, §1171", "rd1172", "1980, §1172", "rd1173", "1980, §1173", "rd1174", "1980, §1174", "rd1175", "1980, §1175",
			"rd1176", "1980, §1176", "rd1177", "1980, §1177", "rd1178", "1980, §1178", "rd1179", "1980, §1179", "rd1180", "1980, §1180",
			"rd1181", "1980, §1181", "rd1182", "1980, §1182", "rd1183", "1980, §1183", "rd1184", "1980, §1184", "rd1185", "1980, §1185",
			"rd1186", "1980, §1186", "rd1187", "1980, §1187", 
			"rd1189", "1980, §1189", "rd1190", "1980, §1190",
			"rd1191", "1980, §1191", "rd1192", "1980, §1192", "rd1193", "1980, §1193",
			"rd1194", "1980, §1194", "rd1195", "1980, §1195", "rd1196", "1980, §1196", "rd1197", "1980, §1197", "rd1198", "1980, §1198",
			"rd1199", "1980, §1199", "rd1200", "1980, §1200", "rd1201", "1980, §1201", "rd1202", "1980, §1202", "rd1203", "1980, §1203",
			"rd1204", "1980, §1204", "rd1205", "1980, §1205", "rd1206", "1980, §1206", "rd1207", "1980, §1207", "rd1208", "1980, §1208",
			"rd1209", "1980, §1209", "rd1210", "1980, §1210", "rd1211", "1980, §1211", "rd1212", "1980, §1212", "rd1213", "1980, §1213",
			"rd1214", "1980, §1214", "rd1215", "1980, §1215", "rd1216", "1980, §1216", "rd1217", "1980, §1217", "rd1218", "1980, §1218",
			"rd1219", "1980, §1219", "rd1220", "1980, §1220", "rd1221", "1980, §1221",
			"rd1270", "1980, §1270" ,"rd1272", "1980, §1272", "rd1273", "1980, §1273", "rd1274", "1980, §1274",
			"rd1276", "1980, §1276", "rd1277", "1980, §1277", "rd1278", "1980, §1278", "rd1279", "1980, §1279", "rd1280", "1980, §1280",
			"rd1281", "1980, §1281", "rd1282", "1980, §1282", "rd1283", "1980, §1283", "rd1284", "1980, §1284", "rd1285", "1980, §1285",
			"rd1286", "1980, §1286", "rd1287", "1980, §1287", "rd1288", "1980, §1288", "rd1289", "1980, §1289", "rd1290", "1980, §1290",
			"rd1291", "1980, §1291" ,"rd1292", "1980, §1292",
			"rd1294", "1980, §1294" ,"rd1295", "1980, §1295", "rd1296", "1980, §1296", "rd1297", "1980, §1297", "rd1298", "1980, §1298",
			"rd1299", "1980, §1299" ,"rd1300", "1980, §1300", "rd1301", "1980, §1301", "rd1302", "1980, §1302",
			"rd1304", "1980, §1304" ,"rd1305", "1980, §1305", "rd1306", "1980, §1306", "rd1307", "1980, §1307", "rd1308", "1980, §1308",
			"rd1309", "1980, §1309" ,"rd1310", "1980, §1310", "rd1311", "1980, §1311", "rd1312", "1980, §1312", "rd1313", "1980, §1313",
			"rd1314", "1980, §1314" ,"rd1315", "1980, §1315", "rd1316", "1980, §1316", "rd1317", "1980, §1317", "rd1318", "1980, §1318",
			"rd1319", "1980, §1319" ,"rd1320", "1980, §1320", "rd1321", "1980, §1321", "rd1322", "1980, §1322", "rd1323", "1980, §1323",
			"rd1324", "1980, §1324" ,"rd1325", "1980, §1325", "rd1326", "1980, §1326", "rd1327", "1980, §1327", "rd1328", "1980, §1328",
			"rd1329", "1980, §1329" ,"rd1330", "1980, §1330", "rd1331", "1980, §1331", "rd1332", "1980, §1332", "rd1333", "1980, §1333",
			"rd1334", "1980, §1334" ,"rd1335", "1980, §1335", "rd1336", "1980, §1336", "rd1337", "1980, §1337", "rd1338", "1980, §1338",
			"rd1339", "1980, §1339" ,"rd1340", "1980, §1340", "rd1341", "1980, §1341", "rd1342", "1980, §1342", "rd1343", "1980, §1343",
			"rd1344", "1980, §1344" ,"rd1345", "1980, §1345", "rd1346", "1980, §1346", "rd1347", "1980, §1347", "rd1348", "1980, §1348",
			"rd1349", "1980, §1349" ,"rd1350", "1980, §1350", 

			"rd1366", "1980, §1366",  "rd1367", "1980, §1367", "rd1368", "1980, §1368", "rd1369", "1980, §1369",  "rd1370", "1980, §1370", 
			"rd1371", "1980, §1371", "rd1372", "1980, §1372",  "rd1373", "1980, §1373", "rd1374", "1980, §1374",  "rd1375", "1980, §1375", 
			"rd1376", "1980, §1376", "rd1377", "1980, §1377",  "rd1378", "1980, §1378", "rd1379", "1980, §1379",  "rd1380", "1980, §1380", 
			"rd1384", "1980, §1384", "rd1385", "1980, §1385",  "rd1386", "1980, §1386", "rd1387", "1980, §1387",  "rd1388", "1980, §1388", 
			"rd1389", "1980, §1389", "rd1390", "1980, §1390",  "rd1391", "1980, §1391", "rd1392", "1980, §1392",  "rd1393", "1980, §1393",
			"rd1394", "1980, §1394", "rd1395", "1980, §1395",  "rd1396", "1980, §1396", "rd1397", "1980, §1397",  "rd1398", "1980, §1398",
			"rd1399", "1980, §1399", "rd1400", "1980, §1400",  "rd1401", "1980, §1401", "rd1402", "1980, §1402",  "rd1403", "1980, §1403",
			"rd1404", "1980, §1404", "rd1405", "1980, §1405",  "rd1406", "1980, §1406", "rd1407", "1980, §1407",  "rd1408", "1980, §1408",
			"rd1409", "1980, §1409", "rd1410", "1980, §1410",  "rd1411", "1980, §1411", "rd1412", "1980, §1412",  "rd1413", "1980, §1413",
			"rd1414", "1980, §1414", "rd1415", "1980, §1415",  "rd1416", "1980, §1416", "rd1417", "1980, §1417",  "rd1418", "1980, §1418",
			"rd1419", "1980, §1419", "rd1420", "1980, §1420",  "rd1421", "1980, §1421", "rd1422", "1980, §1422",  "rd1423", "1980, §1423",
			"rd1424", "1980, §1424", "rd1425", "1980, §1425",  "rd1426", "1980, §1426", "rd1427", "1980, §1427",  "rd1428", "1980, §1428",
			"rd1429", "1980, §1429", "rd1430", "1980, §1430",  "rd1431", "1980, §1431", "rd1432", "1980, §1432",  "rd1433", "1980, §1433",
			"rd1434", "1980, §1434", "rd1435", "1980, §1435",  "rd1436", "1980, §1436", "rd1437", "1980, §1437",  "rd1438", "1980, §1438",
			"rd1439", "1980, §1439", "rd1440", "1980, §1440",  "rd1441", "1980, §1441", "rd1442", "1980, §1442",  "rd1443", "1980, §1443",
			"rd1444", "1980, §1444", "rd1445", "1980, §1445",  "rd1446", "1980, §1446", "rd1447", "1980, §1447",  "rd1448", "1980, §1448",
			"rd1449", "1980, §1449", "rd1450", "1980, §1450",  "rd1451", "1980, §1451", "rd1452", "1980, §1452",  "rd1453", "1980, §1453",
			"rd1454", "1980, §1454", "rd1455", "1980, §1455",  "rd1456", "1980, §1456", "rd1457", "1980, §1457",  "rd1458", "1980, §1458",
			"rd1459", "1980, §1459", "rd1460", "1980, §1460",  "rd1461", "1980, §1461", "rd1462", "1980, §1462",  "rd1463", "1980, §1463",
			"rd1464", "1980, §1464", "rd1465", "1980, §1465",  "rd1466", "1980, §1466", "rd1467", "1980, §1467",  "rd1468", "1980, §1468",
			"rd1469", "1980, §1469", "rd1470", "1980, §1470",  "rd1471", "1980, §1471", "rd1472", "1980, §1472",  "rd1473", "1980, §1473",
			"rd1474", "1980, §1474", "rd1475", "1980, §1475",  "rd1476", "1980, §1476", "rd1477", "1980, §1477",  "rd1478", "1980, §1478",
			"rd1479", "1980, §1479", "rd1480", "1980, §1480",  "rd1481", "1980, §1481", "rd1482", "1980, §1482",  "rd1483", "1980, §1483",
			"rd1484", "1980, §1484", "rd1485", "1980, §1485",  "rd1486", "1980, §1486", "rd1487", "1980, §1487",  "rd1488", "1980, §1488",
			"rd1489", "1980, §1489", "rd1490", "1980, §1490",  "rd1491", "1980, §1491", "rd1492", "1980, §1492",  "rd1493", "1980, §1493",
			"rd1494", "1980, §1494", "rd1495", "1980, §1495",  "rd1496", "1980, §1496", "rd1497", "1980, §1497",  "rd1498", "1980, §1498",
			"rd1499", "1980, §1499", "rd1500", "1980, §1500",  "rd1501", "1980, §1501", "rd1502", "1980, §1502",  "rd1503", "1980, §1503",
			"rd1504", "1980, §1504", "rd1505", "1980, §1505",  "rd1506", "1980, §1506", "rd1507", "1980, §1507",  
			"rd1509", "1980, §1509", "rd1510", "1980, §1510",  "rd1511", "1980, §1511", "rd1512", "1980, §1512",  "rd1513", "1980, §1513",
			"rd1514", "1980, §1514", "rd1515", "1980, §1515",  "rd1516", "1980, §1516", "rd1517", "1980, §1517",  "rd1518", "1980, §1518",
			"rd1519", "1980, §1519", "rd1520", "1980, §1520",  "rd1521", "1980, §1521", "rd1522", "1980, §1522",  "rd1523", "1980, §1523",
			"rd1524", "1980, §1524", "rd1525", "1980, §1525",  "rd1526", "1980, §1526", "rd1527", "1980, §1527",  "rd1528", "1980, §1528",
			"rd1529", "1980, §1529", "rd1530", "1980, §1530",  "rd1531", "1980, §1531", "rd1532", "1980, §1532",  "rd1533", "1980, §1533",
			"rd1534", "1980, §1534", "rd1535", "1980, §1535",  "rd1536", "1980, §1536", "rd1537", "1980, §1537",  "rd1538", "1980, §1538",
			"rd1539", "1980, §1539", "rd1540", "1980, §1540",  "rd1541", "1980, §1541", "rd1542", "1980, §1542",  "rd1543", "1980, §1543",
			"rd1544", "1980, §1544", "rd1545", "1980, §1545",  "rd1546", "1980, §1546", "rd1547", "1980, §1547",  "rd1548", "1980, §1548",
			"rd1549", "1980, §1549", "rd1550", "1980, §1550",  "rd1551", "1980, §1551", "rd1552", "1980, §1552",  "rd1553", "1980, §1553",
			"rd1554", "1980, §1554", "rd1555", "1980, §1555",  "rd1556", "1980, §1556", "rd1557", "1980, §1557",  "rd1558", "1980, §1558",
			"rd1559", "1980, §1559", "rd1560", "1980, §1560",  "rd1561", "1980, §1561", "rd1562", "1980, §1562",  "rd1563", "1980, §1563",
			"rd1564", "1980, §1564", "rd1565", "1980, §1565",  "rd1566", "1980, §1566", "rd1567", "1980, §1567",  "rd1568", "1980, §1568",
			"rd1569", "1980, §1569", "rd1570", "1980, §1570",  "rd1571", "1980, §1571", "rd1572", "1980, §1572",  "rd1573", "1980, §1573",
			"rd1574", "1980, §1574", "rd1575", "1980, §1575",  "rd1576", "1980, §1576", "rd1577", "1980, §1577",  "rd1578", "1980, §1578",
			"rd1579", "1980, §1579", "rd1580", "1980, §1580",  "rd1581", "1980, §1581", "rd1582", "1980, §1582",  "rd1583", "1980, §1583",
			"rd1584", "1980, §1584", "rd1585", "1980, §1585",  "rd1586", "1980, §1586", "rd1587", "1980, §1587",  "rd1588", "1980, §1588",
			"rd1589", "1980, §1589", "rd1590", "1980, §1590",  
			"rd1592", "1980, §1592", "rd1593", "1980, §1593",  "rd1594", "1980, §1594", "rd1595", "1980, §1595",

			"rd1645", "1980, §1645",  
			"rd1646", "1980, §1646", "rd1647", "1980, §1647",  "rd1648", "1980, §1648", "rd1649", "1980, §1649",  
			"rd1650", "1980, §1650", "rd1651", "1980, §1651",  "rd1652", "1980, §1652", "rd1653", "1980, §1653",  
			"rd1654", "1980, §1654", "rd1655", "1980, §1655",  "rd1656", "1980, §1656", "rd1657", "1980, §1657",  
			"rd1658", "1980, §1658", "rd1659", "1980, §1659",  "rd1660", "1980, §1660", "rd1661", "1980, §1661",  
			"rd1662", "1980, §1662", "rd1663", "1980, §1663",  "rd1664", "1980, §1664", "rd1665", "1980, §1665",  
			"rd1666", "1980, §1666", "rd1667", "1980, §1667",  "rd1668", "1980, §1668", "rd1669", "1980, §1669",  
			"rd1670", "1980, §1670", "rd1671", "1980, §1671",  "rd1672", "1980, §1672", "rd1673", "1980, §1673",  
			"rd1674", "1980, §1674", "rd1675", "1980, §1675",  "rd1676", "1980, §1676", "rd1677", "1980, §1677",  
			"rd1678", "1980, §1678", "rd1679", "1980, §1679",  "rd1680", "1980, §1680", "rd1681", "1980, §1681",  
			"rd1682", "1980, §1682", "rd1683", "1980, §1683",  "rd1684", "1980, §1684", "rd1685", "1980, §1685",  
			"rd1686", "1980, §1686", "rd1687", "1980, §1687",  "rd1688", "1980, §1688", "rd1689", "1980, §1689",  

			"rd1690", "1980, §1690", "rd1691", "1980, §1691",  "rd1692", "1980, §1692", "rd1693", "1980, §1693",  

			"rd1694", "1980, §1694", "rd1695", "1980, §1695",  "rd1696", "1980, §1696", "rd1697", "1980, §1697",  

			"rd1698", "1980, §1698", "rd1699", "1980, §1699",  "rd1700", "1980, §1700", "rd1701", "1980, §1701",  
			"rd1702", "1980, §1702", "rd1703", "1980, §1703",  

			"rd1704", "1980, §1704", "rd1705", "1980, §1705",  
			"u0109sho02", "тяжелая ночевка",

	};

	/**
	 * Written in groups of three: two Android string resource ids followed by a small integer (the
	 * values used are 1, 2, 4, 5, 6, 33 and 52). Keep each group complete when editing, because a
	 * missing or extra element shifts every group after it.
	 */
	static int[] i_border = {
			R.string.uship101, R.string.uship451,   1,    
			R.string.uship502, R.string.uship852, 33,

			R.string.usho102, R.string.usho452,   1,    
			R.string.usls102, R.string.usls292,   5,  
			R.string.usls302, R.string.usls992, 4, 

			R.string.updg096, R.string.updg996,  4,  
			R.string.uods096, R.string.uods766,  6,  
			R.string.usob128, R.string.usob808,  6,  

			R.string.usch128, R.string.usch458,  6,  
			R.string.uskl128, R.string.uskl808,  4,  

			R.string.uprd623, R.string.uprd803,  6,  
			R.string.upnr124, R.string.upnr804,  6,  
			R.string.usos128, R.string.usos808,  6,  

			R.string.unpr128, R.string.unpr808, 6, 

			R.string.ulon128, R.string.ulon808, 6, 
			R.string.unch128, R.string.unch808, 6, 
			R.string.unsz128, R.string.unsz808, 6, 

			R.string.uchp128, R.string.uchp287, 6,  R.string.uchr299, R.string.uchr651, 6, 
			R.string.uchc128, R.string.uchcD33, 6,  R.string.uchh318, R.string.uchh753, 6, 
			R.string.uchh808, R.string.uchhD73, 6, 


			R.string.usyy158, R.string.usyyG98, 6,  
			R.string.usyz128, R.string.usyz878, 6,  R.string.usyz888, R.string.usyzG98, 6, 

			R.string.umgk123, R.string.umgl170, 6, 

			R.string.umgm158, R.string.umgm978, 6, 
			R.string.umgn128, R.string.umgn738, 6, 

			R.string.ukrpr501, R.string.ukrpr851,     2,

			R.string.d10101, R.string.d11771, 52,

			R.string.d11781, R.string.d11911, 52,  R.string.d11921, R.string.d12011, 52,  
			R.string.d12021, R.string.d12241, 52,  R.string.d12251, R.string.d12341, 52,  
			R.string.d12351, R.string.d12691, 52,  R.string.d12701, R.string.d12951, 52,  

			R.string.d12961, R.string.d13071, 52,  R.string.d13081, R.string.d13121, 52,  
			R.string.d13131, R.string.d13171, 52,  R.string.d13181, R.string.d13231, 52,  
			R.string.d13241, R.string.d13301, 52,  R.string.d13311, R.string.d13431, 52,  
			R.string.d13441, R.string.d13491, 52,  R.string.d13501, R.string.d13621, 52,  

			R.string.d13631, R.string.d13701, 52,  R.string.d13711, R.string.d13771, 52,  
			R.string.d13781, R.string.d13831, 52,  R.string.d13841, R.string.d13891, 52,  
			R.string.d13901, R.string.d14161, 52,  R.string.d14171, R.string.d14201, 52,  
			R.string.d14211, R.string.d14261, 52,  R.string.d14271, R.string.d14381, 52,  
			R.string.d14391, R.string.d14551, 52,  

			R.string.d14561, R.string.d14601, 52,  R.string.d14611, R.string.d14661, 52,  
			R.string.d14671, R.string.d14711, 52,  R.string.d14721, R.string.d14761, 52,  

			R.string.d14771, R.string.d14841, 52,  R.string.d14851, R.string.d14891, 52,  
			R.string.d14901, R.string.d15021, 52,  R.string.d15031, R.string.d15141, 52,  

			R.string.d15151, R.string.d15201, 52,  R.string.d15211, R.string.d15261, 52,  
			R.string.d15271, R.string.d15371, 52,  

			R.string.d15381, R.string.d15521, 52,  R.string.d15531, R.string.d15611, 52,  
			R.string.d15621, R.string.d15771, 52,  R.string.d15771, R.string.d15821, 52,  
			R.string.d15831, R.string.d15991, 52,  R.string.d16001, R.string.d16141, 52,  

			R.string.d16151, R.string.d16211, 52,  R.string.d16221, R.string.d16251, 52,  
			R.string.d16261, R.string.d16431, 52,  R.string.d16441, R.string.d16491, 52,  
			R.string.d16501, R.string.d16681, 52,  R.string.d16691, R.string.d16741, 52,  
			R.string.d16751, R.string.d16791, 52,  R.string.d16801, R.string.d16831, 52,  
			R.string.d16841, R.string.d16881, 52,  R.string.d16891, R.string.d16921, 52,  
			R.string.d16931, R.string.d16961, 52,  R.string.d16971, R.string.d17001, 52,  

			R.string.d17011, R.string.d17081, 52,  R.string.d17091, R.string.d17151, 52,  
			R.string.d17161, R.string.d17201, 52,  R.string.d17211, R.string.d17251, 52,  
			R.string.d17261, R.string.d17361, 52, 

			R.string.d17371, R.string.d17421, 52,  R.string.d17431, R.string.d17471, 52,  
			R.string.d17481, R.string.d17541, 52,  R.string.d17551, R.string.d17591, 52,  
			R.string.d17601, R.string.d17711, 52,  

			R.string.d17721, R.string.d17751, 52,  R.string.d17761, R.string.d18071, 52,  
			R.string.d18081, R.string.d18471, 52,  R.string.d18481, R.string.d18841, 52,  

			R.string.d18851, R.string.d18941, 52,  R.string.d18951, R.string.d19011, 52,  

			R.string.d19021, R.string.d19091, 52,  R.string.d19101, R.string.d19341, 52,  

			R.string.d19351, R.string.d19431, 52,

			R.string.d19441, R.string.d19491, 52,  R.string.d19501, R.string.d19651, 52,  
			R.string.d19661, R.string.d20151, 52,  R.string.d20161, R.string.d20531, 52,  

			R.string.d20541, R.string.d20961, 52,  R.string.d20971, R.string.d21071, 52,  

			R.string.d21081, R.string.d21331, 52,  
			R.string.d21341, R.string.d21451, 52,  R.string.d21461, R.string.d21511, 52,  R.string.d21521, R.string.d21551, 52,  
			R.string.d21561, R.string.d21801, 52,  R.string.d21811, R.string.d21901, 52,  

			R.string.d21911, R.string.d22381, 52,  R.string.d22391, R.string.d22601, 52,  

			R.string.d22611, R.string.d23031, 52,  R.string.d23041, R.string.d23291, 52,  

			R.string.d23301, R.string.d23541, 52,  R.string.d23551, R.string.d23811, 52,  

			R.string.d23821, R.string.d23931, 52,  R.string.d23941, R.string.d23981, 52,
			R.string.d23991, R.string.d24101, 52,  R.string.d24111, R.string.d24161, 52,  

			R.string.d24171, R.string.d24361, 52,  R.string.d24371, R.string.d24521, 52,  
			R.string.d24531, R.string.d24661, 52,  R.string.d24671, R.string.d24981, 52,  
			R.string.d24991, R.string.d25081, 52,  R.string.d25091, R.string.d25501, 52,  
			R.string.d25511, R.string.d25571, 52,  R.string.d25581, R.string.d25631, 52,  
			R.string.d25641, R.string.d25911, 52,  R.string.d25921, R.string.d26001, 52,  
			R.string.d26011, R.string.d26551, 52,  R.string.d26561, R.string.d26671, 52,  
			R.string.d26681, R.string.d26891, 52, 

			R.string.d26901, R.string.d27311, 52,  R.string.d27321, R.string.d27371, 52, 

			R.string.d27381, R.string.d27581, 52,   R.string.d27591, R.string.d27741, 52,   R.string.d27751, R.string.d27801, 52,   
			R.string.d27811, R.string.d27931, 52,

			R.string.d27941, R.string.d28011, 52,  R.string.d28021, R.string.d28071, 52,  

			R.string.d28081, R.string.d28181, 52,  R.string.d28191, R.string.d28321, 52,  
			R.string.d28331, R.string.d28391, 52,  R.string.d28401, R.string.d28441, 52,  

			R.string.d28451, R.string.d28591, 52,  R.string.d28601, R.string.d28771, 52,  
			R.string.d28781, R.string.d28841, 52,  R.string.d28851, R.string.d28981, 52,  

			R.string.d28991, R.string.d29081, 52,  R.string.d29091, R.string.d29131, 52,  
			R.string.d29141, R.string.d29281, 52,  R.string.d29291, R.string.d29341, 52,  
			R.string.d29351, R.string.d29431, 52,  R.string.d29441, R.string.d29481, 52, 

			R.string.d29491, R.string.d29521, 52, R.string.d29531, R.string.d29611, 52,

			R.string.d29671, R.string.d29871, 52, R.string.d29881, R.string.d29931, 52, 

			R.string.d29941, R.string.d30001, 52, R.string.d30011, R.string.d30171, 52,  
			R.string.d30181, R.string.d30211, 52, R.string.d30221, R.string.d30291, 52, 

			R.string.d30301, R.string.d30351, 52, R.string.d30361, R.string.d30431, 52, 
			R.string.d30441, R.string.d30501, 52, R.string.d30511, R.string.d30681, 52,  
			R.string.d30711, R.string.d30771, 52, R.string.d30781, R.string.d30821, 52,  
			R.string.d30831, R.string.d30901, 52, R.string.d30911, R.string.d30951, 52,  
			R.string.d30961, R.string.d31061, 52, 

			R.string.d31071, R.string.d31501, 52,  R.string.d31511, R.string.d31801, 52, 
			R.string.d31811, R.string.d32121, 52,  R.string.d32131, R.string.d32421, 52,  
			R.string.d32431, R.string.d32871, 52,  R.string.d32881, R.string.d32981, 52, 
			R.string.d32991, R.string.d33081, 52,  R.string.d33091, R.string.d33341, 52,  
			R.string.d33351, R.string.d33831, 52, 

			R.string.d33841, R.string.d34061, 52,  R.string.d34071, R.string.d34111, 52, 
			R.string.d34121, R.string.d34511, 52,  R.string.d34521, R.string.d34791, 52,  
			R.string.d34801, R.string.d35121, 52,  R.string.d35131, R.string.d35491, 52,  
			R.string.d35501, R.string.d35951, 52,  R.string.d35961, R.string.d36021, 52,  
			R.string.d36031, R.string.d36611, 52,  R.string.d36621, R.string.d36671, 52,  
			R.string.d36681, R.string.d36751, 52, 

			R.string.d36761, R.string.d36791, 52,  R.string.d36801, R.string.d36891, 52,  
			R.string.d36901, R.string.d36931, 52,  R.string.d36941, R.string.d37021, 52,  
			R.string.d37031, R.string.d37101, 52,  R.string.d37111, R.string.d37191, 52,  
			R.string.d37201, R.string.d37231, 52,  R.string.d37241, R.string.d37281, 52,  
			R.string.d37291, R.string.d37381, 52,  R.string.d37391, R.string.d37561, 52,  
			R.string.d37571, R.string.d37601, 52,  R.string.d37611, R.string.d37681, 52,  
			R.string.d37691, R.string.d37751, 52,  R.string.d37761, R.string.d37861, 52,  

			R.string.d37871, R.string.d37941, 52,  R.string.d37951, R.string.d38061, 52,  
			R.string.d38071, R.string.d38111, 52,  R.string.d38121, R.string.d38221, 52,  
			R.string.d38231, R.string.d38261, 52,  R.string.d38271, R.string.d38301, 52, 

			R.string.d38311, R.string.d38391, 52,  R.string.d38401, R.string.d38581, 52,  

			R.string.d38591, R.string.d38641, 52,  R.string.d38651, R.string.d38691, 52,  
			R.string.d38701, R.string.d38771, 52,  R.string.d38781, R.string.d38851, 52, 

			R.string.d38861, R.string.d38991, 52,  R.string.d39001, R.string.d39041, 52,  

			R.string.d39051, R.string.d39221, 52,  R.string.d39231, R.string.d39441, 52,  
			R.string.d39451, R.string.d39591, 52,  R.string.d39601, R.string.d39811, 52,  
			R.string.d39821, R.string.d39981, 52,  R.string.d39991, R.string.d40121, 52,  
			R.string.d40131, R.string.d40451, 52,  R.string.d40461, R.string.d40591, 52,  
			R.string.d40811, R.string.d40951, 52,  R.string.d40961, R.string.d41011, 52,  

			R.string.d41021, R.string.d41131, 52,  R.string.d41141, R.string.d41211, 52, 
			R.string.d41221, R.string.d41281, 52,  R.string.d41291, R.string.d41351, 52,  

			R.string.d41361, R.string.d41401, 52,

			R.string.d41411, R.string.d41441, 52,  R.string.d41451, R.string.d41481, 52,  
			R.string.d41491, R.string.d41551, 52,  R.string.d41561, R.string.d41621, 52,  
			R.string.d41631, R.string.d41841, 52,  R.string.d41851, R.string.d41881, 52,  
			R.string.d41891, R.string.d41971, 52,  R.string.d41981, R.string.d42071, 52,  
			R.string.d42081, R.string.d42161, 52,  R.string.d42171, R.string.d42251, 52,  
			R.string.d42261, R.string.d42301, 52,  R.string.d42311, R.string.d42341, 52,  
			R.string.d42351, R.string.d42401, 52,  R.string.d42411, R.string.d42461, 52,  
			R.string.d42471, R.string.d42511, 52,  R.string.d42521, R.string.d42581, 52,  
			R.string.d42591, R.string.d42661, 52,  R.string.d42671, R.string.d42941, 52,  

			R.string.d42951, R.string.d42981, 52, 

			R.string.d42991, R.string.d43031, 52,

			R.string.d43041, R.string.d43081, 52,  
			R.string.d43091, R.string.d43121, 52, R.string.d43131, R.string.d43211, 52,  
			R.string.d43221, R.string.d43311, 52, R.string.d43321, R.string.d43391, 52,
			R.string.d43401, R.string.d43491, 52, R.string.d43501, R.string.d43531, 52,  
			R.string.d43541, R.string.d43611, 52, R.string.d43621, R.string.d43661, 52,  
			R.string.d43671, R.string.d43751, 52, R.string.d43761, R.string.d43841, 52,  
			R.string.d43851, R.string.d43921, 52, R.string.d43931, R.string.d44021, 52,  
			R.string.d44031, R.string.d44111, 52, R.string.d44121, R.string.d44151, 52,  
			R.string.d44161, R.string.d44191, 52, R.string.d44201, R.string.d44231, 52, 
			R.string.d44241, R.string.d44271, 52, R.string.d44281, R.string.d44311, 52,

			R.string.d44321, R.string.d44371, 52,  
			R.string.d44381, R.string.d44421, 52, R.string.d44431, R.string.d44471, 52, 
			R.string.d44481, R.string.d44511, 52,  R.string.d44521, R.string.d44671, 52,  
			R.string.d44681, R.string.d44771, 52,  R.string.d44781, R.string.d44861, 52,  
			R.string.d44871, R.string.d44991, 52,  R.string.d45001, R.string.d45081, 52,  
			R.string.d45091, R.string.d45151, 52,  R.string.d45161, R.string.d45211, 52,  
			R.string.d45221, R.string.d45251, 52,  R.string.d45261, R.string.d45391, 52,  
			R.string.d45401, R.string.d45441, 52,  R.string.d45451, R.string.d45491, 52,  
			R.string.d45501, R.string.d45571, 52,  R.string.d45581, R.string.d45651, 52,  
			R.string.d45661, R.string.d45751, 52,

			R.string.d45761, R.string.d45831, 52,  
			R.string.d45841, R.string.d45901, 52, R.string.d45911, R.string.d45961, 52,  
			R.string.d45971, R.string.d46001, 52, R.string.d46011, R.string.d46051, 52,  
			R.string.d46061, R.string.d46091, 52,  R.string.d46101, R.string.d46211, 52,
			R.string.d46221, R.string.d46331, 52,  R.string.d46341, R.string.d46381, 52, 
			R.string.d46391, R.string.d46441, 52,  R.string.d46451, R.string.d46481, 52,  
			R.string.d46491, R.string.d46551, 52,  R.string.d46561, R.string.d46641, 52, 
			R.string.d46651, R.string.d46701, 52,  R.string.d46711, R.string.d46741, 52,
			R.string.d46751, R.string.d46781, 52,

			R.string.d46791, R.string.d46891, 52,  
			R.string.d46901, R.string.d46931, 52, R.string.d46941, R.string.d46981, 52,  
			R.string.d46991, R.string.d47031, 52, R.string.d47041, R.string.d47101, 52,  
			R.string.d47111, R.string.d47211, 52,  R.string.d47221, R.string.d47251, 52,  
			R.string.d47261, R.string.d47291, 52,  R.string.d47301, R.string.d47461, 52,  
			R.string.d47471, R.string.d47561, 52,  R.string.d47571, R.string.d47601, 52,  
			R.string.d47611, R.string.d47721, 52,  R.string.d47731, R.string.d47821, 52,  
			R.string.d47831, R.string.d47881, 52,  R.string.d47891, R.string.d47921, 52,  
			R.string.d47931, R.string.d48131, 52,

			R.string.d48141, R.string.d48171, 52,  
			R.string.d48181, R.string.d48271, 52, R.string.d48281, R.string.d48311, 52, 
			R.string.d48321, R.string.d48361, 52,  R.string.d48371, R.string.d48531, 52, 
			R.string.d48541, R.string.d48591, 52,  R.string.d48601, R.string.d48651, 52,  
			R.string.d48661, R.string.d48711, 52,  R.string.d48721, R.string.d48821, 52,  
			R.string.d48831, R.string.d48911, 52,  R.string.d48921, R.string.d49111, 52,  

			R.string.d49121, R.string.d49161, 52,  
			R.string.d49171, R.string.d49201, 52, R.string.d49211, R.string.d49271, 52,  
			R.string.d49281, R.string.d49341, 52,R.string.d49351, R.string.d49401, 52,  
			R.string.d49411, R.string.d49471, 52, R.string.d49481, R.string.d49521, 52,  
			R.string.d49531, R.string.d49561, 52, R.string.d49571, R.string.d49611, 52,  
			R.string.d49621, R.string.d49671, 52, R.string.d49681, R.string.d49731, 52,  
			R.string.d49741, R.string.d49791, 52, R.string.d49801, R.string.d49841, 52,  
			R.string.d49851, R.string.d49891, 52, R.string.d49901, R.string.d49941, 52,  
			R.string.d49951, R.string.d49991, 52, R.string.d50001, R.string.d50061, 52,  

			R.string.d50071, R.string.d50141, 52,  
			R.string.d50151, R.string.d50191, 52, R.string.d50201, R.string.d50231, 52,  
			R.string.d50241, R.string.d50311, 52, R.string.d50321, R.string.d50371, 52,  
			R.string.d50381, R.string.d50461, 52, R.string.d50471, R.string.d50501, 52,  
			R.string.d50511, R.string.d50651, 52, R.string.d50661, R.string.d50771, 52,  
			R.string.d50781, R.string.d50851, 52, R.string.d50861, R.string.d50891, 52,  
			R.string.d50901, R.string.d50941, 52, R.string.d50951, R.string.d51021, 52,  
			R.string.d51031, R.string.d51101, 52, R.string.d51111, R.string.d51161, 52,  

			R.string.d51171, R.string.d51231, 52,  
			R.string.d51241, R.string.d51291, 52, R.string.d51301, R.string.d51341, 52,  
			R.string.d51351, R.string.d51401, 52, R.string.d51411, R.string.d51461, 52,  
			R.string.d51471, R.string.d51501, 52, R.string.d51511, R.string.d51571, 52,  
			R.string.d51581, R.string.d51661, 52, R.string.d51671, R.string.d51731, 52,  
			R.string.d51741, R.string.d51781, 52, R.string.d51791, R.string.d51821, 52,  
			R.string.d51831, R.string.d51901, 52, R.string.d51911, R.string.d51961, 52,  
			R.string.d51971, R.string.d52011, 52, R.string.d52021, R.string.d52061, 52,  
			R.string.d52071, R.string.d52101, 52, R.string.d52111, R.string.d52141, 52,  
			R.string.d52151, R.string.d52181, 52,

			R.string.d52191,  R.string.d52231, 52,  R.string.d52241,  R.string.d52281, 52,  R.string.d52291,  R.string.d52321, 52,  
			R.string.d52331,  R.string.d52371, 52,  R.string.d52381,  R.string.d52421, 52,  R.string.d52431,  R.string.d52471, 52,  
			R.string.d52481,  R.string.d52531, 52,  R.string.d52541,  R.string.d52671, 52,  R.string.d52681,  R.string.d52731, 52,  
			R.string.d52741,  R.string.d52851, 52,  R.string.d52861,  R.string.d53041, 52,  R.string.d53051,  R.string.d53091, 52,  
			R.string.d53101,  R.string.d53311, 52,  R.string.d53321,  R.string.d53861, 52,  R.string.d53871,  R.string.d53921, 52,  
			R.string.d53931,  R.string.d54161, 52,  R.string.d54171,  R.string.d54271, 52,  R.string.d54281,  R.string.d54501, 52,  
			R.string.d54511,  R.string.d54631, 52,  R.string.d54641,  R.string.d54871, 52,  R.string.d54881,  R.string.d55151, 52,  
			R.string.d55161,  R.string.d55931, 52,  R.string.d55941,  R.string.d56021, 52,  R.string.d56031,  R.string.d56641, 52,  
			R.string.d56651,  R.string.d56741, 52,  R.string.d56751,  R.string.d57121, 52,  R.string.d57131,  R.string.d57381, 52,  
			R.string.d57391,  R.string.d57491, 52,  R.string.d57501,  R.string.d57861, 52,  R.string.d57871,  R.string.d58041, 52,  
			R.string.d58051,  R.string.d58321, 52,  R.string.d58331,  R.string.d58441, 52,  R.string.d58451,  R.string.d59321, 52,  
			R.string.d59331,  R.string.d59491, 52,  R.string.d59501,  R.string.d59561, 52,  R.string.d59571,  R.string.d59631, 52,  
			R.string.d59641,  R.string.d59681, 52,  R.string.d59691,  R.string.d59841, 52,  R.string.d59851,  R.string.d59921, 52,  
			R.string.d59931,  R.string.d60011, 52,  R.string.d60021,  R.string.d60071, 52,  R.string.d60081,  R.string.d60281, 52,  
			R.string.d60291,  R.string.d60441, 52,  R.string.d60451,  R.string.d60801, 52,  R.string.d60811,  R.string.d60861, 52,  
			R.string.d60871,  R.string.d60901, 52,  R.string.d60911,  R.string.d61101, 52,  R.string.d61111,  R.string.d61231, 52,  
			R.string.d61241,  R.string.d61311, 52,  R.string.d61451,  R.string.d61521, 52,
			R.string.d61531,  R.string.d61621, 52,  R.string.d61631,  R.string.d61691, 52,  R.string.d61701,  R.string.d61791, 52,  
			R.string.d61801,  R.string.d61861, 52,  R.string.d61871,  R.string.d61911, 52,  R.string.d61921,  R.string.d62041, 52,  
			R.string.d62051,  R.string.d62171, 52,  R.string.d62181,  R.string.d62251, 52,  R.string.d62261,  R.string.d62341, 52,  
			R.string.d62351,  R.string.d62401, 52,  R.string.d62411,  R.string.d62451, 52,  R.string.d62461,  R.string.d62541, 52,  
			R.string.d62551,  R.string.d62601, 52,  R.string.d62611,  R.string.d62661, 52,  R.string.d62671,  R.string.d62711, 52,  
			R.string.d62721,  R.string.d62771, 52,  R.string.d62781,  R.string.d62871, 52,  R.string.d62881,  R.string.d62971, 52,  
			R.string.d62981,  R.string.d63031, 52,  R.string.d63041,  R.string.d63101, 52,  R.string.d63111,  R.string.d63161, 52,  
			R.string.d63171,  R.string.d63211, 52,  R.string.d63221,  R.string.d63291, 52,  R.string.d63301,  R.string.d63341, 52,
			R.string.d63351,  R.string.d63391, 52,  R.string.d63401,  R.string.d63441, 52,  R.string.d63451,  R.string.d63491, 52,  
			R.string.d63501,  R.string.d63561, 52,  R.string.d63571,  R.string.d63641, 52,  R.string.d63651,  R.string.d63701, 52,  
			R.string.d63711,  R.string.d63811, 52,  R.string.d63821,  R.string.d63861, 52,  R.string.d63871,  R.string.d63921, 52,  
			R.string.d63931,  R.string.d63981, 52,  R.string.d63991,  R.string.d64041, 52,  R.string.d64051,  R.string.d64101, 52,  
			R.string.d64111,  R.string.d64191, 52,  R.string.d64201,  R.string.d64231, 52,  R.string.d64241,  R.string.d64301, 52,  
			R.string.d64311,  R.string.d64431, 52,  R.string.d64441,  R.string.d64471, 52,  R.string.d64481,  R.string.d64551, 52,
			R.string.d64561,  R.string.d64611, 52,  R.string.d64621,  R.string.d64701, 52,  R.string.d64711,  R.string.d64781, 52,  
			R.string.d64791,  R.string.d64861, 52,  R.string.d64871,  R.string.d64901, 52,  R.string.d64911,  R.string.d65081, 52,
			R.string.d65091,  R.string.d65201, 52,  R.string.d65211,  R.string.d65351, 52,  R.string.d65361,  R.string.d65481, 52,
			R.string.d65491,  R.string.d65571, 52,  R.string.d65581,  R.string.d65681, 52,  R.string.d65691,  R.string.d65821, 52,
			R.string.d65831,  R.string.d65871, 52,  R.string.d65881,  R.string.d65921, 52,  R.string.d65931,  R.string.d65971, 52,  
			R.string.d65981,  R.string.d66151, 52,  R.string.d66161,  R.string.d66221, 52,  R.string.d66231,  R.string.d66361, 52,  
			R.string.d66371,  R.string.d66571, 52,  R.string.d66581,  R.string.d66641, 52,  R.string.d66651,  R.string.d66681, 52,
			R.string.d66691,  R.string.d66841, 52,  

			R.string.usho503, R.string.usho853, 33
	};

	/**
	 * Package-visible, mutable and empty at start, like s_Script_vybor.
	 */
	static String sPar_212 = "";

	// index of the pair in s_href_id whose key sKey starts with, or -1
	static int get_num_from_s_href_id(String sKey) {
		// ib is always 0, so the test below asks whether the prefix is found at the very start of
		// sKey, which is the same as sKey.startsWith(prefix).
		int ib;
		// Stays -1 when no pair matches, which is the "not found" result callers must check before
		// indexing s_href_id with it.
		int i_select_upr1 = -1;
		// i1 counts pairs, not array elements: the key of pair i1 is at 2*i1 and its title at
		// 2*i1+1. With 2*i1 < length the last pair is still visited when the array length is even.
		for ( int i1 = 0; 2*i1 < s_href_id.length; i1++) {
			ib = 0;
			// The first matching pair wins, so a key that is a prefix of a later key would shadow
			// it. Example: sKey "u2308pdj01abc" matches pair 5 (u0105ship01 is 0, u0105ship02 is
			// 1, u0109sho01 is 2, u2302sls01 is 3, u2302sls02 is 4), so the method returns 5 and
			// the title sits at index 11. A null sKey throws NullPointerException here.
			if (  sKey.indexOf(s_href_id[ib + 2*i1]) == ib ) {
				i_select_upr1 = i1;
				break;
			}
		}
		// The caller gets a pair index; multiply by two for the key position, add one for the
		// title.
		return i_select_upr1;
	}

	/**
	 * Rewrites three single-character markers into HTML: every '$' becomes '<', every '{' opens
	 * red font and every '}' closes it. Each marker is replaced on its own, so unbalanced braces
	 * give unbalanced font tags. Example: "a{b}$br>" becomes "a<font color=red>b</font><br>".
	 */
	static String insertRedColor11(String sss1) {
		String sss2, sColorRed;
		int iPos2;
		sColorRed = "<font color=red>";
		// The '$' pass runs first; the tags inserted later contain no '$', '{' or '}', so none of
		// the three loops can find its own output again and each one ends when its marker is gone.
		iPos2 = sss1.indexOf('$');
		while (iPos2 >= 0) {
			sss1 = sss1.substring(0, iPos2) + "<" + sss1.substring(iPos2+1);
			iPos2 = sss1.indexOf('$');
		}
		// Each loop rescans from the start after every replacement, which costs time proportional
		// to the square of the length for strings with many markers.
		iPos2 = sss1.indexOf('{');
		while (iPos2 >= 0) {
			sss2 = sss1.substring(0, iPos2) + sColorRed + sss1.substring(iPos2+1);
			sss1 = sss2;
			iPos2 = sss1.indexOf('{');
		}
		// Closing braces are handled in a separate pass, after all opening braces, so their count
		// alone decides how many "</font>" tags appear.
		iPos2 = sss1.indexOf('}');
		while (iPos2 >= 0) {
			sss2 = sss1.substring(0, iPos2) + "</font>" + sss1.substring(iPos2+1);
			sss1 = sss2;
			iPos2 = sss1.indexOf('}');
		}
		return sss1;
	}


	/**
	 * Returns the text between the opening marker "(*tag)" and the next closing marker "(tag)"
	 * after it, or "" when either marker is missing. Example: sss1 "x(*ab)hello(ab)y" with steg
	 * "ab" gives "hello"; only the first opening marker is used.
	 */
	static String getTeg1(String sss1, String steg) {
		// The opening form carries an asterisk so that it cannot be mistaken for the closing form
		// "(tag)" when both are searched for.
		String steg1 = "(*" + steg + ")";
		int ilen1 = steg1.length();
		String steg2 = "(" + steg + ")";
		int iPos2 = sss1.indexOf(steg1);
		if ( iPos2 < 0 ) 
			return "";
		// Cutting off everything up to the end of the opening marker makes the next search find a
		// closing marker only after it, never one that stands earlier in the string.
		sss1 = sss1.substring(iPos2+ilen1);
		// An empty result is also returned when the closing marker follows the opening one
		// directly, so callers cannot tell an empty body from a missing one.
		iPos2 = sss1.indexOf(steg2);
		if ( iPos2 < 0 ) 
			return "";
		return sss1.substring(0, iPos2);
	}

	/**
	 * Resolves brace groups one at a time, always the leftmost left. With iRegim 1 the first
	 * alternative is kept in red; with any other value the second is kept. Examples: "x{a|b}y"
	 * gives "x<font color=red>a</font>y" in mode 1 and "x<font color=red>b</font>y" otherwise;
	 * "x{?|b}y" in mode 1 and "x{a|?}y" in the other mode both give "xy".
	 */
	static String insertRedColor12(String sss1, int iRegim) {
		int iPos1, iPos2, iPos3, iPos4;
		String sss2, sColor;
		// A string without '{' comes back as the same object, untouched, even when it contains
		// '|', '?' or '}'.
		iPos1 = sss1.indexOf('{');
		if ( iPos1 < 0 )
			return sss1;
		sColor = "<font color=red>";
		// Every branch below removes or replaces the '{' at iPos1, which is what moves the loop on
		// to the next group.
		while (iPos1 >= 0) {
			// The three positions are searched from the start of the string on every pass; they
			// belong to the leftmost group as long as no stray '?', '|' or '}' stands before it in
			// plain text or an earlier group already rewritten.
			iPos2 = sss1.indexOf('?');
			iPos3 = sss1.indexOf('|');
			iPos4 = sss1.indexOf('}');
			// A group without '|' keeps its text, coloured, in both modes.
			sss2 = sss1.substring(0, iPos1) + sColor + sss1.substring(iPos1+1).replaceFirst("\\}", "</font>");
			// Mode 1 keeps what stands between '{' and '|'.
			if ( 1 == iRegim ) {
				// A '?' directly after '{' marks the first alternative as absent, so the whole
				// group up to and including the first '}' is dropped, together with its second
				// alternative.
				if ( iPos1+1  == iPos2 ) {
					sss2 = sss1.substring(0, iPos1) + sss1.substring(iPos4+1);
				} else {
					// The '|' must fall inside this group, between its '{' and its '}'; otherwise
					// the default from above is kept, which colours the whole text between the
					// braces.
					if ( ( iPos1 < iPos3 ) && ( iPos3 < iPos4 ) ) {
						// Cutting from '|' through '}' and putting "</font>" there removes the
						// second alternative; the next step then swaps '{' for the opening tag.
						sss2 = sss1.substring(0, iPos3) + "</font>" + sss1.substring(iPos4+1);
						sss1 = sss2;
						// This step can use iPos1 unchanged because the earlier cut only touched
						// text to its right.
						sss2 = sss1.substring(0, iPos1) + sColor + sss1.substring(iPos1+1);
					}
				}
				sss1 = sss2;
			} else {
				// The other mode keeps what stands after '|', so the absent-marker test looks for
				// '?' directly after '|'. Example: "x{a|?}y" becomes "xy".
				if ( iPos3+1  == iPos2 ) {
					sss2 = sss1.substring(0, iPos1) + sss1.substring(iPos4+1);
				} else {
					if ( ( iPos1 < iPos3 ) && ( iPos3 < iPos4 ) ) {
						// The '}' is replaced first because its position iPos4 is still valid;
						// changing the left part first would shift it.
						sss2 = sss1.substring(0, iPos4) + "</font>" + sss1.substring(iPos4+1);
						sss1 = sss2;
						// Splicing the prefix before '{' to the text after '|' drops both the '{'
						// and the first alternative in one step.
						sss2 = sss1.substring(0, iPos1) + sColor + sss1.substring(iPos3+1);
					}
				}
				sss1 = sss2;
			}
			// Groups are handled one after another from the left until no '{' remains.
			iPos1 = sss1.indexOf('{');
		}
		return sss1;
	}

	/**
	 * Replaces each {a|b} group with both alternatives inside red parentheses. For "x{a|b}y" with
	 * b_Ish and b_red_rose both true the result is "x<font color=red>(a&nbsp;b)</font>y". With
	 * b_red_rose false the colour is RGB(255,128,128) instead.
	 */
	static String getIshodnik(String sss1, boolean b_Ish, boolean b_red_rose) {
		// The doc example covers the plain case; the '?' and trailing-space cases below show a
		// single alternative instead of two.
		int iPos1, iPos22, iPos23;
		String sColor, sOtvet,ssss1, ssss2, ssss3, ssss4, sss0;
		// The opening parenthesis is part of the colour string, so every group in the output ends
		// with ")</font>".
		sColor = "<font color=red>(";
		if ( ! b_red_rose )
			sColor = "<font color=RGB(255,128,128)>(";
		// The loop is driven by closing braces; because it requires iPos1 > 0, a '}' at the very
		// first position stops it and the string is returned unchanged.
		iPos1 = sss1.indexOf('}');
		while ( iPos1 > 0 ) {
			sOtvet = "";
			// Keeps the string as it was before this pass, so a '}' without a matching '{' ends
			// the loop without losing text.
			sss0 = sss1;
			ssss3 = "3";
			// ssss4 is everything after the group; the processed part is later joined back in
			// front of it.
			ssss4 = sss1.substring(iPos1+1);
			sss1 = sss1.substring(0, iPos1);
			// The first '|' before the closing brace separates the alternatives; ssss3 takes the
			// second one, without the brace.
			iPos1 = sss1.indexOf('|');
			if ( iPos1 >= 0 ) {
				ssss3 = sss1.substring(iPos1+1);
				sss1 = sss1.substring(0, iPos1);
			}
			// The search for '{' only looks at the text before the '|', so the group's first
			// alternative lies between this brace and the bar.
			iPos1 = sss1.indexOf('{');
			// With no '{' before the '}', the saved copy is restored and the loop ends; any later
			// groups stay in their raw form.
			if ( iPos1 < 0 ) {
				sss1 = sss0;
				break;
			}
			// ssss2 is the first alternative and ssss1 everything before the group, which earlier
			// passes may already have turned into HTML.
			ssss2 = sss1.substring(iPos1+1);
			ssss1 = sss1.substring(0, iPos1);
			iPos22 = ssss2.indexOf('?');
			iPos23 = ssss3.indexOf('?');
			// A '?' anywhere in the first alternative marks it as absent, so only the second is
			// shown. Example: "x{?|b}y" gives "x<font color=red>(b)</font>y".
			if ( iPos22 >= 0 ) {
				sOtvet = sOtvet + ssss1 + sColor  + ssss3 + ")</font>";
			} else {
				// Likewise, a '?' in the second alternative leaves only the first.
				if ( iPos23 >= 0 ) {
					sOtvet = sOtvet + ssss1 + sColor  + ssss2 + ")</font>";
				} else {
					// Alternatives that differ only by one trailing space are shown once, without
					// the space. Example: "{ab |ab}" gives "<font color=red>(ab)</font>", and
					// "{ab|ab }" gives the same.
					if ( ssss2.compareTo(ssss3 + " ") == 0 ) {
						sOtvet = sOtvet + ssss1 + sColor  + ssss3 + ")</font>";
					} else {
						if ( ssss3.compareTo(ssss2 + " ") == 0 ) {
							sOtvet = sOtvet + ssss1 + sColor  + ssss2 + ")</font>";
						} else {
							// b_Ish only sets the order when both alternatives are shown: first
							// then second when true, second then first when false, always joined
							// by a non-breaking space.
							if (  b_Ish ) 
								sOtvet = sOtvet + ssss1 + sColor  + ssss2 + "&nbsp;" + ssss3 + ")</font>";
							else
								sOtvet = sOtvet + ssss1 + sColor  + ssss3 + "&nbsp;" + ssss2 + ")</font>";
						}
					}
				}
			}
			// The rewritten part contains no '}', so the next search finds the next group's
			// closing brace in the tail.
			sss1 = sOtvet + ssss4;
			iPos1 = sss1.indexOf('}');
		}
		return sss1;
	}


	// replaces each {a|b} by b in red, or drops it when b contains '?'
	static String getFalseIshodnik(String sss1) {
		// The parsing below works the same way as in getIshodnik, but the first alternative is
		// always thrown away.
		int iPos1, iPos23;
		String sOtvet,ssss1, ssss3, ssss4, sss0;
		// As in getIshodnik, the loop stops at once when the only '}' is the first character.
		iPos1 = sss1.indexOf('}');
		while ( iPos1 > 0 ) {
			sOtvet = "";
			// The copy is restored when the '}' has no '{' in front of it, so unmatched closing
			// braces end the loop with the rest of the text left as it was.
			sss0 = sss1;
			ssss3 = "3";
			ssss4 = sss1.substring(iPos1+1);
			sss1 = sss1.substring(0, iPos1);
			// Only the part after the first '|' is kept for output; without a '|' the placeholder
			// set just above is used as the second alternative.
			iPos1 = sss1.indexOf('|');
			if ( iPos1 >= 0 ) {
				ssss3 = sss1.substring(iPos1+1);
				sss1 = sss1.substring(0, iPos1);
			}
			// ssss1 ends up as the text before '{', and the first alternative between '{' and '|'
			// is never read.
			iPos1 = sss1.indexOf('{');
			if ( iPos1 < 0 ) {
				sss1 = sss0;
				break;
			}
			ssss1 = sss1.substring(0, iPos1);
			// A '?' anywhere in the second alternative drops the whole group. Example: "x{a|?}y"
			// gives "xy", while "x{a|b}y" gives "x<font color=red>b</font>y" (no parentheses,
			// unlike getIshodnik).
			iPos23 = ssss3.indexOf('?');
			if ( iPos23 >= 0 ) {
				sOtvet = sOtvet + ssss1;
			} else {
				sOtvet = sOtvet + ssss1 + "<font color=red>" + ssss3 + "</font>";
			}
			// The rewritten prefix contains no braces of its own, so the next '}' found belongs to
			// the next group in the tail.
			sss1 = sOtvet + ssss4;
			iPos1 = sss1.indexOf('}');
		}
		return sss1;
	}

	// sHtml_21 = - 29. Инфинитив глагола. {ИФ:ли.-(ть)}
	static String getWord(String sHtml_21, int iRegim) {
		// Cuts out the word that contains the first brace group, removes "(br)" markers from it
		// and resolves it with insertRedColor12 in the given mode.
		int ibykvy, iPos1, iPos2, iPos3;
		String sWord2 ;
		// Text without '{' is returned whole, not cut to a word.
		ibykvy = sHtml_21.indexOf('{');
		if ( ibykvy < 0 ) 
			return sHtml_21;
		// lastIndexOf with a start index searches backwards from the brace, so these find the
		// nearest space and comma before it.
		iPos2 = sHtml_21.lastIndexOf(' ', ibykvy);
		iPos3 = sHtml_21.lastIndexOf(',', ibykvy);
		// The later of the two separators marks the start of the word; a comma only counts when it
		// is not at position 0.
		if ( ( iPos3 > 0 ) && ( ( iPos2 < iPos3 ) || ( iPos2 < 0 ) ) )
			iPos2 = iPos3;
		sWord2 = sHtml_21;
		// Without a separator before the brace, the word starts at the beginning of the text.
		if ( iPos2 >= 0 ) 
			sWord2 = sHtml_21.substring(iPos2+1);

		// A word whose group has no '}' is returned raw, with no colouring and no "(br)" removal.
		iPos1 = sWord2.indexOf("}");
		if ( iPos1 < 0 ) 
			return sWord2;
		// Spaces, commas and periods are searched from the '}' onward, so ones inside the braces,
		// as in the period of the sample above, do not end the word.
		iPos2 = sWord2.indexOf(' ', iPos1);
		iPos3 = sWord2.indexOf(',', iPos1);
		if ( ( iPos3 > 0 ) && ( ( iPos3 < iPos2 ) || ( iPos2 < 0 ) ) )
			iPos2 = iPos3;
		// The earliest of space, comma and period after the brace group ends the word; text after
		// it, including any later groups, is dropped.
		iPos3 = sWord2.indexOf('.', iPos1);
		if ( ( iPos3 > 0 ) && ( ( iPos3 < iPos2 ) || ( iPos2 < 0 ) ) )
			iPos2 = iPos3;
		// Example in mode 1: "see x{a|b}c, more" is cut to "x{a|b}c" (the comma comes before the
		// next space) and then comes back as "x<font color=red>a</font>c".
		if ( iPos2 >= 0 ) 
			sWord2 = sWord2.substring(0, iPos2);

		// The "(br)" markers are deleted, not turned into line breaks, before colouring.
		iPos1 = sWord2.indexOf("(br)");
		while ( iPos1 >= 0 ) {
			sWord2 = sWord2.substring(0, iPos1) + sWord2.substring(iPos1+4);
			iPos1 = sWord2.indexOf("(br)");
		}
		// Only the group inside the word is resolved; iRegim is passed on unchanged and picks
		// which alternative survives.
		sHtml_21 = insertRedColor12(sWord2, iRegim);
		return sHtml_21;
	}

	/**
	 * Replaces each exercise marker in an HTML page with a non-breaking space followed by the text
	 * MyDBUtils returns for the marker's key. When bPremium is true, the page is first cut off at
	 * the first div of class zamokr3 and closed again.
	 */
	public static String set_3_5_RedGreen(String s1, boolean bPremium) {
		int iPos1, iPos2;
		String s2;
		String sUpragnenieHref3;
		String sSchet3, sSchet4;

		// The cut only happens when the div is found after position 0; the closing body and html
		// tags are appended so the shortened page stays well formed.
		if (bPremium) {
			iPos1 = s1.indexOf("<div class=zamokr3>");
			if (iPos1 > 0) {
				s1 = s1.substring(0, iPos1) + "</body></html>";
			}
		}


		// Markers are ": y" or ": x" followed by a key that starts with 'u'.
		iPos1 = s1.indexOf(": yu");
		iPos2 = s1.indexOf(": xu");
		// Picks the earlier of the two markers. A ": xu" at position 0 is used only when there is
		// no ": yu" at all.
		if (((iPos2 < iPos1) && (iPos2 > 0)) || (iPos1 < 0))
			iPos1 = iPos2;

		// Each pass removes one marker and the loop searches again from the start, so markers are
		// handled from left to right until none is left.
		while (iPos1 >= 0) {
			s2 = s1.substring(0, iPos1);
			// Skipping three characters drops ": " and the letter y or x, so the key passed on
			// starts with its 'u'. For example "Title: yu0105ship01</a></li>" passes the key
			// "u0105ship01", and the text becomes "Title&#160;" plus the count, followed by
			// "</a></li>".
			s1 = s1.substring(iPos1 + 3);
			// The key runs from the letter 'u' up to the closing "</a></li>" of the list item,
			// which is kept in the output.
			iPos1 = s1.indexOf("</a></li>");
			if (iPos1 >= 0) {
				sUpragnenieHref3 = s1.substring(0, iPos1);
				s1 = s1.substring(iPos1);
				// Whatever text comes back is placed in the page as it is, so it may carry its own
				// HTML.
				sSchet3 = MyDBUtils.getEntryChet1_small(sUpragnenieHref3);
				if ((sSchet3.length() >= 0) && (sSchet3.indexOf("red>0") >= 0)) {
				}
				// An empty result still leaves the non-breaking space, so the title never runs
				// into the closing tags.
				if (sSchet3.length() == 0) {
					sSchet4 = "&#160;";
				} else {
					sSchet4 = "&#160;" + sSchet3;
				}
				s1 = s2 + sSchet4 + s1;
			} else {
				// Without a closing "</a></li>" only the three marker characters are dropped; the
				// key stays in the text and no lookup is made.
				s1 = s2 + s1;
			}


			// The next search looks at the whole rebuilt string, including the inserted text.
			iPos1 = s1.indexOf(": yu");
			iPos2 = s1.indexOf(": xu");
			if (((iPos2 < iPos1) && (iPos2 > 0)) || (iPos1 < 0))
				iPos1 = iPos2;

		}

		return s1;
	}

	/**
	 * Keeps only the first alternative of each brace group, in red, or drops the group when that
	 * alternative starts with '?'. Example: "x{a|b}y" becomes "x{a}y" and then "x<font
	 * color=red>a</font>y"; "x{?|b}y" becomes "xy". A group without '|' keeps its whole text in
	 * red.
	 */
	public static String getTrueString(String sHtml_21) {
		String sHtml_22, sss2;
		int iLen_L1, ibykvy1, iPos1, iPos2, iPos3;
		ibykvy1 = sHtml_21.indexOf("{");
		// Every pass removes the leftmost '{', so the loop ends when no brace group is left.
		while ( ibykvy1 >= 0 ) {
			iLen_L1 = 1;
			sss2 = sHtml_21.substring(0, ibykvy1 + iLen_L1);
			sHtml_22 = sHtml_21.substring(ibykvy1 + iLen_L1);
			// Both searches start just after the '{', so they only see this group and the text
			// after it.
			iPos2 = sHtml_22.indexOf("|");
			iPos3 = sHtml_22.indexOf("}");
			if ( iPos3 >= 0 ) {
				// When the group has no '|', or its '}' comes before the next '|', nothing is cut.
				if ( ( iPos2 < 0 ) || ( iPos3 < iPos2 ) )
					iPos2 = iPos3;
				// Skips from the '|' to the '}', which drops the second alternative but keeps both
				// braces for the colouring step.
				sss2 = sss2 + sHtml_22.substring(0, iPos2) + sHtml_22.substring(iPos3);
			} else { 
				// A '{' without any '}' after it ends the loop, and that brace and everything
				// after it stay unchanged.
				break;
			}
			sHtml_21 = sss2;
			// These positions are searched again from the start of the string, so the '?' test
			// only sees the first '?' in the whole text.
			ibykvy1 = sHtml_21.indexOf("{");
			iPos1 = sHtml_21.indexOf("?");
			iPos3 = sHtml_21.indexOf("}");
			// A '?' directly after the brace marks the kept alternative as absent, so the whole
			// group from '{' through '}' is removed.
			if ( ibykvy1 + 1 == iPos1 ) {
				sHtml_21 = sHtml_21.substring(0, ibykvy1) + sHtml_21.substring(iPos3+1);
			} else { 
				// The braces are swapped for font tags around the text between them.
				if ( ( ibykvy1 >= 0 ) && ( ibykvy1 < iPos3 ) ) { 
					sHtml_21 = sHtml_21.substring(0, ibykvy1) + "<font color=red>" + sHtml_21.substring(ibykvy1+1, iPos3) + "</font>" + sHtml_21.substring(iPos3+1);
				} 
			}
			ibykvy1 = sHtml_21.indexOf("{");
		}
		return sHtml_21;
	} 

	/**
	 * Deletes each [ ... ] span, brackets included, starting from the leftmost '['. Example:
	 * "a[b]c" gives "ac". Spans do not nest: "[a[b]c]" loses "[a[b]" and keeps "c]".
	 */
	public static String delKvSkobki(String sHtml_203) {
		int ibykvy1, iPos1;
		ibykvy1 = sHtml_203.indexOf("[");
		while ( ibykvy1 >= 0 ) {
			// The closing bracket is searched only after the opening one, so a ']' that stands
			// before every '[' is left alone.
			iPos1 = sHtml_203.indexOf("]", ibykvy1+1);
			if ( iPos1 >= 0 ) {
				sHtml_203 = sHtml_203.substring(0, ibykvy1) + sHtml_203.substring(iPos1+1);
			} else {
				// A '[' with no ']' after it stops the loop, so it and every later bracket stay in
				// the text.
				break;}
			ibykvy1 = sHtml_203.indexOf("[");
		}
		return sHtml_203;
	}

	/**
	 * Turns each '[' into gray font with an opening parenthesis and each ']' into a closing
	 * parenthesis with the end tag. Example: "a[b]c" gives "a<font color=gray>(b)</font>c".
	 */
	public static String grayKvSkobki(String sHtml_201) {
		int ibykvy1;
		ibykvy1 = sHtml_201.indexOf("[");
		while ( ibykvy1 >= 0 ) {
			// All opening brackets are replaced before any closing one, and each bracket is
			// treated on its own, so unbalanced brackets give unbalanced tags.
			sHtml_201 = sHtml_201.substring(0, ibykvy1) + "<font color=gray>(" + sHtml_201.substring(ibykvy1+1);
			ibykvy1 = sHtml_201.indexOf("[");
		}
		ibykvy1 = sHtml_201.indexOf("]");
		// The inserted tags contain no brackets, so both loops end once the original brackets are
		// used up.
		while ( ibykvy1 >= 0 ) {
			sHtml_201 = sHtml_201.substring(0, ibykvy1) + ")</font>" + sHtml_201.substring(ibykvy1+1);
			ibykvy1 = sHtml_201.indexOf("]");
		}
		return sHtml_201;
	}

	/**
	 * Returns the text that follows "posY" in the link, as a string, or "0" when there is none.
	 * Example: "page.html?posY120" gives "120".
	 */
	public static String getScrollTo(String sHref) {
		int iPos = sHref.indexOf("posY");
		// Position 0 is treated like a missing marker, so a link that starts with "posY" also
		// yields "0".
		if (iPos <= 0) {
			return "0";
		} else {
			// Everything after the first "posY" is returned as it is, so any trailing characters
			// become part of the result, which is not checked to be a number.
			return sHref.substring(iPos + 4);
		}
	}
}
