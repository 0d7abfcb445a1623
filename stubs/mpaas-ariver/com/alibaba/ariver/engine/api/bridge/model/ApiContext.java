// Stand-in for the Ariver engine's ApiContext (closed mPaaS SDK): the context of one bridge call,
// a parameter of the device and file extensions. Nothing reads it here.
package com.alibaba.ariver.engine.api.bridge.model;

public class ApiContext {
}
