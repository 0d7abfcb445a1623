// Stand-in for the Ariver kernel's EntryInfo (closed mPaaS SDK): what a splash view is told about
// the mini-program it is loading. The app reads none of it.
package com.alibaba.ariver.app.api;

public class EntryInfo {
}
