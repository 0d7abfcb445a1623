/*
 * Registers one handler per device bridge extension class, and each handler turns a method name
 * plus a positional argument array into a direct, typed call on that extension. All registration
 * happens in opt2 through ExtensionOpt.setupMethodInvokeOptimizerForBridge, keyed by the
 * extension's class literal, while opt1 and opt3 have empty bodies. Each handler needs both the
 * name and args.length to match, then casts every array slot to the parameter type at that
 * position. It returns the call's value, or null when the called method is void or no branch
 * matches. The handlers keep no state and see only the extension instance and the array they are
 * given.
 */
package com.alibaba.ariver.apt;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.commonability.device.jsapi.clipboard.ClipboardBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.contact.AddPhoneContactBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.navigator.NavigatorBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.nfc.HCEBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.phone.ChoosePhoneContactBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.phone.MakePhoneCallBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.phone.TelephonyInfoBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.screen.ScreenBrightnessBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.sensor.DeviceOrientationBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.sensor.SensorBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.system.GetBatteryInfoBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.system.SystemInfoBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.system.SystemRootStatusBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.vibrate.VibrateBridgeExtension;
import com.alibaba.ariver.commonability.device.jsapi.wifi.SendUDPMessageExtension;
import com.alibaba.ariver.commonability.device.jsapi.wifi.WifiInfoExtension;
import com.alibaba.ariver.commonability.device.jsapi.wifi.WifiManagerBridgeExtension;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.extension.Extension;
import com.alibaba.ariver.kernel.api.extension.ExtensionOpt;
import com.alibaba.fastjson.JSONObject;

/**
 * Holds only static methods, so callers use it as opt1, opt2, opt3 without creating an instance.
 */
public final class com_alibaba_ariver_commonability_device_ExtOpt {
    /**
     * Has an empty body, so calling it registers nothing.
     */
    public static void opt1() {
    }

    /**
     * Each statement below registers one anonymous handler for one extension class, and the
     * handler lives as long as ExtensionOpt keeps it.
     */
    public static void opt2() {
        // Handler for the Wi-Fi manager extension, where three zero-argument calls are told apart
        // by name alone.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(com.alibaba.ariver.commonability.device.jsapi.wifi.WifiManagerBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                // Starts as null and is only reassigned by non-void calls, so a void method and an
                // unmatched name both come back as null.
                Object result = null;
                // The name and the count must both match: "startWifi" called with one argument
                // falls through every branch and yields null instead of throwing.
                if ("startWifi".equals(methodName) && args.length == 0) {
                    result = ((WifiManagerBridgeExtension) bridgeExtension).startWifi();
                } else if ("stopWifi".equals(methodName) && args.length == 0) {
                    result = ((WifiManagerBridgeExtension) bridgeExtension).stopWifi();
                } else if ("getWifiList".equals(methodName) && args.length == 2) {
                    // The slot order is fixed, with args[0] a Page and args[1] a BridgeCallback; a
                    // wrong type in either slot throws ClassCastException, while a null slot
                    // passes the cast.
                    result = ((WifiManagerBridgeExtension) bridgeExtension).getWifiList((Page) args[0], (BridgeCallback) args[1]);
                } else if ("connectWifi".equals(methodName) && args.length == 8) {
                    ((WifiManagerBridgeExtension) bridgeExtension).connectWifi((ApiContext) args[0], (Page) args[1], (BridgeCallback) args[2], (String) args[3], (String) args[4], (Boolean) args[5], (String) args[6], (Boolean) args[7]);
                } else if ("getConnectedWifi".equals(methodName) && args.length == 0) {
                    // The connectWifi branch above takes eight slots in this order: ApiContext,
                    // Page, BridgeCallback, String, String, Boolean, String, Boolean. It is void,
                    // so it leaves result null.
                    result = ((WifiManagerBridgeExtension) bridgeExtension).getConnectedWifi();
                }
                // Returns null for connectWifi, for any unknown name and for a known name with the
                // wrong argument count.
                return result;
            }
        });
        // Handler for the UDP extension, which serves two methods with different argument counts.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(SendUDPMessageExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                // sendUdpMessage reads five slots in the order String, Integer, String, String,
                // ApiContext, and the ApiContext comes last here, unlike most other methods in
                // this file.
                if ("sendUdpMessage".equals(methodName) && args.length == 5) {
                    // args[1] must be a boxed Integer, because the cast does not convert, so a
                    // Long or Double in that slot throws ClassCastException.
                    result = ((SendUDPMessageExtension) bridgeExtension).sendUdpMessage((String) args[0], (Integer) args[1], (String) args[2], (String) args[3], (ApiContext) args[4]);
                } else if ("getSSID".equals(methodName) && args.length == 1) {
                    result = ((SendUDPMessageExtension) bridgeExtension).getSSID((ApiContext) args[0]);
                }
                return result;
            }
        });
        // Handler with a single method that takes just the ApiContext.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(WifiInfoExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("getWifiInfo".equals(methodName) && args.length == 1) {
                    result = ((WifiInfoExtension) bridgeExtension).getWifiInfo((ApiContext) args[0]);
                }
                return result;
            }
        });
        // Handler for the clipboard extension, where both methods are void and receive the
        // BridgeCallback as their last slot.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(ClipboardBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                // setClipboard reads four slots: String, ApiContext, String, BridgeCallback.
                if ("setClipboard".equals(methodName) && args.length == 4) {
                    ((ClipboardBridgeExtension) bridgeExtension).setClipboard((String) args[0], (ApiContext) args[1], (String) args[2], (BridgeCallback) args[3]);
                } else if ("getClipboard".equals(methodName) && args.length == 3) {
                    ((ClipboardBridgeExtension) bridgeExtension).getClipboard((String) args[0], (ApiContext) args[1], (BridgeCallback) args[2]);
                }
                // Always null, since neither branch assigns result.
                return result;
            }
        });
        // Handler for the system-info extension, whose only method is void.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(SystemInfoBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                // The five slots are ApiContext, App, BridgeCallback, Boolean and String[], and
                // the last must be an actual String array, not a List.
                if ("getSystemInfo".equals(methodName) && args.length == 5) {
                    ((SystemInfoBridgeExtension) bridgeExtension).getSystemInfo((ApiContext) args[0], (App) args[1], (BridgeCallback) args[2], (Boolean) args[3], (String[]) args[4]);
                }
                // Always null, since the only matched call is void.
                return result;
            }
        });
        // Handler for the root-status extension, which takes just the ApiContext.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(SystemRootStatusBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("isSystemRoot".equals(methodName) && args.length == 1) {
                    result = ((SystemRootStatusBridgeExtension) bridgeExtension).isSystemRoot((ApiContext) args[0]);
                }
                return result;
            }
        });
        // Handler whose only method receives nothing but the callback.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(GetBatteryInfoBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("getBatteryInfo".equals(methodName) && args.length == 1) {
                    ((GetBatteryInfoBridgeExtension) bridgeExtension).getBatteryInfo((BridgeCallback) args[0]);
                }
                // Always null, since getBatteryInfo is void.
                return result;
            }
        });
        // Handler for the device-motion extension, which has a start call and a stop call.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(DeviceOrientationBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                // The start call takes three slots, App, String and Integer, and the Integer must
                // already be boxed as Integer.
                if ("startDeviceMotionListening".equals(methodName) && args.length == 3) {
                    result = ((DeviceOrientationBridgeExtension) bridgeExtension).startDeviceMotionListening((App) args[0], (String) args[1], (Integer) args[2]);
                } else if ("stopDeviceMotionListening".equals(methodName) && args.length == 0) {
                    // The stop call takes no arguments, so the count must be exactly zero.
                    result = ((DeviceOrientationBridgeExtension) bridgeExtension).stopDeviceMotionListening();
                }
                return result;
            }
        });
        // Handler for the sensor extension, where watchShake takes a Page, a JSONObject and a
        // callback.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(SensorBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("watchShake".equals(methodName) && args.length == 3) {
                    ((SensorBridgeExtension) bridgeExtension).watchShake((Page) args[0], (JSONObject) args[1], (BridgeCallback) args[2]);
                }
                // Always null, since watchShake is void.
                return result;
            }
        });
        // Handler whose single method reads the carrier name and needs only the ApiContext.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(TelephonyInfoBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("getCarrierName".equals(methodName) && args.length == 1) {
                    result = ((TelephonyInfoBridgeExtension) bridgeExtension).getCarrierName((ApiContext) args[0]);
                }
                return result;
            }
        });
        // Handler whose only method takes one String and no context object.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(MakePhoneCallBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("makePhoneCall".equals(methodName) && args.length == 1) {
                    // Any non-String in args[0] throws ClassCastException before the call is made.
                    result = ((MakePhoneCallBridgeExtension) bridgeExtension).makePhoneCall((String) args[0]);
                }
                return result;
            }
        });
        // Handler with one void method that takes an App and a callback.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(ChoosePhoneContactBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("contact".equals(methodName) && args.length == 2) {
                    ((ChoosePhoneContactBridgeExtension) bridgeExtension).contact((App) args[0], (BridgeCallback) args[1]);
                }
                // Always null, since the contact call is void.
                return result;
            }
        });
        // Handler that takes an ApiContext followed by a String.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(NavigatorBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("navigateToSetting".equals(methodName) && args.length == 2) {
                    result = ((NavigatorBridgeExtension) bridgeExtension).navigateToSetting((ApiContext) args[0], (String) args[1]);
                }
                return result;
            }
        });
        // Handler for the vibration extension, whose three methods all take zero arguments, so
        // only the name selects the branch.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(VibrateBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("vibrateLong".equals(methodName) && args.length == 0) {
                    result = ((VibrateBridgeExtension) bridgeExtension).vibrateLong();
                } else if ("vibrate".equals(methodName) && args.length == 0) {
                    result = ((VibrateBridgeExtension) bridgeExtension).vibrate();
                } else if ("vibrateShort".equals(methodName) && args.length == 0) {
                    result = ((VibrateBridgeExtension) bridgeExtension).vibrateShort();
                }
                return result;
            }
        });
        // Handler for the screen extension, whose three methods take three, two and one slots.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(ScreenBrightnessBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("setScreenAutolock".equals(methodName) && args.length == 3) {
                    // setScreenAutolock reads ApiContext, BridgeCallback, JSONObject in that
                    // order, which differs from the order other methods in this file use for the
                    // same types.
                    result = ((ScreenBrightnessBridgeExtension) bridgeExtension).setScreenAutolock((ApiContext) args[0], (BridgeCallback) args[1], (JSONObject) args[2]);
                } else if ("setScreenBrightness".equals(methodName) && args.length == 2) {
                    // args[0] must be a boxed Float, so a Double produced elsewhere, for example
                    // 0.5 stored as Double, fails the cast.
                    result = ((ScreenBrightnessBridgeExtension) bridgeExtension).setScreenBrightness((Float) args[0], (ApiContext) args[1]);
                } else if ("getScreenBrightness".equals(methodName) && args.length == 1) {
                    result = ((ScreenBrightnessBridgeExtension) bridgeExtension).getScreenBrightness((ApiContext) args[0]);
                }
                return result;
            }
        });
        // Handler for the HCE extension, where only stopHCE returns a value and the other three
        // are void.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(HCEBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("startHCE".equals(methodName) && args.length == 4) {
                    ((HCEBridgeExtension) bridgeExtension).startHCE((ApiContext) args[0], (JSONObject) args[1], (BridgeCallback) args[2], (Page) args[3]);
                } else if ("stopHCE".equals(methodName) && args.length == 1) {
                    // stopHCE takes just the ApiContext, while startHCE above needs ApiContext,
                    // JSONObject, BridgeCallback and Page.
                    result = ((HCEBridgeExtension) bridgeExtension).stopHCE((ApiContext) args[0]);
                } else if ("sendHCEMessage".equals(methodName) && args.length == 2) {
                    ((HCEBridgeExtension) bridgeExtension).sendHCEMessage((JSONObject) args[0], (BridgeCallback) args[1]);
                } else if ("getHCEState".equals(methodName) && args.length == 1) {
                    ((HCEBridgeExtension) bridgeExtension).getHCEState((BridgeCallback) args[0]);
                }
                // Returns null for startHCE, sendHCEMessage and getHCEState, because result is
                // only set by stopHCE.
                return result;
            }
        });
        // Handler for adding a contact, with slots ApiContext, BridgeCallback, JSONObject.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(AddPhoneContactBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("addPhoneContact".equals(methodName) && args.length == 3) {
                    ((AddPhoneContactBridgeExtension) bridgeExtension).addPhoneContact((ApiContext) args[0], (BridgeCallback) args[1], (JSONObject) args[2]);
                }
                // Always null, since addPhoneContact is void.
                return result;
            }
        });
    }

    /**
     * Has an empty body, like opt1.
     */
    public static void opt3() {
    }
}
