/*
 * Shows the feedback images from FeedbackImageCache full screen in a ViewPager, opened at the
 * index passed in the "ID" extra. One ImageView is built for each cached path before the adapter
 * is set, and tapping any image closes the screen. Paths are copied once in initData, so later
 * cache changes do not reach an open pager.
 */
package com.dalrerel.aiot.mine.ui.feedback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityPhotoBinding;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseConfigActivity<NoViewModel, ActivityPhotoBinding> {
	/**
	 * A copy of the cache's paths taken when the screen opens.
	 */
	private List<String> imagePaths = new ArrayList<String>();
	/**
	 * Stays null when there are no paths; the adapter then reports zero pages.
	 */
	private List<View> listViews; // 图片组

	/*************************************************************************************
	 * 内部类：Viewpager切换监听方法
	 *************************************************************************************/
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
		}
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}
		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};

	@Override
	protected int resourceId() {
		return R.layout.activity_photo;
	}

	@Override
	protected void initData() {
		super.initData();
		imagePaths.addAll(FeedbackImageCache.getInstance().getImagePaths());
		ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
		pager.addOnPageChangeListener(pageChangeListener);
		for (int i = 0; i < imagePaths.size(); i++) {
			initListViews(imagePaths.get(i));
		}
		pager.setAdapter(new PhotoViewAdapter(listViews));
		// Defaults to the first page when no "ID" extra is given.
		pager.setCurrentItem(getIntent().getIntExtra("ID", 0));
	}

	/**
	 * Creates the list on first use, then adds a transparent full-size ImageView that loads the
	 * local file at path.
	 */
	private void initListViews(String path) {
		if (listViews == null)
			listViews = new ArrayList<>(); // 构造图片列表
		ImageView img = new ImageView(this); // 构造ImageView对象
		img.setBackgroundColor(0x00000000);
		img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		img.setOnClickListener(v -> finish());
		BitmapUtil.loadLocal(this, path, img, BitmapUtil.options3);
		listViews.add(img); // 添加view
	}
	/*************************************************************************************
	 * 内部类：Viewpager适配器
	 *************************************************************************************/
	private static class PhotoViewAdapter extends PagerAdapter {
		/**
		 * Fixed at construction, so items added to the list later are not counted.
		 */
		private int size; // 页数
		private List<View> listViews;
		public PhotoViewAdapter(List<View> listViews) { // 构造方法，参数是图片组
			this.listViews = listViews;
			if (listViews == null) {
				size = 0;
			} else {
				size = listViews.size();
			}
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object arg2) { // 销毁view对象
			// Positions run from 0 to size-1, so the modulo returns the same index.
			container.removeView(listViews.get(position % size));
		}
		@Override
		public int getCount() { // 返回数量
			return size;
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position) { // 返回view对象
			// Each page is the prebuilt view for its index, so instantiating adds that view and
			// returns it as its own key.
			container.addView(listViews.get(position % size), 0);
			return listViews.get(position % size);
		}
		@Override
		public int getItemPosition(Object object) {
			// Reports every page as changed, so the pager rebuilds all pages whenever the data set
			// changes.
			return POSITION_NONE;
		}
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}
}
