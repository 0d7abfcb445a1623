// Stand-in for the Ariver kernel's ExecutorType (closed mPaaS SDK): which pool runs a task.
package com.alibaba.ariver.kernel.common.service.executor;

public enum ExecutorType {
    IO
}
