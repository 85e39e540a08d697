/*
 * Pair of no-argument pause and resume notifications that an implementing class receives.
 */
package com.taldetix.htwettoe.utils;

public interface FragmentLifeCycle {
    public void onPauseFragment();
    public void onResumeFragment();
}
