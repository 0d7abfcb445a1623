/*
 * Formats numbers for display: large counts with Chinese units, floats rounded to one decimal
 * place or printed without a zero fraction, and view counts in thousands or ten-thousands, plus a
 * digits-only check. Each method is an independent static helper.
 */
package com.dalrerel.aiot.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字工具类
 */
public class NumberUtils {
    /**
     * 数值转化为中文单位的字符串
     * 小于10000的数值显示具体数值，大于的显示为X万或X亿。X保留1位小数。
     *
     * @param num 数字
     * @return
     */
    public static String formatNum(String num) {
        // A non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(num);
        BigDecimal tenThou = new BigDecimal("10000");
        BigDecimal oneHun = new BigDecimal("100000000");
        BigDecimal resultDecimal = new BigDecimal(0);
        String cUnit = "";
        if (bigDecimal.compareTo(oneHun) >= 0) {
            // e.g. 123456 / 10000 rounds half-up to 12.3, giving "12.3万"; 150000 gives 15.0, shown
            // as "15万" after stripping zeros.
            resultDecimal = bigDecimal.divide(oneHun, 1, RoundingMode.HALF_UP);
            cUnit = "亿";
        } else if (bigDecimal.compareTo(tenThou) >= 0) {
            resultDecimal = bigDecimal.divide(tenThou, 1, RoundingMode.HALF_UP);
            cUnit = "万";
        } else {
            resultDecimal = bigDecimal;
        }
        // toPlainString keeps stripped values out of exponent form, e.g. 5000 strips to 5E+3 but
        // prints "5000".
        return resultDecimal.stripTrailingZeros().toPlainString() + cUnit;
    }

    /**
     * 数值转化为中文单位的字符串
     * 小于10000的数值显示具体数值，大于的显示为X.X万或X.X亿。X.X保留1位小数。
     *
     * @param num 数字
     * @return
     */
    public static String formatNum(int num) {
        return formatNum(String.valueOf(num));
    }

    /**
     * 数值转化为中文单位的字符串
     * 小于10000的数值显示具体数值，大于的显示为X.X万或X.X亿。X.X保留1位小数。
     *
     * @param num 数字
     * @return
     */
    public static String formatNum(long num) {
        return formatNum(String.valueOf(num));
    }

    /**
     * 字符串格式转float(保留1位小数)
     */
    public static float formatStringNum(String num){
        try {
            Float f = Float.parseFloat(num);
            // Rounds through text, e.g. "3.14" formats to "3.1" and parses back to 3.1f;
            // unparsable input returns -1.
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String res = decimalFormat.format(f);
            return Float.parseFloat(res);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 判断一个字符串是不是数字
     */
    public static boolean isNumeric(String str){
        // Only unsigned digit runs match, so "-1" and "1.5" give false; since * allows zero
        // digits, "" gives true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 格式化匹配加载的数字（小数位全0显示整数位）
     */
    public static String formatFloatNum(float num){
        String numStr = String.valueOf(num);
        String[] units = numStr.split("\\.");
        // Values in exponent form, such as 1.0E10, are returned as they are, since their fraction
        // part would not parse as an integer.
        if (units.length > 1 && numStr.indexOf('E') < 0) {
            int fraction = Integer.parseInt(units[1]);
            // e.g. 3.0f gives "3", while 2.5f stays "2.5".
            if (fraction == 0) {
                return units[0];
            }
        }
        return numStr;
    }

    /**
     * 浏览量以千为单位显示
     */
    public static String formatNumByThousand(int num)  {
        // At or below 10000 the count is floored to thousands, e.g. 3500 gives "3千+", 10000 gives
        // "10千+" and 800 gives "0千+".
        String cUnit = (num / 1000) + "千+";
        if (num > 10000) {
            DecimalFormat decimalFormat = new DecimalFormat(".0");
            // e.g. 12345 gives "1.2" and so "1.2万+"; 20000 gives "2.0", which the check below cuts
            // to "2万+".
            String res = decimalFormat.format(1.0f * num / 10000);
            cUnit = res + "万+";
            String[] units = res.split("\\.");
            if (units.length > 1) {
                String weight = units[1];
                if (weight.equals("0")) {
                    cUnit = units[0] + "万+";
                }
            }
        }
        return cUnit;
    }
}
