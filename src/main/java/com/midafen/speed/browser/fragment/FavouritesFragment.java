/*
 * Shows the user's saved favourite tabs from the local database in a RecyclerView, with a native
 * banner ad in its own container. onCreateView sets the empty-message visibility from the
 * favourite count, then loads every favourite on the io scheduler into favTabArrayList and builds
 * the adapter on the UI thread. A helper thread posts an "ads" placeholder row to index 0 of that
 * same list. Tapping a row returns its URL to the host activity and finishes it, while the delete
 * callback removes the row from both the database and the list.
 */
package com.midafen.speed.browser.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.adapter.FavouriteAdapter;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.FavTab;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

import optimize.sdk.analytics.AppPreference;
import optimize.sdk.analytics.NativeBannerAdsEvent;
import optimize.sdk.analytics.NativeBannerArgument;

public class FavouritesFragment extends Fragment {

    /**
     * Key under which newInstance stores the page number; nothing in this class reads it back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    ImageView ivBack;
    RecyclerView rvFav;
    TextView tvNoFav;

    /**
     * Created in onCreateView from fragmentActivity; used on an io thread for the initial load and
     * on the UI thread for deletes.
     */
    public DatabaseHandler db = null;

    FragmentActivity fragmentActivity;
    /**
     * One list shared by the loader, the placeholder insert and the adapter, so every add or
     * remove here needs a matching adapter notify call.
     */
    ArrayList<FavTab> favTabArrayList = new ArrayList<>();
    private FavouriteAdapter adapter;
    private Disposable favDisposable;

    public static FavouritesFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FavouritesFragment fragment = new FavouritesFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has normally already set fragmentActivity; this only reassigns it when
        // getActivity() is non-null.
        if (getActivity() != null) {
            fragmentActivity = getActivity();
        }
    }

    @Nullable @org.jetbrains.annotations.Nullable @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);
        ivBack = view.findViewById(R.id.ivBack);
        rvFav = view.findViewById(R.id.rvFav);
        tvNoFav = view.findViewById(R.id.tvNoFav);
        FrameLayout adsContainer = view.findViewById(R.id.adsContainer);
        AppPreference appPreference = new AppPreference(getActivity());
        NativeBannerArgument nativeBannerArgument = new NativeBannerArgument(getActivity(), adsContainer, appPreference.getAdsNativeBannerDesignSpecial());
        NativeBannerAdsEvent.NativeBannerAdsShows(nativeBannerArgument);
        db = new DatabaseHandler(fragmentActivity);


        // Runs synchronously before the async load, and is the only place the empty message is
        // first shown or hidden; rvFav visibility is left untouched here.
        if (db.getFavCount() == 0) {

            tvNoFav.setVisibility(View.VISIBLE);
        } else {
            tvNoFav.setVisibility(View.GONE);
        }

        // The callable runs on the io thread and stores the list in the field; the consumer
        // ignores its argument and reads the field instead.
        favDisposable = Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                ArrayList<FavTab> list = db.getAllFavTab();
                FavouritesFragment.this.favTabArrayList = list;
                return list;

            }
        }).subscribeOn(
                Schedulers.io()).subscribe(new Consumer() {
            // subscribe has no observeOn, so accept runs on the io thread and must hop to the UI
            // thread before touching views.
            public final void accept(Object it) {
                fragmentActivity.runOnUiThread(() -> {

                    // Inserts the ad placeholder at the top of the list
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            fragmentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (favTabArrayList != null && favTabArrayList.size() > 0) {
                                        FavTab tab = new FavTab();
                                        tab.setTitle("ads");

                                        favTabArrayList.add(0, tab);
                                        if (adapter != null) {
                                            adapter.notifyItemInserted(0);
                                        }
                                    }
                                }
                            });

                        }
                    });

                    thread.start();

                    // itemId indexes favTabArrayList directly. The database row is deleted first,
                    // then the list entry, then the removal is notified, and visibility is
                    // switched on the adapter's remaining count.
                    adapter = new FavouriteAdapter(fragmentActivity, favTabArrayList, itemId -> {

                        db.deleteFav(favTabArrayList.get(itemId));
                        favTabArrayList.remove(itemId);

                        rvFav.getAdapter().notifyItemRemoved(itemId);

                        Toast.makeText(fragmentActivity, fragmentActivity.getString(R.string.removed_fav), Toast.LENGTH_SHORT).show();
                        if (adapter.getListCount() != 0) {

                            rvFav.setVisibility(View.VISIBLE);
                            tvNoFav.setVisibility(View.GONE);

                        } else {

                            rvFav.setVisibility(View.GONE);
                            tvNoFav.setVisibility(View.VISIBLE);

                        }

                    });
                    rvFav.setAdapter(adapter);


                    // position indexes the same list, placeholder included, and its tab URL is
                    // sent back as the "url" extra with RESULT_OK.
                    adapter.setOnItemClickListener(position -> {

                        Intent intent = new Intent();
                        intent.putExtra("url", favTabArrayList.get(position).getTabUrl());
                        fragmentActivity.setResult(Activity.RESULT_OK, intent);
                        fragmentActivity.finish();

                    });

                });
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentActivity.onBackPressed();
            }
        });


        return view;
    }


    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a load that has not yet delivered from reaching views that are being
        // destroyed.
        if (favDisposable != null) {
            favDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
