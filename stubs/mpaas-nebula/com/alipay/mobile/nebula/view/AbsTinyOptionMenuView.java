// Stand-in for Nebula's AbsTinyOptionMenuView (closed mPaaS SDK): the option menu ("more" and
// close buttons) at the top right of a mini-program, made by the TinyOptionMenuViewProvider.
package com.alipay.mobile.nebula.view;

import android.view.View;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.tiny.menu.TinyAppActionState;

public abstract class AbsTinyOptionMenuView {
    public abstract View getView();

    public abstract void setOptionMenuOnClickListener(View.OnClickListener listener);

    public abstract void setCloseButtonOnClickListener(View.OnClickListener listener);

    public abstract void setCloseButtonOnLongClickListener(View.OnLongClickListener listener);

    public abstract void hideOptionMenu();

    public abstract void onStateChanged(TinyAppActionState currentState);

    /** Told when the page's title bar changes. */
    protected void onTitleChange(H5TitleView titleView) {
    }

    /** Told the page the menu belongs to. */
    public void setH5Page(H5Page h5Page) {
    }
}
