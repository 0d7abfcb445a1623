/*
 * Handler that passes each message to a callback held only through a WeakReference, so the handler
 * does not keep the callback alive. Once the callback has been collected, messages are logged and
 * dropped. The no-arg super constructor binds it to the Looper of the thread that creates it.
 */
package com.android.baseconfig.base;

import android.os.Handler;
import android.os.Message;

import com.android.baseconfig.common.utils.Logc;

import java.lang.ref.WeakReference;

public class BaseHandler<T extends BaseHandler.BaseHandlerCallBack> extends Handler {
    WeakReference<T> reference;

    public BaseHandler(T mT) {
    	super();
        reference = new WeakReference<T>(mT);
    }

    @Override
    public void handleMessage(Message msg) {
    	super.handleMessage(msg);
        BaseHandlerCallBack t = reference.get();
        if (t != null) {
            t.callBack(msg);
        } else {
			Logc.e("BaseHandler", "t = null");
        }
    }

    public interface BaseHandlerCallBack {
         void callBack(Message msg);
    }

}
