/*
 * Builds one zoomable PhotoView per URL in the "list" extra, loads each through GlidePackaging,
 * and gives them all to the ViewPager at once, so every page's view exists from the start. The
 * page-change listener and the first showNumber call keep the counter in step with the page on
 * screen.
 */
package com.evvezo.client.activity.healthReport;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.adapter.ViewPager_PictureAdapter;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.example.baseinstallation.views.ViewPagerFix;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen viewer of the image URLs in the "list" extra, opened at the "position" extra. Each
 * page is a zoomable PhotoView; swiping changes the picture, a tap closes the viewer, and the
 * counter at the bottom shows "current/total".
 */
public class ActivityViewOriginalImage extends BaseActivity {
    private ViewPagerFix mViewPager;
    private TextView mTvNumber;
    private List<String> mList;
    private int mPosition;

    @Override
    protected int setViewId() {
        return R.layout.activity_view_original_image;
    }

    @Override
    protected void findViews() {
        mViewPager = (ViewPagerFix) findViewById(R.id.vp_original_image);
        mTvNumber = (TextView) findViewById(R.id.tv_original_number);
    }

    @Override
    protected void init() {
        // The extra must hold a list of strings; the loop below needs it to be non-null.
        mList = (List<String>) getIntent().getSerializableExtra("list");
        // Defaults to the first page; it should be a valid index into the list.
        mPosition = getIntent().getIntExtra("position", 0);
        List<View> views = new ArrayList<>();
        for (String url : mList) {
            PhotoView photoView = new PhotoView(this);
            // A tap anywhere on a picture closes the viewer.
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            GlidePackaging.getGlidePackaging().loadUriNoRequestOptions(this, url, photoView);
            views.add(photoView);
        }
        mViewPager.setAdapter(new ViewPager_PictureAdapter(views));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        // The counter is set directly for the first page rather than relying on a page-change
        // event for it.
        mViewPager.setCurrentItem(mPosition);
        showNumber(mPosition);
    }

    /**
     * The counter is 1-based: page index 2 of 5 shows "3/5".
     */
    private void showNumber(int position) {
        // The total always comes from the size of the URL list.
        mTvNumber.setText((position + 1) + "/" + mList.size());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent(View v) {

    }
}
