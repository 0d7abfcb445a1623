/*
 * Backs a grid of ImageItems (photos, plus items with a play badge when type is not 0). Each cell
 * is a quarter of the screen width and shows its checkbox state. Tapping a cell toggles the item's
 * selection, updates a running count and a map of selected items keyed by path, and reports the
 * count through TextCallback. The limit is the number of paths already in FeedbackImageCache plus
 * selectTotal, compared against maxNum. When that limit is reached, only deselection works, and
 * any other tap sends message 0 to the given Handler. setMaxNum must be called before the user
 * taps.
 */
package com.dalrerel.aiot.common.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.utils.BitmapUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageGridAdapter extends BaseAdapter{
	private final Context context;
	private final Handler mHandler;
	private TextCallback textcallback = null;
	private List<ImageItem> dataList;
	/**
	 * Selected items keyed by imagePath. A second item with the same path replaces the first
	 * entry.
	 */
	private Map<String, ImageItem> map = new HashMap<String, ImageItem>();
	/**
	 * Counts selections made through this adapter's taps. notifyData and setMap do not reset it.
	 */
	private int selectTotal = 0;
	/**
	 * Defaults to 0. At 0 the limit check fails at once when nothing is cached, so every tap on an
	 * unselected item goes to the Handler.
	 */
	private int maxNum;

	public ImageGridAdapter(Context c, List<ImageItem> dataList, Handler mHandler){
		context = c;
		this.dataList = dataList;
		this.mHandler = mHandler;
		// Read once at construction, so later screen size changes do not resize the cells.
		screenWidth = AppAgent.getApp().getResources().getDisplayMetrics().widthPixels;
	}

 
 
	@Override
	public int getCount() {
		if (dataList == null){
			return 0;
		}
		return dataList.size();
	}

 
	/**
	 * Returns null rather than an item, so callers must read dataList directly.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}
 
	@Override
	public long getItemId(int position) {
		return position;
	}

	public Map<String, ImageItem> getMap() {
		return map;
	}


	int screenWidth;
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();
			convertView = View.inflate(parent.getContext(), R.layout.item_image_grid, null);
			holder.iv = convertView.findViewById(R.id.image);
			holder.selected = convertView.findViewById(R.id.iv_selected);
			holder.ivPlay = convertView.findViewById(R.id.iv_play);

			// For example, 1080 px wide gives 270 x 270 px cells. The size is set only when the
			// view is first inflated, and recycled views keep it.
			if (screenWidth>0){
				ViewGroup.LayoutParams layoutParams = holder.iv.getLayoutParams();
				layoutParams.width = screenWidth/4;
				layoutParams.height = screenWidth/4;
				holder.iv.setLayoutParams(layoutParams);
			}

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		final Holder selectedHolder = holder;
 
		// The listener below captures this item at bind time, while it reads the path from
		// dataList at tap time.
		final ImageItem item = dataList.get(position);
		BitmapUtil.loadLocal(context, item.imagePath, selectedHolder.iv);

		if (item.isSelected) {
			selectedHolder.selected.setImageResource(R.mipmap.checkbox_bg_checked);
		} else {
			selectedHolder.selected.setImageResource(R.mipmap.checkbox_bg_unchecked);
		}

		if (item.type == 0) {
			selectedHolder.ivPlay.setVisibility(View.GONE);
		} else {
			selectedHolder.ivPlay.setVisibility(View.VISIBLE);
		}
		holder.iv.setOnClickListener(v -> {
			String path = dataList.get(position).imagePath;
			// For example, with 2 cached paths, selectTotal 5 and maxNum 9, 7 < 9 lets the tap
			// toggle. Once 2 + 7 = 9, the tap falls to the branch below.
			if ((FeedbackImageCache.getInstance().getImagePaths().size() + selectTotal) < maxNum) {
				item.isSelected = !item.isSelected;
				if (!item.isSelected) {
					selectedHolder.selected.setImageResource(R.mipmap.checkbox_bg_unchecked);

					selectTotal--;
					if (textcallback != null) {
						textcallback.onListen(selectTotal);
					}
					getMap().remove(path);
					return;
				}

				selectedHolder.selected.setImageResource(R.mipmap.checkbox_bg_checked);
				selectTotal++;
				if (textcallback != null) {
					textcallback.onListen(selectTotal);
				}
				getMap().put(path, item);
			} else if ((FeedbackImageCache.getInstance().getImagePaths().size() + selectTotal) >= maxNum) {
				if (item.isSelected) {
					item.isSelected = false;
					selectedHolder.selected.setImageResource(R.mipmap.checkbox_bg_unchecked);
					// As in the toggle branch, the text callback is told of this decrement.
					selectTotal--;
					if (textcallback != null) {
						textcallback.onListen(selectTotal);
					}
					getMap().remove(path);
					return;
				}
				// Sends message what 0 to mHandler, whose owner decides how to react to a full
				// selection.
				Message.obtain(mHandler, 0).sendToTarget();
			}
		});

		return convertView;
	}
 
 
	/**
	 * Receives the updated selectTotal after each increment or decrement.
	 */
	public interface TextCallback {
		void onListen(int count);
	}

	private static class Holder {
		private ImageView iv;
		private ImageView selected;
		private ImageView ivPlay;
	}

	/**
	 * Swaps in a new list and redraws. Selection flags live on the ImageItem objects, so they
	 * carry over only if the same objects are reused.
	 */
	public void notifyData(List<ImageItem> dataList_system) {
		this.dataList = dataList_system;
		notifyDataSetChanged();
	}

	/**
	 * Replaces the selected-item map used by later taps, without changing selectTotal.
	 */
	public void setMap(Map<String, ImageItem> map) {
		this.map = map;
	}

	public void setTextCallback(TextCallback listener) {
		textcallback = listener;
	}

	public void setMaxNum(int maxNum) {
		this.maxNum = maxNum;
	}
 	
}
