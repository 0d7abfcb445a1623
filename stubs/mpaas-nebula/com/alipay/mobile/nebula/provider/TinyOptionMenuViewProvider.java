// Stand-in for Nebula's TinyOptionMenuViewProvider (closed mPaaS SDK): the provider (through
// H5Utils) of a mini-program's option menu view.
package com.alipay.mobile.nebula.provider;

import android.content.Context;

import com.alipay.mobile.nebula.view.AbsTinyOptionMenuView;

public interface TinyOptionMenuViewProvider {
    AbsTinyOptionMenuView createView(Context context);
}
