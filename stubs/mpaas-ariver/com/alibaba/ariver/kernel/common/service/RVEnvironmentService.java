// Stand-in for the Ariver kernel's RVEnvironmentService (closed mPaaS SDK): the host's application,
// given through RVProxy.
package com.alibaba.ariver.kernel.common.service;

import android.app.Application;

public interface RVEnvironmentService {
    Application getApplicationContext();
}
