// Разделы содержания Шведовой: dd с id v0, v1, ...
function setNoView() {
	for (var i = 0, e; (e = document.getElementById('v' + i)) != null; i++) e.style.display = 'none';
}

function setView1(n) {
	var e = document.getElementById('v' + n);
	e.style.display = (e.style.display == 'none') ? 'block' : 'none';
}

function setView2(n) {
	setNoView();
	setView1(n);
	window.location.href = '#vybor';
}
