// Комментарий к упражнению: textline1 (и s_VybPrVar) в #pech10, озвучка текстов <yttss>,
// бант (1) или сердце (2) в #srd1, нажатие на фигуру - комментарий тише.
var a_ttss = [];

function setBegin1() {
	document.getElementById('pech10').innerHTML = textline1 + s_VybPrVar;
	if (i_bant_serdce == 1) document.getElementById('srd1').src = simg12 + '/bant.png';
	if (i_bant_serdce == 2) document.getElementById('srd1').src = simg12 + '/serdce.png';
	if (s_bVsluch == 'Yes') {
		var a = textline1.split('<yttss>');
		for (var i = 1; i < a.length; i++) {
			var s = a[i].split('</yttss>')[0].replace(/<[^>]*>/g, '');
			if (s.trim().length > 0) a_ttss.push(s);
		}
		sayNext();
	}
}

function sayNext() {
	if (a_ttss.length > 0) {
		window.location.href = 'xmom.htm#ttss' + a_ttss.shift();
		setTimeout(sayNext, 300);
	}
}

function goodbye1() {
	window.location.href = 'xmom.htm#stydno';
}
