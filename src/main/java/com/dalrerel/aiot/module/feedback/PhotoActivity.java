/*
 * Shows the cached feedback images full screen, one image per ViewPager page. onCreate copies the
 * paths from FeedbackImageCache, builds an ImageView for each path through initListViews, and
 * passes the finished view list to PhotoViewAdapter, which serves those views as pages. Tapping
 * any image closes the screen.
 */
package com.dalrerel.aiot.module.feedback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseConfigActivity {
    private List<View> listViews;
    private List<String> imagePaths = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // A copy taken at creation, so later changes to the cache don't reach this screen's pages.
        imagePaths.addAll(FeedbackImageCache.getInstance().getImagePaths());
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(pageChangeListener);
        for (int i = 0; i < imagePaths.size(); i++) {
            initListViews(imagePaths.get(i));
        }
        viewPager.setAdapter(new PhotoViewAdapter(listViews));
        // Opens at the page given by the "ID" extra, or at the first page when the extra is
        // absent.
        viewPager.setCurrentItem(getIntent().getIntExtra("ID", 0));
    }

    /**
     * All three callbacks are empty, so page changes trigger nothing.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int pos) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private void initListViews(String bm) {
        // The list is created only on demand, so with no cached paths it stays null and the
        // adapter receives null.
        if(listViews == null) {
            listViews = new ArrayList<View>();
        }
        ImageView img = new ImageView(this);
        // A fully transparent background, so only the loaded image is drawn.
        img.setBackgroundColor(0x00000000);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        img.setOnClickListener(v-> finish());
        BitmapUtil.loadLocal(this, bm, img, BitmapUtil.options3);
        listViews.add(img);
    }

    /**
     * The page count is fixed when the adapter is built; a null list gives zero pages.
     */
    private static class PhotoViewAdapter extends PagerAdapter {
        private int size;
        private List<View> listViews;

        public PhotoViewAdapter(List<View> list) {
            listViews = list;
            if (list == null) {
                size = 0;
            } else {
                size = listViews.size();
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Since getCount returns size, positions stay below size and the modulo leaves them
            // unchanged; for example, size 3 and position 2 give index 2.
            container.removeView(listViews.get(position % size));
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(listViews.get(position % size), 0);
            return listViews.get(position
                    % size);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager rebuild every page when
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own view, as returned by instantiateItem.
            return view == object;
        }
    }
}
