/*
 * Lists saved collection entries from DatabaseHandler in a RecyclerView under a native banner ad,
 * and hands a tapped entry back to the hosting activity as a result. onCreateView sets the
 * empty-state views from the row count and calls getCollection. That reads collections and
 * downloads on the io scheduler, swaps both lists in on the UI thread and then builds the adapter
 * there. setAdapter puts an "ads" placeholder at index 0 of a non-empty list, so adapter positions
 * are list indexes that include that row. fragmentActivity, set in onAttach, is used for the
 * database, dialogs, UI-thread posts and the result.
 */
package com.midafen.speed.browser.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.adapter.CollectionAdapter;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.Collection;
import com.midafen.speed.browser.model.Download;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import optimize.sdk.analytics.AppPreference;
import optimize.sdk.analytics.NativeBannerAdsEvent;
import optimize.sdk.analytics.NativeBannerArgument;

public class CollectionFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the page number.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    FragmentActivity fragmentActivity;
    DatabaseHandler db = null;
    RecyclerView rvCollection;
    TextView tvNoCollection;
    ImageView deleteAll,ivBack;
    private CollectionAdapter adapter;
    /**
     * Backs the adapter; loadCollections replaces the whole list rather than changing it, and
     * setAdapter and the remove callback then change the replacement in place.
     */
    ArrayList<Collection> collectionArrayList = new ArrayList<>();
    /**
     * Null until loadCollections swaps it in; the item click handler that reads it is attached
     * only after that swap.
     */
    ArrayList<Download> downloadArrayList;

    /**
     * Stores page in the arguments bundle, which Android keeps when the fragment is recreated;
     * this class does not read it back.
     */
    public static CollectionFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate and has already set fragmentActivity; this reassigns it
        // from getActivity when that is non-null.
        if (getActivity() != null) {
            fragmentActivity = getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_collection, container, false);

        deleteAll = view.findViewById(R.id.ivDelete);
        ivBack = view.findViewById(R.id.ivBack);
        rvCollection = view.findViewById(R.id.rvCollection);
        tvNoCollection = view.findViewById(R.id.tvNoCollection);

        FrameLayout frameLayout = view.findViewById(R.id.adsContainer);

        // The ads container and the stored native banner design setting are handed to
        // NativeBannerAdsShows for the banner.
        AppPreference appPreference = new AppPreference(getActivity());
        NativeBannerArgument nativeBannerArgument = new NativeBannerArgument(getActivity(), frameLayout, appPreference.getAdsNativeBannerDesignSpecial());
        NativeBannerAdsEvent.NativeBannerAdsShows(nativeBannerArgument);

        db = new DatabaseHandler(fragmentActivity);
        // Chosen from the database count before the list loads, so the empty text and delete icon
        // are right on first display; with 0 rows the delete icon is hidden.
        if (db.getCollectionCount() == 0) {
            deleteAll.setVisibility(View.GONE);
            tvNoCollection.setVisibility(View.VISIBLE);
        } else {
            deleteAll.setVisibility(View.VISIBLE);
            tvNoCollection.setVisibility(View.GONE);
        }

        getCollection();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentActivity.onBackPressed();
            }
        });

        deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAllCollection(view);
            }
        });

        return view;
    }

    private void getCollection() {
        Observable<Boolean> observable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return loadCollections();
            }
        });
        // No observeOn is applied, so the consumer also runs on the io thread and must post
        // setAdapter to the UI thread itself.
        observable.subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        fragmentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setAdapter();
                            }
                        });
                    }
                });
    }

    /**
     * Replaces both lists with fresh ones on the UI thread, before setAdapter runs there, so no
     * handler indexes a list swapped under it. downloadArrayList is read later by the item click
     * handler, so it must be loaded together with the collections.
     */
    public Boolean loadCollections() throws Exception {
        ArrayList<Collection> collections = db.getAllCollection();
        ArrayList<Download> downloads = db.getAllDownload();
        fragmentActivity.runOnUiThread(() -> {
            collectionArrayList = collections;
            downloadArrayList = downloads;
        });
        return true;
    }


    public void deleteAllCollection(View view) {
        Dialog dialog = new Dialog(fragmentActivity);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable((new ColorDrawable(android.graphics.Color.TRANSPARENT)));
        dialog.show();
        MaterialTextView tvinstruction = dialog.findViewById(R.id.tv_instruction);
        tvinstruction.setText(fragmentActivity.getString(R.string.collection_delete_instruction));

        AppCompatButton tvno = dialog.findViewById(R.id.btn_no);
        tvno.setOnClickListener(v -> dialog.dismiss());

        AppCompatButton tvyes = dialog.findViewById(R.id.btn_yes);
        tvyes.setOnClickListener(v -> {
            // Visibility is set from a fresh count after the delete, then getCollection reloads;
            // an empty reload gets no placeholder, so the adapter receives an empty list.
            db.deleteAllCollection();
            if (db.getCollectionCount() == 0) {
                deleteAll.setVisibility(View.GONE);
                tvNoCollection.setVisibility(View.VISIBLE);
            }else {
                deleteAll.setVisibility(View.VISIBLE);
                tvNoCollection.setVisibility(View.GONE);
            }

            getCollection();
            dialog.dismiss();
        });
    }

    /**
     * Called on the UI thread. The background thread only posts back to the UI thread, so its
     * insert is queued behind the current task and runs after the adapter below is created and
     * attached; adapter is then non-null and notifyItemInserted(0) informs the RecyclerView.
     * Example: loaded [A, B] becomes [ads, A, B], with A at position 1.
     */
    public void setAdapter() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                fragmentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty list gets no placeholder, so an empty collection shows no ad
                        // row.
                        if (collectionArrayList != null) {
                            if (collectionArrayList.size() > 0) {
                                Collection createAdsPlaceHolder = new Collection();
                                createAdsPlaceHolder.setTitle("ads");
                                collectionArrayList.add(0, createAdsPlaceHolder);
                                if (adapter != null) {
                                    adapter.notifyItemInserted(0);
                                }
                            }
                        }
                    }
                });
            }
        }).start();

        adapter = new CollectionAdapter(fragmentActivity, collectionArrayList, new CollectionAdapter.CollectionCallback() {
            @Override
            public void collectionRemove(int pos) {
                // The entry is deleted from the database, then from the list by object;
                // remove(Object) drops the first element equal to it, and notifyItemRemoved(pos)
                // then updates the row.
                db.deleteCollection(collectionArrayList.get(pos));
                collectionArrayList.remove(collectionArrayList.get(pos));
                Toast.makeText(fragmentActivity, fragmentActivity.getString(R.string.removed_collection), Toast.LENGTH_SHORT).show();
                rvCollection.getAdapter().notifyItemRemoved(pos);

                if (adapter.getListCount() != 0) {
                    rvCollection.setVisibility(View.VISIBLE);
                    tvNoCollection.setVisibility(View.GONE);
                    deleteAll.setVisibility(View.VISIBLE);
                } else {
                    rvCollection.setVisibility(View.GONE);
                    tvNoCollection.setVisibility(View.VISIBLE);
                    deleteAll.setVisibility(View.GONE);
                }
            }
        });
        rvCollection.setAdapter(adapter);

        adapter.setOnItemClickListener(new CollectionAdapter.OnTabClickListener() {
            @Override
            public void TabClick(int position) {
                // "path" becomes the path of the first download whose tab URL equals the tapped
                // entry's. Downloads with a null tab URL are skipped; each non-matching one sets
                // "path" to "" until a match overwrites it and stops the loop. Example: downloads
                // [X→p1, Y→p2], tapped Y: i=0 puts "", i=1 puts p2 and breaks. With no downloads,
                // or only null URLs, "path" is not set at all.
                Intent returnIntent = new Intent();
                if (db.getDownloadCount() != 0) {
                    for (int i = 0; i < downloadArrayList.size(); i++) {
                        if (downloadArrayList.get(i).getTabUrl() != null) {
                            if (downloadArrayList.get(i).getTabUrl().equals(collectionArrayList.get(position).getTabUrl())) {
                                returnIntent.putExtra("path", downloadArrayList.get(i).getPath());
                                break;
                            } else {
                                returnIntent.putExtra("path", "");
                            }
                        }
                    }
                }
                // The host gets RESULT_OK with "url" and, when set, "path", and finish closes it.
                returnIntent.putExtra("url", collectionArrayList.get(position).getTabUrl());
                fragmentActivity.setResult(fragmentActivity.RESULT_OK, returnIntent);
                fragmentActivity.finish();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires a FragmentActivity host; any other host throws ClassCastException
        // here.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
