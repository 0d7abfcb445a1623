package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrerel.aiot.basket.ui.basket.BasketOuterActivity;

import java.util.Map;

/**
 * Route table of the group "ft_basket", as ARouter's annotation processor writes it (the page is not
 * annotated here; the path is the one its callers navigate to).
 */
public class ARouter$$Group$$ft_basket implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The last path segment need not name the class. Callers navigate to
        // "/ft_basket/BasketActivity", and it opens BasketOuterActivity.
        atlas.put("/ft_basket/BasketActivity", RouteMeta.build(RouteType.ACTIVITY, BasketOuterActivity.class, "/ft_basket/BasketActivity", "ft_basket", null, -1, Integer.MIN_VALUE));
    }
}
