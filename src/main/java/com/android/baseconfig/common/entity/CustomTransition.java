/*
 * Transition set that runs a Slide and a ChangeBounds at the same time; both constructors call
 * init, so instances built in code and instances inflated from XML get the same children.
 */
package com.android.baseconfig.common.entity;

import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.util.AttributeSet;

public class CustomTransition extends TransitionSet {
    public CustomTransition() {
        init();
    }

    public CustomTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    //初始化
    private void init() {
        //设置排序规则
        setOrdering(ORDERING_TOGETHER);

        // addTransition returns the set itself, which allows the chain.
        addTransition(new Slide())
                .addTransition(new ChangeBounds());
    }
}
