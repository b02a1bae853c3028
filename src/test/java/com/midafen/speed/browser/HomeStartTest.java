package com.midafen.speed.browser;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.midafen.speed.browser.database.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void linkFromAnotherAppOpensInAPage() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/news"));
        HomeActivity home = HomeRun.start(view);
        HomeRun.idle(500);
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertEquals("https://example.org/news", db.getAllTabs().get(0).getTabUrl());
    }
}
