/*
 * Shows the saved results of one exercise in a WebView, with a Close link that ends the activity.
 * onCreate splits the "number1" intent extra into a database key and a display name. It then
 * builds a themed page around MyDBAdapter.getEntryChet2 output and loads it against an assets base
 * URL. mClient watches link clicks: a fragment starting with "close" finishes the activity, and
 * other URLs load as usual.
 */
package ru.syrelio.grammch;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class lesson4 extends Activity {


	public final static String EXT_HREF3 = "number1";
										  
	private ActionBar actionBar;
	private WebView webView1;

	//Именно так закрывается окно, в котором мы и находиться
	private WebViewClient mClient = new WebViewClient(){
    	// Reports load failures in a short toast that includes the WebView's description.
    	@Override
    	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    		Toast.makeText(lesson4.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
    	}
    	
    	@Override
    	public boolean shouldOverrideUrlLoading(WebView view, String url) {  
    		boolean result = false;

        	int iPos = url.indexOf('#');    		
    		if (iPos > 0) url = url.substring(iPos + 1);

    		if (Uri.decode(url).indexOf("close") == 0) {
    			finish();	
    			result = true;
    		}
    		// false lets the WebView load any other URL itself.
    		return result;
    	}
	};	
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	
		super.onCreate(savedInstanceState);	
		// скрываем ActionBar
		actionBar = getActionBar();
		actionBar.hide();
						
		String s_name2 = "";		
		String s_key2 = "";
					
		Bundle extras1 = getIntent().getExtras();
		s_key2 = extras1.getString(EXT_HREF3);
									
		// Разбиваем полученную строку вида ключ;имя
		String delimetr = ";";
		int iPos1;					
		// "k12;Test" gives key "k12" and name "Test"; only the first ';' splits. Without one, the
		// whole extra is the key and the name stays empty.
		iPos1 = s_key2.indexOf(delimetr);
		//Если в полученой строке символ ; то выделяем имя
		if (iPos1 >= 0) {
			s_name2 = s_key2.substring(iPos1 + 1);
			s_key2 = s_key2.substring(0, iPos1);					
		}
				
		
		setContentView(R.layout.lesson04);		
		

		String sHtml_summa = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">";		
		sHtml_summa += "<style> td {vertical-align:top;}"; 		
		sHtml_summa += " a {text-decoration:none;display:block;} "; 
		sHtml_summa += " h2 {margin:0px;} ";

		sHtml_summa += " td a {padding:12px;-webkit-border-radius:10px;text-align:center;} ";
		sHtml_summa += " .smS {color:gray;font-size:75%;} ";			
			// The same 'W', 'B' or other theme test as the rest of the app. Its background images
			// are relative paths, resolved against the base URL given to loadDataWithBaseURL.
			if (MainActivity.sColorFon.indexOf('W')>=0) {			
				sHtml_summa +=" body {background : #DDDDDD url(css/content_W2.png); color: gray;}"; 	
				sHtml_summa +=" td a {background-color:RGB(230,230,230);} "; 
				sHtml_summa += " a {text-decoration: none; color: RGB(64,64,64);}"; 	
				sHtml_summa += " a:hover{color:black;background-color:RGBA(64,64,64,0.2);} ";

				
			} else if (MainActivity.sColorFon.indexOf('B')>=0) {
				sHtml_summa +=" body {background : RGB(70,70,70) url(css/content_B1.png); color: gray;}"; 	
				
				
				sHtml_summa +=" td a {background-color:RGB(30,30,30);} "; 
				sHtml_summa += " a {text-decoration: none; color:silver;}"; 
				sHtml_summa += " a:hover{color:white;background-color:RGBA(0,0,0,0.2);} ";
			} else {			
				sHtml_summa +=" body {background : RGB(160,160,160) url(css/content_S1.png); color: white;}"; 	
				sHtml_summa +=" td a {background-color:RGB(100,100,100);} "; 
				sHtml_summa += " a {text-decoration: none; color:silver;}"; 	
				sHtml_summa += " a:hover{color:white;background-color:RGBA(32,32,32,0.2);} ";
			}
			sHtml_summa += "</style>";
			
		sHtml_summa += "</head><body>";
				
		//Пишем название результатов таблицы
		sHtml_summa += "<font color=gray><i>Результаты выполнения упражнения:</i>"+
				       "<h1>"+s_name2+"</h1></font><br>";
		
		
		// The stored result text for this key, whose numbers are then marked up before going into
		// the page.
		String sSchet2 = MyDBAdapter.getEntryChet2(s_key2);
		
		//Превращаем числа в зеленые и увеличенные
		sSchet2 = MyDBUtils.s_insertGreenBigPrim(sSchet2);			
		sHtml_summa += sSchet2;			
			
		// This link matches the "close" fragment that mClient intercepts.
		sHtml_summa += "<p align=right><table>" +		        
		        "<tr><td><a href='xmom.htm#close'>"+
		        "<h2>Закрыть</h2></a>" + 		        			        
		        "</table></p>";		
		    		
		
		sHtml_summa += "</body></html>";
		
		//------------------- исходя из готового Html

		webView1 = findViewById(R.id.web_view4);
    	webView1.setWebViewClient(mClient);
    	
    	// Делаем фон местами прозрачным
        if (MainActivity.sColorFon.indexOf('B')>=0) {			
    		// The dark theme shows through the WebView by making it transparent; the other themes
    		// get a white backing.
    		webView1.setBackgroundColor(Color.TRANSPARENT);	
        } else {
        	webView1.setBackgroundColor(Color.WHITE);    	
        };

    	// The base URL places the page in the assets www folder, so "css/content_W2.png" and the
    	// other images load from www/css.
    	webView1.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm", sHtml_summa, "text/html", "utf-8", null);
			
    	

	}



}
