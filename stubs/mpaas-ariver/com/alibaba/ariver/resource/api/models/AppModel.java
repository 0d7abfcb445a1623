// Stand-in for the Ariver resource module's AppModel (closed mPaaS SDK): the description of an
// installed mini-program package. No package is installed in this container, so none is made.
package com.alibaba.ariver.resource.api.models;

public class AppModel {
}
