/*
 * Tests the add-device flow after sign-in: the model list tab, the QR tab, the model search and
 * the barcode scanner opened for web pages, plus the Huawei config popup's release of its page.
 * Pages are opened by route or through the presenter and read with the next() and shows() helpers.
 * The camera tests decline the explanation dialog and check that the scanner area stays masked.
 * setUp signs in before every test, and each page that loads models needs the MODELS answer
 * registered first.
 */
package com.dalrerel.aiot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.home.ui.device.AddDevicesActivity;
import com.dalrerel.aiot.home.ui.device.BarCodeScanActivity;
import com.dalrerel.aiot.home.ui.device.DeviceSearchActivity;
import com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity;
import com.dalrerel.aiot.home.utils.HwTouchPop;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Adding a device: the model list, the QR tab, the model search, the generic barcode scanner. */
public class AddDeviceTest extends HomeTestBase {

    /**
     * Two subtypes, each with one model: P1 under 电饭煲 and P2 under 净水器, both with a Wi-Fi network
     * type.
     */
    static final String MODELS = "{\"code\":0,\"data\":{\"list\":["
            + "{\"modelSubTypeName\":\"电饭煲\",\"children\":[{\"pid\":\"P1\",\"modelDisplayName\":\"IH电饭煲SF40\",\"salesModelName\":\"SF40\","
            + "\"networkType\":4,\"networkTypeName\":\"Wi-Fi\"}]},"
            + "{\"modelSubTypeName\":\"净水器\",\"children\":[{\"pid\":\"P2\",\"modelDisplayName\":\"净水器W1\",\"networkType\":4,\"networkTypeName\":\"Wi-Fi\"}]}]}}";

    @Before
    public void setUp() {
        signIn();
    }

    /**
     * The model list answer is registered before navigating, so the page's first load finds it.
     */
    private AddDevicesActivity openAddDevices() {
        answer("/iot/app/v2/prodModel/page", MODELS);
        ARouter.getInstance().build("/ft_home/AddDevicesActivity").navigation();
        return next(AddDevicesActivity.class);
    }

    @Test
    public void modelTabListsTheCategoriesAndModelsAndAModelStartsItsBinding() {
        AddDevicesActivity add = openAddDevices();
        assertTrue(shows(add, "IH电饭煲SF40"));
        assertTrue(shows(add, "净水器W1"));
        // The subtype name shows as a category, besides the model names.
        assertTrue(shows(add, "净水器"));
        tap(add, "IH电饭煲SF40");
        Intent started = shadowOf(add).getNextStartedActivity();
        assertEquals(InputWiFiActivity.class.getName(), started.getComponent().getClassName());
        // The whole model is passed as a serialized ProductModel, and its pid identifies the one
        // tapped.
        assertEquals("P1", ((ProductType.ProductModel) started.getSerializableExtra("productModel")).pid);
    }

    @Test
    public void qrTabAsksForTheCameraAndExplainsWhichCodeToScan() {
        AddDevicesActivity add = openAddDevices();
        add.findViewById(R.id.dtv_qr_add).performClick();
        idle();
        // Tapping the QR tab first shows a dialog with a 继续 button before the camera is used.
        assertTrue(dialogShows("继续"));
        tap(add, "暂不");
        // Declining with 暂不 leaves the mask over the scanner area.
        assertEquals(View.VISIBLE, add.findViewById(R.id.vw_mask).getVisibility());
        add.findViewById(R.id.rl_device_qr).performClick();
        // The device QR option then shows the hint about scanning the code on the device body.
        assertTrue(shows(add, "扫描机身二维码进行绑定"));
    }

    @Test
    public void searchFindsModelsByName() {
        AddDevicesActivity add = openAddDevices();
        // The search answer is registered after the list page opened and before anything is typed.
        answer("/iot/app/v2/prodModel/search/page", "{\"code\":0,\"data\":{\"list\":["
                + "{\"pid\":\"P3\",\"modelDisplayName\":\"SF40小饭煲\",\"networkTypeName\":\"NFC\"}]}}");
        add.findViewById(R.id.ll_search).performClick();
        DeviceSearchActivity search = next(DeviceSearchActivity.class);
        ((EditText) search.findViewById(R.id.edt_common_search)).setText("SF40");
        // Typing alone triggers the search, with no action key; the result row shows the network
        // type name.
        assertTrue(shows(search, "NFC"));
        // The typed text goes to the server as keyword.
        assertTrue(request("/iot/app/v2/prodModel/search/page").getPath().contains("keyword=SF40"));
    }

    @Test
    public void barcodeScannerOfTheWebPagesAsksForTheCamera() {
        // Web pages reach the scanner through this presenter call; no route or intent is built by
        // the test.
        SuporPresenter.getInstance().sendBarCodeScan();
        BarCodeScanActivity scan = next(BarCodeScanActivity.class);
        // The scanner page shows the same camera explanation dialog as the QR tab.
        assertTrue(dialogShows("继续"));
        tap(scan, "暂不");
        assertEquals(View.VISIBLE, scan.findViewById(R.id.vw_mask).getVisibility());
        scan.findViewById(R.id.iv_back_btn).performClick();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void theHuaweiConfigPopupLetsGoOfThePageItWasShownOnOnceThePageCloses() {
        answer("/iot/app/v2/prodModel/page", MODELS);
        // The page is built directly instead of by route, so the test holds its controller and can
        // destroy it.
        ActivityController<AddDevicesActivity> page = Robolectric.buildActivity(AddDevicesActivity.class).setup();
        HwTouchPop pop = HwTouchPop.getInstance();
        // The popup is anchored on the page's decor view.
        pop.showPop(page.get(), page.get().getWindow().getDecorView());
        assertTrue(pop.isPopShow());
        // Once the page is destroyed, the popup must no longer be showing and its window must be
        // dropped, so the singleton keeps no hold on the closed page.
        page.pause().stop().destroy();
        assertFalse(pop.isPopShow());
        assertNull(pop.getPopWindow());
    }
}
