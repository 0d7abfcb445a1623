/*
 * Robolectric tests of adding a device from the QR code on it and of reading a Wi-Fi network from
 * a QR code. A device scan is simulated by handing a result straight to the scan screen's scanner
 * listener through reflection. The tests then check the lookup and bind requests the screen sends
 * against the replies registered with answer, and check which screen opens next. setUp grants the
 * camera and storage permissions before any test builds a screen. The Wi-Fi test draws a real QR
 * image into a camera frame with ZXing, so the screen's own decoder has to read it.
 */
package com.dalrerel.aiot.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.android.phone.scancode.export.listener.MPScanListener;
import com.dalrerel.aiot.common.ui.activity.AddQRDevicesActivity;
import com.dalrerel.aiot.common.ui.activity.QRDeviceErrorActivity;
import com.dalrerel.aiot.common.ui.activity.QRDeviceScanActivity;
import com.dalrerel.aiot.common.ui.activity.ScanWiFiQRCodeActivity;
import com.dalrerel.aiot.common.ui.dialogs.FoundWiFiPwdDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;


/** Adding a device by the QR code on it, and reading a Wi-Fi network from its QR code. */
public class QrCodesTest extends CommonTestBase {

    /**
     * A success body with code 0 and empty data, used for calls whose reply content no test
     * inspects.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"\",\"data\":{}}";

    @Before
    public void setUp() {
        start();
        // Granted in setUp, so every screen built later in a test finds these permissions already
        // held.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The scanner recognised a code in the camera picture. */
    private static void scanned(QRDeviceScanActivity scan, String text) {
        MPScanResult result = new MPScanResult();
        result.text = text;
        // Reflection on the private fields "mpScanner" and then "listener". Renaming either field
        // breaks these tests only when they run, not when they compile.
        MPScanListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(scan, "mpScanner"), "listener");
        // Delivers a one-element result list the way the scanner reports a recognised code.
        listener.onSuccess(Collections.singletonList(result));
    }

    @Test
    public void aScannedDeviceCodeIsLookedUpAndTheDeviceBound() {
        // The lookup replies with pid P6 and networkType 6, and the bind body checked below must
        // carry both values over.
        answer("/iot/app/v2/code/queryModelByCode", "{\"code\":0,\"msg\":\"\",\"data\":{\"pid\":\"P6\",\"modelInfo\":{\"pid\":\"P6\",\"networkType\":6}}}");
        answer("/iot/app/v1/device/bind", OK);
        QRDeviceScanActivity scan = Robolectric.buildActivity(QRDeviceScanActivity.class).setup().get();
        // The code's only query parameter is sn, so the lookup is expected to send sn=SN2024 with
        // pid and barCode empty.
        scanned(scan, "https://qr.brand.example/d?sn=SN2024");

        // The exact path is compared, so parameter order and the empty values are part of what the
        // code must keep.
        assertEquals("/iot/app/v2/code/queryModelByCode?pid=&sn=SN2024&barCode=", request("/iot/app/v2/code/queryModelByCode").getPath());
        JSONObject bind = JSONObject.parseObject(request("/iot/app/v1/device/bind").getBody().readUtf8());
        assertEquals("P6", bind.getString("pid"));
        assertEquals(6, bind.getIntValue("networkType"));
        // The scan screen is expected to close once the bind has been sent; waitUntil polls until
        // then.
        assertTrue(waitUntil(scan::isFinishing));
    }

    @Test
    public void aCodeWithoutDeviceNumberShowsTheErrorScreen() {
        QRDeviceScanActivity scan = Robolectric.buildActivity(QRDeviceScanActivity.class).setup().get();
        // The URL has no sn parameter, which is the case that leads to the error screen.
        scanned(scan, "https://qr.brand.example/d?x=1");
        QRDeviceErrorActivity error = opened(QRDeviceErrorActivity.class);
        assertTrue(scan.isFinishing());
        // Tapping tv_qr on the error screen is expected to start the scanner again.
        error.findViewById(R.id.tv_qr).performClick();
        assertEquals(QRDeviceScanActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theAddScreenShowsTheModelOfItsPid() {
        answer("/iot/app/v2/code/queryModelByCode", "{\"code\":0,\"msg\":\"\",\"data\":{\"pid\":\"KZG\",\"picture\":\"https://example.org/kzg.png\","
                + "\"list\":[{\"title\":\"智能菜谱\",\"content\":\"一键烹饪上千道菜\"}]}}");
        // Only PID is passed this time, so the lookup below goes out with pid filled and sn and
        // barCode empty, the reverse of the scan case.
        ARouter.getInstance().build("/common/AddQRDevicesActivity").withString("PID", "KZG").navigation();
        AddQRDevicesActivity add = opened(AddQRDevicesActivity.class);
        assertEquals("/iot/app/v2/code/queryModelByCode?pid=KZG&sn=&barCode=", request("/iot/app/v2/code/queryModelByCode").getPath());
        // The reply arrives asynchronously, so the test waits for one row's content and then
        // checks that row's title directly.
        assertTrue(waitUntil(() -> texts(add).contains("一键烹饪上千道菜")));
        assertTrue(texts(add).contains("智能菜谱"));
    }

    @Test
    public void aModelAlreadyBoundIsNotAddedAgain() {
        signIn();
        // A device of the same pid KZG is already in the bound list, so the add screen should
        // close without binding.
        boundDevices("[{\"uid\":\"U1\",\"pid\":\"KZG\",\"appletId\":\"2021\"}]");
        answer("/iot/app/v2/code/queryModelByCode", "{\"code\":0,\"msg\":\"\",\"data\":{\"pid\":\"KZG\",\"list\":[]}}");
        answer("/iot/app/v1/app/device/page/browse/log", OK);
        ARouter.getInstance().build("/common/AddQRDevicesActivity").withString("PID", "KZG").navigation();
        AddQRDevicesActivity add = opened(AddQRDevicesActivity.class);
        assertTrue(waitUntil(add::isFinishing));
        // sent gives null when no request reached that path.
        assertTrue(sent("/iot/app/v1/device/bind") == null);
    }

    @Test
    public void anUnknownModelOnTheAddScreenLeadsToTheErrorScreen() {
        // A non-zero code with null data stands for an unsupported model.
        answer("/iot/app/v2/code/queryModelByCode", "{\"code\":500,\"msg\":\"not found\",\"data\":null}");
        ARouter.getInstance().build("/common/AddQRDevicesActivity").withString("PID", "XX").navigation();
        AddQRDevicesActivity add = opened(AddQRDevicesActivity.class);
        opened(QRDeviceErrorActivity.class);
        assertTrue(add.isFinishing());
        assertTrue(toast().contains("不支持此设备"));
    }

    @Test
    public void aWifiQrCodeSeenByTheCameraGivesTheNetworkAndPassword() throws Exception {
        // host() provides the activity that carries the dialog and its fragment manager.
        AppCompatActivity wifiInput = host();
        FoundWiFiPwdDialog.newInstance(0).show(wifiInput.getSupportFragmentManager(), "FoundWiFiPwdDialog");
        // The condition is never true, so this call only waits out its timeout and its result is
        // ignored. That lets the pending show of the dialog run before the fragment is looked up
        // by tag.
        waitUntil(() -> false);
        FoundWiFiPwdDialog dialog = (FoundWiFiPwdDialog) wifiInput.getSupportFragmentManager().findFragmentByTag("FoundWiFiPwdDialog");
        // The dialog's positive button is what opens the Wi-Fi QR scanner.
        dialog.getDialog().findViewById(R.id.positive_btn).performClick();
        ScanWiFiQRCodeActivity scan = opened(ScanWiFiQRCodeActivity.class);

        // Standard Wi-Fi QR text: S is the network name, T the security type and P the password.
        cameraSees(scan, "WIFI:S:Home5G;T:WPA;P:secret123;;");
        assertTrue(waitUntil(scan::isFinishing));
        // Both the result code 999 and the extra key "passwprd" are the values the activity sets,
        // kept exactly as they appear.
        assertEquals(999, shadowOf(scan).getResultCode());
        assertEquals("Home5G", shadowOf(scan).getResultIntent().getStringExtra("ssid"));
        assertEquals("secret123", shadowOf(scan).getResultIntent().getStringExtra("passwprd"));
    }

    /** The camera shows the screen a QR code: the preview surface comes up and a frame (NV21) with the code arrives. */
    private static void cameraSees(ScanWiFiQRCodeActivity scan, String content) throws Exception {
        TextureView preview = scan.findViewById(R.id.previewView);
        // A SurfaceTexture with texture name 0 only needs to exist, so the preview view has a
        // surface to report.
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        // The listener is called by hand with a 720×1280 surface, which is what starts the
        // activity's camera. Only after this call is mCamera available.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 720, 1280);
        // The camera is read by reflection from the field "mCamera", so that field name must stay
        // as it is.
        Camera camera = ReflectionHelpers.getField(scan.getCameraScan(), "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The QR square fits the shorter side. For a 640×480 preview, side is 480 and the code
        // fills the left 480 columns of each row.
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds a full-resolution Y plane followed by interleaved VU at quarter size, so the
        // frame takes width×height×3/2 bytes. At 640×480 that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Only the Y plane is written: dark modules get luminance 0 and everything else
                // gets 255. The chroma bytes stay zero, and the decoder reads only luminance.
                frame[y * size.width + x] = (byte) (x < side && y < side && code.get(x, y) ? 0 : 255);
            }
        }
        // Robolectric's camera shadow passes the frame to the preview callback that the scan
        // screen registered.
        shadowOf(camera).invokePreviewCallback(frame);
    }
}
