/*
 * A view for editing a Weibo post, with a title bar send button, a text box, a remaining-character
 * counter, an image preview and an @-friend link. setShareData prefixes the content with "//",
 * reserves room for a URL and caps the input length. Each text change updates the counter and
 * enables or disables the send button. Clicks go to the OnShareListener, with a leading "//"
 * removed before onShare, and insertText replaces the current selection.
 */
package com.alipay.android.shareassist.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.android.shareassist.ui.widget.APTitleBar;
import com.alipay.android.shareassist.utils.ImageLoader;
import com.alipay.mobile.share.ui.ShareUiResources;

public class WeiboEditView extends LinearLayout{

	/**
	 * Characters reserved for the link when a URL is shared, so 140 - 20 = 120 characters stay
	 * editable.
	 */
	private static int EXPECT_URL_LENGTH = 20;
	private static int WEIBO_MAX_LENGTH = 140;
	private static String USER_CONTENT_GAP = "//";
	
	private EditText editText;
	private ImageView shareImg;
	private TextView notifyTextView;
	/**
	 * Zero until setShareData runs, so any earlier text change shows a count at or below zero and
	 * disables the send button.
	 */
	private int availableLength = 0;
	private OnShareListener shareListener;
	private APTitleBar titleBar;

	private TextView atFrindTextView;
	
	public WeiboEditView(Context context) {
		super(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(ShareUiResources.layout.ap_layout_weibo_edit, this, true);
		titleBar = (APTitleBar) findViewById(ShareUiResources.id.titleBar);
		notifyTextView = (TextView) findViewById(ShareUiResources.id.edit_text_box_notify_view);
		shareImg = (ImageView) findViewById(ShareUiResources.id.share_img);
		editText = (EditText) findViewById(ShareUiResources.id.share_content);
		atFrindTextView = (TextView) findViewById(ShareUiResources.id.at_frind_view);
		titleBar.setGenericButtonListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				if (null != shareListener) {
					String editTextContent = editText.getText().toString();
					// Only a leading "//" is removed: "//hello" sends "hello", while "a//b" is
					// sent unchanged.
					if(null != editTextContent && editTextContent.startsWith(USER_CONTENT_GAP)){
						editTextContent = editTextContent.substring(USER_CONTENT_GAP.length()); 
					}
					shareListener.onShare(editTextContent);
				}
			}
		});
		editText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				setNotifyText(s.length());
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		atFrindTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (null != shareListener) {
					shareListener.onAtFrind();
				}
			}
		});
	}
	
	
	public void setOnShareListener(OnShareListener onShareListener) {
		this.shareListener = onShareListener;
	}
	
	public void setShareData(String content, String url, String imgUrl, byte[] image){
		int expectUrlLength = 0;
		if (null != url) {
			expectUrlLength = EXPECT_URL_LENGTH;
		}
		availableLength = WEIBO_MAX_LENGTH - expectUrlLength ;
		if (null != content) {
			// setText triggers the watcher, which updates the counter. The length filter is added
			// only at the end, so prefilled text over the limit is kept and shows a negative
			// count.
			editText.setText(USER_CONTENT_GAP + content);
		} else {
			setNotifyText(0);
		}
		// A remote URL takes priority over raw bytes. With neither, the image view keeps its
		// layout visibility.
		if (!TextUtils.isEmpty(imgUrl)) {
			shareImg.setVisibility(View.VISIBLE);
			// The view's width and height are read now and are 0 if it has not been laid out yet.
			ImageLoader imageLoader = new ImageLoader(imgUrl, shareImg, shareImg.getWidth(), shareImg.getHeight());
			imageLoader.loadImage();
		} else if (null != image) {
			shareImg.setVisibility(View.VISIBLE);
			Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
			shareImg.setImageBitmap(bitmap);
		}
		InputFilter[] filters = { new InputFilter.LengthFilter(availableLength) };
		editText.setFilters(filters);
	}
	
	private void setNotifyText(int editLength) {
		// A negative remainder changes the counter color and disables the send button. For
		// example, 120 available with 125 typed shows -5.
		if ((availableLength - editLength) < 0) {
			notifyTextView.setTextColor(Color.parseColor("#FFFF0000"));
			titleBar.getGenericButton().setEnabled(false);
		} else {
			notifyTextView.setTextColor(Color.parseColor("#FF999999"));
			titleBar.getGenericButton().setEnabled(true);
		}
		notifyTextView.setText(String.valueOf(availableLength - editLength));
	}
	
	public void insertText(String text) {
	    // Negative selection values become 0 and the bounds are put in order. A backward selection
	    // still works, and with no cursor the text goes at the start.
	    int start = Math.max(editText.getSelectionStart(), 0);
	    int end = Math.max(editText.getSelectionEnd(), 0);
	    editText.getText().replace(Math.min(start, end), Math.max(start, end),
	            text, 0, text.length());
	}
	public interface OnShareListener{
		void onShare(String content);
		void onAtFrind();
	}
}
