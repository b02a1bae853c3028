/*
 * Lists download records from DatabaseHandler in a RecyclerView under a native banner ad and acts
 * on taps: a record without a tab URL is opened as a local file in another app, one with a tab URL
 * is returned to the host activity. getDownload reads the records on the io scheduler and swaps
 * downloadArrayList on the UI thread, where showDownloads then sets the empty text and rebuilds
 * the adapter. The list reloads on first view, after delete-all and on EventBus events. Removing a
 * row also removes it from the system DownloadManager by its id.
 */
package com.midafen.speed.browser.fragment;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.adapter.DownloadAdapter;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.Download;
import com.midafen.speed.browser.model.UpdateEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import optimize.sdk.analytics.AppPreference;
import optimize.sdk.analytics.NativeBannerAdsEvent;
import optimize.sdk.analytics.NativeBannerArgument;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the page number.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    FragmentActivity fragmentActivity;
    DatabaseHandler db = null;
    /**
     * Starts empty rather than null, so size checks work before the first load; getDownload
     * replaces it, and the remove callback changes the current list in place.
     */
    ArrayList<Download> downloadArrayList = new ArrayList<>();
    ImageView ivBack, ivDelete;
    RecyclerView rvDownload;
    TextView tvNoDownload;
    private DownloadAdapter adapter;

    public static DownloadFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        DownloadFragment fragment = new DownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; both @Subscribe methods receive events only between
        // these calls.
        EventBus.getDefault().register(this);
        if (getActivity() != null) {
            fragmentActivity = getActivity();
        }
    }

    @Override
    public void onDestroy() {
        // EventBus holds a reference to each registered subscriber, so unregistering here stops
        // deliveries and lets the destroyed fragment be collected.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);

        ivBack = view.findViewById(R.id.ivBack);
        ivDelete = view.findViewById(R.id.ivDelete);
        rvDownload = view.findViewById(R.id.rvDownload);
        tvNoDownload = view.findViewById(R.id.tvNoDownload);

        FrameLayout frameLayout = view.findViewById(R.id.adsContainer);

        AppPreference appPreference = new AppPreference(getActivity());
        NativeBannerArgument nativeBannerArgument = new NativeBannerArgument(getActivity(), frameLayout, appPreference.getAdsNativeBannerDesignSpecial());
        NativeBannerAdsEvent.NativeBannerAdsShows(nativeBannerArgument);

        db = new DatabaseHandler(fragmentActivity);
        if (db.getDownloadCount() == 0) {
            ivDelete.setVisibility(View.GONE);
            tvNoDownload.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            tvNoDownload.setVisibility(View.GONE);
        }

        getDownload();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentActivity.onBackPressed();
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIvDelete(view);
            }
        });
        return view;
    }

    /**
     * With the default thread mode, EventBus delivers this on the posting thread. The empty-state
     * views follow the count, and the list is reloaded in both cases.
     */
    @Subscribe
    public void onMessageEvent(UpdateEvent objUpdateEvent) {
        // Replaces db with a new handler on the fragment's activity before counting.
        db = new DatabaseHandler(fragmentActivity);
        if (db.getDownloadCount() == 0) {
            ivDelete.setVisibility(View.GONE);
            tvNoDownload.setVisibility(View.VISIBLE);
            getDownload();
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            tvNoDownload.setVisibility(View.GONE);
            getDownload();
        }
    }

    public void setIvDelete(View view) {
        Dialog dialog = new Dialog(fragmentActivity);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable((new ColorDrawable(android.graphics.Color.TRANSPARENT)));
        dialog.show();

        MaterialTextView tvinstruction = dialog.findViewById(R.id.tv_instruction);
        tvinstruction.setText(fragmentActivity.getString(R.string.collection_download_instruction));

        AppCompatButton tvno = dialog.findViewById(R.id.btn_no);
        tvno.setOnClickListener(v -> dialog.dismiss());

        AppCompatButton tvyes = dialog.findViewById(R.id.btn_yes);
        tvyes.setOnClickListener(v -> {
            // The dialog closes before the delete; visibility then follows a fresh count and
            // getDownload reloads the list.
            dialog.dismiss();
            db.deleteAllDownloads();
            if (db.getDownloadCount() == 0) {
                ivDelete.setVisibility(View.GONE);
                tvNoDownload.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
                tvNoDownload.setVisibility(View.GONE);
            }
            getDownload();
        });
    }

    /**
     * Loads on the io scheduler. showDownloads then moves the view work to the UI thread.
     */
    private void getDownload() {
        Observable<Boolean> observable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Swapped on the UI thread, before showDownloads runs there, as the history list is.
                ArrayList<Download> downloads = db.getAllDownload();
                fragmentActivity.runOnUiThread(() -> downloadArrayList = downloads);
                return true;
            }
        });
        observable.subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        showDownloads(aBoolean);
                    }
                });

    }

    /**
     * Reached on the io thread from the subscription; the posted runnable is queued after the list
     * swap, so it sees the new list. The empty text follows the list size, and setAdapter builds a
     * new adapter each time.
     */
    public void showDownloads(Boolean aBoolean) throws Exception {
        fragmentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (downloadArrayList.size() == 0) {
                    tvNoDownload.setVisibility(View.VISIBLE);
                } else {
                    tvNoDownload.setVisibility(View.GONE);
                }
                setAdapter();
            }
        });
    }

    private void setAdapter() {
        adapter = new DownloadAdapter(fragmentActivity, downloadArrayList, new DownloadAdapter.DownloadCallback() {
            @Override
            public void downloadRemoveClick(int pos) {
                // Ignores NO_POSITION (-1) and any index at or past the list size.
                if (pos != RecyclerView.NO_POSITION && pos < downloadArrayList.size()) {

                    // The system download is removed first, using the id of the record still in
                    // the list; the database row and list entry follow, then
                    // notifyItemRemoved(pos). requireActivity throws IllegalStateException if the
                    // fragment is no longer attached.
                    DownloadManager downloadManager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadManager.remove(downloadArrayList.get(pos).getDownloadId());

                    db.deleteDownload(downloadArrayList.get(pos));
                    downloadArrayList.remove(downloadArrayList.get(pos));
                    rvDownload.getAdapter().notifyItemRemoved(pos);
                    Toast.makeText(fragmentActivity, fragmentActivity.getString(R.string.removed_download), Toast.LENGTH_SHORT).show();

                    // Views follow the adapter's remaining count after the removal.
                    if (adapter.getListCount() != 0) {
                        rvDownload.setVisibility(View.VISIBLE);
                        tvNoDownload.setVisibility(View.GONE);
                        ivDelete.setVisibility(View.VISIBLE);
                    } else {
                        rvDownload.setVisibility(View.GONE);
                        tvNoDownload.setVisibility(View.VISIBLE);
                        ivDelete.setVisibility(View.GONE);
                    }
                }
            }
        });
        rvDownload.setAdapter(adapter);

        adapter.setOnItemClickListener(new DownloadAdapter.OnTabClickListener() {
            @Override
            public void TabClick(int pos) {
                if (downloadArrayList.size() > pos && pos != RecyclerView.NO_POSITION) {
                    // A null tab URL marks the record as a file to open; otherwise the else branch
                    // returns the URL to the host.
                    if (downloadArrayList.get(pos).getTabUrl() == null) {
                        File file = new File(downloadArrayList.get(pos).getPath());
                        // If the file no longer exists, only the file_warn toast is shown.
                        if (file.exists()) {
                            Context context = fragmentActivity;

                            String path = downloadArrayList.get(pos).getPath();

                            // From Android 8.0 (O), installing an .apk needs this app's
                            // unknown-sources permission; without it the tap opens that settings
                            // screen for this package with request code 1234 and returns without
                            // opening the file. Example: "app.apk" with the permission off goes to
                            // settings; "app.apk.zip" does not end with ".apk" and skips the
                            // check.
                            if (path.endsWith(".apk")) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
                                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(Uri.parse(String.format("package:%s", context.getPackageName()))), 1234);
                                    return;
                                }
                            }

                            try {
                                File file1 = new File(downloadArrayList.get(pos).getPath());
                                Intent promptInstall = new Intent(Intent.ACTION_VIEW);
                                Uri photoURI;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file1);
                                } else {
                                    photoURI = Uri.fromFile(file1);
                                }
                                context.startActivity(promptInstall.setDataAndType(photoURI, getMimeType(Uri.fromFile(file1))).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                            } catch (Exception e) {
                                Log.e("TAG", "file open error: " + e.getMessage());
                                Toast.makeText(fragmentActivity, fragmentActivity.getResources().getString(R.string.no_support_app_warn), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(fragmentActivity, fragmentActivity.getResources().getString(R.string.file_warn), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Returns RESULT_OK with the record's "url" and "path" and closes the
                        // host.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("url", downloadArrayList.get(pos).getTabUrl());
                        returnIntent.putExtra("path", downloadArrayList.get(pos).getPath());
                        fragmentActivity.setResult(fragmentActivity.RESULT_OK, returnIntent);
                        fragmentActivity.finish();
                    }
                }
            }
        });
    }

    private String getMimeType(Uri uri) {
        String mimeType;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = fragmentActivity.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires a FragmentActivity host; any other host throws ClassCastException
        // here.
        fragmentActivity = (FragmentActivity) context;
    }

    /**
     * MAIN mode delivers on the UI thread. Every String posted to the default bus arrives here,
     * and only "DownloadChange" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInDownloadFiles(String str) {
        if (str.equals("DownloadChange")) {
            getDownload();
        }
    }
}
