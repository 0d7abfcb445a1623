/*
 * Picks the step after login. A user whose nickname equals a fixed default value, or whose sex
 * field is 0, is routed to an account dialog activity without a transition animation. Any other
 * user, including a null one, goes to the assistance-invite check on the current activity.
 */
package com.dalrerel.aiot.common.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.UserInfo;

public class LoginSuccessHelper {

    public static void afterLoginSuccess()  {
        afterLoginSuccess(GlobalDataCache.userInfo);
    }

    public static void afterLoginSuccess(UserInfo userInfo)  {
        boolean isGoTask = false;
        if (userInfo != null && ("苏泊尔会员".equals(userInfo.getNickName()) || userInfo.getSex() == 0)) {
            ARouter.getInstance().build("/ft_mine/DialogMineAccountActivity")
                    .withTransition(0, 0)
                    .navigation();
            isGoTask = true;
        }
        if(!isGoTask){
            AssistanceInviteHelper.checkAssistance(AppAgent.getCurrentActivity(), false);
        }
    }

}
