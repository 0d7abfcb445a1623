/*
 * Checks whether a product key is in one of two fixed key lists, with the list chosen once by
 * AppAgent.currentServer.
 */
package com.dalrerel.aiot.home.utils;

import com.dalrerel.aiot.common.app.AppAgent;

import java.util.Arrays;
import java.util.List;

public class GizPKUtils {

    private static final String[] testGizPK = new String[]{
            "82232787fd4a450ebb1ce7c99e12404c", //智能烤箱
            "b9638ac0aa384bd9b17766c617986f4f", //奶泡机
            "39d2b83163c24df884ff140c875ae57c", //酸奶机
            "80495938aaf941b083d474e5d1186896", //智厨锅
            "ae1ab38388244442a7e7ac0ac9b25ecb", //XM10
            "21216c064f5c43bbba443590a7d00063", //XM10-Y
            "df5f7fa60d544b5aa19fb5e176c88859", //亮彩电饭煲 218S（XM10）
            "0e9bbbe1917a434f9be1ffee1e877e90", //冰箱
            "878aced0f7c74f32a94a36406c562a1d", //食物处理器
            "bf4c7cfbe1174379902f2dcb583d0e2f", //亮彩电饭煲
    };
    private static final String[] releaseGizPK = new String[]{
            "2390653f4cf94d48bd16b429dbbdc3be", //亮彩电饭煲
            "7a8bd54753d5426b9613588516cf057b", //空气炸锅
            "80495938aaf941b083d474e5d1186896", //智厨锅
            "6450944a25954455a8d32190c2837bb9", //P-XM10-R028
            "58986a18e40e4e20b089a0cd08394898", //P-XM10-R028-Y
            "2e9d4f61c37a4fa18760363a111a2172", //P-H010-R028（珐琅质铁釜）
            "55bf11367379453ca71733a964a0edef", //P-IH06-X029
            "4c1767afdc2f496ab3125782282762f6", //P-X030-4枪
            "0873151d507f467db941ab147372a71e", //P-X030-3枪
            "2e8106858fbd4e8dbe50e330c94bce86", //P-Z010-R029
    };

    /**
     * Chosen once when the class loads: currentServer 0 selects releaseGizPK and any other value
     * selects testGizPK, so a later change to currentServer has no effect here.
     */
    private static final List<String> pks = Arrays.asList(AppAgent.currentServer == 0 ? releaseGizPK : testGizPK);

    /**
     * Exact, case-sensitive match through List.contains; null returns false because neither list
     * holds null. One key is in both lists, so it matches in either mode.
     */
    public static boolean isExistPK(final String pk){
        return pks.contains(pk);
    }

}
