/*
 * Shows a bottom sheet holding a horizontal theme list backed by ThemeListAdapter. onCreateView
 * inflates the layout and wires the views. Every dismissal then marks the theme as selected in
 * SharedPrefs before notifying the optional listener.
 */
package com.midafen.speed.browser.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.adapter.ThemeListAdapter;
import com.midafen.speed.browser.util.SharedPrefs;

public class BottomSheetDialog extends BottomSheetDialogFragment {

    RecyclerView rv_main_skin;
    onDismissListener listener;
    TextView tvCancel, tvDone;

    public void setListener(onDismissListener listener){
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.main_back_selection_dialog, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal path, including Cancel, back press or swipe, so the flag is set
        // even when nothing was picked.
        SharedPrefs.setThemeSelected(true,getContext());
        // The listener is optional; it must be set through setListener before dismissal to be
        // called.
        if (listener!=null){
            listener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    private void initView(View mReturn){
        rv_main_skin = mReturn.findViewById(R.id.rv_main_skin);
        tvCancel = mReturn.findViewById(R.id.tvCancel);
        tvDone = mReturn.findViewById(R.id.tvDone);

        // Themes scroll horizontally in normal, non-reversed order.
        rv_main_skin.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ThemeListAdapter themeListAdapter = new ThemeListAdapter(getContext());
        themeListAdapter.setType(1);
        rv_main_skin.setAdapter(themeListAdapter);

        // Done and Cancel behave identically: both only dismiss, so the same onDismiss path runs
        // for each.
        tvDone.setOnClickListener(v->{
            BottomSheetDialog.this.dismiss();
        });
        tvCancel.setOnClickListener(v->{
            BottomSheetDialog.this.dismiss();
        });
    }

    /**
     * Callback fired from onDismiss after the theme flag is stored.
     */
    public interface onDismissListener{
        void onDismiss();
    }
}
