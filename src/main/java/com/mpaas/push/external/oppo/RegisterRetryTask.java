// the mPaaS OPPO push retry task: scheduled by
// OppoPushManager.scheduleRetry after a failed registration, it asks for the registration again.
package com.mpaas.push.external.oppo;

import android.content.Context;

import java.util.TimerTask;

class RegisterRetryTask extends TimerTask {
    private final Context context;

    /**
     * Holding the context keeps it alive until the task runs or is cancelled.
     */
    RegisterRetryTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // This runs on the Timer's thread, not the main thread.
        OppoPushManager.getInstance(context).queryRegister();
    }
}
