/*
 * Static helpers that turn cooking and recipe parameters, Wi-Fi credentials and a
 * phone-description string into byte arrays. Each builder writes big-endian through a
 * DataOutputStream over a ByteArrayOutputStream and returns the whole buffer. On IOException each
 * one prints the trace and returns null, so callers must handle a null result. The two NFC frame
 * builders end with a checksum from ByteUtil.computeBodyNum, computed over bytes already written.
 * buildNFCParamData takes its fixed 20-character tail from getPlatform, and getSerialModule reads
 * a few ParamInfo fields back out of a buffer; no state is shared between calls.
 */
package com.dalrerel.nfc.lib.common;

import android.os.Build;
import android.util.Log;

import com.dalrerel.nfc.lib.utils.ByteUtil;
import com.dalrerel.nfc.lib.utils.HexUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * @ClassName: BuildHelper
 * @Description: 构造数据辅助类
 */
public class BuildHelper {

    /**
     * 通用构造数据
     *
     * @param appointment 预约
     * @param recipeName  菜谱名称
     * @param list        参数
     * @return 数据
     */
    public static byte[] buildData(int appointment, String recipeName, List<ParamInfo> list) {
        try {
            byte cmd;
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteArray);
            // writeShort keeps only the low 16 bits, so an appointment above 65535 wraps; it fills
            // output bytes 0 and 1.
            dataOut.writeShort(appointment);
            // The name field is always 20 bytes; unused bytes stay zero, and a UTF-8 name longer
            // than 20 bytes is cut to its first 20 bytes.
            byte[] name = new byte[20];
            if (recipeName != null) {
                byte[] nameBytes = recipeName.getBytes(StandardCharsets.UTF_8);
                System.arraycopy(nameBytes, 0, name, 0, Math.min(nameBytes.length, name.length));
            }
            dataOut.write(name);
            // A null or empty list gives a count byte of 0 and no records, so the output is 2 + 20
            // + 1 = 23 bytes.
            int length = 0;
            if (list != null && list.size() > 0) {
                length = list.size();
            } else {
                Log.e("build", "data list is null");
            }
            dataOut.writeByte(length);
            if (length > 0) {
                // Each record is 14 bytes: the 1-based index, the constant 12, 'M', the function,
                // a 2-byte fire level, press, power, stir, venting, 3 time bytes and the
                // condition. With two entries the output is 23 + 28 = 51 bytes.
                for (int i = 0; i < length; i++) {
                    ParamInfo param = list.get(i);
                    cmd = (byte) (i + 1);
                    dataOut.writeByte(cmd);
                    // 12 equals the bytes that follow it in this record ('M' 1, function 1, fire
                    // 2, four one-byte levels 4, time 3, condition 1), so any change to the record
                    // layout must change this value too.
                    cmd = (byte) 12;
                    dataOut.writeByte(cmd);
                    cmd = (byte) "M".getBytes(StandardCharsets.UTF_8)[0];
                    dataOut.writeByte(cmd);
                    // funName goes out 1-based: 0 is sent as 1.
                    cmd = (byte) (param.funName + 1);
                    dataOut.writeByte(cmd);
                    dataOut.writeShort(param.fire);
                    dataOut.writeByte(param.press);
                    dataOut.writeByte(param.power);
                    dataOut.writeByte(param.stir);
                    dataOut.writeByte(param.venting);
                    // Only 3 time bytes are sent: indexes 1 to 3 of the reversed 4-byte array from
                    // HexUtil, skipping index 0.
                    byte[] timeBytes = HexUtil.intToBytes(param.time);
                    byte[] timeSrc = HexUtil.reverse(timeBytes);
                    dataOut.write(timeSrc, 1, 3);
                    // condition is shifted up by one, so -1 goes out as 0 and 0 as 1; the cast
                    // back to byte keeps the low 8 bits.
                    cmd = (byte) ((short) param.condition + 1);
                    dataOut.writeByte(cmd);
                }
            }
            return byteArray.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same header and count byte as buildData, but each record is 13 bytes: it has no press or
     * venting, adds a reverse byte after stir, uses the constant 11 and offsets the function by 5
     * instead of 1.
     */
    public static byte[] buildDataForBlender(int appointment, String recipeName, List<ParamInfo> list) {
        try {
            byte cmd;
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteArray);
            dataOut.writeShort(appointment);
            byte[] name = new byte[20];
            if (recipeName != null) {
                byte[] nameBytes = recipeName.getBytes(StandardCharsets.UTF_8);
                System.arraycopy(nameBytes, 0, name, 0, Math.min(nameBytes.length, name.length));
            }
            dataOut.write(name);
            int length = 0;
            if (list != null && list.size() > 0) {
                length = list.size();
            } else {
                Log.e("build", "data list is null");
            }
            dataOut.writeByte(length);
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    ParamInfo param = list.get(i);
                    cmd = (byte) (i + 1);
                    dataOut.writeByte(cmd);
                    // 11 matches the bytes that follow it in this shorter record: 'M' 1, function
                    // 1, fire 2, three levels 3, time 3, condition 1.
                    cmd = (byte) 11;
                    dataOut.writeByte(cmd);
                    cmd = (byte) "M".getBytes(StandardCharsets.UTF_8)[0];
                    dataOut.writeByte(cmd);
                    // Function 0 goes out as 5 here, against 1 in buildData.
                    cmd = (byte) (param.funName + 5);
                    dataOut.writeByte(cmd);
                    dataOut.writeShort(param.fire);
                    dataOut.writeByte(param.power);
                    dataOut.writeByte(param.stir);
                    dataOut.writeByte(param.reverse);
                    byte[] timeBytes = HexUtil.intToBytes(param.time);
                    byte[] timeSrc = HexUtil.reverse(timeBytes);
                    dataOut.write(timeSrc, 1, 3);
                    cmd = (byte) ((short) param.condition + 1);
                    dataOut.writeByte(cmd);
                }
            }
            return byteArray.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * data is a hex string; the payload length in bytes is half its character count, so 10 hex
     * characters give 5 bytes.
     */
    public static byte[] buildWiFiRecipeNfcData(String data) {
        try {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteArray);
            // Header bytes are 1, 2, 0x55, 0xAA; buildWiFiData uses the same except that its
            // second byte is 1.
            dataOut.writeByte(1);
            dataOut.writeByte(2);
            dataOut.writeByte(85);
            dataOut.writeByte(170);
            dataOut.write("d".getBytes(StandardCharsets.UTF_8));
            int length = data.length() / 2;
            // The length goes out as two bytes, high then low: 200 bytes give 0, 200, and 300
            // bytes give 1, 44 (300 − 256).
            if (length <= 255) {
                dataOut.writeByte(0);
                dataOut.writeByte(length);
            } else {
                dataOut.writeByte(1);
                dataOut.writeByte(length - 256);
            }

            dataOut.write(HexUtil.decodeHex(data));

            return byteArray.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain concatenation of deviceInfo then data, with no header or checksum; a null array throws
     * NullPointerException, which is not caught.
     */
    public static byte[] buildDataForBlender(byte[] deviceInfo, byte[] data) {
        try {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteArray);
            dataOut.write(deviceInfo);
            dataOut.write(data);
            return byteArray.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fixed 20-byte layout with no header, count or checksum: funName 1, three fire/time pairs 9,
     * appointment 2, keepTemp 1, keepTime 2, then five one-byte settings. funName goes out
     * unchanged, unlike the +1 and +5 of the record builders.
     */
    public static byte[] buildDataForHealthPot(Param1 param) {
        try {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteArray);
            dataOut.writeByte(param.funName);
            dataOut.writeByte(param.fireStep1);
            dataOut.writeShort(param.timeStep1);
            dataOut.writeByte(param.fireStep2);
            dataOut.writeShort(param.timeStep2);
            dataOut.writeByte(param.fireStep3);
            dataOut.writeShort(param.timeStep3);
            dataOut.writeShort(param.appointmentTime);
            dataOut.writeByte(param.keepTemp);
            dataOut.writeShort(param.keepTime);
            dataOut.writeByte(param.high);
            dataOut.writeByte(param.temp);
            dataOut.writeByte(param.humi);
            dataOut.writeByte(param.light);
            dataOut.writeByte(param.voice);
            return byteArray.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Layout: head, five 5-byte step slots, a 2-byte delay, keepTemp, a 2-byte keepTime, high,
     * temp, humi, light and a checksum. Each step is type, value, a 2-byte time and alarm.
     */
    public static byte[] buildDataForNFC(byte[] head, NfcRecipeParam nfcRecipeParam) {
        try {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteArray);
            dataOut.write(head);
            List<StepParam> stepParams = nfcRecipeParam.stepParams;
            // stepParams must be non-null; more than five steps are all written, and fewer are
            // zero-padded below.
            int size = stepParams.size();
            // time sums every step's time so the delay can be reduced by it.
            int time = 0;
            StepParam param;
            for (int i = 0; i < size; i++) {
                param = stepParams.get(i);
                dataOut.writeByte(param.type);
                dataOut.writeByte(param.value);
                dataOut.writeShort(param.time);
                dataOut.writeByte(param.alarm);
                time += param.time;
            }
            // Pads the output to five slots: with 2 steps, 15 zero bytes follow.
            if (size < 5) {
                dataOut.write(new byte[(5 - size) * 5]);
            }
            // appointmentTime is compared with System.currentTimeMillis, so it is epoch
            // milliseconds and 0 means none. The delay sent is the minutes until the appointment
            // minus the summed step times, floored at 0. With the appointment 90 minutes away,
            // steps of 30 and 20 give 40, and steps totalling 100 give 0.
            if (nfcRecipeParam.appointmentTime != 0 && nfcRecipeParam.appointmentTime > System.currentTimeMillis()) {
                time = (int) ((nfcRecipeParam.appointmentTime - System.currentTimeMillis()) / 60000L) - time;
                dataOut.writeShort(Math.max(time, 0));
            } else {
                dataOut.writeShort(0);
            }
            // The keep-warm temperature is sent as 0 whenever keepTime is 0, whatever keepTemp
            // holds.
            int keepTemp = nfcRecipeParam.keepTime != 0 ? nfcRecipeParam.keepTemp : 0;
            dataOut.writeByte(keepTemp);
            dataOut.writeShort(nfcRecipeParam.keepTime);
            dataOut.writeByte(nfcRecipeParam.high);
            dataOut.writeByte(nfcRecipeParam.temp);
            dataOut.writeByte(nfcRecipeParam.humi);
            dataOut.writeByte(nfcRecipeParam.light);
            // The checksum covers everything after the first four bytes of head and is computed
            // before it is appended, so it never covers itself.
            dataOut.writeByte(ByteUtil.computeBodyNum(Arrays.copyOfRange(byteArray.toByteArray(), 4, byteArray.toByteArray().length)));
            return byteArray.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds ASCII text: "id=3210" followed by 36 '&', then "&cid=0" plus four '&', then
     * "&step=&&", "&p=" and the 20-character getPlatform string. With an ASCII platform that
     * totals 84 bytes.
     */
    public static byte[] buildNFCParamData() {
        try {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteArray);
            // writeBytes writes only the low byte of each char.
            dataOut.writeBytes("id=");
            dataOut.writeBytes("321");
            //ID 围长度为37
            byte[] id = new byte[37];
            // Each field is pre-filled with '&' to its fixed width, and only its first byte is
            // then overwritten with '0'.
            Arrays.fill(id, "&".getBytes()[0]);
            byte[] hasId = "0".getBytes();
            System.arraycopy(hasId, 0, id, 0, hasId.length);
            dataOut.write(id);

            dataOut.writeBytes("&cid=");
            //cid 围长度为5
            byte[] cid = new byte[5];
            Arrays.fill(cid, "&".getBytes()[0]);
            byte[] hasCid = "0".getBytes();
            System.arraycopy(hasCid, 0, cid, 0, hasCid.length);
            dataOut.write(cid);

            dataOut.writeBytes("&step=");
            //step 围长度为2
            byte[] step = new byte[2];
            Arrays.fill(step, "&".getBytes()[0]);
            dataOut.write(step);

            dataOut.writeBytes("&p=");
            //p 手机信息 长度为20
            String platform = getPlatform();
            byte[] p = platform.getBytes(StandardCharsets.UTF_8);
            dataOut.write(p);

            return byteArray.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Frame layout: 0xFF 0xFF, a 2-byte length, the command byte, the data and a checksum.
     */
    public static byte[] buildNFCData(int command, byte[] data) {
        try {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteArray);
            dataOut.writeShort(65535);
            int len = data == null ? 0 : data.length;
            // The length counts the whole frame (2 marker + 2 length + 1 command + data + 1
            // checksum), so 3 data bytes give 9 and null data gives 6.
            dataOut.writeShort(len + 6);
            dataOut.writeByte(command);
            if (ByteUtil.notNull(data))
                dataOut.write(data);
            // The checksum covers the length, command and data bytes, everything after the 0xFFFF
            // marker, and is computed before it is appended.
            dataOut.writeByte(ByteUtil.computeBodyNum(Arrays.copyOfRange(byteArray.toByteArray(), 2, byteArray.toByteArray().length)));
            return byteArray.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 拼接WIFI配置信息
     *
     * @param ssid     WIFI名称
     * @param wifiPwd  WIFI密码
     * @param deviceId 设备ID
     * @return 配置数据
     */
    public static byte[] buildWiFiData(String ssid, String wifiPwd, String deviceId) {
        // Delegates with encry false and no encrypted password, so the 'b' and 'x' fields both go
        // out with length 0.
        return buildWiFiData(ssid, null, wifiPwd, deviceId, false);
    }

    /**
     * 拼接WIFI配置信息
     *
     * @param ssid      WIFI名称
     * @param encryPwdB 加密密码
     * @param wifiPwd   WIFI密码
     * @param deviceId  设备ID
     * @param encry     是否加密
     * @return 配置数据
     */
    public static byte[] buildWiFiData(String ssid, byte[] encryPwdB, String wifiPwd, String deviceId, boolean encry) {
        // Output is the header 1, 1, 0x55, 0xAA followed by five tagged fields 's', 'p', 'i', 'b',
        // 'x'. Each field is a tag byte, a one-byte length and its bytes. ssid, wifiPwd and
        // deviceId must be non-null.
        try {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream byteOutput = new DataOutputStream(byteArray);

            byte[] open01 = new byte[4];
            open01[0] = (byte) 1;
            byteOutput.writeByte(open01[0]);
            open01[1] = (byte) 1;
            byteOutput.writeByte(open01[1]);
            open01[2] = (byte) 85;
            byteOutput.writeByte(open01[2]);
            open01[3] = (byte) 170;
            byteOutput.writeByte(open01[3]);

            byte fflag = (byte) "s".getBytes(StandardCharsets.UTF_8)[0];
            byteOutput.write(fflag);
            // The SSID goes out preceded by its length in bytes: as UTF-8, or with encry set (the
            // callers' Chinese SSIDs, GBK bytes carried one per char) as those bytes unchanged.
            byte[] ssidBytes = ssid.getBytes(encry ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            // Lengths go out through writeByte, which keeps only the low 8 bits.
            byteOutput.writeByte(ssidBytes.length);
            byteOutput.write(ssidBytes);

            fflag = (byte) "p".getBytes(StandardCharsets.UTF_8)[0];
            byteOutput.write(fflag);
            byteOutput.writeByte(wifiPwd.length());
            byteOutput.write(wifiPwd.getBytes(StandardCharsets.UTF_8));

            fflag = (byte) "i".getBytes(StandardCharsets.UTF_8)[0];
            byteOutput.write(fflag);
            byteOutput.writeByte(deviceId.length());
            byteOutput.write(deviceId.getBytes(StandardCharsets.UTF_8));

            fflag = (byte) "b".getBytes(StandardCharsets.UTF_8)[0];

            byteOutput.write(fflag);
            // With encry set, encryPwdB goes in the 'b' field and must be non-null; otherwise 'b'
            // is empty.
            if (encry) {
                byteOutput.writeByte(encryPwdB.length);
                byteOutput.write(encryPwdB);
            } else {
                byteOutput.writeByte(0);
            }

            fflag = (byte) "x".getBytes(StandardCharsets.UTF_8)[0];
            byteOutput.write(fflag);
            // 'x' carries encryPwdB only when encry is false and the array is non-null, so the
            // array appears in at most one of 'b' and 'x'.
            if (!encry && encryPwdB != null) {
                byteOutput.writeByte(encryPwdB.length);
                byteOutput.write(encryPwdB);
            } else {
                byteOutput.writeByte(0);
            }
            return byteArray.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads funName from buffer[1], press from buffer[2] and stir from the last byte, each through
     * ByteUtil.byteArrayToInt. Byte 0 and the bytes in between are skipped and all other fields
     * stay 0. Returns null when ByteUtil.notNull rejects the buffer.
     */
    public static ParamInfo getSerialModule(byte[] buffer) {
        if (!ByteUtil.notNull(buffer))
            return null;
        int len = buffer.length;
        ParamInfo bean = new ParamInfo();
        bean.funName = (short) ByteUtil.byteArrayToInt(Arrays.copyOfRange(buffer, 1, 2));
        bean.press = (short) ByteUtil.byteArrayToInt(Arrays.copyOfRange(buffer, 2, 3));
        bean.stir = (short) ByteUtil.byteArrayToInt(Arrays.copyOfRange(buffer, len - 1, len));
        return bean;
    }

    /**
     * Returns exactly 20 characters: "A-" + the brand cut to 10 chars + "-" + the model, then cut
     * to 20 or padded with '&'. Brand "Brand" and model "X1" give "A-Brand-X1" (10 chars) plus ten
     * '&'.
     */
    public static String getPlatform() {
        String model = getSystemModel();
        String brand = getBrand();
        // A null Build.BRAND falls back to Build.MANUFACTURER; if that or the model is null,
        // "NONE" is used in its place.
        if (brand == null) {
            brand = getManufacturer();
        }
        String shortBrand = (brand != null && brand.length() >= 10) ? brand.substring(0, 10) : brand;
        String platform = "A-" + (shortBrand == null ? "NONE" : shortBrand) + "-" + (model == null ? "NONE" : model);

        if (platform.length() > 20) {
            platform = platform.substring(0, 20);
        } else if (platform.length() < 20) {
            StringBuilder builder = new StringBuilder(platform);
            int count = 20 - platform.length();
            for (int i = 0; i < count; i++) {
                builder.append("&");
            }
            platform = builder.toString();
        }
        return platform;
    }


    public static String getSystemModel() {
        return Build.MODEL;
    }


    public static String getBrand() {
        return Build.BRAND;
    }


    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
