/*
 * Finds once, by reflection, the hidden canvas method that draws an OpenGL functor, picking the
 * class, method name and parameter type by SDK level, and caches it in static fields. A lookup
 * failure is logged and reported to the CanvasHost tracer as "GLFunctor_Reflect_Fail", after which
 * the cached null is returned on every later call.
 */
package com.alipay.antgraphic.misc;

import android.os.Build;
import android.util.Log;

import com.alipay.antgraphic.host.CanvasHost;
import com.alipay.antgraphic.log.ALog;

import java.lang.reflect.Method;

public class GLFunctorHelper {


    protected static Method sDrawGLFunction;
    protected static boolean hasReflect;

    public static void initIfNot() {
        getDrawGLFunctorMethodIfNot();
    }

    /**
     * 通过SystemApiReflector反射获取绘制GL functor的系统方法，只反射一次
     */
    public synchronized static Method getDrawGLFunctorMethodIfNot() {
        if (hasReflect) {
            return sDrawGLFunction;
        }
        // Set before the lookup so a failure is never retried; because the method is synchronized,
        // concurrent first callers wait and then read the cached result.
        hasReflect = true;
        try {

            String targetClsName;
            String methodName;
            Class<?> paramCls = long.class;
            // SDK 29 and up use RecordingCanvas, 23 to 28 DisplayListCanvas, 22 HardwareCanvas
            // with callDrawGLFunction2 and 21 HardwareCanvas with callDrawGLFunction; all of these
            // take a long functor pointer.
            if (Build.VERSION.SDK_INT > 28) {
                targetClsName = "android.graphics.RecordingCanvas";
                methodName = "callDrawGLFunction2";
            } else if (Build.VERSION.SDK_INT > 22) {
                targetClsName = "android.view.DisplayListCanvas";
                methodName = "callDrawGLFunction2";
            } else if (Build.VERSION.SDK_INT == 21) {
                targetClsName = "android.view.HardwareCanvas";
                methodName = "callDrawGLFunction";
            } else if (Build.VERSION.SDK_INT == 22) {
                targetClsName = "android.view.HardwareCanvas";
                methodName = "callDrawGLFunction2";
            } else {
                // Below 21, HardwareCanvas.callDrawGLFunction takes an int instead of a long.
                targetClsName = "android.view.HardwareCanvas";
                methodName = "callDrawGLFunction";
                paramCls = int.class;
            }
            Class targetCls = Class.forName(targetClsName);
            sDrawGLFunction = SystemApiReflector.getInstance().getDeclaredMethod(SystemApiReflector.KEY_GL_FUNCTOR, targetCls, methodName, paramCls);
        } catch (Throwable e) {
            ALog.w("AntGfx", Log.getStackTraceString(e));
        }
        if (sDrawGLFunction != null) {
            // setAccessible lets later invoke calls reach the non-public method.
            sDrawGLFunction.setAccessible(true);
        } else {
            CanvasDataTrack report = new CanvasDataTrack();
            report.type = "error";
            report.name = "GLFunctor_Reflect_Fail";
            CanvasHost canvasHost = CanvasHost.getInstance();
            // The report is skipped when no host or tracer exists.
            if (canvasHost != null && canvasHost.getTracer() != null) {
                canvasHost.getTracer().trace(report);
            }
        }
        ALog.i("AntGfx", "GLFunctorReflect:result="+(sDrawGLFunction==null?"null":sDrawGLFunction));
        return sDrawGLFunction;
    }

}
