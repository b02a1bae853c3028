/*
 * Bottom-sheet menu for the browser. It shows a normal or private layout, marks whether the
 * current page is a favourite, hides page-only items when no page is showing, and forwards each
 * tap to an OnMenuClickListener after dismissing itself. The caller passes the mode flags, the
 * listener and the WebView to the constructor. Android then calls onAttach and onCreate, which
 * capture the activity and pick the dark or light style. After that, onCreateDialog paints the
 * window background, and onCreateView inflates the layout, wires the items and locks the sheet
 * open once it is shown.
 */
package com.midafen.speed.browser.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.FavTab;

import java.util.ArrayList;

public class BottomSheetMenuDialog extends BottomSheetDialogFragment {
    /**
     * Root of the inflated menu layout; initView finds every item inside it, so it must be
     * assigned before initView runs.
     */
    View view;
    /**
     * True when the page is in desktop mode; the user-agent item then offers the mobile site
     * instead.
     */
    boolean isDesktopMode = false;
    /**
     * Host activity, set in onAttach and again in onCreate; checkIsFavourite uses it as the
     * context for database and resource lookups.
     */
    FragmentActivity fragmentActivity;

    boolean isHome;

    /**
     * Label and icon of the favourite item. initView sets them, checkIsFavourite restyles them,
     * and a tap on that item passes them to the listener.
     */
    TextView txt_menu_5;
    ImageView iv_menu_5;

    /**
     * Private mode selects the private layout, the dark style and a black window background.
     */
    boolean isPrivate = false;
    /**
     * Dark theme changes only the style; the layout and window colour stay the normal ones.
     */
    boolean isDarkTheme = false;
    /**
     * Current page. Null or GONE means no page is showing: page-only items are hidden, and
     * checkIsFavourite returns early when it is null.
     */
    WebView webview;

    /**
     * Receives every item tap and is called without null checks.
     */
    OnMenuClickListener menuClickListener;

    /**
     * A fragment recreated through this constructor keeps only the field defaults: no listener, no
     * webview, not private, not dark. Without a listener no item can act, so onCreate closes it.
     */
    public BottomSheetMenuDialog() {
    }

    /**
     * The five values are only stored here; they are read later in onCreate, onCreateDialog and
     * onCreateView.
     */
    public BottomSheetMenuDialog(boolean isDesktopMode, boolean isPrivate, boolean isDarkTheme, OnMenuClickListener menuClickListener, WebView webview) {
        this.isDesktopMode = isDesktopMode;
        this.isPrivate = isPrivate;
        this.isDarkTheme = isDarkTheme;
        this.menuClickListener = menuClickListener;
        this.webview = webview;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Both layouts must contain every id initView looks up, except lldummyLayout, which is
        // null-checked.
        if (isPrivate) {
            view = inflater.inflate(R.layout.dlg_home_private_1, container,
                    false);
        } else {
            view = inflater.inflate(R.layout.dlg_home_1, container,
                    false);
        }

        // initView must run first because checkIsFavourite writes to the favourite views that
        // initView finds.
        initView();
        checkIsFavourite();

        // The sheet setup is posted with zero delay, so it runs after the current show handling
        // finishes rather than inside it. An expanded sheet that is neither draggable nor hideable
        // stays fully open, but it can still be cancelled and every item tap dismisses it.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BottomSheetDialog d = (BottomSheetDialog) dialog;
                        FrameLayout bottomSheet = d.findViewById(R.id.standard_bottom_sheet);
                        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                        bottomSheetBehavior.setDraggable(false);
                        bottomSheetBehavior.setHideable(false);
                        d.setCancelable(true);

                    }
                }, 0);
            }
        });

        return view;
    }

    /**
     * A favourite whose URL equals the page URL switches the item to the blue unfavourite state
     * and stops the loop; every non-matching entry before it sets the add state. With favourites
     * [a, b] and the page at b, entry a sets add, then b sets unfavourite. With no favourites the
     * layout's own default state stays.
     */
    private void checkIsFavourite() {
        if (webview == null)
            return;
        // A new DatabaseHandler is built and every favourite is loaded on each call;
        // fragmentActivity is already set because onAttach runs before onCreateView.
        ArrayList<FavTab> favTabArrayList = new DatabaseHandler(fragmentActivity).getAllFavTab();

        for (int i = 0; i < favTabArrayList.size(); i++) {
            if (favTabArrayList.get(i).getTabUrl().equals(webview.getUrl())) {
                txt_menu_5.setText(R.string.unfavorite);
                txt_menu_5.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.blue));
                iv_menu_5.setImageDrawable(ContextCompat.getDrawable(fragmentActivity, R.drawable.add_favourite));
                iv_menu_5.setColorFilter(ContextCompat.getColor(fragmentActivity, R.color.blue));
                return;
            } else {
                txt_menu_5.setText(R.string.add_to_favourites);
                txt_menu_5.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.more_icon_color));
                iv_menu_5.setColorFilter(ContextCompat.getColor(fragmentActivity, R.color.more_icon_color));
                iv_menu_5.setImageDrawable(ContextCompat.getDrawable(fragmentActivity, R.drawable.addtofavourites));
            }
        }
    }

    /**
     * llScreen is hidden in every case; other items are hidden only when no visible page exists.
     */
    private void initView() {
        LinearLayout llTheme = view.findViewById(R.id.llTheme);
        LinearLayout llAddToFav = view.findViewById(R.id.llAddToFav);
        LinearLayout llWebSearch = view.findViewById(R.id.llWebSearch);
        LinearLayout llHome = view.findViewById(R.id.llHome);
        LinearLayout llVoiceSearch = view.findViewById(R.id.llVoiceSearch);
        LinearLayout llNewTab = view.findViewById(R.id.llNewTab);
        LinearLayout llNewPrivateTab = view.findViewById(R.id.llNewPrivateTab);
        LinearLayout llFindOnPage = view.findViewById(R.id.llFindOnPage);
        LinearLayout llDownloadPage = view.findViewById(R.id.llDownloadPage);
        LinearLayout llDesktopSite = view.findViewById(R.id.llDesktopSite);
        TextView tvUserAgent = view.findViewById(R.id.tvUserAgent);
        LinearLayout llPrint = view.findViewById(R.id.llPrint);
        LinearLayout llShopping = view.findViewById(R.id.llShopping);
        LinearLayout llExitBrowser = view.findViewById(R.id.llExitBrowser);
        LinearLayout llAddToScreen = view.findViewById(R.id.llAddToScreen);
        LinearLayout llReadAloud = view.findViewById(R.id.llReadAloud);
        LinearLayout llAddtoCollection = view.findViewById(R.id.llAddtoCollection);
        LinearLayout llImageSearch = view.findViewById(R.id.llImageSearch);
        LinearLayout llScreenshot = view.findViewById(R.id.llScreenshot);
        LinearLayout llSecond = view.findViewById(R.id.layout_second);
        LinearLayout lldummyLayout = view.findViewById(R.id.lldummyLayout);
        LinearLayout llScreen = view.findViewById(R.id.llScreen);
        llScreen.setVisibility(View.GONE);
        txt_menu_5 = view.findViewById(R.id.txt_menu_5);
        iv_menu_5 = view.findViewById(R.id.iv_menu_5);
        // The label names the mode a tap would switch to, not the current mode.
        if (isDesktopMode)
            tvUserAgent.setText("Mobile site");
        else
            tvUserAgent.setText("Desktop site");



        // A GONE WebView is handled like a missing one: page-only items and the second row are
        // hidden.
        if (null != webview) {
            if (webview.getVisibility() == View.GONE) {
                llDesktopSite.setVisibility(View.GONE);
                llAddtoCollection.setVisibility(View.GONE);
                llAddToFav.setVisibility(View.GONE);
                llVoiceSearch.setVisibility(View.GONE);

                llDownloadPage.setVisibility(View.GONE);
                llFindOnPage.setVisibility(View.GONE);
                llAddToScreen.setVisibility(View.GONE);
                llReadAloud.setVisibility(View.GONE);
                llPrint.setVisibility(View.GONE);
                llScreenshot.setVisibility(View.GONE);
                llSecond.setVisibility(View.GONE);
                if (lldummyLayout != null){
                    lldummyLayout.setVisibility(View.GONE);
                }

            } else {
                // INVISIBLE keeps the placeholder's space while a page is showing, whereas GONE
                // removes it.
                if (lldummyLayout != null){
                    lldummyLayout.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            llDesktopSite.setVisibility(View.GONE);
            llAddtoCollection.setVisibility(View.GONE);
            llAddToFav.setVisibility(View.GONE);
            llVoiceSearch.setVisibility(View.GONE);
            llDownloadPage.setVisibility(View.GONE);
            llFindOnPage.setVisibility(View.GONE);
            llAddToScreen.setVisibility(View.GONE);
            llReadAloud.setVisibility(View.GONE);
            llPrint.setVisibility(View.GONE);
            llScreenshot.setVisibility(View.GONE);
            llSecond.setVisibility(View.GONE);
            if (lldummyLayout != null){
                lldummyLayout.setVisibility(View.GONE);
            }
        }

        // Each item dismisses the sheet before calling back, so the callback runs while the menu
        // is already closing.
        llAddToFav.setOnClickListener(view -> {
            dismiss();
            // The favourite label and icon go to the listener so it can restyle them for the new
            // state.
            menuClickListener.onAddToFav(txt_menu_5, iv_menu_5);
        });

        llTheme.setOnClickListener(view -> {
            dismiss();
            menuClickListener.onThemeClick();
        });

        llScreenshot.setOnClickListener(view -> {
            dismiss();
            menuClickListener.onScreenShot();
        });

        llWebSearch.setOnClickListener(view -> {
            dismiss();
            menuClickListener.onWebSearch();
        });

        llVoiceSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onVoiceSearch();
            }
        });

        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onHome();
            }
        });


        llNewTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onNewTab();
            }
        });

        llNewPrivateTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onNewPrivateTab();
            }
        });

        llFindOnPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onFindOnPage();
            }
        });

        llDownloadPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onDownloadPage();
            }
        });

        llAddtoCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onAddtoCollection();
            }
        });

        llDesktopSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onDesktopSite();
            }
        });

        llPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onPrint();
            }
        });

        llShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onShopping();
            }
        });

        llExitBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onExitBrowser();
            }
        });

        llAddToScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                menuClickListener.onAddToScreen();
            }
        });

        llReadAloud.setOnClickListener(view -> {
            dismiss();
            menuClickListener.onReadAloud();
        });

        llImageSearch.setOnClickListener(view -> {
            dismiss();
            menuClickListener.onImageSearch();
        });

    }

    /**
     * The window background gets two layers: a GradientDrawable with no colour set, and a
     * rectangle coloured black in private mode or white otherwise. The rectangle's top is inset by
     * the display height in pixels, so only window area below that height shows the colour. With a
     * 2000-pixel display height, rows from 2000 down get the colour and everything above is left
     * unpainted. This runs only on Android M and later, where setLayerInsetTop exists.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics dm = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(dm);
                GradientDrawable dw1 = new GradientDrawable();
                GradientDrawable dw2 = new GradientDrawable();
                int color = getResources().getColor(R.color.white);
                int color1 = getResources().getColor(R.color.black);
                // for bottom sheet background colour Important
                dw2.setShape(GradientDrawable.RECTANGLE);
                if (isPrivate) {
                    dw2.setColor(color1);
                } else {
                    dw2.setColor(color);
                }

                Drawable[] layers = {dw1, dw2};
                LayerDrawable ld = new LayerDrawable(layers);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ld.setLayerInsetTop(1, dm.heightPixels);
                window.setBackgroundDrawable(ld);
            }
        }
        return dialog;
    }

    /**
     * onCreate runs before onCreateDialog, so the style set here applies to the dialog that gets
     * built. The dark style is used when either dark theme or private mode is on.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (menuClickListener == null) dismiss();
        // The activity reference is refreshed only when one is attached; otherwise the value from
        // onAttach is kept.
        if (getActivity() != null) {
            fragmentActivity = getActivity();
        }

        // Set Dark Theme
        if (isDarkTheme || isPrivate)
            setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeDark);
        else
            setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * The host context is cast to FragmentActivity, so the menu must be shown from one or the cast
     * throws.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        fragmentActivity = (FragmentActivity) context;
    }
}
