/*
 * A title bar view that builds its children from a bundled layout and configures them from XML
 * attributes: title text, a back button, a generic button, a left/right button pair inside a
 * switch container, and a progress spinner. The constructor reads attributes and pixel dimensions
 * into fields. onFinishInflate then looks up the child views and applies those values. Setters and
 * getters let callers change text, icons, listeners and visibility later. On every layout pass a
 * touch delegate is set up for the left, right and generic buttons.
 */
package com.alipay.android.shareassist.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.mobile.share.ui.ShareUiResources;

/**
 * 标题导航条.
 */
public class APTitleBar extends RelativeLayout {
    private static final String TAG = "APTitleBar";
    
	/**
	 * Attribute values read once in the constructor and applied in onFinishInflate; the strings
	 * are null when the attribute is absent.
	 */
	private final String mTitleText;
	private final String mGenericButtonText;
	private final String mRightButtonText;
	private final String mLeftButtonText;

	private final boolean showSwitchContainer;
	private final boolean showGenericButton;
	private final boolean showBackButton;

	/**
	 * Drawable resource ids from attributes; 0 means no icon was given, and onFinishInflate then
	 * falls back to text.
	 */
	private final int mTitleBarGenericButtonIcon;
	private final int mRightButtonIcon;
	private final int mLeftButtonIcon;

	/**
	 * Pixel sizes read with getDimensionPixelSize and held as floats for the margin arithmetic in
	 * layoutButton; the touch_ minimums are not assigned by any code here and stay 0.
	 */
	float margin_right = 0;
	float margin_right_generic = 0;
	float icon_height = 0;
	float icon_width = 0;
	float touch_height = 0;
	float touch_width = 0;
	float margin_seperator = 0;

	private TextView mTitleTextView;
	private TextView mSecondTitleTextView;

	private Button mGenericButton;
	private LinearLayout mSwitchContainer;
	private Button mLeftButton;
	private Button mRightButton;
	private Button mBackButton;

	private ProgressBar mProgressBar;
	private LinearLayout mTitleLinearLayout;
	private View mNewFlagView;

    /**
     * The layout is inflated straight into this view, but child lookups wait for onFinishInflate,
     * so setters that touch children must not run before it.
     */
    public APTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(ShareUiResources.layout.ap_title_bar, this, true);

		TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ShareUiResources.styleable.APTitleBar);

		mTitleText = styledAttributes.getString(ShareUiResources.styleable.APTitleBar_ap_titleText);
		mGenericButtonText = styledAttributes.getString(ShareUiResources.styleable.APTitleBar_ap_genericButtonText);
		mTitleBarGenericButtonIcon = styledAttributes.getResourceId(ShareUiResources.styleable.APTitleBar_ap_genericButtonIcon, 0);

		mRightButtonText = styledAttributes.getString(ShareUiResources.styleable.APTitleBar_ap_rightText);
		mRightButtonIcon = styledAttributes.getResourceId(ShareUiResources.styleable.APTitleBar_ap_rightButtonIcon, 0);

		mLeftButtonText = styledAttributes.getString(ShareUiResources.styleable.APTitleBar_ap_leftText);
		mLeftButtonIcon = styledAttributes.getResourceId(ShareUiResources.styleable.APTitleBar_ap_leftButtonIcon, 0);

		showSwitchContainer = styledAttributes.getBoolean(ShareUiResources.styleable.APTitleBar_ap_showSwitch, false);
		showGenericButton = styledAttributes.getBoolean(ShareUiResources.styleable.APTitleBar_ap_showGenericButton, false);
		// The back button defaults to enabled when the attribute is omitted; the other two
		// visibility flags default to off.
		showBackButton = styledAttributes.getBoolean(ShareUiResources.styleable.APTitleBar_ap_showBackButton, true);

		// TypedArray instances are pooled, so it is recycled once every attribute has been read.
		styledAttributes.recycle();
		
		margin_right_generic = getResources().getDimensionPixelSize(ShareUiResources.dimen.title_bar_icon_margin_right_generic);
        margin_seperator = getResources().getDimensionPixelSize(ShareUiResources.dimen.title_bar_icon_margin_seperator);
        margin_right = getResources().getDimensionPixelSize(ShareUiResources.dimen.title_bar_icon_margin_right);
        icon_height = getResources().getDimensionPixelSize(ShareUiResources.dimen.title_bar_icon_height);
        icon_width = getResources().getDimensionPixelSize(ShareUiResources.dimen.title_bar_icon_width);
	}

	/**
	 * Child fields are assigned here, so every setter below except setGenericButtonText (which
	 * null-checks) depends on this having run first.
	 */
	@Override
	protected void onFinishInflate() {
		mTitleTextView = (TextView) findViewById(ShareUiResources.id.title_bar_title);
		mSecondTitleTextView = (TextView) findViewById(ShareUiResources.id.title_bar_title_second);
		mGenericButton = (Button) findViewById(ShareUiResources.id.title_bar_generic_button);
		mBackButton = (Button) findViewById(ShareUiResources.id.title_bar_back_button);

		mSwitchContainer = (LinearLayout) findViewById(ShareUiResources.id.switch_container);
		mLeftButton = (Button) findViewById(ShareUiResources.id.title_bar_left_button);
		mRightButton = (Button) findViewById(ShareUiResources.id.title_bar_right_button);
		mProgressBar = (ProgressBar) findViewById(ShareUiResources.id.title_bar_progress);
		mTitleLinearLayout = (LinearLayout) findViewById(ShareUiResources.id.title_bar_top_ll);

		setTitleText(mTitleText);
		setGenericButtonText(mGenericButtonText);
		// Installs the default back behaviour; a later setBackButtonListener call replaces it.
		initBackbutton();
		
		if (mTitleBarGenericButtonIcon != 0) {
			setGenericButtonIcon(getResources().getDrawable(mTitleBarGenericButtonIcon));
		}

		// For the left and right buttons an icon takes precedence, and the text attribute is
		// ignored when an icon id is set. The generic button gets both its text and its icon.
		if (mLeftButtonIcon != 0) {
			setLeftButtonIcon(getResources().getDrawable(mLeftButtonIcon));
		} else {
			setLeftButtonText(mLeftButtonText);
		}

		if (mRightButtonIcon != 0) {
			setRightButtonIcon(getResources().getDrawable(mRightButtonIcon));
		} else {
			setRightButtonText(mRightButtonText);
		}

		setGenericButtonVisiable(showGenericButton);
		setSwitchContainerVisiable(showSwitchContainer);
	}

	public void setTitleText(String text) {
		mTitleTextView.setText(text);
	}

	/**
	 * Shows and labels the back button only when the showBackButton attribute is true and the text
	 * is non-empty; it never hides the button.
	 */
	public void setBackButtonText(String text) {
		if (this.showBackButton && !TextUtils.isEmpty(text)) {
			mBackButton.setVisibility(VISIBLE);
			mBackButton.setText(text);
		}
	}

	/**
	 * Makes the back button visible regardless of the showBackButton attribute, and replaces the
	 * default keyboard-hiding back handler.
	 */
	public void setBackButtonListener(OnClickListener listener) {
		mBackButton.setVisibility(VISIBLE);
		mBackButton.setOnClickListener(listener);
	}

	public void setSwitchContainerVisiable(boolean visiable) {
		mSwitchContainer.setVisibility(visiable ? VISIBLE : GONE);
	}

	public void setGenericButtonVisiable(boolean visiable) {
		mGenericButton.setVisibility(visiable ? VISIBLE : GONE);
	}

	public void setGenericButtonListener(OnClickListener listener) {
		mGenericButton.setOnClickListener(listener);
	}

	public void setLeftButtonListener(OnClickListener listener) {
		mLeftButton.setOnClickListener(listener);
	}

	public void setRightButtonListener(OnClickListener listener) {
		mRightButton.setOnClickListener(listener);
	}

	/**
	 * Null or empty text leaves the current label unchanged rather than clearing it.
	 */
	public void setGenericButtonText(String text) {
		if (mGenericButton != null && !TextUtils.isEmpty(text)) {
			mGenericButton.setText(text);
		}
	}

	public void setLeftButtonText(String text) {
		mLeftButton.setText(text);
	}

	public void setRightButtonText(String text) {
		mRightButton.setText(text);
	}

	public Button getGenericButton() {
		return mGenericButton;
	}

	public Button getLeftButton() {
		return mLeftButton;
	}

	public Button getContainerRightButton() {
		return mRightButton;
	}

	public Button getRightButton() {
		return mGenericButton;
	}

	public TextView getTitleTextView() {
		return mTitleTextView;
	}

	public Button getBackButton() {
		return mBackButton;
	}

	public TextView getSecondTitleTextView() {
		return mSecondTitleTextView;
	}

	/**
	 * Runs after children are positioned, so getHitRect inside adjustTouchDelegate sees final
	 * bounds; the three buttons are handled in this order.
	 */
	@Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		adjustTouchDelegate(mLeftButton, touch_height, touch_width);
		adjustTouchDelegate(mRightButton, touch_height, touch_width);
		adjustTouchDelegate(mGenericButton, touch_height, touch_width);
	}

	public void setGenericButtonIconResource(int id) {
		setGenericButtonIcon(getResources().getDrawable(id));
	}

	public void setLeftButtonIconResource(int id) {
		setLeftButtonIcon(getResources().getDrawable(id));
	}

	public void setRightButtonIconResource(int id) {
		setRightButtonIcon(getResources().getDrawable(id));

	}

	/**
	 * The generic button sits in this RelativeLayout, while the left and right buttons live in a
	 * LinearLayout, so each setter casts to the matching LayoutParams type.
	 */
	public void setGenericButtonIcon(Drawable drawable) {
		LayoutParams lp = (LayoutParams) mGenericButton.getLayoutParams();
		layoutButton(drawable, lp, 0, margin_right_generic, icon_height, icon_width, mGenericButton);
	}

	public void setLeftButtonIcon(Drawable drawable) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLeftButton.getLayoutParams();
		layoutButton(drawable, lp, 0, margin_seperator, icon_height, icon_width, mLeftButton);
	}

	public void setRightButtonIcon(Drawable drawable) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRightButton.getLayoutParams();
		layoutButton(drawable, lp, margin_seperator, margin_right, icon_height, icon_width, mRightButton);
	}

	/**
	 * Sizes the button to the drawable, limited to iconWidth, and centres it in an iconWidth-wide
	 * slot by splitting the leftover width between both margins. A null drawable leaves the button
	 * untouched. Example with iconWidth 48: a 96x64 drawable becomes 48x32 with no extra margin,
	 * while a 32x32 drawable keeps its size and adds 8 pixels to each margin.
	 */
	private void layoutButton(Drawable drawable, MarginLayoutParams lp, float leftMargin, float rightMargin, float iconHeight, float iconWidth, Button button) {
		if (drawable == null) {
			return;
		}

		// getCurrent() gives the active frame of a state-list or level drawable, so its intrinsic
		// size is used for the layout.
		int height = drawable.getCurrent().getIntrinsicHeight();
		int width = drawable.getCurrent().getIntrinsicWidth();

		// scale down proportionally to fit the icon width
		float originalWidth = width;
		// Only wider drawables are scaled. Height is scaled by the same ratio to keep the aspect,
		// and narrower ones are never enlarged.
		if (originalWidth > iconWidth) {
			width = (int) iconWidth;
			height = (int) (height * iconWidth / originalWidth);
		}
		// Only the LayoutParams fields are changed, with no setLayoutParams call; they take effect
		// on the next layout pass.
		lp.height = height;
		lp.width = width;

		button.setBackgroundDrawable(drawable);
		float avg = (iconWidth - width) / 2;
		lp.leftMargin = (int) (leftMargin + avg);
		lp.rightMargin = (int) (avg + rightMargin);
		
		Log.d(TAG, "leftMargin=" + lp.leftMargin + ", rightMargin=" + lp.rightMargin);
	}

    /**
     * Grows the button's hit rectangle, in parent coordinates, symmetrically by half the shortfall
     * up to the minimum size. Integer truncation can leave it one pixel short: height 30 with a
     * minimum of 45 gives v = 7, so the result is 44. The delegate is installed on the button's
     * parent.
     */
    private void adjustTouchDelegate(Button button, float minHeight, float minWith) {
		Rect r = new Rect();
		button.getHitRect(r);

		if (r.height() < minHeight) {
			int v = (int) ((minHeight - r.height()) / 2);
			r.top -= v;
			r.bottom += v;
		}

		if (r.width() < minWith) {
			int v = (int) ((minWith - r.width()) / 2);
			r.left -= v;
			r.right += v;
		}

		TouchDelegate delegate = new TouchDelegate(r, button);

		if (View.class.isInstance(button.getParent())) {
			((View) button.getParent()).setTouchDelegate(delegate);
		}
	}

	/**
	 * On click the soft keyboard is hidden first, then the back press is forwarded when the
	 * context is an Activity; any exception thrown along the way is swallowed so the click has no
	 * further effect.
	 */
	private void initBackbutton() {
		mBackButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Context context = getContext();
					InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
					if (context != null && context instanceof Activity) {
						((Activity) context).onBackPressed();
					}
				} catch (Exception e) {
				}
			}

		});
	}

	/**
	 * The spinner only toggles between VISIBLE and GONE, so calls do not nest: one stopProgressBar
	 * hides it after any number of start calls.
	 */
	public void startProgressBar() {
		mProgressBar.setVisibility(VISIBLE);
	}

	public void stopProgressBar() {
		mProgressBar.setVisibility(GONE);
	}
}
