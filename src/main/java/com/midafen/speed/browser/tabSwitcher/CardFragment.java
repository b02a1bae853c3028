/*
 * Fragment that inflates one card layout and keeps its CardView so an owner can fetch it through
 * getCardView once the view exists.
 */
package com.midafen.speed.browser.tabSwitcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.midafen.speed.browser.R;

public class CardFragment extends Fragment {
    private CardView mCardView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_adapter, container, false);
        mCardView = v.findViewById(R.id.cardView);
        // Sets the maximum to eight times the starting elevation, for example 2 becomes 16, so it
        // can be raised later.
        mCardView.setMaxCardElevation(mCardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);
        return v;
    }

    /**
     * Returns null until onCreateView has run.
     */
    public CardView getCardView() {
        return mCardView;
    }
}
