// Stand-in for Nebula's H5Service (closed mPaaS SDK), the H5 container's service. It keeps the H5
// plugins the app registers (MPNebula.registerH5Plugin) and hands each event a page sends to the
// plugins whose filter holds its action. A plugin is made, and prepared, at the first event it was
// registered for. No web engine runs here, so no page is ever open.
package com.alipay.mobile.h5container.service;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Plugin;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class H5Service {
    private static final List<Registration> PLUGINS = new CopyOnWriteArrayList<>();

    /** Registers the plugin class for the given events. */
    public static void addPlugin(String className, String[] events) {
        PLUGINS.add(new Registration(className, Arrays.asList(events)));
    }

    public H5Page getTopH5Page() {
        return null;
    }

    /**
     * Hands event to the registered plugins whose filter holds its action, in registration order,
     * until one returns true. Returns whether one took or answered it; when none did, context gets
     * an error.
     */
    public boolean sendEvent(H5Event event, H5BridgeContext context) {
        String action = event.getAction();
        boolean[] answered = {false};
        H5BridgeContext answers = new H5BridgeContext() {
            @Override
            public void sendBridgeResult(JSONObject result) {
                answered[0] = true;
                context.sendBridgeResult(result);
            }

            @Override
            public void sendError(int error, String errorMessage) {
                answered[0] = true;
                context.sendError(error, errorMessage);
            }
        };
        for (Registration registration : PLUGINS) {
            H5Plugin plugin = registration.pluginFor(action);
            if (plugin != null && plugin.handleEvent(event, answers)) {
                return true;
            }
        }
        if (!answered[0]) {
            context.sendError(1, "no H5 plugin handles " + action);
        }
        return answered[0];
    }

    private static final class Registration {
        private final String className;
        private final List<String> events;
        private final H5EventFilter filter = new H5EventFilter();
        private H5Plugin plugin;

        Registration(String className, List<String> events) {
            this.className = className;
            this.events = events;
        }

        /** The plugin, made at the first event it was registered for, when its filter holds action. */
        synchronized H5Plugin pluginFor(String action) {
            if (plugin == null) {
                if (!events.contains(action)) {
                    return null;
                }
                try {
                    plugin = (H5Plugin) Class.forName(className).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make H5 plugin " + className, e);
                }
                plugin.onPrepare(filter);
            }
            return filter.hasAction(action) ? plugin : null;
        }
    }
}
