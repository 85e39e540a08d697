/*
 * Backs a fragment pager with two parallel lists, one for pages and one for tab titles. addTab
 * appends to both lists and refreshes the pager.
 */
package com.taldetix.htwettoe.prize;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of ChangePrizeActivity: one page per addTab call, in the order added, titled for the
 * TabLayout.
 */
public class ChangePrizeViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Index i in fragments and titles describes the same tab, so the two lists must be changed
     * together.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public ChangePrizeViewPagerAdapter(FragmentManager fm) {
        // Only the page on screen is moved to the resumed state; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addTab(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        // Lets the pager re-read getCount after each added tab.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
