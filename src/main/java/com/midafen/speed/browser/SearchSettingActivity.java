/*
 * Lets the user pick and add search engines stored in the urllist table through DatabaseHandler.
 * onCreate seeds four default entries if the first default name is missing. It then reads names
 * and URLs in two queries and pairs them into AddUrlModel rows for AddUrlAdapter, and a tap stores
 * the chosen row's URL under the search_engine preference. The add dialog passes its two fields to
 * setAddUrl, which inserts a row and restarts the activity so the list is rebuilt from the table.
 * The DatabaseHandler opened in onCreate is used by every database step and closed in onDestroy.
 */
package com.midafen.speed.browser;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.adapter.AddUrlAdapter;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.AddUrlModel;
import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.Utils;

import java.util.ArrayList;

import optimize.sdk.analytics.AppPreference;
import optimize.sdk.analytics.IntertitialAdsEvent;
import optimize.sdk.analytics.NativeBannerAdsEvent;
import optimize.sdk.analytics.NativeBannerArgument;

public class SearchSettingActivity extends AppCompatActivity {
    RecyclerView rvAddUrl;
    ImageView ivBack;
    TextView tvSearchEngine;
    LinearLayout llAddURL;
    /**
     * Filled once in onCreate; the order of arrayList is the adapter's position order, which the
     * tap handler indexes into.
     */
    ArrayList<String> urlNameList = new ArrayList<>();
    ArrayList<String> urlLinkList = new ArrayList<>();
    ArrayList<AddUrlModel> arrayList = new ArrayList<>();
    DatabaseHandler db;
    /**
     * Read handle that checkIsDataAlreadyInDBorNot uses, so it must be assigned before that method
     * is called.
     */
    SQLiteDatabase database;

    @Override
    public void onBackPressed() {
        // Back presses go only to the interstitial helper; the default handling from super is not
        // run here.
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this);
    }

    private void setStatusBarColor() {
        Window window = getWindow();
        // This flag is required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(
                ContextCompat.getColor(this, R.color.blue));
        View decorView = getWindow().getDecorView();
        // Clearing both light flags makes the system bar icons draw light against the blue bar.
        getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        // Runs before the layout is inflated, so inflation sees whatever configuration it sets.
        Utils.updateLanguage(this);
        setContentView(R.layout.activity_searchsetting);
        NativeBannerAdsEvent.NativeBannerAdsShows(new NativeBannerArgument(this,
                (ViewGroup) findViewById(R.id.adsContainer), new AppPreference(this).getAdsNativeBannerDesignSpecial()));
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);

        rvAddUrl = findViewById(R.id.rvAddUrl);
        tvSearchEngine = findViewById(R.id.tvSearchEngine);
        llAddURL = findViewById(R.id.llAddURL);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        llAddURL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddUrlDialog(view);
            }
        });

        db = new DatabaseHandler(this);
        // Assigned here because the seeding check on the next line reads this field.
        database = db.getReadableDatabase();
        boolean isInserted =
                checkIsDataAlreadyInDBorNot("tabname", "Bing");
        // Seeding depends on a single name. On an empty table the count is 0, so all four defaults
        // are inserted; on later launches the row is found and nothing is added.
        if (!isInserted) {
            db.addUrlList(new AddUrlModel("Bing", "https://www.bing.com/"));
            db.addUrlList(new AddUrlModel("Yahoo!", "https://in.yahoo.com/"));
            db.addUrlList(new AddUrlModel("Google", "https://www.google.com/"));
            db.addUrlList(new AddUrlModel("DuckDuckGo", "https://www.duckduckgo.com/"));
        }


        // Shows the stored engine URL, or the default URL when nothing has been saved yet.
        tvSearchEngine.setText(SharedPrefs.getString(SearchSettingActivity.this, "search_engine", "https://www.google.com/"));

        database = db.getReadableDatabase();
        // Names and URLs come from two separate queries.
        Cursor cursor = database.rawQuery("SELECT tabname FROM urllist", null);
        while (cursor.moveToNext()) {
            urlNameList.add(cursor.getString(cursor.getColumnIndex("tabname")));
        }
        cursor.close();

        database = db.getReadableDatabase();
        Cursor cursor1 = database.rawQuery("SELECT taburl FROM urllist", null);
        while (cursor1.moveToNext()) {
            urlLinkList.add(cursor1.getString(cursor1.getColumnIndex("taburl")));
        }
        cursor1.close();

        // Pairs the two lists by index, so it relies on both queries returning the same rows in
        // the same order.
        for (int i = 0; i < urlLinkList.size(); i++) {
            arrayList.add(new AddUrlModel(urlNameList.get(i), urlLinkList.get(i)));
        }

        rvAddUrl.setAdapter(new AddUrlAdapter(SearchSettingActivity.this, arrayList, new AddUrlAdapter.OnTabClickListener()
        {
            @Override
            public void TabClick(int position)
            {
                // Saves only the URL; the label on this screen updates the next time the activity
                // is created.
                SharedPrefs.save(SearchSettingActivity.this,"search_engine",arrayList.get(position).getTabUrl());
            }
        }
        ));

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before db is assigned partway through
        // onCreate.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }
    public boolean checkIsDataAlreadyInDBorNot(String columnName, String value) {
        SQLiteDatabase sqLiteDatabase = database;
        // Any row whose column equals the value gives a count above 0 and returns true; the cursor
        // is closed on both paths.
        String query = "SELECT " + columnName + " FROM urllist WHERE " + columnName + " = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(value)});
        if(cursor.getCount() <= 0){
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    public void setAddUrlDialog(View view) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the Cancel button or setAddUrl closes the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_add_url);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        EditText etAddTitle = dialog.findViewById(R.id.etAddTitle);
        EditText etAddUrl = dialog.findViewById(R.id.etAddUrl);
        TextView tvAddUrl = dialog.findViewById(R.id.tvAddUrl);
        TextView tvCancelUrl = dialog.findViewById(R.id.tvCancelUrl);
        tvAddUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddUrl(etAddTitle, etAddUrl,dialog, view);
            }
        });

        tvCancelUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void setAddUrl(EditText etAddTitle1, EditText etAddUrl1, Dialog dialog, View view) {

            String tabname = etAddTitle1.getText().toString().trim();
            String tabUrl = etAddUrl1.getText().toString().trim();
            // Both fields are trimmed first, so a title of only spaces becomes empty and shows the
            // toast instead of inserting.
            if (tabname.length() != 0 && tabUrl.length() != 0) {
                db.addUrlList(new AddUrlModel(tabname, tabUrl));


                // Finishing and restarting with the same intent, with no animation, reruns
                // onCreate so the new row appears in the list.
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent()); // Refresh the Activity
                overridePendingTransition(0, 0);


            } else {
                String error = getResources().getString(R.string.both_feild_verification);
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            }

        // Runs in both branches, so a failed validation also closes the dialog and the user must
        // reopen it.
        dialog.dismiss();

    }
}
