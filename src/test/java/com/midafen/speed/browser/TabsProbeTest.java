package com.midafen.speed.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.Tabs;
import com.midafen.speed.browser.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabsProbeTest {

    static byte[] png(int color) {
        Bitmap b = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static void draw(View v, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream f = new FileOutputStream("/tmp/tabs-png/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
    }

    @Test
    public void probe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseHandler db = new DatabaseHandler(app);
        Tabs a = db.addTab(new Tabs("Alpha", "https://alpha.example/", png(Color.RED)));
        Tabs b = db.addTab(new Tabs("Beta", "https://beta.example/", png(Color.GREEN)));
        Tabs c = db.addTab(new Tabs("Gamma", "https://gamma.example/", png(Color.BLUE)));
        db.addInPrivate(new InPrivate("Secret", "https://secret.example/", png(Color.MAGENTA)));
        SharedPrefs.saveCurrentTab(app, b);
        HomeActivity home = HomeRun.start(null);
        HomeRun.idle(300);
        System.out.println("PROBE current=" + home.currentWebPage);
        home.findViewById(R.id.lout_tabs).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        System.out.println("PROBE intent=" + started + " extras=" + started.getExtras());
        TabActivity2 tabs = Robolectric.buildActivity(TabActivity2.class, started).setup().get();
        HomeRun.idle(1500);
        RecyclerView strip = tabs.findViewById(R.id.previewRecycler1);
        ViewPager pager = tabs.findViewById(R.id.viewPager_tabs);
        System.out.println("PROBE strip count=" + strip.getAdapter().getItemCount() + " children=" + strip.getChildCount() + " page=" + pager.getCurrentItem()
                + " tvTabs=" + ((TextView) tabs.findViewById(R.id.tvTabs)).getText());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            RecyclerView list = page.findViewById(R.id.viewpager3);
            TextView title = page.findViewById(R.id.textTitle);
            System.out.println("PROBE page " + i + " list=" + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + " children=" + list.getChildCount()
                    + " title=" + title.getText() + " vis=" + title.getVisibility());
        }
        draw(tabs.getWindow().getDecorView(), "probe");
    }
}
