/*
 * Supplies NormalTabsListFragment pages and their titles to a ViewPager from two parallel lists
 * that add keeps aligned, so one position indexes both. Only the visible fragment is moved to the
 * resumed state.
 */
package com.midafen.speed.browser.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midafen.speed.browser.fragment.NormalTabsListFragment;

import java.util.ArrayList;
import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    private final List<NormalTabsListFragment> fragments = new ArrayList<>();
    private final List<String> fragmentTitle = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Appends to both lists without notifying the pager of the change.
     */
    public void add(NormalTabsListFragment fragment, String title) {
        fragments.add(fragment);
        fragmentTitle.add(title);
    }

    @NonNull
    @Override
    public NormalTabsListFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentTitle.get(position);
    }
}
