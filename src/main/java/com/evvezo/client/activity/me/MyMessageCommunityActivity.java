/*
 * Hosts a message fragment and a community fragment in one container, switched by two tab labels.
 * init saves two preference values, registers click handling, reuses fragments found by tag or
 * creates new ones, and picks the first tab from the "MessageType" extra. initEvent updates the
 * tab highlight and background image, then hides one fragment and shows or adds the other in a
 * single transaction.
 */
package com.evvezo.client.activity.me;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.fragment.CommunityFragment;
import com.evvezo.client.fragment.MyMessageFragment;
import com.evvezo.client.utils.SharedPreferencesUtil;

/**
 * 消息与社区信息
 */
public class MyMessageCommunityActivity extends BaseActivity {
    private TextView iv_tab_gerendangan;
    private TextView iv_tab_jiancebaogao;
    private View file_switch_one_layout;
    private ImageView iv_top_return;

    /**
     * Index 0 of fragments is the message fragment and index 1 the community fragment; tags uses
     * the same order.
     */
    private MyMessageFragment  mMyMessageFragment;
    private CommunityFragment  mCommunityFragment;
    private Fragment fragments[];

    /**
     * mInt is the index of the fragment to show and currentTabIndex the one to hide.
     */
    private int mInt;
    private int currentTabIndex;
    private int mData;
    private String mToken;


    /**
     * Tags let init find fragments the fragment manager already holds, such as after the activity
     * is recreated.
     */
    private String tags[] = { "detectReport", "profiles"};

    @Override
    protected int setViewId() {
        return R.layout.activity_my_message_community;
    }

    @Override
    protected void findViews() {
        iv_tab_gerendangan = (TextView) findViewById(R.id.iv_tab_gerendangan);
        iv_tab_jiancebaogao = (TextView) findViewById(R.id.iv_tab_jiancebaogao);
        file_switch_one_layout = findViewById(R.id.file_switch_one_layout);
        iv_top_return = (ImageView) findViewById(R.id.iv_top_return);

        // Highlights the message-side label with the switch_one background; init may change this
        // from the extra.
        iv_tab_gerendangan.setSelected(false);
        iv_tab_jiancebaogao.setSelected(true);
        file_switch_one_layout.setBackgroundResource(R.mipmap.switch_one);
    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()) {
            // This label shows the community fragment at index 1; currentTabIndex is forced to 0
            // so the transaction below always runs.
            case R.id.iv_tab_gerendangan:
                iv_tab_gerendangan.setSelected(true);
                iv_tab_jiancebaogao.setSelected(false);
                file_switch_one_layout.setBackgroundResource(R.mipmap.switch_two);

                mInt = 1;
                currentTabIndex = 0;

                break;
            // This label shows the message fragment at index 0; currentTabIndex is forced to 1 so
            // the transaction below runs.
            case R.id.iv_tab_jiancebaogao:
                   iv_tab_gerendangan.setSelected(false);
                   iv_tab_jiancebaogao.setSelected(true);
                   file_switch_one_layout.setBackgroundResource(R.mipmap.switch_one);

                   mInt = 0;
                   currentTabIndex = 1;


                break;

            case R.id.iv_top_return:
                finish();
                break;
        }

        // After a tab click the two indexes always differ, so the hide and show run even if that
        // tab was already visible.
        if (currentTabIndex != mInt) {

            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            // A fragment is added only once; adding an already added fragment again throws an
            // IllegalStateException.
            if (!fragments[mInt].isAdded()) {
                trx.add(R.id.tab_content, fragments[mInt], tags[mInt]);
            }
            trx.show(fragments[mInt]).commit();
            // Aligns the indexes so a later click that sets neither does not repeat the
            // transaction.
            currentTabIndex = mInt;
        }

    }

    @Override
    protected void init() {
        SharedPreferencesUtil.saveData("mesg",1);
        SharedPreferencesUtil.saveData("TREE_REFRESH","Message");
        iv_tab_gerendangan.setOnClickListener(this);
        iv_tab_jiancebaogao.setOnClickListener(this);
        iv_top_return.setOnClickListener(this);

        FragmentManager fm = getSupportFragmentManager();
        // Existing fragments are looked up by tag first so a restored instance is reused instead
        // of adding a duplicate.
        mCommunityFragment = (CommunityFragment) fm.findFragmentByTag(tags[1]);
        if (mCommunityFragment == null) mCommunityFragment = new CommunityFragment();
        mMyMessageFragment = (MyMessageFragment) fm.findFragmentByTag(tags[0]);
        if (mMyMessageFragment == null) mMyMessageFragment = new MyMessageFragment();

        fragments = new Fragment[] {mMyMessageFragment,mCommunityFragment};

        String str=getIntent().getStringExtra("MessageType");
        // "news" opens the message tab; any other value opens the community tab.
        if(str.equals("news")){
            iv_tab_gerendangan.setSelected(false);
            iv_tab_jiancebaogao.setSelected(true);
            file_switch_one_layout.setBackgroundResource(R.mipmap.switch_one);
            mInt = 0;
            currentTabIndex = 1;
            FragmentTransaction trx = fm.beginTransaction();
            // Hiding is done only for an already added fragment, and the target is added only if
            // it is not there yet.
            if (mCommunityFragment.isAdded()) trx.hide(mCommunityFragment);
            if (!mMyMessageFragment.isAdded()) trx.add(R.id.tab_content, mMyMessageFragment, tags[0]);
            trx.show(mMyMessageFragment).commit();
        }else{
            iv_tab_gerendangan.setSelected(true);
            iv_tab_jiancebaogao.setSelected(false);
            file_switch_one_layout.setBackgroundResource(R.mipmap.switch_two);
            mInt = 1;
            currentTabIndex = 0;
            FragmentTransaction trx = fm.beginTransaction();
            if (mMyMessageFragment.isAdded()) trx.hide(mMyMessageFragment);
            if (!mCommunityFragment.isAdded()) trx.add(R.id.tab_content, mCommunityFragment, tags[1]);
            trx.show(mCommunityFragment).commit();
        }


    }

    /**
     * Nothing is loaded here; each fragment loads its own content.
     */
    @Override
    protected void loadData() {

    }




}
