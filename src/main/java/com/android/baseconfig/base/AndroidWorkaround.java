/*
 * Shrinks an activity's content view to the visible window height when the soft keyboard covers
 * part of the screen. A static assistActivity call creates an instance that registers a global
 * layout listener on the first child of the content frame. That listener keeps the instance alive.
 * On each layout pass it measures the visible frame and, when the height has changed, sets the
 * child's layout height and requests a new layout. The navigation bar height given to it is taken
 * off the root view height to get the height without a keyboard.
 */
package com.android.baseconfig.base;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class AndroidWorkaround {
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int navigationBarHeight;
    private Activity activity;

    /**
     * Call after setContentView, because the constructor reads child 0 of android.R.id.content and
     * fails if the content frame is empty.
     */
    public static void assistActivity(Activity activity) {
        if (activity == null) {
            return;
        } else {
            new AndroidWorkaround(activity);
        }
    }

    public static void assistActivity(Activity activity, int navigationBarHeight) {
        if (activity == null) {
            return;
        } else {
            new AndroidWorkaround(activity, navigationBarHeight);
        }
    }

    private AndroidWorkaround(Activity activity) {
        this(activity, 0);
    }

    private AndroidWorkaround(Activity activity, int navigationBarHeight) {
        this.activity = activity;
        this.navigationBarHeight = navigationBarHeight;
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast holds because the view is a direct child of the content FrameLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass with a non-zero height always
        // resizes.
        if (usableHeightNow != usableHeightPrevious) {
            // 根布局高度减去导航栏高度
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight() - navigationBarHeight;
            // 与当前可用高度的差值
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: root 2000, navigationBarHeight 0, usable 1200 gives a difference of 800,
            // above 500, so the height becomes 1200. With usable 1900 the difference of 100 is
            // below the threshold, and the height goes back to the full 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                //差值大于布局高度的1/4，说明键盘弹起
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            //请求重新布局界面
            mChildOfContent.requestLayout();
            //记录上一次可用高度
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        int top = r.top;
        Rect r1 = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r1);
        // On KitKat and later the decor view's visible top offset is added back, so that offset
        // alone does not count as height lost to a keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return r1.bottom - r1.top + top;
        } else {
            return r1.bottom - r1.top;
        }
    }

    /**
     * Looks up the platform navigation_bar_height dimension, but only when isNavigationBarShow
     * reports a bar; otherwise it returns 0.
     */
    private int getNavigationBarHeight(Activity activity) {
        if (!isNavigationBarShow())
            return 0;
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);

        return height;
    }

    private boolean isNavigationBarShow() {
        WindowManager manager = activity.getWindowManager();
        Display display = manager.getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // A gap between the real display height and the height the app can use counts as a visible
        // navigation bar; for example, real 2340 and usable 2214 give true.
        return realSize.y != size.y;

    }
}
