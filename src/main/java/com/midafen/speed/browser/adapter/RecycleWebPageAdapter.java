/*
 * Hosts WebPage fragments as RecyclerView items, each inflating fragment_web_page and letting the
 * page bind its own views into it. The list passed to the constructor is stored as given, so the
 * adapter and its creator share one list. Theme and background changes are forwarded to every
 * page, and the first slot can be swapped in place.
 */
package com.midafen.speed.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.fragment.WebPage;

import java.util.ArrayList;

public class RecycleWebPageAdapter extends RecyclerView.Adapter<RecycleWebPageAdapter.ViewHolder> {
    private ArrayList<WebPage> webPages;
    private Context context;

    public RecycleWebPageAdapter(Context context, ArrayList<WebPage> webPages) {
        this.context = context;
        this.webPages = webPages;
    }

    /**
     * Replaces only the page at slot 0 and does nothing when the list is empty; with isnew true,
     * the swap and refresh are skipped when the incoming page has the same tabId as the current
     * one.
     */
    public void changeData(WebPage webPage,boolean isnew) {
        if (webPages.size() > 0) {
            if (isnew) {
                if (webPages.get(0).tabId != webPage.tabId) {
                    webPages.set(0, webPage);
                    notifyDataSetChanged();
                }
            } else {
                webPages.set(0, webPage);
                notifyDataSetChanged();
            }
        }
    }

    public WebPage getPageAtPosition(int position) {
        // Returns null instead of throwing for -1 or positions past the end.
        if (position == -1 || position >= webPages.size()) return null;
        return webPages.get(position);
    }

    public void changeTheme() {
        for (WebPage webPage : webPages) {
            webPage.changeTheme();
        }
    }

    public void changeBackGround() {
        for (WebPage webPage : webPages) {
            webPage.changeBackground();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_web_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The page builds its content into the recycled item view, so each bind sets up the page
        // at that position again.
        webPages.get(holder.getAdapterPosition()).onCreateView(holder.itemView);

    }

    @Override
    public int getItemCount() {
        return webPages.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    public void addWebPage(WebPage webPage) {
        webPages.add(webPage);
        // indexOf returns the first match, which is the new last slot unless the same page was
        // already in the list.
        notifyItemInserted(webPages.indexOf(webPage));
    }

    public void removeAllWebPages() {
        webPages.clear();
        notifyDataSetChanged();
    }

    public void removeWebPage(int position, boolean isAimate) {
    }
}
