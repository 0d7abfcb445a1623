// Stand-in for the mPaaS init-param manifest interface (closed SDK, not served): an app class that
// gives the init parameters of its mPaaS components.
package com.mpaas;

import android.content.Context;

import com.mpaas.core.MPInitParam;

public interface MPInitParamManifest {
    MPInitParam initParam(Context context);
}
