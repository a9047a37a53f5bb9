/*
 * Keeps a SQLite database with three tables, shared through static fields. Create must succeed
 * once before any other method does real work. Until then inserts return -1, text reads return
 * "!bCreate", and hash reads do nothing. Records stored under a normalized key hold a "green:red"
 * count string, a date, and '|'-separated details. They are read back as HTML, newest first.
 * Reading them also fills the static last, previous and best counters that the animation pages
 * use. Numbered hash rows are saved into and loaded back through MyDBHash. Each call opens a
 * database handle and closes it before returning.
 */
package ru.syrelio.grammch;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBAdapter
{
    // Database fields
    private static final String KEY_ID1 = "_id";
    /**
     * The column indexes assume the order given in the CREATE TABLE statements, because queries
     * pass null for columns and so get every column in that order. Table 1 is _id, kame, date,
     * chet, cont. Table 2 is _id2, hash2, ertr2.
     */
    private static final String KEY_NAME1 = "kame";
    private static final String KEY_DATE1 = "date";
    private static final String KEY_CHET1 = "chet";
    private static final String KEY_CONT1 = "cont";
    private static final int ID2_COLUMN = 0;
    private static final int HASH2_COLUMN = 1;
    private static final int ERTR2_COLUMN = 2;
    private static final int CHET1_COLUMN = 3;
    private static final int CONT1_COLUMN = 4;
    
    /**
     * Index 2 names the date column in table 1. ERTR2_COLUMN uses the same index for table 2.
     */
    private static final int DATE1_COLUMN = 2;

    /**
     * A single handle is shared by every method and reassigned on each call. Calls must therefore
     * not overlap.
     */
    private static SQLiteDatabase db;
    private static final String TABLE1_NAME = "grammatic1";
    private static final String TABLE2_NAME = "grammatic2";
    private static final String TABLE3_NAME = "grammatic3";
    private static DatabaseHelper mOpenHelper;
    
    private static final String KEY_ID2 = "_id2";
    private static final String KEY_ID3 = "_id3";

    private static final String KEY_HASH2 = "hash2";
    private static final String KEY_ERTR2 = "ertr2";
    private static final String KEY_CONSU3 = "Consu3";
    
    static boolean bCreate = false;
    
    /**
     * The counters are -1 until getEntryChet1 fills them, and they are reset to -1 at the start of
     * each such read.
     */
    static int iGreenLast = -1;
    static int iRedLast = -1;

    static int iGreenPreL = -1;
    static int iRedPreL = -1;

    static int iGreenBest = -1;
    static int iRedBest = -1;
  
    // возвращает true, если помощник БД создан при этом вызове
    public boolean Create(Context _context)
    {
    	boolean bCreate2 = false;
    	// Only the first call builds the helper and keeps its Context. Later calls return false
    	// and reuse that helper.
    	if (!bCreate)
    	{
    		bCreate = true;
    		bCreate2 = true;

    		mOpenHelper = new DatabaseHelper(_context);
            
            // Clears MyDBHash's own flag whenever a new helper is made here.
            MyDBHash.bCreate = false;
    	}
    	
      	return bCreate2;
    }

    static class DatabaseHelper extends SQLiteOpenHelper
    {
        private static final String DATABASE_NAME = "grammatic.db";
        /**
         * Raising this number makes onUpgrade run on existing installs, and that erases all stored
         * data.
         */
        private static final int DATABASE_VERSION = 4;

        DatabaseHelper(Context context)
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {
            db.execSQL("CREATE TABLE " + TABLE1_NAME + " (" + 
                    KEY_ID1 + " INTEGER PRIMARY KEY,"
            		+ KEY_NAME1 + " TEXT,"
            		+ KEY_DATE1 + " TEXT,"
            		+ KEY_CHET1 + " TEXT,"
                    + KEY_CONT1 + " TEXT);");

            db.execSQL("CREATE TABLE " + TABLE2_NAME + " (" + 
                    KEY_ID2 + " INTEGER PRIMARY KEY,"
            		+ KEY_HASH2 + " INTEGER,"
                    + KEY_ERTR2 + " INTEGER);");
            
            db.execSQL("CREATE TABLE " + TABLE3_NAME + " (" + 
                    KEY_ID3 + " INTEGER PRIMARY KEY,"
            		+ KEY_CONSU3 + " INTEGER);");            
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
            // Kills the table and existing data
            db.execSQL("DROP TABLE IF EXISTS "+TABLE1_NAME);
            db.execSQL("DROP TABLE IF EXISTS "+TABLE2_NAME);
            db.execSQL("DROP TABLE IF EXISTS "+TABLE3_NAME);

            // Recreates the database with a new version
            onCreate(db);
        }
    }
    
    public static long insertEntryChet(String sKey, String sChet, String sCont) //Добавляем новый объект в БД
    {
    	long rowId = 0;
    	
    	if (!bCreate)
    	{
    		rowId = -1;
    	}
    	else
    	{
            ContentValues newValues = new ContentValues();
            
            // The key is normalized with the same delStrSort call that both read methods use.
            // Without that, lookups would miss the record.
            newValues.put(KEY_NAME1, MyDBUtils.delStrSort(sKey));
            
            
            // The date is stored as TEXT. Reads sort on it, so the order is text order of the
            // getDate strings.
            String sDateNow = Utils02str.getDate();
            
            newValues.put(KEY_DATE1, sDateNow);
            newValues.put(KEY_CHET1, sChet);
            newValues.put(KEY_CONT1, sCont);
            
            db = mOpenHelper.getWritableDatabase();
            // SQLiteDatabase.insert returns -1 on failure, so callers see -1 in that case as well
            // as when Create has not run.
            rowId = db.insert(TABLE1_NAME, null, newValues);
    		db.close();
    	}
    	
      	return rowId;
    }
    
    // функция сохранения Хэша после вставки
    public static long insertEntryHash(int iNum, int iHash, int iErTr)
    {
   		long rowId = 0;
    	
    	if (!bCreate)
    	{
    		rowId = -1;
    	}
    	else
    	{
            ContentValues newValues = new ContentValues();
            
            newValues.put(KEY_ID2, iNum);
            newValues.put(KEY_HASH2, iHash);
            newValues.put(KEY_ERTR2, iErTr);
            
            db = mOpenHelper.getWritableDatabase();
            
            // Saving row 0 first wipes the table. A full save must therefore start with iNum 0, or
            // rows from an earlier save remain.
            if (iNum == 0)
            {
            	// очистка таблицы
            	db.execSQL("DELETE FROM " + TABLE2_NAME);
            }
            
            // _id2 is the primary key. Inserting an iNum already present fails, and -1 is
            // returned.
            rowId = db.insert(TABLE2_NAME, null, newValues);
	      	db.close();
    	}
    	
      	return rowId;
    }
    
    private static int getEntry_qHash()
    {
        int qHash = 0;
        
        String s_where, s_order;
    	boolean bDistinct;
    	Cursor myGold;
    	
    	if (bCreate)
    	{
    		db = mOpenHelper.getReadableDatabase();
	      	
        	bDistinct = false;
	      	// Row 0's hash value is read as the number of stored hash rows. With no row 0, the
	      	// result is 0.
	      	s_where = "_id2=0";
        	s_order = null;
        	myGold = db.query(bDistinct, TABLE2_NAME, null, s_where, null, null, null, s_order, null);
            if (myGold.moveToFirst())
    		{
            	qHash = myGold.getInt(HASH2_COLUMN);
    		}
            
            myGold.close();
            db.close();
    	}
    	
    	return qHash;
    }
    
    public static void getEntry_Hash()
    {
        String s_where, s_order;
    	boolean bDistinct;
    	Cursor myGold;
        
    	if (bCreate)
    	{
    		int qHash = getEntry_qHash();
    		
    		//записать размерность
    		MyDBHash.set_qNum(qHash);

            // With a count below 1, only the size is passed on and no rows are loaded.
            if (qHash >= 1)
            {
        		db = mOpenHelper.getReadableDatabase();
              	bDistinct = false;
              	// For example, a count of 3 gives "_id2<4", which selects rows 0 to 3, in no set
              	// order.
              	s_where = "_id2<"+(qHash+1);
              	s_order = null;
              	myGold = db.query(bDistinct, TABLE2_NAME, null, s_where, null, null, null, s_order, null);
              	
                if (myGold.moveToFirst())
                {
                	int iNum, iHash, iErTr;
                    do
                    {
                    	// Stored ids are shifted down by one, so row 1 loads as index 0. Row 0
                    	// itself is also selected and is passed as index -1.
                    	iNum=myGold.getInt(ID2_COLUMN) - 1;
                    	iHash=myGold.getInt(HASH2_COLUMN);
                    	iErTr=myGold.getInt(ERTR2_COLUMN);
                    	
                    	MyDBHash.loadset(iNum, iHash, iErTr);
    			    } while (myGold.moveToNext());
                }
                myGold.close();
                db.close();
            }
    	}
    }

    // чтение статистики из БД
    public static String getEntryChet1(String sKey)
    {
    	String sRt = "";
    	String s_where, s_order;
    	
    	String sRtmp1, sRtmp2;
    	boolean bFirst;
    	
    	int iPos1;
    	String sGreenLast, sRedLast;
    	boolean bDistinct;
    	Cursor myGold;
    	
    	if (!bCreate)
    	{
    		sRt = "!bCreate";
    	}
    	else
    	{
    		db = mOpenHelper.getReadableDatabase();
          	bDistinct = false;
          	s_where = KEY_NAME1 + "=?"; //значение - одно
          	s_order = KEY_DATE1;
          	myGold = db.query(bDistinct, TABLE1_NAME, null, s_where, new String[] { MyDBUtils.delStrSort(sKey) }, null, null, s_order, null);

          	{
          		// The counters are reset before the query, so a key with no records leaves all of
          		// them at -1.
          		iGreenLast = -1;
          		iRedLast = -1;

          		iGreenPreL = -1;
          		iRedPreL = -1;

          		iGreenBest = -1;
          		iRedBest = -1;
          	}
          	
    		if (myGold.moveToFirst())
    		{
    			sRtmp2="";
    			bFirst = true;
    			sRtmp1 = "";
    			do
    			{
    				sRtmp2 = myGold.getString(CHET1_COLUMN);
    				
    				iPos1 = sRtmp2.indexOf(":"); //показать красиво
    				// Only rows with a ':' after the first character count. Other rows add no text
    				// and do not change the counters.
    				if (iPos1 > 0)
    				{
    					{
    						// Before the new values are parsed, the previous valid row's values
    						// move into the PreL fields. After the loop they hold the
    						// second-newest valid row.
    						iGreenPreL = iGreenLast;
    		        		iRedPreL = iRedLast;
    					}
    					
    					sGreenLast = sRtmp2.substring(0, iPos1);
    					sRedLast = sRtmp2.substring(iPos1 + 1);

    					{
        					try
        		            {
        		    			iGreenLast = Integer.parseInt(sGreenLast.trim(), 10);
        		    			iRedLast = Integer.parseInt(sRedLast.trim(), 10);
        		            }
        		            catch(NumberFormatException e)
        		            {
        		    			// If either side is not an integer, both counts become -1. The row
        		    			// is still shown.
        		    			iGreenLast = -1;
        		    			iRedLast = -1;
        		            }    						
    					}
    					
    	        		// The strict comparison keeps the earliest of several rows with equal top
    	        		// green count. It records the red count that came with that row.
    	        		if (iGreenBest < iGreenLast)
    	        		{
    	        			iGreenBest = iGreenLast;
    	        			iRedBest = iRedLast;
    	        		}
    					
    	        		sRtmp2 = sGreenLast + ":<font color=red>" + sRedLast + "</font>";
    					
    					// Each entry goes in front of the text built so far, which puts the newest
    					// first. A comma follows every entry except the oldest. For example, "5:2"
    					// then "7:1" yields "7:1, 5:2", with the red parts in red.
    					if (!bFirst)
    					{
    						sRtmp2 += ", ";
    					}
    					bFirst=false;
    					
    					sRtmp1 = sRtmp2 + sRtmp1;
    				}

    			} while (myGold.moveToNext());
    			
    			sRt += sRtmp1;
    		}
    		myGold.close();
    		db.close();
    	}
    	
    	return sRt;
    }
    
    public static String getEntryChet2(String sKey)
    {
    	String sResult = "";
    	String sRt1, sRt2, sRt3, sRt4, sTmp1; //строка, дата, +-, причины
    	String sRows;
    	String s_where, s_order;
    	int iPos1, iPos2;
    	boolean bDistinct;
    	Cursor myGold;
    	
    	int iLin;
    	
    	if (!bCreate)
    	{
    		sResult = "!bCreate";
    	}
    	else
    	{
    		db = mOpenHelper.getReadableDatabase();
          	bDistinct = false;
          	s_where = KEY_NAME1 + "=?"; //значение - одно
          	s_order = KEY_DATE1;
          	myGold = db.query(bDistinct, TABLE1_NAME, null, s_where, new String[] { MyDBUtils.delStrSort(sKey) }, null, null, s_order, null);

          	sRows = "";
    		if (myGold.moveToFirst())
    		{
    			do
    			{
    				// вывод значения
    				sRt1 = "<tr><td>";
    				sRt2 = myGold.getString(DATE1_COLUMN);
    				sRt3 = myGold.getString(CHET1_COLUMN);
    				sRt4 = myGold.getString(CONT1_COLUMN);
    				
    				iPos1 = sRt3.indexOf(":"); //показать красиво
    				// Here a ':' at position 0 still counts. The green part includes the colon,
    				// and a string without ':' is shown as it is.
    				if (iPos1 >= 0)
    				{
    					sRt1 += "<font color=green>" 
    							+ sRt3.substring(0, iPos1 + 1) + "<font color=red>"
    							+ sRt3.substring(iPos1 + 1) + "</font></font>"
    							+ "</td><td>&nbsp;&nbsp;" + sRt2;
    				}
    				else
    				{
    					sRt1 += sRt3 + "</td><td>&nbsp;&nbsp;" + sRt2;
    				}
    				
    				iLin = 1;
    				iPos2 = sRt4.indexOf("|");
    				// Splits the details at each '|'. The loop stops at a '|' in the first
    				// position, and the rest is treated as the tail. For example, "a|bc|d" lists
    				// 1) a and 2) bc, and leaves "d" to the length check below.
    				while (iPos2 > 0)
    				{
    					sRt1 += "<br><font color=gray>" + iLin + ")</font>&nbsp;&nbsp;";
    					sTmp1 = sRt4.substring(0, iPos2);
    					sRt1 += MyDBUtils.s_insertGreyPrim(sTmp1);

    					//сдвинули для следующего показа
    					sRt4 = sRt4.substring(iPos2+1);
    					iPos2 = sRt4.indexOf("|");
    					
    					iLin++;
    				}
    				// The tail is shown only if it is longer than one character, so a
    				// one-character tail such as "d" is dropped.
    				if (1 < sRt4.length())
    				{
    					sRt1 += "<br><font color=gray>" + iLin + ")</font>&nbsp;&nbsp;" + MyDBUtils.s_insertGreyPrim(sRt4);
    				}
    				
    				
    				sRt1 += "</dl></td></tr>";

    				// Prepending each row puts the newest date first in the table.
    				sRows = sRt1 + sRows;
    				
    			} while (myGold.moveToNext());
    		}

			// When no record matches, the result is an empty "<table></table>" and not an empty
			// string.
			sResult += "<table>" + sRows + "</table>";
    		
    		myGold.close();
    		db.close();
    	}
    	
    	return sResult;
    }
    
}
