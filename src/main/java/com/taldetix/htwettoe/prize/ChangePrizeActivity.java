/*
 * Sets up the change-prize screen: a toolbar whose title depends on the chosen font setting, a
 * two-tab pager of prize grids, and a separate frame holding a points panel. The panel follows the
 * pager. Page 0 shows the per-company points list and page 1 shows the total point count, and each
 * swap replaces the frame's fragment and adds a back-stack entry. Back and the toolbar item both
 * close the activity.
 */
package com.taldetix.htwettoe.prize;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.tabs.TabLayout;
import com.sample.shared.utils.mmfont.MMFontUtils;

public class ChangePrizeActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    @BindView(R.id.tablayout)
    public TabLayout mTabLayout;
    @BindView(R.id.frame_container)
    public RelativeLayout mFrameLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    public ChangePrizeViewPagerAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_prize);
        // Binding right after setContentView is needed because the tab layout, frame and pager
        // fields are used below.
        ButterKnife.bind(this,this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView tvTitle = findViewById(R.id.toolbar_title);
        // Any font setting other than "eng" selects the other title string.
        if(UtilFont.getFont(getApplicationContext()).equals("eng")){
            UtilFont.setMMText(getResources().getString(R.string.engchangeprize),tvTitle,getApplicationContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanchangeprize),tvTitle,getApplicationContext());
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAdapter = new ChangePrizeViewPagerAdapter(getSupportFragmentManager());
        // The order of the tabs fixes the page positions: 0 is ToChangeGridFragment and 1 is
        // ChangedGridFragment, matching the cases in onPageSelected.
        mAdapter.addTab(ToChangeGridFragment.newInstance(), getResources().getString(R.string.tochange));
        mAdapter.addTab(ChangedGridFragment.newInstance(),getResources().getString(R.string.changed));

        mViewPager.setAdapter(mAdapter);
        // Keeping every page alive means neither grid fragment is torn down, or its list reloaded,
        // when the user switches tabs.
        mViewPager.setOffscreenPageLimit(mAdapter.getCount());
        mTabLayout.setupWithViewPager(mViewPager);
        MMFontUtils.applyMMFontToTabLayout(getApplicationContext(),mTabLayout);

        mViewPager.addOnPageChangeListener(this);

        // Only on a fresh start; after recreation, the fragment manager restores the frame's
        // fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, new ChangePointFragment())
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home button, goes back and closes the activity.
        onBackPressed();
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The activity finishes even when the back press only popped a panel fragment from the
        // back stack.
        finish();
    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 leave the frame unchanged.
        switch (position) {
            case 0:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_container, new ChangePointFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_container, new ChangeTotalpointFragment())
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
}
