/*
 * Tracks activities in one static Stack shared by every method. addActivity pushes onto it, and
 * the removeActivity overloads drop a given entry or the top one. The finishAll variants finish
 * each entry not already finishing and then empty the stack, with the one-argument form putting a
 * single matched entry back. finishActivity finishes a match but leaves it in the stack. Index 0
 * is the first activity pushed.
 */
package com.android.baseconfig.common.helper;

import android.app.Activity;

import com.android.baseconfig.common.utils.Logc;

import java.util.Stack;

/**
  *
  * @Desciption  Activity管理类
  */

public class ActivityManager {

    private static Stack<Activity> mActivityStack = new Stack<>();

    public static Activity ForegroundActivity;


    /**
     * 添加Activity
     *
     * @param activity activity
     */
    public static void addActivity(Activity activity) {
        mActivityStack.push(activity);

    }

    /**
     * 移除指定Activity
     *
     * @param activity activity
     */
    public static void removeActivity(Activity activity) {
        mActivityStack.remove(activity);

    }

    /**
     * 删除栈顶的activity
     */
    public static void removeActivity() {
        // Stack.pop throws EmptyStackException when the stack is empty, unlike getActivity, which
        // returns null for an empty stack.
        mActivityStack.pop();
    }

    public static void clear() {
        mActivityStack.clear();
    }

    /**
     * 获取指定Activity
     *
     * @param index 下标
     * @return Activity
     */
    public static Activity getActivity(int index) {
        if (mActivityStack.empty()) {
            return null;
        }
        // An index outside 0 to size-1 on a non-empty stack throws ArrayIndexOutOfBoundsException.
        return mActivityStack.get(index);
    }

    /**
     * 获取大小
     *
     * @return 管理的Activity个数
     */
    public static int getActivityCount() {
        return mActivityStack.size();
    }


    /**
     * 结束并移除所有Activity
     */
    public static void finishAll() {
        for (Activity activity : mActivityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Entries already finishing are skipped by the loop but still removed here.
        mActivityStack.clear();
    }

    /**
     * 结束并移除所有Activity 除了指定ActivityName的Activity
     *
     * @param name 传入的 ActivityName ： activity.getClass().getSimpleName()
     */
    public static void finishAll(String name) {
        if (name == null) {
            // An empty string stands in for null so that the equalsIgnoreCase call below cannot
            // throw.
            name = "";
        }
        Activity exeptActivity = null;
        for (Activity activity : mActivityStack) {
            if (!activity.isFinishing()) {
                // Matching ignores case. If several live entries match, each later match replaces
                // the earlier one, so only the last match in stack order is kept. Earlier matches
                // are neither finished nor kept.
                if (name.equalsIgnoreCase(activity.getClass().getSimpleName())) {
                    exeptActivity = activity;
                } else {
                    activity.finish();
                }
            }
        }

        // Clearing and then adding back the kept entry leaves it as the only element of the stack.
        mActivityStack.clear();

        if (exeptActivity != null) {
            mActivityStack.add(exeptActivity);
        }
    }

    /**
     * 结束指定的activity
     *
     * @param name Activity name : activity.getClass().getSimpleName()
     */
    public static void finishActivity(String name) {
        // Only the first live match from the bottom is finished. The entry stays in the stack
        // until removeActivity is called for it.
        for (Activity activity : mActivityStack) {
            if (!activity.isFinishing()) {
                if (activity.getClass().getSimpleName().equalsIgnoreCase(name)) {
                    activity.finish();
                    return;
                }
            }
        }
    }

    /**
     * 返回全部活动
     *
     * @return mActivityStack
     */
    public static Stack<Activity> getAllActivity() {
        // The live shared stack is returned rather than a copy, so any change a caller makes
        // alters the state every other method sees.
        return mActivityStack;
    }

    /**
     * 打印当前的activity
     */
    public static void toName() {
        if (mActivityStack.empty()) {
            Logc.i("toString: activity stack is empty");
            return;
        }
        for (int i = 0; i < mActivityStack.size(); i++) {
            Logc.i("activity " + i + ": " + mActivityStack.get(i).getClass().getSimpleName());
        }
    }
}
