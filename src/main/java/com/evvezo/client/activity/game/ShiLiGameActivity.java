/*
 * Hosts the eyesight test as a pager of five fragments in a fixed order: ShiliTestSplash first,
 * then ShiliTestZheLeft, ShiliTestingr, ShiliTestZheRight and ShiliTestingl. The pager and title
 * bar are public fields, so code holding this activity can reach them; nothing in this class moves
 * between pages. The back button finishes the activity, and init, loadData and initEvent do
 * nothing here.
 */
package com.evvezo.client.activity.game;

import android.support.v4.app.Fragment;
import android.view.View;

import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.adapter.FragAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.fragment.healthselftest.shili.ShiliTestSplash;
import com.evvezo.client.fragment.healthselftest.shili.ShiliTestZheLeft;
import com.evvezo.client.fragment.healthselftest.shili.ShiliTestZheRight;
import com.evvezo.client.fragment.healthselftest.shili.ShiliTestingl;
import com.evvezo.client.fragment.healthselftest.shili.ShiliTestingr;
import com.evvezo.client.widget.MyViewPager;

import java.util.ArrayList;

@Router("ShiLiGameActivity")
public class ShiLiGameActivity extends BaseActivity {
    /**
     * Public so other classes holding this activity can set the title or hide parts of the bar.
     */
    public TitleBar mTitleBar;
    private ShiliTestSplash mShiliTestSplash;
    private ShiliTestZheLeft mShiliTestZheLeft;
    private ShiliTestZheRight mShiliTestZheRight;
    private ShiliTestingl mShiliTestingl;
    private ShiliTestingr mShiliTestingr;
    private ShiliTestFinshActivity mShiliTestFinsh;

    /**
     * Public so code outside this class can reach the pager.
     */
    public MyViewPager view_pager;

    private ArrayList<Fragment> fragmentList;

    @Override
    protected int setViewId() {
        return R.layout.activity_shili_game;
    }

    @Override
    protected void findViews() {
        mTitleBar = (TitleBar)findViewById(R.id.title_bar);
        mTitleBar.setTitle("测视力");
        mTitleBar.hideRight();
        view_pager = (MyViewPager)findViewById(R.id.view_pager);
        mShiliTestSplash = new ShiliTestSplash();
        mShiliTestZheLeft = new ShiliTestZheLeft();
        mShiliTestingr= new ShiliTestingr();
        mShiliTestZheRight = new ShiliTestZheRight();
        mShiliTestingl = new ShiliTestingl();
        fragmentList = new ArrayList<Fragment>();
        // List order is page order: index 0 is the splash, ZheLeft is followed by Testingr, and
        // ZheRight by Testingl.
        fragmentList.add(mShiliTestSplash);
        fragmentList.add(mShiliTestZheLeft);
        fragmentList.add(mShiliTestingr);
        fragmentList.add(mShiliTestZheRight);
        fragmentList.add(mShiliTestingl);

        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(),fragmentList);
        view_pager.setAdapter(adapter);

        view_pager.setScrollble(false);
        // With five pages at most four are off screen, so a limit of 5 keeps every fragment alive
        // instead of letting the pager destroy and recreate them.
        view_pager.setOffscreenPageLimit(5);
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent(View v) {

    }

    /**
     * Only defers to BaseActivity; this activity registers no click listeners of its own.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        // Closes the analytics session opened in onResume.
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

}
