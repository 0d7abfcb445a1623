/*
 * Static helpers for blank checks, hex and decimal-code conversion, MD5 hashing, date formatting
 * and packing ints into bytes. The class cannot be instantiated and keeps no mutable state. Its
 * only shared data are constants, such as the hex digit table that encode and decode both index.
 * The date methods build a new SimpleDateFormat on every call and read the clock themselves, so
 * formatDataByNow results depend on when they run and on the default time zone. decode reverses
 * encode(byte[]), and intToArray lays bytes out most significant first, the same order arrayToInt
 * uses by default.
 */
package com.android.baseconfig.common.utils;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串、对象工具类
 *
 */
public final class StringUtils {

    public static final String DEFAULT_PARAMS_ENCODING = "UTF-8";//编码为UTF-8
    /**
     * Digit table indexed by nibble value, where index 10 is 'A', so only uppercase digits map
     * back through indexOf.
     */
    private static final String HEXSTRING = "0123456789ABCDEF";

    private StringUtils() {
    }


    /**
     * Unlike isNull, only space, tab, CR and LF count as blank here; any other character,
     * including a form feed that String.trim would strip, makes the input non-empty.
     */
    public static boolean isEmpty(String input) {
        if (input == null || "".equals(input))
            return true;

        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * 匹配邮箱的正则表达式
     */
    private static final Pattern EMAILER = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    /**
     * 验证邮箱格式
     *
     * @param emailStr
     * @return
     */
    public static boolean isEmail(String emailStr) {
        if (emailStr == null || emailStr.trim().length() == 0) {
            return false;
        }
        Matcher matcher = EMAILER.matcher(emailStr);
        return matcher.matches();
    }

    /**
     * 判断字符串是否为空
     *
     * @param content
     * @return
     */
    public static boolean isStringEmpty(String content) {
        // True only for null or zero length; unlike isEmpty and isNull, " " counts as non-empty.
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        return false;
    }

    /**
     * 是否为Null
     *
     * @param content
     * @return
     */
    public static boolean isNull(String content) {
        // trim strips every character up to U+0020, so a string made only of such control
        // characters also counts as null here.
        if (content == null) {
            return true;
        } else if ("".equals(content.trim())) {
            return true;
        }
        return false;
    }

    /**
     * 获取国际化字串
     *
     * @param i18nSeq  截取的字串
     * @param i18nArgs 转换字串
     * @return
     */
    public static String getI18nString(String i18nSeq, String[] i18nArgs) {
        // Each {n} is replaced by i18nArgs[n] at every occurrence, in index order, so "Hi {0},
        // {1}" with ["A","B"] gives "Hi A, B". An argument that itself contains a later
        // placeholder such as "{1}" is replaced again. A null or empty pattern is returned without
        // touching the array.
        if (i18nSeq != null && !i18nSeq.isEmpty() && i18nArgs.length > 0) {
            for (int i = 0; i < i18nArgs.length; i++) {
                String expect = "{" + i + "}";
                i18nSeq = i18nSeq.replace(expect, i18nArgs[i]);
            }

        }
        return i18nSeq;
    }

    /**
     * <p>
     * 将字符串编码为十六进制的ASCII码字符串
     * </p>
     *
     * @param
     * @return String 编码后的字符串
     */
    public static String encode(String data) {
        // Whitespace-only input also returns "", since isEmpty treats it as blank; otherwise the
        // UTF-8 bytes are hex-encoded, so "A" gives "41".
        if (isEmpty(data)) {
            return "";
        }
        return encode(data.getBytes(Charset.forName("UTF-8")));
    }

    public static String encode(byte[] bs) {
        if (bs == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bs.length * 2);
        for (int i = 0; i < bs.length; i++) {
            // Masking before the shift removes the sign extension. Byte -1 widens to an int with
            // all bits set, masks to 0xF0 and shifts to 15, giving 'F'; the low nibble is also
            // 'F', so -1 encodes as "FF".
            sb.append(HEXSTRING.charAt((bs[i] & 0xf0) >> 4));
            sb.append(HEXSTRING.charAt((bs[i] & 0x0f) >> 0));
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转byte数组
     */
    public static byte[] decode(String data) {
        // Input is read in pairs of uppercase digits, as encode produces; the length must be even
        // because each step also reads the character after i.
        if (isEmpty(data)) {
            return new byte[0];
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // The high digit's index is shifted left four and ORed with the low digit's index, so
            // "3C" gives 3<<4 | 12 = 60.
            out.write((byte) (HEXSTRING.indexOf(data.charAt(i)) << 4 | HEXSTRING.indexOf(data.charAt(i + 1))));
        }
        return out.toByteArray();
    }

    /**
     * 十六进制字符串转字节数组
     *
     * @param hex
     * @return byte[]
     */
    public static byte[] hexStringToBytes(String hex) {
        // Uppercasing first lets lowercase digits match the table. len rounds down, so a trailing
        // odd character is ignored: "abc" yields the single byte 0xAB.
        String upperHex = hex.toUpperCase(Locale.getDefault());
        int len = (upperHex.length() / 2);
        char[] hexChars = upperHex.toCharArray();
        byte[] bytes = new byte[len];
        byte high = 0;
        byte low = 0;

        for (int i = 0; i < len; i++) {
            // The byte cast keeps the low eight bits, so 'A' (10) becomes 0xA0 (-96), and ORing a
            // low nibble of 5 gives 0xA5 (-91).
            high = (byte) (charToByte(hexChars[2 * i]) << 4);
            low = charToByte(hexChars[2 * i + 1]);
            bytes[i] = (byte) (high | low);
        }
        return bytes;
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }


    /**
     * 指定类型的格式
     *
     * @param time    date类型的时间
     * @param pattern 传入格式
     * @return
     */
    public static String formatDataDIY(Date time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(time);
    }

    public static String formatDataDIY(long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = new Date(time);
        return format.format(date);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone. Any exception, including one from a
     * null input, is printed and 0L is returned.
     */
    public static Long convertTimeToLong(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(time);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    //| 时间 | - 一分钟内 :刚刚
    //        - 一小时内 :X分钟前
    //        - 今天 :时间(0:12)
    //        - 昨天 :昨天 时间(昨天5:12)
    //        - 七天以内 :X天前(2天前)
    //        - 超过七天 :日期(07.31)，不同年份(2019.07.31)
    public static String formatDataByNow(String time) {
        System.out.println("formatDataByNow input date: " + time);
        // A string that fails to parse becomes 0L, which the Long overload formats as an epoch
        // date through its different-year branch.
        return formatDataByNow(convertTimeToLong(time));
    }

    public static String formatDataByNow(Long time) {
        if (time == null) {
            return "";
        }
        try {
            //转换提示时间的格式
            //当前时间,
            Long currentTime = System.currentTimeMillis();
            // Elapsed whole minutes, truncated by integer division. A future time gives zero or a
            // negative value and therefore "刚刚".
            Long duration = (currentTime - time) / 1000 / 60;
            //一分钟以内的时间
            if (duration < 1L)
                return "刚刚";
            //超过一分钟， 小于一小时
            if (duration >= 1L && duration < 60L) {
                return duration + "分钟前";
            }

            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

            // Formatting and then parsing with a date-only pattern truncates both instants to
            // local midnight, so days counts calendar days. 23:50 yesterday seen at 00:30 is only
            // 40 minutes old and already returned "40分钟前" above, while 22:00 yesterday seen at
            // 09:00 gives days 1 and "昨天22:00".
            Date date = dayFormat.parse(dayFormat.format(time));
            Date today = dayFormat.parse(dayFormat.format(new Date()));
            //相隔毫秒数
            long diff = today.getTime() - date.getTime();
            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            //同一天的， 显示时分即可
            if (days == 0L) {
                return formatDataDIY(new Date(time), "H:mm");
            }
            //昨天的
            if (days == 1L) {
                return "昨天" + formatDataDIY(new Date(time), "H:mm");
            }
            //七天以内的， 显示为几天前
            if (days <= 7L) {
                return days + "天前";
            }
            //同一年
            if (formatDataDIY(System.currentTimeMillis(), "yyyy").equals(formatDataDIY(time, "yyyy"))) {
                // Beyond seven days the year picks the pattern: the same year gives "MM.dd", such
                // as "07.31", and other years give "yyyy.MM.dd".
                return formatDataDIY(new Date(time), "MM.dd");
            }
            //不在同一年
            return formatDataDIY(new Date(time), "yyyy.MM.dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the same calendar-day comparison as formatDataByNow(Long) but has no minute steps. Any
     * time on today's date, even seconds old, returns "今天".
     */
    public static String formatDataByNow2(Long time) {
        if (time == null) {
            return "";
        }
        try {
            //转换提示时间的格式


            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

            Date date = dayFormat.parse(dayFormat.format(time));
            Date today = dayFormat.parse(dayFormat.format(new Date()));
            //相隔毫秒数
            long diff = today.getTime() - date.getTime();
            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            if (days == 0L) {
                return "今天";
            }

            if (days == 1L) {
                return "昨天";
            }
            //七天以内的， 显示为几天前
            if (days <= 7L) {
                return days + "天前";
            }
            //同一年
            if (formatDataDIY(System.currentTimeMillis(), "yyyy").equals(formatDataDIY(time, "yyyy"))) {
                return formatDataDIY(new Date(time), "MM.dd");
            }
            //不在同一年
            return formatDataDIY(new Date(time), "yyyy.MM.dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断是否两个相等
     *
     * @param str1 字符串1
     * @param str2 字符串2
     * @return 相等true ,不相等 false
     */
    public static boolean equals(String str1, String str2) {
        // null and "" count as equal to each other, but whitespace is compared literally, so " "
        // differs from "".
        if (StringUtils.isStringEmpty(str1) && StringUtils.isStringEmpty(str2)) {
            return true;
        } else if (StringUtils.isStringEmpty(str1) || StringUtils.isStringEmpty(str2)) {
            return false;
        } else {//相等
            return str1.equals(str2);
        }
    }

    /**
     * 转换成为时间字符串。
     *
     * @param durations 单位秒
     * @return XX:XX
     */
    public static String getFormatTime(int durations) {
        // Float division keeps the partial minute for ceil. 0 seconds gives "00:00", and 100 or
        // more hours print with three digits.
        int totalMin = (int) (Math.ceil((float) durations / 60));
        // Minutes are rounded up and a full hour carries into the hours. For
        // example, 3599 seconds gives 01:00 and 61 seconds gives 00:02.
        int hour = totalMin / 60;
        int min = totalMin % 60;
        return getFormatHour(hour) + ":" + getFormatMin(min);
    }

    public static String getFormatHour(int hour) {
        if (hour == 0) {
            return "00";
        } else if (hour < 10) {
            return "0" + hour;
        } else {
            return String.valueOf(hour);
        }
    }

    public static String getFormatMin(int min) {
        if (min == 0) {
            return "00";
        } else if (min < 10) {
            return "0" + min;
        } else {
            return String.valueOf(min);
        }
    }


    /**
     * 过滤带”` 双引号
     *
     * @param quotedString
     * @return
     */
    public static String filterQuotedString(String quotedString) {
        String result = quotedString;
        int length = quotedString.length();
        // Strings of two characters or fewer come back as is, so a bare pair of quote characters
        // is kept rather than emptied. At most one quote is removed from each end.
        if (length <= 2) {
            return quotedString;
        }
        String startQuoted = String.valueOf(quotedString.charAt(0));
        String endQuoted = String.valueOf(quotedString.charAt(length - 1));
        if (startQuoted.equals("\"") && endQuoted.equals("\"")) {
            result = quotedString.substring(1, length - 1);
        }
        return result;
    }

    /**
     * 使用双引号包括起来
     *
     * @param str
     * @return
     */
    public static String convertToQuotedString(String str) {
        return "\"" + str + "\"";
    }

    /**
     * md5加密
     *
     * @param str
     * @return
     */

    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest md5 = null;
        String result = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset. The result is 32 lowercase hex
            // characters, with single-digit bytes padded so that 0x0A becomes "0a".
            byte[] digest = md5.digest(str.getBytes());
            for (byte b : digest) {
                String h = Integer.toHexString(b & 0xFF);
                if (h.length() == 1) {
                    h = "0" + h;
                }
                result += h;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }


    /**
     * 为null时返回空字符串
     *
     * @param str
     * @return
     */
    public static String getValue(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }


    /**
     * 字符转换成ascII
     *
     * @param value
     * @return
     */
    public static String strToAscII(String value) {
        StringBuilder sbu = new StringBuilder();
        // Each char becomes its decimal UTF-16 code, joined by commas with none trailing: "AB"
        // gives "65,66".
        char[] chars = value.toCharArray(); //将字符串转为字符数组

        for (int i = 0; i < chars.length; i++) {
            if (i == chars.length - 1) {
                sbu.append((int) chars[i]);
            } else {
                sbu.append((int) chars[i]).append(",");
            }
        }
        return sbu.toString();
    }

    /**
     * ascII 转换字符
     *
     * @param value
     * @return
     */
    public static String ascIIToStr(String value) {
        StringBuilder sbu = new StringBuilder();
        // A leading bracket is taken as one half of a wrapping pair, so the first and last
        // characters are both dropped: "[65,66]" becomes "65,66".
        if (value.startsWith("[")) {
            value = value.substring(1, value.length() - 1);
        }
        String[] chars = value.split(",");

        for (String aChar : chars) {
            // Tokens starting with 0 are skipped, which drops a code of 0 and padded tokens such
            // as "065". Every other token must be a bare decimal integer, or parseInt throws
            // NumberFormatException.
            if (!aChar.startsWith("0")) {
                sbu.append((char) Integer.parseInt(aChar));
            }
        }

        return String.valueOf(sbu);
    }

    /**
     * 数组转int数组
     *
     * @param value
     * @return
     */
    public static int[] arrayToIntArray(Object[] value) {
        int fromIndex = 0;
        int length = value.length;
        // Elements are taken in groups of four, and any remainder past a multiple of four is
        // ignored, so nine values yield two ints.
        int intLength = (value.length / 4);
        int[] result = new int[intLength];
        for (int i = 0; i < intLength; i++) {
            Object[] slice = new Object[4];
            System.arraycopy(value, fromIndex, slice, 0, slice.length);
            fromIndex = fromIndex + 4;
            // Each group uses the default order, with the first element most significant:
            // {1,2,3,4} gives 0x01020304.
            result[i] = arrayToInt(slice);
        }

        return result;
    }

    public static int arrayToInt(Object[] value) {
        return arrayToInt(value, false);
    }

    /**
     * 数组转int
     *
     * @param value
     * @param forwardOrder true 正序 false 逆序
     * @return
     */
    public static int arrayToInt(Object[] value, boolean forwardOrder) {
        if (value == null) {
            return 0;
        }
        int length = value.length;
        int result = 0;
        for (int i = 0; i < length; i++) {
            // Each element must be an Integer for the cast to unbox. Values are added, not masked,
            // so anything outside 0..255 spills into neighbouring bytes. With forwardOrder true,
            // {1,2} gives 0x0201; with false it gives 0x0102.
            result += forwardOrder ? (int) value[i] << (8 * i) : (int) value[i] << (8 * (length - i - 1));
        }
        return result;
    }

    /**
     * int转字节数组，大端顺序，高位字节在前
     *
     * @param value
     * @return
     */
    public static byte[] intToArray(int value) {
        byte[] result = new byte[4];
        for (int i = 0; i < 4; i++) {
            // An unsigned shift and then a mask pick byte i counting from the top: 0x01020304
            // gives {1,2,3,4}, and -1 gives four bytes of -1.
            result[i] = (byte) ((value >>> ((4 - (i + 1)) * 8)) & 0xff);
        }
        return result;
    }

}
