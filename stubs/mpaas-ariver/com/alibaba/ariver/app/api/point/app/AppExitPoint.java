// Stand-in for the Ariver kernel's AppExitPoint (closed mPaaS SDK): extension point told when a
// mini-program exits.
package com.alibaba.ariver.app.api.point.app;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.kernel.api.extension.Extension;

public interface AppExitPoint extends Extension {
    void onAppExit(App app);
}
