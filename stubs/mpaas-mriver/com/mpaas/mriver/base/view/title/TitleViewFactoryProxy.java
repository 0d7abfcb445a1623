// Stand-in for Mriver's TitleViewFactoryProxy (closed mPaaS SDK): the proxy (set with
// Mriver.setProxy) that makes the title bar view of a mini-program.
package com.mpaas.mriver.base.view.title;

import android.content.Context;
import android.view.View;

import com.alibaba.ariver.app.api.App;

public interface TitleViewFactoryProxy {
    View createTitleView(Context context, App app);
}
