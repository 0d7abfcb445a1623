// Stand-in for the Ariver engine's Render (closed mPaaS SDK): the view side of a page.
package com.alibaba.ariver.engine.api;

import android.app.Activity;

public interface Render {
    Activity getActivity();
}
