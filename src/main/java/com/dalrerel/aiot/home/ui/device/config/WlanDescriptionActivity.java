/*
 * Shows a help screen of numbered steps, each an image with a caption, for turning off a WLAN
 * setting, with the steps picked by the phone's brand. initData wires the toolbar's back actions
 * and gives the list a vertical layout. It then calls init, which fills the list for the matched
 * brand, builds the adapter over it and sets the toolbar title. Only after that is the adapter
 * attached to the list.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.os.Build;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.WlanDescriptionAdapter;
import com.dalrerel.aiot.home.bean.WlanDescriptionBean;
import com.dalrerel.aiot.home.databinding.ActivityWlandescriptionBinding;

import java.util.ArrayList;
import java.util.List;

public class WlanDescriptionActivity extends BaseConfigActivity<NoViewModel, ActivityWlandescriptionBinding> {
    private WlanDescriptionAdapter mWlanDescriptionAdapter;
    /**
     * Read once when the activity object is created; init matches it exactly and case-sensitively,
     * so a value differing only in case falls to the default branch.
     */
    private String brand = Build.BRAND;
    /**
     * One list per brand group; only the list for the matched brand is filled, and listxiaomi also
     * serves, still empty, for unmatched brands.
     */
    private List<WlanDescriptionBean> listhuawei = new ArrayList<>();
    private List<WlanDescriptionBean> listxiaomi = new ArrayList<>();
    private List<WlanDescriptionBean> listoppo = new ArrayList<>();
    private List<WlanDescriptionBean> listvivo = new ArrayList<>();

    @Override
    protected int resourceId() {
        return R.layout.activity_wlandescription;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both the left icon and the left text close the screen.
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());
        bindingView.wlandescriptionlist.setLayoutManager(new LinearLayoutManager(this));
        // Must run before the next two lines: init is the only place mWlanDescriptionAdapter is
        // assigned, and both of them dereference it.
        init();
        mWlanDescriptionAdapter.notifyDataSetChanged();
        bindingView.wlandescriptionlist.setAdapter(mWlanDescriptionAdapter);
    }


    /**
     * Appends to the brand lists rather than replacing them, so a second call would show every
     * step twice. Every branch assigns the adapter, so after this it is never null.
     */
    public void init() {
        WlanDescriptionBean wlanbean1;
        WlanDescriptionBean wlanbean2;
        WlanDescriptionBean wlanbean3;
        WlanDescriptionBean wlanbean4;
        // A String switch compares with equals, so two brand strings share the first branch and
        // any other spelling goes to default.
        switch (brand) {
            case "HUAWEI":
            case "HONOR":
                // Each step pairs a drawable with its numbered caption; the order of the add calls
                // is the order on screen.
                wlanbean1 = new WlanDescriptionBean(R.drawable.huawei1, "1、点击手机“设置”，进入“WLAN”;");
                wlanbean2 = new WlanDescriptionBean(R.drawable.huawei2, "2、点击“更多WLAN设置”;");
                wlanbean3 = new WlanDescriptionBean(R.drawable.huawei3, "3、将“WLAN+”开关置于关闭状态。");
                listhuawei.add(wlanbean1);
                listhuawei.add(wlanbean2);
                listhuawei.add(wlanbean3);
                mWlanDescriptionAdapter = new WlanDescriptionAdapter(this, listhuawei);
                bindingView.toolbar.setLeftText("关闭“WLAN+”操作说明");
                break;
            case "Xiaomi":
                wlanbean1 = new WlanDescriptionBean(R.drawable.xiaomi1, "1、点击手机“设置”，进入“WLAN”;");
                wlanbean2 = new WlanDescriptionBean(R.drawable.xiaomi2, "2、点击“WLAN助理”;");
                wlanbean3 = new WlanDescriptionBean(R.drawable.xiaomi3, "3、点击“智能选网”;");
                wlanbean4 = new WlanDescriptionBean(R.drawable.xiaomi4, "4、将“智能选网”开关置于关闭状态。");
                listxiaomi.add(wlanbean1);
                listxiaomi.add(wlanbean2);
                listxiaomi.add(wlanbean3);
                listxiaomi.add(wlanbean4);
                mWlanDescriptionAdapter = new WlanDescriptionAdapter(this, listxiaomi);
                bindingView.toolbar.setLeftText("关闭“WLAN助理”操作说明");
                break;
            case "vivo":
                wlanbean1 = new WlanDescriptionBean(R.drawable.vivo1, "1、点击手机“设置”，进入“WLAN”;");
                wlanbean2 = new WlanDescriptionBean(R.drawable.vivo2, "2、点击“网络助理”;");
                wlanbean3 = new WlanDescriptionBean(R.drawable.vivo3, "3、将“智能选择最佳WLAN”和“自动切换数据网络”开关置于关闭。");
                listvivo.add(wlanbean1);
                listvivo.add(wlanbean2);
                listvivo.add(wlanbean3);
                mWlanDescriptionAdapter = new WlanDescriptionAdapter(this, listvivo);
                bindingView.toolbar.setLeftText("关闭“网络助理”操作说明");
                break;
            case "OPPO":
                wlanbean1 = new WlanDescriptionBean(R.drawable.oppo1, "1、点击手机“设置”，进入“WLAN”;");
                wlanbean2 = new WlanDescriptionBean(R.drawable.oppo2, "2、在Wi-Fi列表下方，点击“高级设置”;");
                wlanbean3 = new WlanDescriptionBean(R.drawable.oppo3, "3、点击“WLAN助理”;");
                wlanbean4 = new WlanDescriptionBean(R.drawable.oppo4, "4、将“智能连接最佳WLAN网络”开关置于关闭状态。");
                listoppo.add(wlanbean1);
                listoppo.add(wlanbean2);
                listoppo.add(wlanbean3);
                listoppo.add(wlanbean4);
                mWlanDescriptionAdapter = new WlanDescriptionAdapter(this, listoppo);
                bindingView.toolbar.setLeftText("关闭“WLAN助理”操作说明");
                break;
            // On an unmatched brand the adapter gets listxiaomi, which no branch has filled on
            // this path, so the list shows no rows and the toolbar title is left unchanged; only a
            // log line records it.
            default:
                mWlanDescriptionAdapter = new WlanDescriptionAdapter(this, listxiaomi);
                Log.i("WlanDescriptionActivity", "手机品牌判定错误");
                break;
        }
    }

}
