// Stand-in for the JD Kepler SDK's KeplerAttachParameter (closed vendor SDK, not served).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
