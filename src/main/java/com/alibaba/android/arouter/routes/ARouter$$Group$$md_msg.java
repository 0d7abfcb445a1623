package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrerel.aiot.md_msg.ui.MsgCenterActivity;

import java.util.Map;

/**
 * Route table of the group "md_msg", as ARouter's annotation processor writes it (the page is not
 * annotated here; the path is the one its callers navigate to).
 */
public class ARouter$$Group$$md_msg implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/md_msg/MsgCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MsgCenterActivity.class, "/md_msg/MsgCenterActivity", "md_msg", null, -1, Integer.MIN_VALUE));
    }
}
