/*
 * Draws a filled isosceles triangle pointing up or down, sized exactly to its configured width and
 * height. Colour, size and direction come from XML attributes at construction, or later from the
 * setters, which reInit applies together before redrawing. A transparent colour or an unrecognised
 * direction draws nothing.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.common.R;

public class TriangleView extends View {
	private Paint mPaint;

	private int mBgColor;
	private int mTriangleHeight;
	private int mTriangleWidth;
	private int triangleDirection;

	private static final int TRIANGLE_DIRECTION_TOP = 1;
	private static final int TRIANGLE_DIRECTION_BOTTOM= 2;
	private static final int TRIANGLE_DIRECTION_RIGHT = 2;
	private static final int TRIANGLE_DIRECTION_LEFT = 1;

	public TriangleView(Context context) {
		this(context, null);
	}

	public TriangleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	/**
	 * Without attributes, as when the view is built from code with only a Context, every field
	 * stays zero: size 0×0, transparent and direction 0, so nothing shows until reInit supplies
	 * values. With attributes, width and height each default to 6dp and direction defaults to 0.
	 */
	public void init(Context context, AttributeSet attrs, int defStyleAttr) {
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);
			mBgColor = array.getColor(R.styleable.TriangleView_bgColor, Color.TRANSPARENT);
			mTriangleHeight = array.getDimensionPixelOffset(R.styleable.TriangleView_triangleH, Util.dip2px(context,6));
			mTriangleWidth = array.getDimensionPixelOffset(R.styleable.TriangleView_triangleW, Util.dip2px(context, 6));
			triangleDirection = array.getInt(R.styleable.TriangleView_triangle_direction, 0);
			array.recycle();
		}
		initPaint();
	}

	public void initPaint() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setDither(true);
	}

	/**
	 * The parent's measure specs are ignored; the view always takes exactly the triangle's width
	 * by its height.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(mTriangleWidth, mTriangleHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mBgColor != Color.TRANSPARENT) {
			mPaint.setColor(mBgColor);
			drawTriangle(canvas,mPaint);
		}
		super.onDraw(canvas);
	}

	/**
	 * For width 12 and height 6, an upward triangle has vertices (0,6), (6,0) and (12,6). The path
	 * is left open, but a fill closes it. An odd width puts the apex at the floored half, so a
	 * width of 7 gives 3.
	 */
	private void drawTriangle(Canvas canvas, Paint paint) {
		Path path = new Path();
		switch (triangleDirection) {
			case TRIANGLE_DIRECTION_TOP:
				path.moveTo(0,mTriangleHeight);
				path.lineTo(mTriangleWidth / 2,0);
				path.lineTo(mTriangleWidth,mTriangleHeight);
				break;
			case TRIANGLE_DIRECTION_BOTTOM:
				path.moveTo(0,0);
				path.lineTo(mTriangleWidth / 2,mTriangleHeight);
				path.lineTo(mTriangleWidth,0);
				break;
			default:
				return;
		}
		canvas.drawPath(path, paint);
	}


	/**
	 * The individual setters neither invalidate nor request layout. This method invalidates after
	 * setting all four values, but it does not request layout, so a size change waits for the next
	 * measure pass.
	 */
	public void reInit(int bgColor, int triangleWidth, int triangleHeight, int triangleDirection) {
		setBgColor(bgColor);
		setTriangleWidth(triangleWidth);
		setTriangleHeight(triangleHeight);
		setTriangleDirection(triangleDirection);
		this.invalidate();
	}

	public void setBgColor(int bgColor) {
		mBgColor = bgColor;
	}


	public  void setTriangleDirection(int direction) {
		triangleDirection = direction;
	}

	public void setTriangleHeight(int triangleHeight) {
		mTriangleHeight = triangleHeight;
	}


	public void setTriangleWidth(int triangleWidth) {
		mTriangleWidth = triangleWidth;
	}

}
