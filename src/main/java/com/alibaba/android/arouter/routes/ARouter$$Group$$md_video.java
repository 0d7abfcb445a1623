package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrerel.md_video.ui.VideoListActivity;

import java.util.Map;

/**
 * Route table of the group "md_video", as ARouter's annotation processor writes it (the page is not
 * annotated here; the path is the one its callers navigate to).
 */
public class ARouter$$Group$$md_video implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/md_video/VideoListActivity", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/md_video/VideoListActivity", "md_video", null, -1, Integer.MIN_VALUE));
    }
}
