/*
 * WebView that tells a listener whether each loaded URL is a local .htm file, passes over-scroll
 * and touch state to a WebPage, and keeps each tab's back/forward history on disk. save turns the
 * saved state Bundle into bytes and writes them to a file in the app's files directory, named by
 * the tab id. load reads that file back and restores the history; when nothing can be restored, it
 * clears history, cache and view instead. unique_tab_id keys the file, so it must be set before
 * either call; tabs left with the default empty id all share one file.
 */
package com.midafen.speed.browser.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import com.midafen.speed.browser.fragment.WebPage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CustomWebView extends WebView {
    private CustomWebView webView;
    private WebPage webPage;
    private boolean isPagingEnable = true;
    String unique_tab_id = "";
    updateFileValue fileValue;

    public interface updateFileValue {
        void onUpdate(boolean value);
    }

    public CustomWebView(Context context, updateFileValue fileValue) {
        super(context);
        webView = this;
        this.fileValue = fileValue;
    }

    public String getUnique_tab_id() {
        return unique_tab_id;
    }

    public void setUnique_tab_id(String unique_tab_id) {
        this.unique_tab_id = unique_tab_id;
    }

    /**
     * Instances inflated from a layout have no file listener, so loadUrl reports nothing for them.
     */
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadUrl(String url) {
        if (url.startsWith("file://") && url.endsWith(".htm")) {
            if (fileValue != null) {
                fileValue.onUpdate(true);
            }
        } else {
            if (fileValue != null) {
                fileValue.onUpdate(false);
            }
        }
        super.loadUrl(url);

    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // A clamped over-scroll means the page reached an edge; the WebPage flag is set true here
        // and set back to false on the next down or up touch.
        if ((clampedX || clampedY) && webPage != null)
            webPage.setWebViewListenerValue(true);
        Log.d("CustomWebView", "onOverScrolled: ");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The method always returns true, so every touch counts as consumed whatever the base
        // class returned.
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            if (webPage != null) {
                webPage.setWebViewListenerValue(false);
            }
            Log.d("CustomWebView", "onTouchEvent: ");
        }
        return true;
    }

    public void setWebPage(WebPage webPage) {
        this.webPage = webPage;
    }

    public boolean load() {
        File data = new File(this.getContext().getFilesDir(), "webHistory");
        data.mkdirs();
        String historyPath = data.getPath();
        File file = new File(historyPath, "webstack" + unique_tab_id);
        if (file.exists()) {
            Parcel fileParcel = Parcel.obtain();
            // The file length is cast to int and the whole file is read into one array of that
            // size.
            int size = (int) file.length();
            byte[] bytes = new byte[size];
            try {
                FileInputStream fis = new FileInputStream(file);
                try {
                    fis.read(bytes);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The bytes are unmarshalled into a Parcel, which is rewound to position 0 before the
            // Bundle reads from it.
            fileParcel.unmarshall(bytes, 0, size);
            fileParcel.setDataPosition(0);
            Bundle bundle = new Bundle();
            bundle.readFromParcel(fileParcel);
            fileParcel.recycle();
            // The restore counts as successful only if it yields a history with at least one
            // entry; otherwise control falls through to the clearing below.
            WebBackForwardList test = super.restoreState(bundle);
            if (test != null && test.getSize() > 0) {
                return true;
            }
        }
        // Reached when no file exists or the restore yields nothing, which leaves a blank view
        // with no history.
        super.clearHistory();
        super.clearCache(true);
        super.clearView();
        return false;
    }

    public void save() {
        File data = new File(this.getContext().getFilesDir(), "webHistory");
        data.mkdirs();
        String historyPath = data.getPath();
        File file = new File(historyPath, "webstack" + unique_tab_id);
        Bundle bundle = new Bundle();
        // saveState fills the bundle, and any existing file is deleted first so an older history
        // never outlives this save.
        WebBackForwardList test = super.saveState(bundle);
        if (file.exists()) {
            file.delete();
        }
        // Only a non-empty history is written; an empty one leaves no file, so the next load
        // clears the view.
        if (test != null && test.getSize() > 0) {
            Parcel parcel = Parcel.obtain();
            parcel.setDataPosition(0);
            bundle.writeToParcel(parcel, 0);
            byte[] bytes = parcel.marshall();
            parcel.recycle();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(bytes);
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    try {
                        fos.close();
                    } catch (IOException e2) {
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            file.delete();
        }
    }
}
