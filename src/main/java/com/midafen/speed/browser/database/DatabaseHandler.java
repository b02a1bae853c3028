/*
 * Stores a browser's open tabs, private tabs, recent tabs, favourites, history, downloads,
 * collections, saved URLs, short links, recent searches and per-tab navigation lists in one SQLite
 * database. onCreate builds all of these tables and onUpgrade drops them and rebuilds them. Each
 * public method gets a database from the helper, builds ContentValues or a SELECT string, and maps
 * cursor rows onto the model objects. Some readers look columns up by name and others by fixed
 * position, so the column order in onCreate matters to the positional readers. Deleting tabs also
 * removes files from the app's webHistory folder; those file names carry the tab's unique id.
 */
package com.midafen.speed.browser.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.webkit.WebBackForwardList;

import com.google.gson.Gson;
import com.midafen.speed.browser.HomeActivity;
import com.midafen.speed.browser.model.AddUrlModel;
import com.midafen.speed.browser.model.Collection;
import com.midafen.speed.browser.model.Download;
import com.midafen.speed.browser.model.FavTab;
import com.midafen.speed.browser.model.History;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.MLink;
import com.midafen.speed.browser.model.RecentSearch;
import com.midafen.speed.browser.model.RecentTab;
import com.midafen.speed.browser.model.Tabs;
import com.midafen.speed.browser.model.WebHistoryData;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Because this extends SQLiteOpenHelper, the database file is not opened in the constructor. It is
 * created or upgraded on the first getWritableDatabase or getReadableDatabase call.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Used only to find the app files directory. Its webHistory folder holds the per-tab files
     * that deleteTab, deleteInPrivate, deleteAllTabs and deleteAllInPrivate remove.
     */
    private final Context context;

    /**
     * Passes the fixed database name and version to the helper. The null cursor factory means
     * default cursors are used.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * When this number rises, the helper calls onUpgrade on an existing database. That method
     * drops all eleven tables, so stored rows do not carry over to the new version.
     */
    private static final int DATABASE_VERSION = 6;
    private static final String DATABASE_NAME = "BrowserManager";
    private static final String TABLE_TABS = "tabs";
    private static final String TABLE_INPRIVATE = "inprivate";
    private static final String TABLE_RECENTTAB = "recenttab";
    private static final String TABLE_FAVOURITE = "favourite";
    private static final String TABLE_HISTORY = "history";
    private static final String TABLE_DOWNLOAD = "download";
    private static final String TABLE_COLLECTION = "collection";
    private static final String TABLE_URL_LIST = "urllist";
    private static final String TABLE_SHORTLINK = "shortLinks";
    private static final String TABLE_RECENTSEARCH = "RecentSearch";

    // Column Name
    private static final String KEY_ID = "id";
    /**
     * Several tables share these column names. For example, tabname and taburl appear in the tabs,
     * private, recent, favourite, history, download, collection and url-list tables.
     */
    private static final String KEY_TABNAME = "tabname";
    private static final String KEY_ISCOMPLETE = "isComplete";
    private static final String KEY_DOWNLOAD_ID = "download_id";
    private static final String KEY_TABURL = "taburl";
    private static final String KEY_PATH = "path";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_THUMBNAIL = "thumbnail";
    /**
     * Holds the creation time in milliseconds set by addTab or addInPrivate. deleteTab and
     * deleteInPrivate append this value to the name of the file they remove.
     */
    private static final String KEY_UNIQUE_ID = "tab_unique_id";
    private static final String KEY_LINK_NAME = "linkName";
    private static final String KEY_LINK_URL = "linkUrl";
    private static final String KEY_SEARCH_TITLE = "search_title";
    private static final String KEY_SEARCH_TIME = "search_time";

    /**
     * This table holds per-tab navigation lists as JSON text. Rows are found by the tab id
     * together with a private flag, or by row id together with that flag.
     */
    private static final String TABLE_WEB_HISTORY = "table_web_history";
    private static final String KEY_WEB_TAB_ID = "key_web_tab_id";
    private static final String KEY_WEB_IS_PRIVATE = "key_web_is_private";
    private static final String KEY_WEB_HISTORY_LIST = "key_web_history_list";
    private static final String KEY_WEB_UPDATE_TIME = "key_web_update_time";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tabs layout is id, tabname, taburl, isComplete, tab_unique_id, image. The tab
        // readers look columns up by name, so the isComplete column in the middle shifts nothing
        // for them.
        String CREATE_TABS_TABLE = "CREATE TABLE " + TABLE_TABS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_TABNAME + " TEXT,"
                + KEY_TABURL + " TEXT," + KEY_ISCOMPLETE + " TEXT," + KEY_UNIQUE_ID + " LONG," + KEY_IMAGE + " BLOB" + ")";

        String CREATE_TABS_TABLE_INPRIVATE = "CREATE TABLE " + TABLE_INPRIVATE + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_TABNAME + " TEXT,"
                + KEY_TABURL + " TEXT," + KEY_UNIQUE_ID + " LONG," + KEY_IMAGE + " BLOB" + ")";

        String CREATE_RECENTTAB_TABLE = "CREATE TABLE " + TABLE_RECENTTAB + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_TABNAME + " TEXT,"
                + KEY_TABURL + " TEXT," + KEY_IMAGE + " BLOB" + ")";

        // The recent, favourite and history tables share the layout id, tabname, taburl, image.
        // getAllFavTab and getAllHistory read these columns by positions 0 to 3.
        String CREATE_FAVOURITE_TABLE = "CREATE TABLE " + TABLE_FAVOURITE + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_TABNAME + " TEXT,"
                + KEY_TABURL + " TEXT," + KEY_IMAGE + " BLOB" + ")";

        String CREATE_HISTORY_TABLE = "CREATE TABLE " + TABLE_HISTORY + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_TABNAME + " TEXT,"
                + KEY_TABURL + " TEXT," + KEY_IMAGE + " BLOB" + ")";

        // getAllDownload reads this table by position: 0 id, 1 tabname, 2 taburl, 3 path, 4 image,
        // 5 isComplete, 6 download_id, 7 thumbnail. SQLite has no real BOOLEAN type, so isComplete
        // stores the 1 or 0 that ContentValues writes for a Java boolean.
        String CREATE_DOWNLOAD_TABLE = "CREATE TABLE " + TABLE_DOWNLOAD + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_TABNAME + " TEXT,"
                + KEY_TABURL + " TEXT," + KEY_PATH + " TEXT," + KEY_IMAGE + " BLOB," + KEY_ISCOMPLETE + " BOOLEAN," + KEY_DOWNLOAD_ID + " LONG," + KEY_THUMBNAIL + " TEXT" + ")";

        // getAllCollection reads this table by position: 0 id, 1 tabname, 2 taburl, 3 path, 4
        // image, 5 thumbnail. Adding or reordering columns here changes what those positions
        // return.
        String CREATE_COLLECTION_TABLE = "CREATE TABLE " + TABLE_COLLECTION + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_TABNAME + " TEXT,"
                + KEY_TABURL + " TEXT," + KEY_PATH + " TEXT," + KEY_IMAGE + " BLOB," + KEY_THUMBNAIL + " TEXT" + ")";

        String CREATE_URLLIST_TABLE = "CREATE TABLE " + TABLE_URL_LIST + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_TABNAME + " TEXT,"
                + KEY_TABURL + " TEXT" + ")";

        // getAllShortLink and getSpecifyLink read this table by position: 0 id, 1 linkName, 2
        // linkUrl, 3 thumbnail.
        String CREATE_SHORTLINK_TABLE = "CREATE TABLE " + TABLE_SHORTLINK + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_LINK_NAME + " TEXT,"
                + KEY_LINK_URL + " TEXT," + KEY_THUMBNAIL + " TEXT" + ")";

        // Recent searches are read back by column name, so their order here does not matter to the
        // reader.
        String CREATE_RECENTSEARCH_TABLE = "CREATE TABLE " + TABLE_RECENTSEARCH + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_SEARCH_TITLE + " TEXT," + KEY_SEARCH_TIME + " LONG" + ")";

        // The private flag is a BOOLEAN column, so it holds 1 or 0. The queries below match it
        // against the text '1' or '0'.
        String CREATE_WEB_HISTORY_TABLE = "CREATE TABLE " + TABLE_WEB_HISTORY + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_TAB_ID + " INTEGER," + KEY_WEB_IS_PRIVATE + " BOOLEAN,"
                + KEY_WEB_HISTORY_LIST + " TEXT," + KEY_WEB_UPDATE_TIME + " LONG" + ")";

        // These are plain CREATE TABLE statements without IF NOT EXISTS. They succeed only on a
        // fresh database or after onUpgrade has dropped every table.
        db.execSQL(CREATE_TABS_TABLE);
        db.execSQL(CREATE_TABS_TABLE_INPRIVATE);
        db.execSQL(CREATE_RECENTTAB_TABLE);
        db.execSQL(CREATE_FAVOURITE_TABLE);
        db.execSQL(CREATE_HISTORY_TABLE);
        db.execSQL(CREATE_DOWNLOAD_TABLE);
        db.execSQL(CREATE_COLLECTION_TABLE);
        db.execSQL(CREATE_URLLIST_TABLE);
        db.execSQL(CREATE_SHORTLINK_TABLE);
        db.execSQL(CREATE_RECENTSEARCH_TABLE);
        db.execSQL(CREATE_WEB_HISTORY_TABLE);
    }

    /**
     * oldVersion and newVersion are never read. Any upgrade drops all tables in the same way and
     * then recreates them empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TABS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_INPRIVATE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENTTAB);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DOWNLOAD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COLLECTION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_URL_LIST);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SHORTLINK);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENTSEARCH);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WEB_HISTORY);

        // Create tables again
        onCreate(db);
    }


    /**
     * Sets the tab's unique id to the current time before inserting, and writes that same value to
     * the row. The isComplete column is not written, so it stays NULL.
     */
    public Tabs addTab(Tabs tab) {
        SQLiteDatabase db = this.getWritableDatabase();
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        tab.setTab_unique_id(currentTimeMillis);

        ContentValues values = new ContentValues();
        values.put(KEY_TABNAME, tab.getTabName());
        values.put(KEY_TABURL, tab.getTabUrl());
        values.put(KEY_UNIQUE_ID, currentTimeMillis);
        values.put(KEY_IMAGE, tab.getImage());

        // Inserting Row
        int id = (int) db.insert(TABLE_TABS, null, values);
        db.close(); // Closing database connection
        // The long row id from insert is narrowed to int. If the insert fails, insert returns -1
        // and the tab's id becomes -1.
        tab.setId(id);
        return tab;
    }

    /**
     * Works like addTab but uses the private table. It reads the unique id back from the object
     * just after setting it, so the row and the object hold the same time value.
     */
    public InPrivate addInPrivate(InPrivate tab) {
        SQLiteDatabase db = this.getWritableDatabase();

        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        tab.setTab_unique_id(currentTimeMillis);

        ContentValues values = new ContentValues();
        values.put(KEY_TABNAME, tab.getTabName());
        values.put(KEY_TABURL, tab.getTabUrl());

        values.put(KEY_UNIQUE_ID, tab.getTab_unique_id());
        values.put(KEY_IMAGE, tab.getImage());

        // Inserting Row
        int id = (int) db.insert(TABLE_INPRIVATE, null, values);
        db.close(); // Closing database connection
        tab.setId(id);
        return tab;
    }

    /**
     * Converts the tab's back-forward list to JSON with Gson and inserts a row with the tab id,
     * private flag and current time. Each call adds a new row, even if a row already exists for
     * the same tab id and flag. Returns the new row id as an int, or -1 if the insert fails.
     */
    public int addWebHistory(WebHistoryData tab) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        Gson gson = new Gson();
        String webForwardBckList = gson.toJson(tab.getWebBackForwardList());


        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_WEB_TAB_ID, tab.getTab_id());
        contentValues.put(KEY_WEB_IS_PRIVATE, tab.isPrivate());
        contentValues.put(KEY_WEB_HISTORY_LIST, webForwardBckList);
        contentValues.put(KEY_WEB_UPDATE_TIME, currentTimeMillis);
        // Inserting Row
        int id = (int) sqLiteDatabase.insert(TABLE_WEB_HISTORY, null, contentValues);
        sqLiteDatabase.close();
        return id;
    }

    /**
     * Rewrites every column of the row whose primary key equals tab.getId() and whose private flag
     * matches. For example, id 4 and private true binds "4" and "1". Unlike getSingleWebHistory,
     * this matches the row id, not the tab id. The caller therefore needs an id returned by
     * addWebHistory or set by getSingleWebHistory. Returns the number of rows changed, which is 0
     * when nothing matches.
     */
    public int updateWebData(WebHistoryData tab) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        Gson gson = new Gson();
        String webForwardBckList = gson.toJson(tab.getWebBackForwardList());

        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_WEB_TAB_ID, tab.getTab_id());
        contentValues.put(KEY_WEB_IS_PRIVATE, tab.isPrivate());
        contentValues.put(KEY_WEB_HISTORY_LIST, webForwardBckList);
        contentValues.put(KEY_WEB_UPDATE_TIME, currentTimeMillis);
        // Update Row
        return sqLiteDatabase.update(TABLE_WEB_HISTORY, contentValues, KEY_ID + " = ? AND " + KEY_WEB_IS_PRIVATE + " = ?", new String[]{String.valueOf(tab.getId()), String.valueOf(tab.isPrivate() ? 1 : 0)});
    }

    /**
     * Returns the first row for the tab id and private flag. For example, tab_id 7 with isPrivate
     * true builds WHERE key_web_tab_id ='7' AND key_web_is_private ='1'. Returns null when no row
     * matches or the cursor is null.
     */
    public WebHistoryData getSingleWebHistory(int tab_id, boolean isPrivate) {
        String selectQuery = "SELECT  * FROM " + TABLE_WEB_HISTORY + " WHERE " + KEY_WEB_TAB_ID + " ='" + tab_id + "' AND " + KEY_WEB_IS_PRIVATE + " ='" + (isPrivate ? 1 : 0) + "'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                WebHistoryData tab = new WebHistoryData();
                // Column 0 is the id primary key. It is read as text and parsed back to an int.
                tab.setId(Integer.parseInt(cursor.getString(0)));
                tab.setTab_id(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow(KEY_WEB_TAB_ID))));
                tab.setWebUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_WEB_UPDATE_TIME)));
                // If Gson cannot rebuild the list from the stored JSON, the error is printed. The
                // object is still returned with its id, tab id and time set, but with no
                // back-forward list.
                try {
                    Gson gson = new Gson();
                    WebBackForwardList backForwardList = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(KEY_WEB_HISTORY_LIST)), WebBackForwardList.class);
                    tab.setWebBackForwardList(backForwardList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cursor.close();
                return tab;
            }
            cursor.close();
        }

        return null;

    }

    /**
     * Every call inserts a new row. Nothing here checks whether the URL is already present.
     */
    public void addRecentTab(RecentTab tab) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TABNAME, tab.getTabName());
        values.put(KEY_TABURL, tab.getTabUrl());
        values.put(KEY_IMAGE, tab.getImage());
        // Inserting Row
        db.insert(TABLE_RECENTTAB, null, values);
        db.close(); // Closing database connection
    }

    public void addFav(FavTab tab) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TABNAME, tab.getTitle());
        values.put(KEY_TABURL, tab.getTabUrl());
        values.put(KEY_IMAGE, tab.getImage());
        // Inserting Row
        db.insert(TABLE_FAVOURITE, null, values);
        db.close(); // Closing database connection
    }

    /**
     * A null or empty title is stored as Not Found, so rows added here never have a blank title.
     * Returns the new row id, or -1 if the insert fails.
     */
    public long addHistory(History tab) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (tab.getTitle() != null && !tab.getTitle().isEmpty())
            values.put(KEY_TABNAME, tab.getTitle());
        else values.put(KEY_TABNAME, "Not Found");
        values.put(KEY_TABURL, tab.getTabUrl());
        values.put(KEY_IMAGE, tab.getImage());
        // Inserting Row
        long id = db.insert(TABLE_HISTORY, null, values);
        db.close(); // Closing database connection
        return id;
    }

    /**
     * Rewrites the title, URL and image of the row with history.getId(). The id is also put into
     * values, which sets it to the value it already has. Unlike addHistory, a null title is
     * written as null. Returns the number of rows changed.
     */
    public int updateHistoryData(History history) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, history.getId());
        values.put(KEY_TABNAME, history.getTitle());
        values.put(KEY_TABURL, history.getTabUrl());
        values.put(KEY_IMAGE, history.getImage());

        // updating row
        return db.update(TABLE_HISTORY, values, KEY_ID + " = ?", new String[]{String.valueOf(history.getId())});
    }

    /**
     * The completion flag is written as 1 or 0. updateDownload can later change just that flag,
     * using the row id.
     */
    public void addDownload(Download tab) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TABNAME, tab.getTitle());
        values.put(KEY_TABURL, tab.getTabUrl());
        values.put(KEY_PATH, tab.getPath());
        values.put(KEY_IMAGE, tab.getImage());
        values.put(KEY_THUMBNAIL, tab.getThumbnail());
        values.put(KEY_DOWNLOAD_ID, tab.getDownloadId());
        values.put(KEY_ISCOMPLETE, tab.isDownloadingComplete());
        // Inserting Row
        db.insert(TABLE_DOWNLOAD, null, values);
        db.close(); // Closing database connection
    }

    /**
     * The thumbnail starts as an empty string. updateshortLinkThumbnail sets it for a given row
     * id.
     */
    public void addShortLink(MLink tab) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_LINK_NAME, tab.getName());
        values.put(KEY_LINK_URL, tab.getLink());
        values.put(KEY_THUMBNAIL, "");
        // Inserting Row
        db.insert(TABLE_SHORTLINK, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Changes only the thumbnail column of that row; the name and link stay as they are.
     */
    public void updateshortLinkThumbnail(String link, int id) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_THUMBNAIL, link);
        db.update(TABLE_SHORTLINK, values, KEY_ID + "=?", new String[]{String.valueOf(id)});
        db.close(); // Closing database connection
    }

    /**
     * Changes the name and link of that row but keeps its thumbnail.
     */
    public void updateshortLink(String name, String link, int id) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_LINK_NAME, name);
        values.put(KEY_LINK_URL, link);
        db.update(TABLE_SHORTLINK, values, KEY_ID + "=?", new String[]{String.valueOf(id)});
        db.close(); // Closing database connection
    }

    /**
     * Reads columns by position using the shortLinks layout. Returns an empty list, not null, when
     * the table is empty. There is no ORDER BY, so rows come back in whatever order SQLite returns
     * them.
     */
    public ArrayList<MLink> getAllShortLink() {
        ArrayList<MLink> tabList = new ArrayList<MLink>();
        String selectQuery = "SELECT  * FROM " + TABLE_SHORTLINK;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    MLink tab = new MLink();
                    tab.setId(Integer.parseInt(cursor.getString(0)));
                    tab.setName(cursor.getString(1));
                    tab.setLink(cursor.getString(2));
                    tab.setThumbnail(cursor.getString(3));
                    // Add tab to list
                    tabList.add(tab);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return tabList;
    }

    /**
     * Reads columns by name. There is no ORDER BY, so the list is not sorted by search_time.
     */
    public ArrayList<RecentSearch> getAllRecentSearch() {
        ArrayList<RecentSearch> tabList = new ArrayList<RecentSearch>();
        String selectQuery = "SELECT  * FROM " + TABLE_RECENTSEARCH;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    RecentSearch tab = new RecentSearch();
                    tab.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID))));
                    tab.setSearch_title(cursor.getString(cursor.getColumnIndexOrThrow(KEY_SEARCH_TITLE)));
                    tab.setSearch_time(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_SEARCH_TIME)));
                    // Add tab to list
                    tabList.add(tab);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return tabList;
    }

    /**
     * Empties the recent-search table. The recent-tab table is cleared separately by
     * deleteAllRecent.
     */
    public void clearAllRecent() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_RECENTSEARCH);
        db.close();
    }

    /**
     * This overload deletes from the recent-search table. The int and RecentTab overloads of
     * deleteRecent delete from the recent-tab table instead.
     */
    public void deleteRecent(RecentSearch tabs) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_RECENTSEARCH, KEY_ID + " = ?",
                new String[]{String.valueOf(tabs.getId())});
        db.close();
    }

    /**
     * The id arrives as a String and is passed as a bind argument. Because id is the primary key,
     * the list has zero or one element.
     */
    public ArrayList<MLink> getSpecifyLink(String id) {
        ArrayList<MLink> tabList = new ArrayList<MLink>();
        String selectQuery = "select * from " + TABLE_SHORTLINK + " where " + KEY_ID + "=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        if (cursor.moveToFirst()) {
            do {
                MLink tab = new MLink();
                tab.setId(Integer.parseInt(cursor.getString(0)));
                tab.setName(cursor.getString(1));
                tab.setLink(cursor.getString(2));
                tab.setThumbnail(cursor.getString(3));
                tabList.add(tab);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return tabList;
    }

    /**
     * The int id is joined straight into the where clause, so no bind arguments are passed.
     */
    public void deleteLinks(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_SHORTLINK, KEY_ID + " = " + id, null);
        db.close(); // Close database connection
    }

    /**
     * Deletes from the recenttab table by row id, the same table that deleteRecent(RecentTab)
     * uses.
     */
    public void deleteRecent(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_RECENTTAB, KEY_ID + " = ?",
                new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Changes only the completion flag. getAllDownload reads it back as true only when the stored
     * text is 1.
     */
    public void updateDownload(boolean isComplete, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ISCOMPLETE, isComplete);
        db.update(TABLE_DOWNLOAD, values, KEY_ID + "=?", new String[]{String.valueOf(id)});
        db.close();
    }

    public void addCollection(Collection tab) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TABNAME, tab.getTitle());
        values.put(KEY_TABURL, tab.getTabUrl());
        values.put(KEY_PATH, tab.getPath());
        values.put(KEY_IMAGE, tab.getImage());
        values.put(KEY_THUMBNAIL, tab.getThumbnail());
        // Inserting Row
        db.insert(TABLE_COLLECTION, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Stores the title with the current time in milliseconds. Repeating the same title adds
     * another row.
     */
    public void addRecentSearch(String title) {
        SQLiteDatabase db = this.getWritableDatabase();
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        ContentValues values = new ContentValues();
        values.put(KEY_SEARCH_TITLE, title);
        values.put(KEY_SEARCH_TIME, currentTimeMillis);
        // Inserting Row
        db.insert(TABLE_RECENTSEARCH, null, values);
        db.close(); // Closing database connection
    }

    public void addUrlList(AddUrlModel tab) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TABNAME, tab.getTitle());
        values.put(KEY_TABURL, tab.getTabUrl());
        // Inserting Row
        db.insert(TABLE_URL_LIST, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Reads columns by name. The image and unique id are read inside a try block: if either read
     * fails, the error is logged and the tab is still added with the fields set so far.
     */
    public ArrayList<Tabs> getAllTabs() {
        ArrayList<Tabs> tabList = new ArrayList<Tabs>();
        String selectQuery = "SELECT  * FROM " + TABLE_TABS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Tabs tab = new Tabs();
                    tab.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID))));
                    tab.setTabName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TABNAME)));
                    tab.setTabUrl(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TABURL)));
                    try {
                        tab.setImage(cursor.getBlob(cursor.getColumnIndexOrThrow(KEY_IMAGE)));
                        tab.setTab_unique_id(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_UNIQUE_ID)));
                    } catch (Exception e) {
                        Log.e("DatabaseHandler", e.getMessage() + ":");
                        e.printStackTrace();
                    }
                    // Add tab to list
                    tabList.add(tab);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return tabList;
    }

    /**
     * Uses the same mapping as getAllTabs, filtered to one row id; for example, id 3 builds WHERE
     * id ='3'. The list has zero or one element.
     */
    public ArrayList<Tabs> getSingleTabs(int id) {
        ArrayList<Tabs> tabList = new ArrayList<Tabs>();
        String selectQuery = "SELECT  * FROM " + TABLE_TABS + " WHERE " + KEY_ID + " ='" + id + "'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Tabs tab = new Tabs();
                    tab.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID))));
                    tab.setTabName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TABNAME)));
                    tab.setTabUrl(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TABURL)));
                    try {
                        tab.setImage(cursor.getBlob(cursor.getColumnIndexOrThrow(KEY_IMAGE)));
                        tab.setTab_unique_id(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_UNIQUE_ID)));
                    } catch (Exception e) {
                        Log.e("DatabaseHandler", e.getMessage() + ":");
                        e.printStackTrace();
                    }
                    // Add tab to list
                    tabList.add(tab);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return tabList;
    }

    /**
     * Uses the same mapping as getAllTabs on the private table. There is no try block around the
     * image and unique id reads, so a failure there throws out of this method.
     */
    public ArrayList<InPrivate> getAllInPrivate() {
        ArrayList<InPrivate> tabList = new ArrayList<InPrivate>();
        String selectQuery = "SELECT  * FROM " + TABLE_INPRIVATE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    InPrivate tab = new InPrivate();
                    tab.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID))));
                    tab.setTabName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TABNAME)));
                    tab.setTabUrl(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TABURL)));
                    tab.setImage(cursor.getBlob(cursor.getColumnIndexOrThrow(KEY_IMAGE)));
                    tab.setTab_unique_id(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_UNIQUE_ID)));
                    // Add tab to list
                    tabList.add(tab);
                } while (cursor.moveToNext());
                cursor.close();
            }
        }
        return tabList;
    }

    /**
     * Uses the same mapping as getAllInPrivate, filtered to one row id. The list has zero or one
     * element.
     */
    public ArrayList<InPrivate> getSingleTabsInPrivate(int id) {
        ArrayList<InPrivate> tabList = new ArrayList<InPrivate>();
        String selectQuery = "SELECT  * FROM " + TABLE_INPRIVATE + " WHERE " + KEY_ID + " ='" + id + "'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    InPrivate tab = new InPrivate();
                    tab.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID))));
                    tab.setTabName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TABNAME)));
                    tab.setTabUrl(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TABURL)));
                    tab.setImage(cursor.getBlob(cursor.getColumnIndexOrThrow(KEY_IMAGE)));
                    tab.setTab_unique_id(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_UNIQUE_ID)));
                    // Add tab to list
                    tabList.add(tab);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return tabList;
    }

    /**
     * Reads columns by position using the shared id, tabname, taburl, image layout.
     */
    public ArrayList<FavTab> getAllFavTab() {
        ArrayList<FavTab> tabList = new ArrayList<FavTab>();
        String selectQuery = "SELECT  * FROM " + TABLE_FAVOURITE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    FavTab tab = new FavTab();
                    tab.setId(Integer.parseInt(cursor.getString(0)));
                    tab.setTitle(cursor.getString(1));
                    tab.setTabUrl(cursor.getString(2));
                    tab.setImage(cursor.getBlob(3));
                    tabList.add(tab);
                } while (cursor.moveToNext());
                cursor.close();
            }
        }
        return tabList;
    }

    /**
     * Returns the newest rows first by sorting on the row id, which grows with each insert. For
     * example, rows 1, 2, 3 come back as 3, 2, 1.
     */
    public ArrayList<History> getAllHistory() {
        ArrayList<History> tabList = new ArrayList<History>();
        String selectQuery = "SELECT  * FROM " + TABLE_HISTORY + " ORDER BY " + KEY_ID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    History tab = new History();
                    tab.setId(Integer.parseInt(cursor.getString(0)));
                    tab.setTitle(cursor.getString(1));
                    tab.setTabUrl(cursor.getString(2));
                    tab.setImage(cursor.getBlob(3));
                    tabList.add(tab);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return tabList;
    }

    public ArrayList<Download> getAllDownload() {
        ArrayList<Download> tabList = new ArrayList<Download>();
        String selectQuery = "SELECT  * FROM " + TABLE_DOWNLOAD;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Download tab = new Download();
                    tab.setId(Integer.parseInt(cursor.getString(0)));
                    tab.setTitle(cursor.getString(1));
                    tab.setTabUrl(cursor.getString(2));
                    tab.setPath(cursor.getString(3));
                    tab.setImage(cursor.getBlob(4));
                    // The boolean column comes back as text "1" or "0", so only "1" counts as
                    // complete.
                    boolean isComplete = cursor.getString(5).equals("1");
                    tab.setDownloadingComplete(isComplete);
                    tab.setDownloadId(cursor.getLong(6));
                    tab.setThumbnail(cursor.getString(7));
                    tabList.add(tab);
                } while (cursor.moveToNext());
                cursor.close();
            }
        }
        return tabList;
    }

    public ArrayList<Collection> getAllCollection() {
        ArrayList<Collection> tabList = new ArrayList<Collection>();
        String selectQuery = "SELECT  * FROM " + TABLE_COLLECTION;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Collection tab = new Collection();
                    tab.setId(Integer.parseInt(cursor.getString(0)));
                    tab.setTitle(cursor.getString(1));
                    tab.setTabUrl(cursor.getString(2));
                    tab.setPath(cursor.getString(3));
                    tab.setImage(cursor.getBlob(4));
                    tab.setThumbnail(cursor.getString(5));
                    tabList.add(tab);
                } while (cursor.moveToNext());
                cursor.close();
            }
        }
        return tabList;
    }

    /**
     * If the image is null or empty, it is replaced with the shared preview bytes from
     * HomeActivity. The replacement is set on the passed object as well as written to the row.
     * Returns the number of rows changed, or -1 if the update throws.
     */
    public int updateTab(Tabs tabs) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TABNAME, tabs.getTabName());
        values.put(KEY_TABURL, tabs.getTabUrl());

        if (tabs.getImage() == null) {
            tabs.setImage(HomeActivity.byteDataImagePreview);
        } else if (tabs.getImage().length == 0) {
            tabs.setImage(HomeActivity.byteDataImagePreview);
        }
        values.put(KEY_IMAGE, tabs.getImage());
        try {
            tabs.getImage();
            // updating row
            return db.update(TABLE_TABS, values, KEY_ID + " = ?",
                    new String[]{String.valueOf(tabs.getId())});
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Works like updateTab but uses the private preview bytes. There is no catch block, so an
     * exception from update reaches the caller.
     */
    public int updateInPrivate(InPrivate tabs) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TABNAME, tabs.getTabName());
        values.put(KEY_TABURL, tabs.getTabUrl());

        if (tabs.getImage() == null) {
            tabs.setImage(HomeActivity.byteDataImagePreviewPrivate);
        } else if (tabs.getImage().length == 0) {
            tabs.setImage(HomeActivity.byteDataImagePreviewPrivate);
        }
        values.put(KEY_IMAGE, tabs.getImage());
        return db.update(TABLE_INPRIVATE, values, KEY_ID + " = ?",
                new String[]{String.valueOf(tabs.getId())});
    }

    /**
     * Deletes the row, then deletes the file webHistory/webstacktab_ followed by the unique id;
     * for example, id 12345 gives webstacktab_12345. Any exception is printed and swallowed. If
     * the failure comes after the row delete, the file stays.
     */
    public void deleteTab(Tabs tab) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(TABLE_TABS, KEY_ID + " = ?",
                    new String[]{String.valueOf(tab.getId())});
            db.close();
            String folderStorage = new File(context.getFilesDir(), "webHistory").getPath();
            File file = new File(folderStorage, "webstacktab_" + tab.getTab_unique_id());
            file.delete();
            file.deleteOnExit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like deleteTab but uses the private table and the webstackinPrivate_ file prefix.
     */
    public void deleteInPrivate(InPrivate tab) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(TABLE_INPRIVATE, KEY_ID + " = ?",
                    new String[]{String.valueOf(tab.getId())});
            db.close();

            String folderStorage = new File(context.getFilesDir(), "webHistory").getPath();
            File file = new File(folderStorage, "webstackinPrivate_" + tab.getTab_unique_id());
            file.delete();
            file.deleteOnExit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteRecent(RecentTab tabs) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_RECENTTAB, KEY_ID + " = ?",
                new String[]{String.valueOf(tabs.getId())});
        db.close();
    }

    public void deleteFav(FavTab tabs) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_FAVOURITE, KEY_ID + " = ?",
                new String[]{String.valueOf(tabs.getId())});
        db.close();
    }

    public void deleteHistory(History tabs) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_HISTORY, KEY_ID + " = ?",
                new String[]{String.valueOf(tabs.getId())});
        db.close();
    }

    public void deleteDownload(Download tabs) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_DOWNLOAD, KEY_ID + " = ?",
                new String[]{String.valueOf(tabs.getId())});
        db.close();
    }

    /**
     * Removes a row from the collection table.
     */
    public void deleteCollection(Collection tabs) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_COLLECTION, KEY_ID + " = ?",
                new String[]{String.valueOf(tabs.getId())});
        db.close();
    }

    /**
     * Clears the tabs table, then removes each webHistory file whose name starts with
     * webstacktab_. Private-tab files are left in place. listFiles returns null when the folder is
     * missing, which the null check covers.
     */
    public void deleteAllTabs() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_TABS);
        db.close();
        File[] folderStorage = new File(context.getFilesDir(), "webHistory").listFiles();
        if (folderStorage != null) {
            for (int i = 0; i < folderStorage.length; i++) {
                if (folderStorage[i].getName().startsWith("webstacktab_")) {
                    folderStorage[i].delete();

                    folderStorage[i].deleteOnExit();

                }
            }
        }
    }

    /**
     * Mirrors deleteAllTabs for private tabs using the webstackinPrivate_ prefix. Here the
     * connection is closed only after the file loop.
     */
    public void deleteAllInPrivate() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_INPRIVATE);
        File[] folderStorage = new File(context.getFilesDir(), "webHistory").listFiles();
        if (folderStorage != null) {
            for (int i = 0; i < folderStorage.length; i++) {
                if (folderStorage[i].getName().startsWith("webstackinPrivate_")) {
                    folderStorage[i].delete();

                    folderStorage[i].deleteOnExit();

                }
            }
        }
        db.close();
    }

    /**
     * Clears the recent-tab table, not the recent-search table.
     */
    public void deleteAllRecent() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_RECENTTAB);
        db.close();
    }

    public void deleteAllHistory() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_HISTORY);
        db.close();
    }

    public void deleteAllDownloads() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_DOWNLOAD);
        db.close();
    }

    public void deleteAllCollection() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_COLLECTION);
        db.close();
    }

    /**
     * Counts rows by running SELECT * and taking the cursor's count. It uses the readable
     * database. The other count methods below work the same way on their own tables.
     */
    public int getTabsCount() {
        String countQuery = "SELECT * FROM " + TABLE_TABS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getInPrivateCount() {
        String countQuery = "SELECT * FROM " + TABLE_INPRIVATE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getRecentCount() {
        String countQuery = "SELECT * FROM " + TABLE_RECENTTAB;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getFavCount() {
        String countQuery = "SELECT * FROM " + TABLE_FAVOURITE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getHistoryCount() {
        String countQuery = "SELECT * FROM " + TABLE_HISTORY;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getDownloadCount() {
        String countQuery = "SELECT * FROM " + TABLE_DOWNLOAD;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getCollectionCount() {
        String countQuery = "SELECT * FROM " + TABLE_COLLECTION;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
