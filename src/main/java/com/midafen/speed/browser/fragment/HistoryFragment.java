/*
 * Shows browsing history from the local database with a native banner ad, a clear-all confirmation
 * dialog and per-row delete. getHistory reads all rows on the io scheduler and passes them to
 * showHistory on the UI thread. showHistory builds a new adapter each time, substitutes a single
 * Google entry when the list is empty, and then queues an "ads" placeholder at index 0. Clearing
 * all history deletes the table and calls getHistory again, so the screen is rebuilt from the
 * now-empty data. Tapping a row returns its URL as a RESULT_OK extra and finishes the activity.
 */
package com.midafen.speed.browser.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.midafen.speed.browser.adapter.HistoryAdapter;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.History;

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

public class HistoryFragment extends Fragment {

    public static final String ARG_PAGE = "ARG_PAGE";

    ImageView ivBack, ivDelete;
    RecyclerView rvHistory;
    TextView tvNoHistory;
    FragmentActivity fragmentActivity;

    /**
     * Created in onCreateView before getHistory runs, since the load callable reads it.
     */
    DatabaseHandler db = null;
    ArrayList<History> historyArrayList = new ArrayList<>();
    private HistoryAdapter adapter;
    private Disposable historyDisposable;

    public static HistoryFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            fragmentActivity = getActivity();
        }
    }

    @Nullable @org.jetbrains.annotations.Nullable @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        ivBack = view.findViewById(R.id.ivBack);
        ivDelete = view.findViewById(R.id.ivDelete);
        rvHistory = view.findViewById(R.id.rvHistory);
        tvNoHistory = view.findViewById(R.id.tvNoHistory);
        FrameLayout adsContainer = view.findViewById(R.id.adsContainer);
        AppPreference appPreference = new AppPreference(getActivity());
        NativeBannerArgument nativeBannerArgument = new NativeBannerArgument(getActivity(), adsContainer, appPreference.getAdsNativeBannerDesignSpecial());
        NativeBannerAdsEvent.NativeBannerAdsShows(nativeBannerArgument);
        // The delete icon only opens a confirmation dialog; nothing is removed until the user
        // confirms.
        ivDelete.setOnClickListener(view1 -> setIvDelete(view1));
        db = new DatabaseHandler(fragmentActivity);
        // Must come after db is assigned, because the callable in getHistory dereferences db.
        getHistory();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentActivity.onBackPressed();
            }
        });


        return view;
    }

    /**
     * Views are looked up on the dialog only after setContentView and show, so the findViewById
     * calls find the confirm layout's buttons.
     */
    public void setIvDelete(View view) {

        Dialog dialog = new Dialog(fragmentActivity);                   //Creating a new dialog box
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //  to make width of dialog match parent  ...
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  //   to make dialog box background transparent
        dialog.show();

        MaterialTextView dialogInstruction = dialog.findViewById(R.id.tv_instruction);
        dialogInstruction.setText(fragmentActivity.getString(R.string.history_delete_instruction));  //   setting text ...

        AppCompatButton btn_no = dialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(view1 -> dialog.dismiss());


        AppCompatButton btn_yes = dialog.findViewById(R.id.btn_yes);
        // The reload is asynchronous, so the dialog closes before the list is rebuilt. That
        // rebuild then yields the Google fallback row plus the ads row.
        btn_yes.setOnClickListener(view12 -> {
            db.deleteAllHistory();
            getHistory();
            dialog.dismiss();                                              // dismissing the  dialog box ...

        });

    }

    /**
     * Reads all history on the io scheduler, then replaces historyArrayList and rebuilds the list
     * on the UI thread. Each call creates a new adapter.
     */
    private void getHistory() {

        // Each call replaces historyDisposable, so onDestroyView disposes only the latest load.
        historyDisposable = Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return db.getAllHistory();
            }

        }).subscribeOn(Schedulers.io()).subscribe(new Consumer() {
            public final void accept(Object it) {
                fragmentActivity.runOnUiThread(() -> {
                    // The cast matches the type returned by db.getAllHistory in the callable;
                    // replacing the field discards the previous list and any placeholder in it.
                    historyArrayList = (ArrayList<History>) it;
                    showHistory();


                });
            }
        });
    }

    /**
     * Must run on the UI thread and expects historyArrayList to be non-null.
     */
    public void showHistory() {


        // The placeholder is created here but only added later by the posted runnable, after the
        // adapter exists.
        History history = new History();
        history.setTitle("ads");

        // The empty branch changes no visibility; it appends one Google row so the list is never
        // empty. For example, 0 entries gives a Google row plus the ads row, 2 rows in all.
        if (historyArrayList.size() != 0) {
            rvHistory.setVisibility(View.VISIBLE);
            tvNoHistory.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            History history1 = new History();
            history1.setTitle("Google");
            history1.setTabUrl("www.google.com");
            historyArrayList.add(history1);

        }

        // Deletes from the database by index, then removes that element from the list by object
        // rather than by index. If the count reaches 0, the Google fallback is appended and its
        // insertion is notified at size()-1.
        adapter = new HistoryAdapter(fragmentActivity, historyArrayList, itemId -> {
            db.deleteHistory(historyArrayList.get(itemId));
            historyArrayList.remove(historyArrayList.get(itemId));
            Toast.makeText(fragmentActivity, fragmentActivity.getResources().getString(R.string.removed_history), Toast.LENGTH_SHORT).show();
            rvHistory.getAdapter().notifyItemRemoved(itemId);
            if (adapter.getListCount() != 0) {
                rvHistory.setVisibility(View.VISIBLE);
                tvNoHistory.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);

            } else {
                History history1 = new History();
                history1.setTitle("Google");
                history1.setTabUrl("www.google.com");
                historyArrayList.add(history1);
                rvHistory.getAdapter().notifyItemInserted(historyArrayList.size() - 1);

            }


        });


        rvHistory.setAdapter(adapter);

        // Inserts the ad placeholder at the top of the list
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                fragmentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        historyArrayList.add(0, history);

                        if (adapter != null) {

                            adapter.notifyItemInserted(0);
                            rvHistory.scrollToPosition(0);

                        }
                    }
                });


            }
        });

        thread.start();


        // Any exception while building the result, such as an out-of-range position, is only
        // printed, and the activity then stays open.
        adapter.setOnItemClickListener(position -> {

            try {
                Intent intent = new Intent();
                intent.putExtra("url", historyArrayList.get(position).getTabUrl());
                fragmentActivity.setResult(Activity.RESULT_OK, intent);
                fragmentActivity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }


        });


    }


    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void onDestroyView() {
        // Stops the latest pending load from delivering to views that are being destroyed.
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
