/*
 * A bottom-sheet dialog fragment that inflates its layout, shows native ads in an ad container and
 * closes from a cancel button. Constants.isShplashScreen is set to true when the view is built and
 * back to false in onDismiss, so the flag stays true while the sheet is up. The cancel button
 * calls the optional dialogDismiss listener and then dismisses. Each time the dialog shows, the
 * sheet is forced open to full height and its collapsed state is skipped. On API 23 and above the
 * window background also gets a white layer placed below the screen height.
 */
package com.midafen.speed.browser.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.midafen.speed.browser.R;

import optimize.sdk.analytics.NativeAdsEvent;
import optimize.sdk.analytics.NativeArgument;

public class RateDialog extends BottomSheetDialogFragment {
    View view;
    /**
     * Optional callback. It is null when the no-argument constructor is used, and then the cancel
     * button only dismisses.
     */
    dialogDismiss listener;

    /**
     * The framework calls this constructor when it re-creates the fragment, so listener is null in
     * that case.
     */
    public RateDialog() {
    }

    public RateDialog(dialogDismiss listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.rate_dialog_bottom_sheet, container, false);
        initView();
        // Registered on every view creation, so the sheet is expanded each time the dialog
        // appears.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Handler handler = new Handler(Looper.getMainLooper());
                // A zero delay still defers the work to a later main-loop pass, after show has
                // returned and the sheet container exists.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BottomSheetDialog d = (BottomSheetDialog) dialog;

                        // design_bottom_sheet is the Material library's id for the sheet container
                        // inside a BottomSheetDialog.
                        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                        BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
                        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                        // With the collapsed state skipped, dragging the sheet down does not stop
                        // at the peek height.
                        behaviour.setSkipCollapsed(true);
                    }
                }, 0);
            }
        });
        return view;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // setLayerInsetTop needs API 23, so older devices keep the default window background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The first layer gets no shape or color set. It fills slot 0 so the white
                // drawable sits at index 1, which the inset call targets.
                GradientDrawable dimDrawable = new GradientDrawable();
                GradientDrawable navigationBarDrawable = new GradientDrawable();
                navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
                navigationBarDrawable.setColor(getResources().getColor(R.color.white));
                Drawable[] layers = {dimDrawable, navigationBarDrawable};
                LayerDrawable windowBackground = new LayerDrawable(layers);
                // Moves the top of the white layer down by the full display height. On a
                // 2000-pixel-tall display the white starts at y=2000, so it only covers window
                // area past the reported display height.
                windowBackground.setLayerInsetTop(1, metrics.heightPixels);
                window.setBackgroundDrawable(windowBackground);
            }
        }


        return dialog;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    private void initView() {
        // Loads native ads into this layout's adsContainer frame, using the hosting activity.
        NativeAdsEvent.NativeAdsShows(new NativeArgument(getActivity(), (FrameLayout) view.findViewById(R.id.adsContainer), 13));
        // Set here and cleared in onDismiss, so any code reading the flag sees true while this
        // sheet is open.
        Constants.isShplashScreen = true;
        ((TextView) view.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener, if set, runs before dismiss.
                if (listener != null) {
                    listener.onFinish();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Clears the flag however the sheet closes: by the cancel button, by a drag, or by a tap
        // outside.
        Constants.isShplashScreen = false;
        super.onDismiss(dialog);
    }

    /**
     * Called only by the cancel button, just before dismiss. Closing the sheet any other way does
     * not call it.
     */
    public interface dialogDismiss {
        void onFinish();
    }
}
