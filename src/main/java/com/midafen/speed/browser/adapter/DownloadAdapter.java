/*
 * Shows a list of Download records as RecyclerView rows built from the item_history layout. Each
 * row gets an icon chosen from the file's MIME type, a Glide preview image, the file path, and a
 * status line that reads complete or in progress. Taps on a row and on its delete icon pass the
 * current adapter position to the OnTabClickListener and the DownloadCallback. The click listener
 * must be registered with setOnItemClickListener before rows are tapped. The adapter holds the
 * caller's list by reference, so changes the caller makes appear once the caller notifies the
 * adapter.
 */
package com.midafen.speed.browser.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.Download;

import java.io.File;
import java.util.ArrayList;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.viewHolder> {
    Context context;
    ArrayList<Download> tabsArrayList;
    DownloadCallback downloadCallback;

    DatabaseHandler db = null;
    OnTabClickListener onTabClickListener;

    // Counts the entries that are not "ads" placeholders
    public int getListCount() {
        int i = 0;
        for (Download next : this.tabsArrayList) {
            // The match is exact and case-sensitive, so "Ads" counts as a normal entry. For
            // example, the titles [ads, Song, ads] give 1, while getItemCount gives 3.
            if (!(next.getTitle()).equals("ads")) {
                i++;
            }
        }
        return i;
    }

    /**
     * Receives the adapter position of a row whose delete icon was tapped. The adapter neither
     * removes the item nor notifies itself, so the implementer has to do both.
     */
    public interface DownloadCallback {
        void downloadRemoveClick(int position);
    }


    /**
     * The list reference is stored, not copied, so the caller and the adapter share one list.
     */
    public DownloadAdapter(Context context, ArrayList<Download> arrayList, DownloadCallback downloadCallback) {
        this.context = context;
        this.tabsArrayList = arrayList;
        this.downloadCallback = downloadCallback;
        this.db = new DatabaseHandler(context);
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        // The item is read by holder.getAdapterPosition() rather than by the position argument;
        // during a normal bind the two are equal.
        final Download tab = tabsArrayList.get(holder.getAdapterPosition());

        File file = new File(tab.getPath());

        // Uri.fromFile always gives a file scheme, so getMimeType takes its extension branch. For
        // example, /sdcard/a/song.mp3 yields audio/mpeg, which selects the audio icon.
        String type = getMimeType(Uri.fromFile(file));

        int resId;

        // TextUtils.isEmpty also covers the null that MimeTypeMap returns for an unknown
        // extension, and that case falls back to the generic file icon.
        if (!TextUtils.isEmpty(type) && type.contains("audio"))
            resId = R.drawable.ic_audio_file;
        else
            resId = R.drawable.ic_file;

        holder.tvTabTitle.setText(tab.getTitle());
        // An empty title hides the title view, leaving only the path line.
        if (tab.getTitle().equals("")) {
            holder.tvTabTitle.setVisibility(View.GONE);
        } else {
            holder.tvTabTitle.setVisibility(View.VISIBLE);
        }
        // A null tab URL loads the download's own path as the image, cropped to fill the view.
        // Otherwise the row shows the thumbnail, fitted inside the view. In both cases Glide
        // decodes at most 100x100 and shows resId while loading.
        if (tab.getTabUrl() == null) {

            Glide.with(context).load(tab.getPath()).apply(new RequestOptions().override(100, 100)).placeholder(resId).into(holder.ivImage);
            holder.tvTabLink.setText(tab.getPath());
            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            holder.tvTabLink.setText(tab.getPath());

            // The thumbnail value web_offline_page is a marker rather than a file path; it selects
            // a black-tinted offline-page icon instead of a Glide load.
            if (tab.getThumbnail().equals("web_offline_page")) {
                Drawable mDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_offline_page);
                // DrawableCompat.wrap makes the drawable tintable on older platform versions
                // before setTint is applied.
                Drawable wrapDrawable = DrawableCompat.wrap(mDrawable);
                DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(R.color.black));
                holder.ivImage.setImageDrawable(wrapDrawable);
            } else {

                Uri thumbUri = Uri.fromFile(new File(tab.getThumbnail()));
                Glide.with(context).load(thumbUri).apply(new RequestOptions().override(100, 100)).placeholder(resId).into(holder.ivImage);
            }
            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        }

        // Visibility is set on every bind so that a recycled row never keeps a hidden status line.
        // The colour and text then follow isDownloadingComplete.
        holder.tvFileDownloadStatus.setVisibility(View.VISIBLE);

        if (tab.isDownloadingComplete()) {
            holder.tvFileDownloadStatus.setText("Downloaded Successfully");
            holder.tvFileDownloadStatus.setTextColor(ContextCompat.getColor(context, R.color.green_light));
        } else {
            holder.tvFileDownloadStatus.setText("Downloading...");
            holder.tvFileDownloadStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow_light));
        }


        // Listeners are reattached on each bind and read the position only when clicked. The two
        // checks drop clicks made while the row is being removed or sits past the end of the list.
        holder.itemView.setOnClickListener(v -> {

            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

                if (holder.getAdapterPosition() < getItemCount()) {
                    onTabClickListener.TabClick(holder.getAdapterPosition());
                }

            }
        });

        holder.ivDelete.setOnClickListener(v -> {

            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

                if (holder.getAdapterPosition() < getItemCount()) {
                    downloadCallback.downloadRemoveClick(holder.getAdapterPosition());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return tabsArrayList.size();
    }

    public interface OnTabClickListener {
        void TabClick(int position);
    }

    public void setOnItemClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }


    public class viewHolder extends RecyclerView.ViewHolder {

        ImageView ivDelete, ivImage;
        TextView tvTabTitle, tvTabLink, tvFileDownloadStatus;

        public viewHolder(View view) {
            super(view);

            ivDelete = view.findViewById(R.id.ivDelete);
            ivImage = view.findViewById(R.id.ivImage);
            tvFileDownloadStatus = view.findViewById(R.id.tvTabDownloadStatus);
            tvTabLink = view.findViewById(R.id.tvTabLink);
            tvTabTitle = view.findViewById(R.id.tvTabTitle);
        }

    }

    private String getMimeType(Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }
}
