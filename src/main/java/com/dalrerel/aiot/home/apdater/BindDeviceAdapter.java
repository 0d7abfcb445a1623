/*
 * Binds each DeviceInfo to an item_bind_device row in a bound-device list. It first fills the
 * shared views: the new-device badge, the status name, the display name and the picture. It then
 * picks one branch by sales model, sub-type code or network type, and that branch casts deviceData
 * and sets the status icon from wifiData.status and the device's own status codes. For a running
 * device, the branch swaps the label text for live stats (time, heat or mode, speed or
 * temperature) through showLabel, hideTime, showTime and hideTimeAndFire, then returns early. Any
 * branch that does not return falls through to showLabel(true, true), which restores the label
 * layout; because rows are recycled, each bind resets these visibilities. Several branches clear
 * item.deviceData when the device is offline, so the next bind of that item takes the no-data
 * path.
 */
package com.dalrerel.aiot.home.apdater;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.AirClearData;
import com.dalrerel.aiot.common.entity.BaseDeviceData;
import com.dalrerel.aiot.common.entity.ChiefMachineData;
import com.dalrerel.aiot.common.entity.CookingQPotData;
import com.dalrerel.aiot.common.entity.CookingRobotData;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.OnlyOvenData;
import com.dalrerel.aiot.common.entity.OvenData;
import com.dalrerel.aiot.common.entity.RiceCookerData;
import com.dalrerel.aiot.common.entity.StandardDeviceData;
import com.dalrerel.aiot.common.entity.WaterPurifierData;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.home.R;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.util.List;

/**
 * 绑定设备列表
 */
public class BindDeviceAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {

    /**
     * Every row uses the item_bind_device layout, and deviceInfoList supplies one DeviceInfo per
     * row.
     */
    public BindDeviceAdapter(List<DeviceInfo> deviceInfoList) {
        super(R.layout.item_bind_device, deviceInfoList);
    }

    /**
     * Called for each visible row, including recycled rows, so every view a branch may hide or
     * fill must be set again here. Branch order matters: the SY-50MT01 and SY-50MT10 sales models
     * are tested first, then sub-type ZKQD, SF30HC85A, SJR, AC, CCJ, 35YZ8099, and only then
     * network types. A device that matches an earlier test never reaches a later one.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo item) {

        //设备绑定公共数据
        helper.setGone(R.id.iv_device_new,!item.isLocalDeviceNew());
        // The status name is shown only when modelStatus is not 4 and the name is non-empty. For
        // example, modelStatus 4 hides it even when a name is present. setGone(id, false) shows
        // the view and setGone(id, true) hides it.
        if (item.modelStatus != 4 && !TextUtils.isEmpty(item.modelStatusName)) {
            helper.setGone(R.id.tv_model_status_name, false);
            helper.setText(R.id.tv_model_status_name, item.modelStatusName);
        } else {
            helper.setGone(R.id.tv_model_status_name, true);
        }
        // Name priority is deviceIdAlias, then modelDisplayName, then modelName. For example, an
        // empty alias and an empty display name fall back to modelName.
        if (TextUtils.isEmpty(item.deviceIdAlias)) {
            if (!TextUtils.isEmpty(item.modelDisplayName)) {
                helper.setText(R.id.tv_name, item.modelDisplayName);
            } else {
                helper.setText(R.id.tv_name, item.modelName);
            }
        } else {
            helper.setText(R.id.tv_name, item.deviceIdAlias);
        }
        // Re-shown on every bind because the networkType 2, 3, 6 and 7 branches hide this icon,
        // and a recycled row would otherwise stay hidden.
        helper.setVisible(R.id.iv_status, true);

        // The device picture is loaded from modelPicture through BitmapUtil with its options5
        // settings.
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        BitmapUtil.loadUrl(item.modelPicture, iv_icon, BitmapUtil.options5);

        //设备业务数据
        if ("SY-50MT01".equalsIgnoreCase(item.salesModelName) || "SY-50MT10".equalsIgnoreCase(item.salesModelName)) {
            // A non-empty minuteParameter replaces the built-in label text for this model; the
            // same pattern repeats in most branches below.
            if (TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, "跟着小C做，硬菜不翻车");
            } else {
                helper.setText(R.id.tv_label, item.minuteParameter);
            }

            // A null deviceData means no status has been received yet; the else branch then
            // chooses between the offline, no-network and loading icons.
            if (item.deviceData != null) {
                // The cast requires these two models to carry ChiefMachineData; any other type
                // throws ClassCastException.
                ChiefMachineData chiefMachineData = (ChiefMachineData) item.deviceData;
                if (item.wifiData.status) {
                    // machineStatus 0 and 5 count as standby. Every other value counts as
                    // powered-on and shows live stats.
                    if (chiefMachineData.machineStatus != 0
                            && chiefMachineData.machineStatus != 5) {//设备开机状态
                        // Any single warning flag wins over the appointment and running icons.
                        // Without warnings, machineStatus 1 gives the appointment icon and every
                        // other powered-on value gives the running icon.
                        if (chiefMachineData.wifiWarning || chiefMachineData.weightWarning
                                || chiefMachineData.wronglidWarning || chiefMachineData.bottomWarning
                                || chiefMachineData.lidWarning || chiefMachineData.pbWarning
                                || chiefMachineData.topWarning) {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_error);
                        } else {
                            if (chiefMachineData.machineStatus == 1) {
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_appointment);
                            } else {
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_on);
                            }
                        }

                        // Switches the row from label text to the stats views before filling them;
                        // showTime then writes the hours and minutes taken from workTime.
                        showLabel(helper, false, item.wifiData.status);
                        showTime(helper, chiefMachineData, null);

                        // stri is reused for two texts: first the pressure, temperature or heat
                        // reading for tv_fire, then the stirring speed for tv_stri.
                        String stri = "";
                        TextView timeTextView = helper.getView(R.id.tv_fire);
                        // Only the low five bits of workStatus (0 to 31) pick the reading. For
                        // example, workStatus 0x23 masks to 3, which falls in 1..7, so
                        // realPressureValue is shown in kPa with the pressure icon.
                        if ((chiefMachineData.workStatus & 0x1F) >= 1
                                && (chiefMachineData.workStatus & 0x1F) <= 7) {
                            stri = chiefMachineData.realPressureValue + " kPa";
                            timeTextView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getContext().getResources(),
                                    R.mipmap.ic_press, null), null, null, null);
                        } else if ((chiefMachineData.workStatus & 0x1F) == 15
                                || (chiefMachineData.workStatus & 0x1F) == 20) {
                            // Codes 15 and 20 show the set temperature, while 14 and 17 below show
                            // the real temperature; both use the temperature icon.
                            stri = chiefMachineData.setTempValue + " °C";
                            timeTextView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getContext().getResources(),
                                    R.mipmap.ic_real_temp, null), null, null, null);
                        } else if ((chiefMachineData.workStatus & 0x1F) == 14
                                || (chiefMachineData.workStatus & 0x1F) == 17) {
                            stri = chiefMachineData.realTempValue + " °C";
                            timeTextView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getContext().getResources(),
                                    R.mipmap.ic_real_temp, null), null, null, null);
                        } else {
                            // Any other work code shows a heat level. powerScale 1 and 2 map to
                            // the first two labels, and every other value, 0 included, falls to
                            // the third.
                            if (chiefMachineData.powerScale == 1) {
                                stri = "小火力";
                            } else if (chiefMachineData.powerScale == 2) {
                                stri = "中火力";
                            } else {
                                stri = "大火力";
                            }
                            timeTextView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getContext().getResources(),
                                    R.mipmap.ic_fire, null), null, null, null);
                        }
                        timeTextView.setText(stri);

                        // The speed text starts as the no-stirring label and changes only for
                        // realBladeStatus 1, 2 or 3.
                        stri = "不搅拌";
                        if (chiefMachineData.realBladeStatus == 1) {
                            stri = "低转速";
                        } else if (chiefMachineData.realBladeStatus == 2) {
                            stri = "中转速";
                        } else if (chiefMachineData.realBladeStatus == 3) {
                            stri = "高转速";
                        }
                        TextView textView = helper.getView(R.id.tv_stri);
                        textView.setText(stri);

                        // Runs after the icon choice above, so onOffStatus false replaces even the
                        // error icon with the online icon.
                        if (!chiefMachineData.onOffStatus) {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_online);
                        }
                        // Returning here skips the final showLabel(true, true), which would hide
                        // the stats just filled.
                        return;
                    } else {//设备待机状态
                        // In standby the icon is error if any warning is set. Otherwise it is
                        // online when onOffStatus is false and standby when it is true. The stats
                        // stay hidden because the final showLabel call is reached.
                        if (chiefMachineData.wifiWarning || chiefMachineData.weightWarning
                                || chiefMachineData.wronglidWarning || chiefMachineData.bottomWarning
                                || chiefMachineData.lidWarning || chiefMachineData.pbWarning
                                || chiefMachineData.topWarning) {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_error);
                        } else {
                            if (!chiefMachineData.onOffStatus) {
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_online);
                            } else {
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_standby);
                            }
                        }
                    }
                } else {
                    // Offline with earlier data shows the off icon; this branch keeps deviceData,
                    // unlike several branches below.
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_off);
                }
            } else {
                // With no data yet, an offline row shows the no-network icon when
                // wifiData.deviceStatus is negative or 6, and the off icon otherwise. An online
                // row shows loading until data arrives. The same block repeats in the later
                // branches.
                if (!item.wifiData.status) {
                    int code = R.mipmap.ic_status_off;
                    if (item.wifiData.deviceStatus < 0 || item.wifiData.deviceStatus == 6) {
                        code = R.mipmap.ic_status_no_network;
                    }
                    helper.setImageResource(R.id.iv_status, code);
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_loading);
                }
            }

        } else if ("ZKQD".equalsIgnoreCase(item.modelSubTypeCode)) {
            if (TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, "智能互联，一键烹饪");
            } else {
                helper.setText(R.id.tv_label, item.minuteParameter);
            }
            if (item.deviceData != null) {
                // Within sub-type ZKQD, models MY88 and DY68 carry OnlyOvenData and get only a
                // status icon. Every other model carries OvenData and can also show stats.
                if ("MY88".equalsIgnoreCase(item.salesModelName) || "DY68".equalsIgnoreCase(item.salesModelName)) {
                    OnlyOvenData onlyOvenData = (OnlyOvenData) item.deviceData;
                    Logc.d("OnlyOvenData: " + onlyOvenData);
                    if (item.wifiData.status) {
                        // Icon map: 6 gives error, 1 or 5 standby, 0 online, 2 pause, 3 preheat,
                        // and any other value running. No return follows, so this row ends in
                        // label mode.
                        if (onlyOvenData.machineStatus == 6) {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_error);
                        } else if ((onlyOvenData.machineStatus == 1) || (onlyOvenData.machineStatus == 5)) {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_standby);
                        } else { //设备开机状态
                            if (onlyOvenData.machineStatus == 0)
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_online);
                            else if (onlyOvenData.machineStatus == 2)
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_pause);
                            else if (onlyOvenData.machineStatus == 3)
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_preheat);
                            else
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_on);
                        }
                    } else {
                        helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_off);
                    }
                } else {
                    // Other ZKQD models carry OvenData, and the cast requires that type.
                    OvenData ovenData = (OvenData) item.deviceData;
                    Logc.d("OvenData: " + ovenData.toString());
                    if (item.wifiData.status) {
                        // Icon map: 6 gives error, 1 or 5 standby, 0 online. For the remaining
                        // codes, 2 or waterBox 1 give pause, then 3 gives preheat, and anything
                        // else running. waterBox is checked before code 3, so a preheating oven
                        // with waterBox 1 shows pause.
                        if (ovenData.machineStatus == 6) {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_error);
                        } else if ((ovenData.machineStatus == 1) || (ovenData.machineStatus == 5)) {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_standby);
                        } else if (ovenData.machineStatus == 0) {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_online);
                        } else {
                            //设备开机状态
                            if (ovenData.machineStatus == 2)
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_pause);
                            else if (ovenData.waterBox == 1)
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_pause);
                            else if (ovenData.machineStatus == 3)
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_preheat);
                            else
                                helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_on);


                            // workTime is split as minutes here: hours = workTime / 60. minute
                            // adds 1 to the remainder, and only a value above 60 takes the carry
                            // path; otherwise the hour and minute come straight from workTime. For
                            // example, workTime 125 gives minute 6, so the else path shows hour 2
                            // and minute 5, as formatted by StringUtils.
                            int hour = ovenData.workTime / 60;
                            int minute = ovenData.workTime % 60 + 1;
                            String showHour = "";
                            String showMinute = "";
                            if (minute > 60) {
                                hour++;
                                minute = 0;
                                showHour = "" + StringUtils.getFormatHour(hour);
                                showMinute = StringUtils.getFormatMin(minute);
                            } else {
                                showHour = "" + StringUtils.getFormatHour(ovenData.workTime / 60);
                                showMinute = StringUtils.getFormatMin((int) (Math.ceil(ovenData.workTime) % 60));
                            }

                            Logc.i("showTime: " + showHour + ", " + showMinute);
                            helper.setText(R.id.tv_remain_time_hour, showHour);
                            helper.setText(R.id.tv_remain_time_min, showMinute);

                            // The real temperature goes to tv_stri with the temperature icon, for
                            // paused or preheating states as well as the others.
                            String stri = "";
                            stri = ovenData.realTempValue + "°C";
                            TextView stri_text = helper.getView(R.id.tv_stri);
                            stri_text.setText(stri);
                            if ((ovenData.machineStatus == 2)|| (ovenData.machineStatus == 3)) {
                                stri_text.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getContext().getResources(),
                                        R.mipmap.ic_real_temp, null), null, null, null);
                            } else {
                                stri_text.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getContext().getResources(),
                                        R.mipmap.ic_real_temp, null), null, null, null);
                            }
                            // Switches to stats mode before the mode lookup, because
                            // showLabel(false, ...) makes tv_fire visible and an unknown mode must
                            // hide it again afterwards.
                            showLabel(helper, false, item.wifiData.status);

                            // workStatus 1..10 map to mode names, and 3, 4 and 5 share one name.
                            // Any other value sets tv_fire GONE and returns, which still skips the
                            // final showLabel, so the time and temperature remain.
                            String status = "";
                            if (ovenData.workStatus == 1) {
                                status = "纯蒸模式";
                            } else if (ovenData.workStatus == 2) {
                                status = "速蒸模式";
                            } else if (ovenData.workStatus >= 3 && ovenData.workStatus <= 5) {
                                status = "纯烤模式";
                            } else if (ovenData.workStatus == 6) {
                                status = "嫩烤模式";
                            } else if (ovenData.workStatus == 7) {
                                status = "空炸模式";
                            } else if (ovenData.workStatus == 8) {
                                status = "风干模式";
                            }else if (ovenData.workStatus == 9) {
                                // The label for work code 9 is given as Unicode escapes and is
                                // shown like the other mode names.
                                status = "\u7172\u7096\u6a21\u5f0f";
                            } else if (ovenData.workStatus == 10) {
                                status = "发酵模式";
                            } else {
                                helper.getView(R.id.tv_fire).setVisibility(View.GONE);
                                return;
                            }
                            // The mode text goes to tv_fire, and the return that follows keeps the
                            // stats layout.
                            helper.setText(R.id.tv_fire, status);
                            helper.getView(R.id.tv_fire).setVisibility(View.VISIBLE);
                            return;
                        }
                    } else {
                        // Offline OvenData rows show the off icon, keep deviceData, and end in
                        // label mode.
                        helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_off);
                    }
                }
            } else {
                if (!item.wifiData.status) {
                    int code = R.mipmap.ic_status_off;
                    if (item.wifiData.deviceStatus < 0 || item.wifiData.deviceStatus == 6) {
                        code = R.mipmap.ic_status_no_network;
                    }
                    helper.setImageResource(R.id.iv_status, code);
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_loading);
                }
            }

        } else if ("SF30HC85A".equalsIgnoreCase(item.salesModelName)) {
            if (TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, "粒粒透芯，口口香传");
            } else {
                helper.setText(R.id.tv_label, item.minuteParameter);
            }

            if (item.deviceData != null) {
                // SF30HC85A carries RiceCookerData. machineStatus picks the icon: 0 gives standby,
                // 5 error, 1 to 4 and 6 to 11 running, and any other value off.
                RiceCookerData riceCookerData = (RiceCookerData) item.deviceData;
                if (item.wifiData.status) {
                    int status;
                    switch (riceCookerData.machineStatus) {
                        case 0:
                            status = R.mipmap.ic_status_standby;
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 5:
                            status = R.mipmap.ic_status_error;
                            break;
                        default:
                            status = R.mipmap.ic_status_off;
                            break;
                    }
                    helper.setImageResource(R.id.iv_status, status);
                    // Every status except 0 and 5 enters stats mode, including values the switch
                    // above maps to the off icon, for example 12.
                    if (riceCookerData.machineStatus != 0 && riceCookerData.machineStatus != 5) {//设备开机状态

                        showLabel(helper, false, item.wifiData.status);

                        // Work codes 6 and 13 show no time. Codes 4 and 5 show only the
                        // appointment time, and hide the time when it is 0.
                        if (riceCookerData.workStatus == 6 || riceCookerData.workStatus == 13) {
                            hideTime(helper, false);
                        } else if (riceCookerData.workStatus == 4 || riceCookerData.workStatus == 5) {
                            if (riceCookerData.appointmentTime == 0) {
                                hideTime(helper, false);
                            } else {
                                hideTime(helper, true);
                                // Times here are in minutes: hour = t / 60 and minute = t % 60.
                                // For example, appointmentTime 90 gives 1 and 30 before
                                // StringUtils formats them.
                                String showHour = "" + StringUtils.getFormatHour(riceCookerData.appointmentTime / 60);
                                String showMinute = StringUtils.getFormatMin((int) (Math.ceil(riceCookerData.appointmentTime) % 60));
                                Logc.i("showTime: " + showHour + ", " + showMinute);
                                helper.setText(R.id.tv_remain_time_hour, showHour);
                                helper.setText(R.id.tv_remain_time_min, showMinute);
                            }
                        } else {
                            // Otherwise the shown time starts from workTime and is overwritten in
                            // order: by appointmentTime when it is positive, by holdingTime when
                            // machineStatus is 3 or workStatus is 14, then by Clock + workTime
                            // when machineStatus is 11. The last matching rule wins; for example,
                            // status 11 with appointmentTime 30 still shows Clock + workTime.
                            hideTime(helper, true);
                            String showHour = "" + StringUtils.getFormatHour(riceCookerData.workTime / 60);
                            String showMinute = StringUtils.getFormatMin((int) (Math.ceil(riceCookerData.workTime) % 60));
                            if (riceCookerData.appointmentTime > 0) {
                                showHour = "" + StringUtils.getFormatHour(riceCookerData.appointmentTime / 60);
                                showMinute = StringUtils.getFormatMin((int) (Math.ceil(riceCookerData.appointmentTime) % 60));
                            }
                            if (riceCookerData.machineStatus == 3 || riceCookerData.workStatus == 14) {
                                showHour = "" + StringUtils.getFormatHour(riceCookerData.holdingTime / 60);
                                showMinute = StringUtils.getFormatMin((int) (Math.ceil(riceCookerData.holdingTime) % 60));
                            }
                            if (riceCookerData.machineStatus == 11) {
                                int totalTime = riceCookerData.Clock + riceCookerData.workTime;
                                showHour = "" + StringUtils.getFormatHour(totalTime / 60);
                                showMinute = StringUtils.getFormatMin((int) (Math.ceil(totalTime) % 60));
                            }
                            Logc.i("showTime: " + showHour + ", " + showMinute);
                            helper.setText(R.id.tv_remain_time_hour, showHour);
                            helper.setText(R.id.tv_remain_time_min, showMinute);
                        }

                        String stri = riceCookerData.currentTemperature + "°C";
                        TextView stri_text = helper.getView(R.id.tv_stri);
                        stri_text.setText(stri);
                        stri_text.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getContext().getResources(),
                                R.mipmap.ic_real_temp, null), null, null, null);
                        // showLabel made tv_stri visible; machineStatus 1 hides it again, so no
                        // temperature is shown in that state.
                        helper.setGone(R.id.tv_stri, riceCookerData.machineStatus == 1);

                        // Work codes 1 to 18 map to mode names. Any other code leaves mode empty,
                        // so tv_fire shows nothing unless a recipe name applies.
                        String mode = "";
                        switch (riceCookerData.workStatus) {
                            case 1:
                                mode = "熬粥";
                                break;
                            case 2:
                                mode = "稀饭";
                                break;
                            case 3:
                                mode = "杂粮粥";
                                break;
                            case 4:
                                mode = "柴火饭";
                                break;
                            case 5:
                                mode = "快煮饭";
                                break;
                            case 6:
                                mode = "煲仔饭";
                                break;
                            case 7:
                                mode = "云美食";
                                break;
                            case 8:
                                mode = "香浓汤";
                                break;
                            case 9:
                                mode = "高温蒸";
                                break;
                            case 10:
                                mode = "蛋糕";
                                break;
                            case 11:
                                mode = "面包";
                                break;
                            case 12:
                                mode = "烤鸡翅";
                                break;
                            case 13:
                                mode = "热饭";
                                break;
                            case 14:
                                mode = "保温";
                                break;
                            case 15:
                                mode = "发面";
                                break;
                            case 16:
                                mode = "发酵";
                                break;
                            case 17:
                                mode = "酸奶";
                                break;
                            case 18:
                                mode = "杂粮饭";
                                break;
                            default:
                                break;
                        }
                        // a running recipe takes precedence over the mode name
                        String fire = riceCookerData.recipeID > 0 && !TextUtils.isEmpty(riceCookerData.recipeName)
                                ? riceCookerData.recipeName : mode;
                        // Returning skips the final showLabel, so the time, temperature and mode
                        // stay visible.
                        helper.setText(R.id.tv_fire, fire);
                        return;
                    }
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_off);
                    // Clearing deviceData on this list item sends its next bind down the no-data
                    // path. That path shows off, no-network or loading from wifiData instead of
                    // old cooker data.
                    item.deviceData = null;
                }
            } else {
                if (!item.wifiData.status) {
                    int code = R.mipmap.ic_status_off;
                    if (item.wifiData.deviceStatus < 0 || item.wifiData.deviceStatus == 6) {
                        code = R.mipmap.ic_status_no_network;
                    }
                    helper.setImageResource(R.id.iv_status, code);
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_loading);
                }
            }

        } else if ("SJR".equalsIgnoreCase(item.modelSubTypeCode)) {
            if (TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, "干净水质，健康饮水");
            } else {
                helper.setText(R.id.tv_label, item.minuteParameter);
            }
            if (item.deviceData != null) {
                // WaterPurifierData: any one of the alarm or reserve-error flags gives the error
                // icon. Without alarms, power false gives power_off and power true gives running.
                // No stats are shown, so the row ends in label mode.
                WaterPurifierData waterPurifierData = (WaterPurifierData) item.deviceData;
                if (item.wifiData.status) {
                    if (waterPurifierData.alarm_communications_failure || waterPurifierData.alarm_pcb || waterPurifierData.alarm_tap
                            || waterPurifierData.alarm_water_empty || waterPurifierData.alarm_water_leakage || waterPurifierData.alarm_water_temperature_in
                            || waterPurifierData.alarm_water_temperature_out || waterPurifierData.reserve_error || waterPurifierData.reserve_error2
                            || waterPurifierData.alarm_heating_protect || waterPurifierData.alarm_lack_water || waterPurifierData.alarm_lx1_life
                            || waterPurifierData.alarm_lx2_life || waterPurifierData.alarm_lx3_life || waterPurifierData.alarm_lx4_life
                            || waterPurifierData.alarm_lx5_life) {
                        helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_error);
                    } else {
                        if (!waterPurifierData.power) {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_power_off);
                        } else {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_on);
                        }
                    }
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_off);
                    // As for the rice cooker, going offline clears deviceData, so the next bind
                    // waits for fresh data.
                    item.deviceData = null;
                }
            } else {
                if (!item.wifiData.status) {
                    int code = R.mipmap.ic_status_off;
                    if (item.wifiData.deviceStatus < 0 || item.wifiData.deviceStatus == 6) {
                        code = R.mipmap.ic_status_no_network;
                    }
                    helper.setImageResource(R.id.iv_status, code);
                    if (item.deviceData != null) {
                        item.deviceData = null;
                    }
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_loading);
                }
            }

        } else if ("AC".equalsIgnoreCase(item.modelSubTypeCode)) {
            if (TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, "干净水质，健康饮水");
            } else {
                helper.setText(R.id.tv_label, item.minuteParameter);
            }
            if (item.deviceData != null) {
                // AirClearData: a laser, temperature or humidity sensor failure, or the filter-1
                // lifetime alarm, gives the error icon. Otherwise power false gives power_off.
                AirClearData airClearData = (AirClearData) item.deviceData;
                if (item.wifiData.status) {
                    if (airClearData.LaserSensorFailure || airClearData.TemperatureSensorFailure || airClearData.HumiditySensorFailure
                            || airClearData.Filter1LifetimeAlarm) {
                        helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_error);
                    } else {
                        if (!airClearData.power) {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_power_off);
                        } else {
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_on);

                            // Only a powered air cleaner shows stats. Order matters here:
                            // showLabel(false, ...) makes the time and fire views visible, then
                            // hideTimeAndFire removes them, leaving only tv_stri.
                            showLabel(helper, false, item.wifiData.status);
                            hideTimeAndFire(helper);


                            // The smart, sleep and manual mode strings pick their own icons, and
                            // any other Mode keeps the speed icon. tv_stri shows Mode followed by
                            // the mode suffix.
                            int resId = R.mipmap.ic_mode_speed;
                            switch (airClearData.Mode) {
                                case "智能":
                                    resId = R.mipmap.ic_mode_smart;
                                    break;
                                case "睡眠":
                                    resId = R.mipmap.ic_mode_sleep;
                                    break;
                                case "手动":
                                    resId = R.mipmap.ic_mode_manual;
                                    break;
                                default:
                                    break;
                            }
                            TextView textView = helper.getView(R.id.tv_stri);
                            textView.setText(airClearData.Mode + "模式");
                            textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getContext().getResources(),
                                    resId, null), null, null, null);
                            // Returns before the final showLabel so the mode text stays visible.
                            return;
                        }
                    }
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_off);
                    item.deviceData = null;
                }
            } else {
                if (!item.wifiData.status) {
                    int code = R.mipmap.ic_status_off;
                    if (item.wifiData.deviceStatus < 0 || item.wifiData.deviceStatus == 6) {
                        code = R.mipmap.ic_status_no_network;
                    }
                    helper.setImageResource(R.id.iv_status, code);
                    if (item.deviceData != null) {
                        item.deviceData = null;
                    }
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_loading);
                }
            }

        } else if ("CCJ".equalsIgnoreCase(item.modelSubTypeCode)) {
            if (TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, "颠勺爆火快炒，省时省力又好吃");
            } else {
                helper.setText(R.id.tv_label, item.minuteParameter);
            }

            if (item.deviceData != null) {
                // CookingRobotData: machineStatus 0 gives online, 1 and 5 standby, 2 paused, 3, 4
                // and 7 running, and 6 error.
                CookingRobotData cookingRobotData = (CookingRobotData) item.deviceData;
                if (item.wifiData.status) {
                    // Starting from the transparent drawable means an unlisted machineStatus
                    // clears whatever icon the recycled row showed before.
                    int status = R.drawable.transeparent;
                    switch (cookingRobotData.machineStatus) {
                        case 0:
                            status = R.mipmap.ic_status_online;
                            break;
                        case 1:
                            status = R.mipmap.ic_status_standby;
                            break;
                        case 2:
                            status = R.mipmap.ic_status_paused;
                            break;
                        case 3:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 4:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 5:
                            status = R.mipmap.ic_status_standby;
                            break;
                        case 6:
                            status = R.mipmap.ic_status_error;
                            break;
                        case 7:
                            status = R.mipmap.ic_status_on;
                            break;
                         default:
                            break;
                    }
                    // busyFlag 2 overrides the whole status map with the update icon.
                    if (cookingRobotData.busyFlag == 2) {
                        status = R.mipmap.ic_status_ota;
                    }
                    helper.setImageResource(R.id.iv_status, status);
                    // Statuses 0, 1, 5 and 6 are idle. The empty branch leaves the stats hidden,
                    // and the row falls through to label mode. All other statuses show stats.
                    if (cookingRobotData.machineStatus == 0
                            || cookingRobotData.machineStatus == 1
                            || cookingRobotData.machineStatus == 5
                            || cookingRobotData.machineStatus == 6) {//设备待机状态
                    } else {//设备开机状态

                        showLabel(helper, false, item.wifiData.status);

                        // machineStatus 3 uses the hour view for the preheat text and hides the
                        // separator and minute views. workStatus 0 hides the time. Otherwise
                        // workTime is shown as minutes; for example, 75 gives 1 and 15.
                        if (cookingRobotData.machineStatus == 3) {
                            hideTime(helper, true);
                            helper.setText(R.id.tv_remain_time_hour, "预热中");
                            helper.getView(R.id.tv_twinkle).setVisibility(View.GONE);
                            helper.getView(R.id.tv_remain_time_min).setVisibility(View.GONE);
                        } else if (cookingRobotData.workStatus == 0) {
                            hideTime(helper, false);
                        } else {
                            hideTime(helper, true);
                            String showHour = "";
                            String showMinute = "";
                            showHour = "" + StringUtils.getFormatHour(cookingRobotData.workTime / 60);
                            showMinute = StringUtils.getFormatMin((int) (Math.ceil(cookingRobotData.workTime) % 60));
                            Logc.i("showTime: " + showHour + ", " + showMinute);
                            helper.setText(R.id.tv_remain_time_hour, showHour);
                            helper.setText(R.id.tv_remain_time_min, showMinute);
                        }

                        String stri = "";
                        TextView timeTextView = helper.getView(R.id.tv_fire);
                        // Work code 7 shows realTempValue with the temperature icon; the labelled
                        // block only groups those two lines. Other codes show a heat label from
                        // realFire: 1 to 3 map to labels and anything else to the no-heat label.
                        // machineStatus 3 forces the big-heat label whatever realFire holds.
                        if (cookingRobotData.workStatus == 7) {
                            tempAndForce:{
                                stri = cookingRobotData.realTempValue + "°C";
                                timeTextView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getContext().getResources(),
                                        R.mipmap.ic_real_temp, null), null, null, null);
                            }
                        }else {
                            switch (cookingRobotData.realFire) {
                                case 1:
                                    stri = "小火";
                                    break;
                                case 2:
                                    stri = "中火";
                                    break;
                                case 3:
                                    stri = "大火";
                                    break;
                                default:
                                    stri = "不加热";
                            }
                            timeTextView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getContext().getResources(),
                                    R.mipmap.ic_fire, null), null, null, null);
                            if(cookingRobotData.machineStatus == 3){
                                stri = "大火";
                            }
                        }
                        timeTextView.setText(stri);

                        // The speed text starts as the no-stirring label and changes only for
                        // realSpeed 1, 2 or 3.
                        stri = "不搅拌";
                        switch (cookingRobotData.realSpeed) {
                            case 1:
                                stri = "慢速";
                                break;
                            case 2:
                                stri = "中速";
                                break;
                            case 3:
                                stri = "快速";
                                break;
                            default:
                        }
                        TextView textView = helper.getView(R.id.tv_stri);
                        textView.setText(stri);
                        // Returns before the final showLabel so the time, heat and speed stay
                        // visible.
                        return;
                    }
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_off);
                    item.deviceData = null;
                }
            } else {
                if (!item.wifiData.status) {
                    int code = R.mipmap.ic_status_off;
                    if (item.wifiData.deviceStatus < 0 || item.wifiData.deviceStatus == 6) {
                        code = R.mipmap.ic_status_no_network;
                    }
                    helper.setImageResource(R.id.iv_status, code);
                } else {
                    // Online with no data yet, upgradeStatus 2 shows the update icon instead of
                    // loading.
                    if (item.wifiData.upgradeStatus == 2) {
                        helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_ota);
                    } else {
                        helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_loading);
                    }
                }
            }

        } else if ("35YZ8099".equalsIgnoreCase(item.salesModelName)) {
            if (TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, "颠勺爆火快炒，省时省力又好吃");
            } else {
                helper.setText(R.id.tv_label, item.minuteParameter);
            }

            if (item.deviceData != null) {
                // CookingQPotData: 0 and 4 give standby, 1 appointment, 5 error, and 2, 3 and 6 to
                // 12 running; other values keep the transparent drawable. busyFlag 2 then wins
                // with the update icon, and otherwise onOffStatus false replaces the mapped icon
                // with online. No stats are shown.
                CookingQPotData cookingQPotData = (CookingQPotData) item.deviceData;
                if (item.wifiData.status) {
                    int status = R.drawable.transeparent;
                    switch (cookingQPotData.machineStatus) {
                        case 0:
                            status = R.mipmap.ic_status_standby;
                            break;
                        case 1:
                            status = R.mipmap.ic_status_appointment;
                            break;
                        case 2:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 3:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 4:
                            status = R.mipmap.ic_status_standby;
                            break;
                        case 5:
                            status = R.mipmap.ic_status_error;
                            break;
                        case 6:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 7:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 8:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 9:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 10:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 11:
                            status = R.mipmap.ic_status_on;
                            break;
                        case 12:
                            status = R.mipmap.ic_status_on;
                            break;
                        default:
                            break;
                    }
                    if (cookingQPotData.busyFlag == 2) {
                        status = R.mipmap.ic_status_ota;
                    } else if(!cookingQPotData.onOffStatus) {
                        status = R.mipmap.ic_status_online;
                    }
                    helper.setImageResource(R.id.iv_status, status);
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_off);
                    item.deviceData = null;
                }
            } else {
                if (!item.wifiData.status) {
                    int code = R.mipmap.ic_status_off;
                    if (item.wifiData.deviceStatus < 0 || item.wifiData.deviceStatus == 6) {
                        code = R.mipmap.ic_status_no_network;
                    }
                    helper.setImageResource(R.id.iv_status, code);
                } else {
                    if (item.wifiData.upgradeStatus == 2) {
                        helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_ota);
                    } else {
                        helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_loading);
                    }
                }
            }

        } else if (item.networkType == 5
                || item.networkType == 1
                || item.networkType == 4) {
            // For network types 5, 1 and 4 the label is written only when minuteParameter is
            // non-empty; an empty one leaves the label view's current text.
            if (!TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, item.minuteParameter);
            }
            if (item.deviceData != null) {
                // StandardDeviceData starts at running, with 0 or 4 giving standby and 5 error.
                // busyFlag 2 then overrides with the update icon. Otherwise onOffStatus false
                // gives power_off, or online for food devices and model BW18S. For example,
                // machineStatus 5 with busyFlag 2 shows the update icon.
                StandardDeviceData standardDeviceData = (StandardDeviceData) item.deviceData;
                int status = R.mipmap.ic_status_on;
                if (item.wifiData.status) {
                    if (standardDeviceData.machineStatus == 0 ||
                            standardDeviceData.machineStatus == 4) {
                        status = R.mipmap.ic_status_standby;
                    }
                    if (standardDeviceData.machineStatus == 5){
                        status = R.mipmap.ic_status_error;
                    }

                    if (standardDeviceData.busyFlag == 2) {
                        status = R.mipmap.ic_status_ota;
                    } else if (!standardDeviceData.onOffStatus) {
                        status = R.mipmap.ic_status_power_off;
                        if (item.isFood || "BW18S".equalsIgnoreCase(item.salesModelName)) {
                            status = R.mipmap.ic_status_online;
                        }
                    }

                    helper.setImageResource(R.id.iv_status, status);
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_off);
                    item.deviceData = null;
                }
            } else {
                if (!item.wifiData.status) {
                    int code = R.mipmap.ic_status_off;
                    if (item.wifiData.deviceStatus < 0 || item.wifiData.deviceStatus == 6) {
                        code = R.mipmap.ic_status_no_network;
                    }
                    helper.setImageResource(R.id.iv_status, code);
                } else {
                    if (item.wifiData.upgradeStatus == 2) {
                        helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_ota);
                    } else {
                        helper.setImageResource(R.id.iv_status, R.mipmap.ic_status_loading);
                    }
                }
            }
        } else if (item.networkType == 3 || item.networkType == 2) {
            // Network types 3 and 2 show no live status, only label text, which may be replaced
            // below.
            if (TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, "丰富日常料理，简单操作及时充能");
            } else {
                helper.setText(R.id.tv_label, item.minuteParameter);
            }
            // NFC unavailable on this phone
            if (NfcUtils.NFC_STATE == 1) {
                helper.setText(R.id.tv_label, R.string.no_nfc);
            }
            // Hiding the icon here does not carry over to other rows, because convert re-shows it
            // at the start of every bind.
            helper.setVisible(R.id.iv_status, false);
        } else if (item.networkType == 6 || item.networkType == 7) {
            // Network types 6 and 7 behave like 3 and 2 but without the NFC check.
            if (TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, "丰富日常料理，简单操作及时充能");
            } else {
                helper.setText(R.id.tv_label, item.minuteParameter);

            }
            helper.setVisible(R.id.iv_status, false);
        } else { //默认设备
            // Unmatched devices keep the visible status icon set earlier and get label text only
            // when minuteParameter is non-empty.
            if (!TextUtils.isEmpty(item.minuteParameter)) {
                helper.setText(R.id.tv_label, item.minuteParameter);
            }
        }

        // Reached only when no branch returned early. It restores label mode and hides the time,
        // fire and stats views, so stats from an earlier bind of this recycled row do not linger.
        showLabel(helper, true, true);
    }

    /**
     * labelFlag true shows tv_label and makes the six stats views INVISIBLE, keeping their space.
     * labelFlag false sets tv_label GONE and shows the hour icon, hour, separator, minute, tv_fire
     * and tv_stri views.
     */
    private void showLabel(BaseViewHolder helper, boolean labelFlag, boolean status) {
        if (labelFlag) {
            helper.getView(R.id.iv_remain_time_hour).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_remain_time_hour).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_twinkle).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_remain_time_min).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_fire).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_stri).setVisibility(View.INVISIBLE);

            helper.setVisible(R.id.tv_label, true);
        } else {
            helper.getView(R.id.tv_label).setVisibility(View.GONE);

            helper.setVisible(R.id.iv_remain_time_hour, true);
            helper.setVisible(R.id.tv_remain_time_hour, true);
            helper.setVisible(R.id.tv_twinkle, true);
            helper.setVisible(R.id.tv_remain_time_min, true);

            helper.setVisible(R.id.tv_fire, true);
            helper.setVisible(R.id.tv_stri, true);
        }
    }

    /**
     * Here workTime is read as seconds: hours = workTime / 3600, and minutes are rounded up as
     * ceil(workTime / 60) % 60. When the minutes within the hour exceed 59, rounding would reach
     * 60, so the hour is incremented and the minutes are shown as 0. For example, 150 gives 0 h 3
     * min, 3590 gives 59.83 + 1 > 60 and so 1 h 0 min, and 3540 gives 0 h 59 min.
     */
    private void showTime(BaseViewHolder helper, BaseDeviceData deviceData, String prefix) {
        int hour = deviceData.workTime / 3600;
        // A null prefix becomes empty; string concatenation would otherwise add the text "null".
        if(prefix==null)prefix="";
        String showHour = "";
        String showMinute = "";
        if (deviceData.workTime / 60f % 60f + 1f > 60f) {
            hour++;
            showHour = prefix + StringUtils.getFormatHour(hour);
            showMinute = StringUtils.getFormatMin(0);
        } else {
            showHour = prefix + StringUtils.getFormatHour(deviceData.workTime / 3600);
            showMinute = StringUtils.getFormatMin((int) (Math.ceil(deviceData.workTime / 60f) % 60));
        }

        helper.setText(R.id.tv_remain_time_hour, showHour);
        helper.setText(R.id.tv_remain_time_min, showMinute);
    }

    /**
     * show true makes the hour icon, hour text, separator, minute text and vw_blank VISIBLE. show
     * false hides them: the hour text becomes INVISIBLE with its text cleared, and the others go
     * GONE.
     */
    private void hideTime(BaseViewHolder helper, boolean show) {
        if (show) {
            helper.getView(R.id.iv_remain_time_hour).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_remain_time_hour).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_twinkle).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_remain_time_min).setVisibility(View.VISIBLE);
            helper.getView(R.id.vw_blank).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_remain_time_hour).setVisibility(View.GONE);
            helper.getView(R.id.tv_remain_time_hour).setVisibility(View.INVISIBLE);
            // The hour text is cleared as well, because the CCJ preheat path writes a word into it
            // that a later bind should not keep.
            helper.setText(R.id.tv_remain_time_hour, "");
            helper.getView(R.id.tv_twinkle).setVisibility(View.GONE);
            helper.getView(R.id.tv_remain_time_min).setVisibility(View.GONE);
            helper.getView(R.id.vw_blank).setVisibility(View.GONE);
        }
    }

    /**
     * Does the same hiding as hideTime(helper, false), and also sets tv_fire and vw_blank2 GONE.
     * The air cleaner uses it because its only stat is tv_stri.
     */
    private void hideTimeAndFire(BaseViewHolder helper) {
        helper.getView(R.id.iv_remain_time_hour).setVisibility(View.GONE);
        helper.getView(R.id.tv_remain_time_hour).setVisibility(View.INVISIBLE);
        helper.setText(R.id.tv_remain_time_hour, "");
        helper.getView(R.id.tv_twinkle).setVisibility(View.GONE);
        helper.getView(R.id.tv_remain_time_min).setVisibility(View.GONE);
        helper.getView(R.id.vw_blank).setVisibility(View.GONE);

        helper.getView(R.id.tv_fire).setVisibility(View.GONE);
        helper.getView(R.id.vw_blank2).setVisibility(View.GONE);
    }
}
