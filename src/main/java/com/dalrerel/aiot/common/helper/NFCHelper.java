/*
 * Reads an NFC tag's NDEF records into a RecordBean and writes Wi-Fi setup data back to the tag's
 * raw NFC-A pages. processIntent runs first: it resets nfcVersion, fills NFCBind.nfcRecords and
 * NFCBind.nfcUp, and pulls the serial/MAC query string into a RecordBean through getRecordInfo.
 * processRecord then builds the Wi-Fi payload, stores its hex in NFCBind.nfcDown and writes it
 * with writeNfcA. That write picks its start page from the nfcVersion the last processIntent set,
 * so the two must be called in that order on the shared singleton.
 */
package com.dalrerel.aiot.common.helper;

import android.content.Context;
import android.content.Intent;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.analysis.AnalysisTool;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.nfc.lib.common.BuildHelper;
import com.dalrerel.nfc.lib.common.NFCBind;
import com.dalrerel.nfc.lib.common.NFCException;
import com.dalrerel.nfc.lib.utils.HexUtil;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class NFCHelper {
    private static final String TAG = "NFCHelper";
    //当前是否需要进行nfc设备数据格式转换
    private int nfcVersion = 0;
    /**
     * Lazily created single instance; nfcVersion lives here, so every caller shares the version
     * detected by the last scan.
     */
    private static NFCHelper instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NFCHelper getInstance() {
        if (instance == null) {
            instance = new NFCHelper();
        }
        return instance;
    }

    /**
     * Returns 1 once the last processIntent found a hap or bap record, or a tag record with no
     * count value; otherwise 0.
     */
    public int getNfcVersion() {
        return nfcVersion;
    }

    /**
     * Returns null for a non-NFC intent, and also when no record payload contains the marker host,
     * because recordBean is only assigned in that branch.
     */
    public RecordBean processIntent(Intent intent) {
        String action = intent.getAction();
        Logc.i("action: " + action);
        // All three NFC discovery actions are accepted, so tags that Android dispatches by tech or
        // as a plain tag are parsed too.
        if (action == null
                || (!action.equalsIgnoreCase(NfcAdapter.ACTION_NDEF_DISCOVERED)
                && !action.equalsIgnoreCase(NfcAdapter.ACTION_TECH_DISCOVERED)
                && !action.equalsIgnoreCase(NfcAdapter.ACTION_TAG_DISCOVERED))) {
            Logc.e("not nfc ndef data");
            return null;
        }
        // Reset before parsing so that a version-1 result from an earlier tag does not carry over
        // to this one.
        nfcVersion = 0;
        //U 记录中的 c 参数
        String cValue = "";
        RecordBean recordBean = null;
        StringBuilder nfcUpBuilder = new StringBuilder();
        // The shared record array and the upload text are rebuilt on every scan, so NFCBind only
        // ever holds the latest tag.
        NFCBind.clearRecords();
        NdefRecord[] ndefRecords = NfcUtils.readNdefRecordsFromTag(intent);

        if (ndefRecords != null) {
            int index = 0;
            for (NdefRecord ndefRecord : ndefRecords) {
                // Type and payload are both decoded as UTF-8, and URI-type payloads keep their raw
                // prefix byte in strPayload.
                String type = new String(ndefRecord.getType(), StandardCharsets.UTF_8);
                String strPayload = new String(ndefRecord.getPayload(), StandardCharsets.UTF_8);
                Logc.d("type: " + type + ", payload: " + strPayload);

                //上行一个nfc 消息不能超过8条数据
                if (index < 8) {
                    // Only records 0 to 7 are stored; a ninth record is still logged and appended
                    // to nfcUp but is dropped from nfcRecords.
                    NFCBind.nfcRecords[index++] = new NFCBind.NFCRecord(type, strPayload);
                }

                //上行nfc消息
                nfcUpBuilder.append("Type:").append(type).append(", Payload:").append(strPayload).append("\n");

                // If several U records are present, cValue ends up as the c parameter of the last
                // one, which may be null when that URI has no c.
                if ("U".equalsIgnoreCase(type) && ndefRecord.toUri() != null) {
                    String pathParam = ndefRecord.toUri().getQueryParameter("c");
                    cValue = pathParam;
                    Logc.i("R1: type: " + type + ", payload: " + new String(ndefRecord.getPayload(), StandardCharsets.UTF_8) + " uriPath " + ndefRecord.toUri().toString());
                }

                // When several payloads contain the marker, the last one wins because each match
                // replaces recordBean.
                if (strPayload.contains("i.brand.example")) {
                    recordBean = getRecordInfo(strPayload);
                } else if ("hap".equalsIgnoreCase(type)) {
                    //hap 记录按 nfc 1 版本处理
                    nfcVersion = 1;
                } else if ("bap".equalsIgnoreCase(type)) {
                    //bap 记录按 nfc 1 版本处理
                    nfcVersion = 1;
                }
            }
        } else {
            Logc.e("ndefRecords is null");
        }

        // The uid and c value are only filled in when the intent carries a Tag with an id, so a
        // bean from a tagless intent keeps them unset.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        byte[] tagId = null;
        if (tag != null) {
            tagId = tag.getId();
        }
        //记录和标签 id 都存在时补充 uid 和 c 值
        if (recordBean != null) {
            if (tagId != null) {
                // Example: id bytes 04 a1 ff become "04A1FF", since the hex is uppercased.
                recordBean.setUid(HexUtil.encodeHexStr(tagId).toUpperCase());
                recordBean.setcValue(cValue);
                // A tag record without a count parameter also switches writes to start page 0x60.
                if (TextUtils.isEmpty(recordBean.getCount())) {
                    //无 count 参数时按 1 版本写入
                    nfcVersion = 1;
                }
            }
        }
        // nfcUp holds one "Type:..., Payload:..." line per record, in read order.
        NFCBind.nfcUp = nfcUpBuilder.toString();
        return recordBean;
    }


    /**
     * Returns the payload of the first record whose type contains the Android application-record
     * type, or an empty string when none matches or no records can be read.
     */
    public String checkPKG(Intent intent) {
        NdefRecord[] ndefRecords = NfcUtils.readNdefRecordsFromTag(intent);
        if (ndefRecords != null) {
            for (NdefRecord ndefRecord : ndefRecords) {
                String type = new String(ndefRecord.getType(), StandardCharsets.UTF_8);
                String strPayload = new String(ndefRecord.getPayload(), StandardCharsets.UTF_8);
                if (type.contains("android.com:pkg")) {
                    return strPayload;
                }
            }
        }
        return "";
    }

    /**
     * Parses key=value pairs after the first '?'; with no '?' indexOf gives -1, so the whole
     * payload is parsed as the query.
     */
    private RecordBean getRecordInfo(String payload) {
        int index = payload.indexOf("?");
        String params = payload.substring(index + 1);
        Logc.d("record params: " + params);
        // Example: "x?s=A1&m=00AA&cnt=3" yields sn A1, wifiMac 00AA and count 3.
        String[] paramsArr = params.split("&");
        if (paramsArr.length < 1) {
            return null;
        }
        RecordBean recordBean = new RecordBean();
        for (String paramsItem : paramsArr) {
            // A pair must split into exactly two parts with a non-empty key, so "k=", "=v" and
            // values containing '=' are skipped.
            String[] itemArr = paramsItem.split("=");
            if (itemArr.length != 2 || itemArr[0] == null || "".equals(itemArr[0])) {
                continue;
            }
            // Keys match case-insensitively and each accepts a short and a long alias; a repeated
            // key overwrites the earlier value.
            if ("s".equalsIgnoreCase(itemArr[0]) || "sn".equalsIgnoreCase(itemArr[0])) {
                recordBean.setSn(itemArr[1]);
            } else if ("p".equalsIgnoreCase(itemArr[0])) {
                recordBean.setProductId(itemArr[1]);
            } else if ("m".equalsIgnoreCase(itemArr[0]) || "mac".equalsIgnoreCase(itemArr[0])) {
                recordBean.setWifiMac(itemArr[1]);
            } else if ("c".equalsIgnoreCase(itemArr[0]) || "conn".equalsIgnoreCase(itemArr[0])) {
                recordBean.setIsWifiConnect(itemArr[1]);
            } else if ("cnt".equalsIgnoreCase(itemArr[0]) || "count".equalsIgnoreCase(itemArr[0])) {
                recordBean.setCount(itemArr[1]);
            } else if ("e".equalsIgnoreCase(itemArr[0])) {
                recordBean.setError(itemArr[1]);
            } else if ("ssid".equalsIgnoreCase(itemArr[0])) {
                recordBean.setSsid(itemArr[1]);
            } else if ("pwd".equalsIgnoreCase(itemArr[0])) {
                recordBean.setPwd(itemArr[1]);
            }
        }
        return recordBean;
    }

    /**
     * 处理记录
     */
    public boolean processRecord(Context context, Intent intent, RecordBean recordBean, String otpString, String ssid, String pwd, String group) {
        // A null bean fails with code 1003, an empty MAC with 1001 and a failed write with 1002,
        // and each shows a dialog and returns false.
        if (recordBean != null) {
            if (TextUtils.isEmpty(recordBean.getWifiMac())) {
                String msg = "读取产品MAC地址失败。";
                ToastUtils.getInstance().showCustomToast(msg);
                analysisBindFailure("1001", ssid);
                showNFCFailureDialog(context);
                return false;
            }
            // A missing product id is only logged and does not stop the write.
            if (recordBean.getProductId() == null) {
                Logc.e("onNewIntent: can't read productId");
            }
            byte[] bytes;
            if (Util.hasChineseChar(ssid)) {
                //含中文的 ssid 先转成 GBK 字节
                String temp = ssid;
                try {
                    // The GBK bytes are re-wrapped as ISO-8859-1 so that each GBK byte becomes
                    // exactly one char, and the true flag tells buildWiFiData about this form. If
                    // GBK is unavailable, the original ssid is used.
                    temp = new String(ssid.getBytes("GBK"), StandardCharsets.ISO_8859_1);
                } catch (UnsupportedEncodingException e) {
                    Logc.e("UnsupportedEncodingException: GBK");
                    e.printStackTrace();
                }
                // group is a hex string decoded to raw bytes before it is packed with the ssid,
                // password and OTP.
                bytes = BuildHelper.buildWiFiData(temp, HexUtil.decodeHex(group), pwd, otpString, true);
            } else {
                bytes = BuildHelper.buildWiFiData(ssid, HexUtil.decodeHex(group), pwd, otpString, false);
            }
            // The exact bytes about to be written are kept as hex in NFCBind.nfcDown.
            NFCBind.nfcDown = HexUtil.encodeHexStr(bytes);
            // Goes through the two-argument overload, so the start page follows the nfcVersion
            // left by processIntent.
            if (getInstance().writeNfcA(intent, bytes)) {
                return true;
            } else {
                Logc.e(TAG, "nfca write failed");
                analysisBindFailure("1002", ssid);
                // The remote-exception flag is cleared after its dialog is shown so that a later,
                // unrelated failure shows the generic dialog.
                if (NFCException.isRemoteException) {
                    AppBasicDialog.Builder builder = new AppBasicDialog.Builder(context, false);
                    builder.setTitle(R.string.nfc_touch_failure_remote_exception);
                    builder.setMessage(R.string.nfc_touch_failure_remote_exception_tip);
                    builder.setPositiveButton(R.string.ack, (dialog, which) -> dialog.cancel());
                    AppBasicDialog dialog = builder.create();
                    dialog.setCancelable(false);
                    dialog.show();
                    NFCException.isRemoteException = false;
                } else {
                    showNFCFailureDialog(context);
                }
            }
        } else {
            Logc.e(TAG, "record read failed");
            analysisBindFailure("1003", ssid);
            showNFCFailureDialog(context);
        }
        return false;
    }


    /**
     * Non-cancelable dialog that only closes through its confirm button.
     */
    private void showNFCFailureDialog(Context context) {
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(context, false);
        builder.setTitle(R.string.nfc_touch_failure);
        builder.setMessage(R.string.nfc_touch_failure_tip);
        builder.setPositiveButton(R.string.sure, (dialog, which) -> dialog.cancel());
        AppBasicDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 绑定失败统计
     */
    private void analysisBindFailure(String stepDes, String wifiAccount) {
        // Every failure is reported with bind_step "1000", and the step is told apart only by the
        // failure_reason code.
        HashMap<String, String> bindAnalysisMap = new HashMap<>();
        bindAnalysisMap.put("bind_type", "NFC");
        bindAnalysisMap.put("user_id", GlobalDataCache.userInfo.getBossUserId());
        bindAnalysisMap.put("wifi_name", wifiAccount);
        bindAnalysisMap.put("bind_step", "1000");
        bindAnalysisMap.put("failure_reason", stepDes);
        AnalysisTool.bindFailureEvent(bindAnalysisMap, true);
    }

    /**
     * Writes 4 bytes per command starting at page 0x30 and stops with false on the first command
     * that returns null.
     */
    public boolean writeIsodep(Intent intent, byte[] bytes) {
        if (!NfcUtils.isodepConnect(intent)) {
            return false;
        }
        int index = 0x30;
        int length = bytes.length;
        // Offsets up to caclLen still have a full 4 bytes left; beyond it only the tail remains.
        int caclLen = bytes.length - 4;
        Logc.i("transceive data: " + length);
        for (int i = 0; i < length; i += 4, index++) {
            byte[] cmd = new byte[6];
            // -94 is the byte 0xA2; each command is that byte, the page number and 4 data bytes.
            cmd[0] = -94;        //nfca write command
            cmd[1] = (byte) index;

            //剩余不足4字节时只拷贝剩余部分
            if (i <= caclLen) {
                System.arraycopy(bytes, i, cmd, 2, 4);
            } else {
                // Example: 10 bytes write full pages at offsets 0 and 4, then copy 2 bytes at
                // offset 8, leaving the last two data bytes zero.
                System.arraycopy(bytes, i, cmd, 2, length - i);
            }
            byte[] result = NfcUtils.isoTransceive(cmd);

            if (result == null) {
                Logc.e("transceive failed: 0x%x" + index);
                return false;
            }
            Logc.i("transceive success: " + HexUtil.encodeHexStr(result));
        }
        return true;
    }

    /**
     * Reads pages start..over inclusive and returns null if the connection fails, start is greater
     * than over, or any read does not return exactly 16 bytes.
     */
    public byte[] readNfcA(Intent intent, int start, int over) {
        if (!NfcUtils.nfcAConnect(intent)) {
            return null;
        }
        if (start > over) {
            return null;
        }
        long startTime = System.currentTimeMillis();
        //每页4字节
        byte[] ret = new byte[(over - start + 1) * 4];
        int i = 0;

        // Each read returns 4 pages, so start and i both advance by 4 and i*4 is the byte offset
        // into ret.
        while (start <= over) {
            byte[] cmd = new byte[]{0x30, (byte) start};        //nfca read command
            byte[] result = NfcUtils.nfcATransceive(cmd);

            if (result == null) {
                Logc.e("nfca transceive failed: " + Integer.toHexString(start));
                return null;
            }
            if (result.length != 16) {
                Logc.e("nfca transceive failed: not retrun 16 byte, " + Integer.toHexString(start));
                return null;
            }

            //4块数据
            int length = ret.length - i * 4;
            System.arraycopy(result, 0, ret, i * 4, Math.min(length, 16));
            start += 4;
            i += 4;
        }
        return ret;
    }

    /**
     * Writes bytes[4..] from page indexStart+1 onward and writes bytes[0..3] to indexStart last,
     * so the start page only changes after every later page has been accepted.
     */
    public boolean writeNfcA(Intent intent, int indexStart, byte[] bytes) {
        if (!NfcUtils.nfcAConnect(intent)) {
            return false;
        }

        long startTime = System.currentTimeMillis();
        int length = bytes.length;
        int index = indexStart + 1;

        Logc.i("nfca transceive data: " + new String(bytes));
        // Example: 10 bytes give pageCount 2 and tailLength 2, so pages +1 and +2 get bytes 4-7
        // and 8-9, then indexStart gets bytes 0-3.
        int pageCount = length / 4;
        int tailLength = length % 4;
        // The loop runs pageCount+1 times, and the extra pass writes the first page.
        for (int i = 0; i <= pageCount; ++i, ++index) {
            byte[] cmd = new byte[6];
            cmd[0] = -94;        //nfca write command
            cmd[1] = (byte) index;

            // Resetting index keeps the failure log pointing at the page being written.
            if (i == pageCount) {
                //最后一块重写第一块数据
                index = indexStart;
                cmd[1] = (byte) indexStart;

                System.arraycopy(bytes, 0, cmd, 2, 4);
            } else if (i == pageCount - 1) {
                //最后一位整数四位刚好没有数据
                if (tailLength == 0) {
                    // When the length is a multiple of 4, the last data page comes from the i=pageCount-2
                    // iteration, so this slot would read past the end. For example, 8 bytes write
                    // page+1, skip this one, then the first page.
                    continue;
                }
                // A short tail writes tailLength bytes, and the rest of the command stays zero.
                System.arraycopy(bytes, (i + 1) * 4, cmd, 2, tailLength);
            } else {
                // Pages before the tail take whole 4-byte chunks, shifted one chunk forward
                // because chunk 0 is saved for the last pass.
                System.arraycopy(bytes, (i + 1) * 4, cmd, 2, 4);
            }
            byte[] result = NfcUtils.nfcATransceive(cmd);

            // A reply whose first byte is 0x0A counts as accepted; anything else or null is
            // retried.
            if (result == null || result[0] != 0x0A) {
                Logc.e("nfca transceive failed: " + Integer.toHexString(index));
                boolean tryResult = false;
                // Up to three more attempts are made on the same page; if they all fail it returns
                // false, and the pages already written stay written.
                for (int j = 3; j > 0; j--) {
                    result = NfcUtils.nfcATransceive(cmd);
                    if (result != null && result[0] == 0x0A) {
                        tryResult = true;
                        break;
                    }
                    Logc.e("nfca try transceive failed: " + j);
                }
                if (!tryResult) {
                    return false;
                }
            }
        }
        Logc.d("nfca transceive over : " + (System.currentTimeMillis() - startTime));
        return true;
    }

    /**
     * Version 1 tags start at page 0x60, all others at 0x30.
     */
    public boolean writeNfcA(Intent intent, byte[] bytes) {
        return writeNfcA(intent, nfcVersion == 1 ? 0x60 : 0x30, bytes);
    }

    /**
     * Logs, at error level, the payload and URI of a U record.
     */
    private void checkC(NdefRecord ndefRecord) {
        String type = new String(ndefRecord.getType(), StandardCharsets.UTF_8);
        if ("U".equalsIgnoreCase(type) && ndefRecord.toUri() != null) {
            String pathParam = ndefRecord.toUri().getQueryParameter("c");
            Logc.e("R1: type: " + type + ", payload: " + new String(ndefRecord.getPayload(), StandardCharsets.UTF_8) + " uriPath " + ndefRecord.toUri().toString());
        }
    }
}
