/*
 * Registers the six activity routes of ARouter's "common" group. loadInto puts each one into the
 * shared route map under its "/common/<class simple name>" path. ARouter calls it with that map
 * when a path of this group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrerel.aiot.common.ui.activity.AddQRDevicesActivity;
import com.dalrerel.aiot.common.ui.activity.CommunityWebActivity;
import com.dalrerel.aiot.common.ui.activity.IntoSearchV2Activity;
import com.dalrerel.aiot.common.ui.activity.QRDeviceErrorActivity;
import com.dalrerel.aiot.common.ui.activity.ScanWiFiQRCodeActivity;
import com.dalrerel.aiot.common.ui.activity.WebViewActivity;

import java.util.Map;

/**
 * Route table of the group "common", as ARouter's annotation processor writes it (the pages are
 * not annotated here; the paths are those of PathUrl and the callers).
 */
public class ARouter$$Group$$common implements IRouteGroup {
    /**
     * Only adds entries; a path already in atlas would have its RouteMeta replaced.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key and the path argument are the same string, whose first segment is the group;
        // null means no parameter types, and -1 and Integer.MIN_VALUE are @Route's default
        // priority and extras.
        atlas.put("/common/AddQRDevicesActivity", RouteMeta.build(RouteType.ACTIVITY, AddQRDevicesActivity.class, "/common/AddQRDevicesActivity", "common", null, -1, Integer.MIN_VALUE));
        atlas.put("/common/CommunityWebActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityWebActivity.class, "/common/CommunityWebActivity", "common", null, -1, Integer.MIN_VALUE));
        atlas.put("/common/IntoSearchV2Activity", RouteMeta.build(RouteType.ACTIVITY, IntoSearchV2Activity.class, "/common/IntoSearchV2Activity", "common", null, -1, Integer.MIN_VALUE));
        atlas.put("/common/QRDeviceErrorActivity", RouteMeta.build(RouteType.ACTIVITY, QRDeviceErrorActivity.class, "/common/QRDeviceErrorActivity", "common", null, -1, Integer.MIN_VALUE));
        atlas.put("/common/ScanWiFiQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ScanWiFiQRCodeActivity.class, "/common/ScanWiFiQRCodeActivity", "common", null, -1, Integer.MIN_VALUE));
        atlas.put("/common/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common/WebViewActivity", "common", null, -1, Integer.MIN_VALUE));
    }
}
