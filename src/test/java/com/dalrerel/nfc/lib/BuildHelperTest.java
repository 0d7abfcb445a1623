/*
 * Checks the byte layouts that BuildHelper produces for NFC writes: a recipe record, a command
 * frame with length and checksum, a recipe name cut to 20 bytes, and the encoding of the Wi-Fi
 * name. Each test builds its input, calls one static builder and compares whole byte arrays or
 * fixed slices.
 */
package com.dalrerel.nfc.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dalrerel.nfc.lib.common.BuildHelper;
import com.dalrerel.nfc.lib.common.NfcRecipeParam;
import com.dalrerel.nfc.lib.common.ParamInfo;
import com.dalrerel.nfc.lib.common.StepParam;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class BuildHelperTest {

    /**
     * The minutes passed in end up in the record as two big-endian bytes.
     */
    private static StepParam step(int value, int minutes) {
        StepParam step = new StepParam();
        step.value = (short) value;
        step.time = (short) minutes;
        return step;
    }

    @Test
    public void buildsTheRecordBytesOfARecipeParameter() {
        NfcRecipeParam recipe = new NfcRecipeParam("Rice", 0);
        recipe.stepParams = new ArrayList<>(Arrays.asList(step(100, 30), step(80, 300)));
        recipe.keepTemp = 60;
        recipe.keepTime = 0;
        byte[] head = {(byte) 0xFF, (byte) 0xFF, 0x00, 0x27};

        // Expected total is 39 bytes, the same value as the 0x27 in head. The sum covers every
        // byte after the head; 258 wraps to 2 as a byte, and 300 minutes shows as 1, 44.
        byte[] data = BuildHelper.buildDataForNFC(head, recipe);

        byte[] expected = {
                (byte) 0xFF, (byte) 0xFF, 0x00, 0x27,
                1, 100, 0, 30, 0,
                1, 80, 1, 44, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0,
                0, 0, 0,
                0, 0, 0, 1,
                (byte) (1 + 100 + 30 + 1 + 80 + 1 + 44 + 1)};
        assertArrayEquals(expected, data);
    }

    @Test
    public void commandFrameCarriesLengthAndChecksum() {
        byte[] frame = BuildHelper.buildNFCData(0x21, new byte[]{0x10, 0x20});

        // Length 8 counts the whole frame. The checksum adds the length byte, the command and the
        // payload.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xFF, 0, 8, 0x21, 0x10, 0x20, (byte) (8 + 0x21 + 0x10 + 0x20)}, frame);
        // A null payload still yields the six header, command and checksum bytes.
        assertEquals(6, BuildHelper.buildNFCData(1, null).length);
    }

    @Test
    public void recipeNameOverTwentyBytesIsCutToFit() {
        byte[] name = "七个中文字符啊".getBytes(StandardCharsets.UTF_8);

        byte[] data = BuildHelper.buildData(0, "七个中文字符啊", Collections.singletonList(new ParamInfo()));

        // Seven three-byte UTF-8 characters make 21 bytes, so the 20-byte cut splits the last one.
        assertArrayEquals(Arrays.copyOf(name, 20), Arrays.copyOfRange(data, 2, 22));
    }

    @Test
    public void wifiNameGoesOutAsUtf8OrAsTheGbkBytesItCarries() throws Exception {
        byte[] cafe = BuildHelper.buildWiFiData("Café", "", "");
        assertArrayEquals(new byte[]{'s', 5, 'C', 'a', 'f', (byte) 0xC3, (byte) 0xA9, 'p'}, Arrays.copyOfRange(cafe, 4, 12));

        byte[] gbk = "厨房".getBytes("GBK");
        // ISO-8859-1 maps each char to one byte, so the GBK bytes pass through unchanged.
        byte[] zh = BuildHelper.buildWiFiData(new String(gbk, StandardCharsets.ISO_8859_1), new byte[0], "", "", true);
        assertArrayEquals(new byte[]{'s', 4, gbk[0], gbk[1], gbk[2], gbk[3], 'p'}, Arrays.copyOfRange(zh, 4, 11));
    }
}
