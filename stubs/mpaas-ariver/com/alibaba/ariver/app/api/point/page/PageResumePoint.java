// Stand-in for the Ariver kernel's PageResumePoint (closed mPaaS SDK): extension point told when a
// page resumes.
package com.alibaba.ariver.app.api.point.page;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.kernel.api.extension.Extension;

public interface PageResumePoint extends Extension {
    void onPageResume(Page page);
}
