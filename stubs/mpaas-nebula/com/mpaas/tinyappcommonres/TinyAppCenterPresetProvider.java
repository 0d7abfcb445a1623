// Stand-in for mPaaS's TinyAppCenterPresetProvider (closed mPaaS SDK, tiny-app common resources):
// the H5AppCenterPresetProvider of the mini-program packages mPaaS presets. This container presets
// none.
package com.mpaas.tinyappcommonres;

import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;

public class TinyAppCenterPresetProvider implements H5AppCenterPresetProvider {
}
