/*
 * Binds each DeviceInfo to a device card: a row whose uid is "add" only shows the add area, and
 * every other row gets a name, sales model, picture and a status chip. The chip label is picked by
 * an if-else chain keyed on salesModelName, networkType or modelSubTypeCode. Each branch casts
 * deviceData to one model-specific type and maps wifiData.status, machineStatus and flags to a
 * label. online, offline and fault each restyle the chip and call modelStatus to set the name
 * colours, so when one branch calls them more than once the last call wins. Several branches set
 * data.deviceData to null when the device is offline, which changes the list item itself.
 */
package com.dalrerel.aiot.home.apdater;

import android.graphics.Color;
import android.widget.ImageView;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.AirClearData;
import com.dalrerel.aiot.common.entity.ChiefMachineData;
import com.dalrerel.aiot.common.entity.CookingQPotData;
import com.dalrerel.aiot.common.entity.CookingRobotData;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.OnlyOvenData;
import com.dalrerel.aiot.common.entity.OvenData;
import com.dalrerel.aiot.common.entity.RiceCookerData;
import com.dalrerel.aiot.common.entity.StandardDeviceData;
import com.dalrerel.aiot.common.entity.WaterPurifierData;
import com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class BindDeviceNewAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {
    public BindDeviceNewAdapter(List<DeviceInfo> data) {
        // Every row, the "add" placeholder included, uses the same item layout; convert decides
        // which parts are visible.
        super(R.layout.item_bind_device_new, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceInfo data) {
        // A uid of "add" marks the placeholder row. Only the add area's visibility is changed for
        // it; name, icon and chip are not set here.
        if ("add".equals(data.uid)) {

            // setGone(id, false) makes the add area visible; the else branch hides it for real
            // devices.
            holder.setGone(R.id.fl_add_content, false);
        } else {
            holder.setGone(R.id.fl_add_content, true);
            // The name prefers the user alias and falls back to modelName. If both are empty,
            // tv_name is not set during this bind.
            if (!StringUtils.isEmpty(data.deviceIdAlias)) {

                holder.setText(R.id.tv_name, data.deviceIdAlias);

            } else if (!StringUtils.isEmpty(data.modelName)) {

                holder.setText(R.id.tv_name, data.modelName);
            }
            // tv_model_name is only written when a sales model name exists; otherwise it is left
            // as it was.
            if (!StringUtils.isEmpty(data.salesModelName)) {

                holder.setText(R.id.tv_model_name, data.salesModelName);
            }
            ImageView ivIcon = holder.getView(R.id.iv_icon);
            // The picture URL is loaded with the shared options5 preset from BitmapUtil.
            BitmapUtil.loadUrl(data.modelPicture, ivIcon, BitmapUtil.options5);

            // The chip is made visible first, and the two branches for unsupported models hide it
            // again afterwards.
            holder.setGone(R.id.sl_status, false);
            // This branch runs before the networkType checks, so these two models always get a
            // chip, whatever their networkType.
            if ("SY-50MT01".equalsIgnoreCase(data.salesModelName) || "SY-50MT10".equalsIgnoreCase(data.salesModelName)) {
                //深硬第一版
                if (data.deviceData != null) {
                    // The cast assumes deviceData holds ChiefMachineData for these models; any
                    // other type would throw ClassCastException.
                    ChiefMachineData deviceData = (ChiefMachineData) data.deviceData;
                    // wifiData is dereferenced without a null check in every branch, so it must
                    // always be set.
                    if (data.wifiData.status) {
                        //在线
                        if (deviceData.machineStatus == 0 || deviceData.machineStatus == 5) {
                            //待机
                            if (deviceData.wifiWarning || deviceData.weightWarning || deviceData.wronglidWarning || deviceData.bottomWarning || deviceData.lidWarning || deviceData.pbWarning || deviceData.topWarning) {
                                // In standby, any one of the seven warning flags shows red 故障中
                                // whatever the power state.
                                fault(holder, "故障中");
                            } else {
                                // In standby without warnings, a powered-off device reads 在线中 and
                                // a powered-on one reads 待机中, both green.
                                if (!deviceData.onOffStatus) {
                                    //关机
                                    online(holder, "在线中");
                                } else {
                                    online(holder, "待机中");
                                }
                            }
                        } else {
                            //工作中
                            if (deviceData.wifiWarning || deviceData.weightWarning || deviceData.wronglidWarning || deviceData.bottomWarning || deviceData.lidWarning || deviceData.pbWarning || deviceData.topWarning) {
                                // After this choice, a powered-off device is overwritten to 在线中
                                // below. So here, off beats fault: machineStatus 1 with lidWarning
                                // and onOffStatus false ends as a green 在线中 chip.
                                fault(holder, "故障中");
                            } else {
                                // Both outcomes give the same 工作中 label, so any status other than
                                // 0 or 5 without warnings reads 工作中.
                                if (deviceData.machineStatus == 1) {
                                    //煮饭中  保温中
                                    online(holder, "工作中");
                                } else {
                                    online(holder, "工作中");
                                }
                            }
                            //如果是关机状态  在后面结果上叠加 显示在线中
                            if (!deviceData.onOffStatus) {
                                //关机
                                online(holder, "在线中");
                            }
                        }

                    } else {
                        //离线
                        offline(holder, "已离线");
                    }

                } else {
                    // No device data yet: offline shows 已离线 first, then is overwritten to 待联网 for
                    // the listed deviceStatus values. The same two-step pattern repeats in every
                    // branch below.
                    if (!data.wifiData.status) {
                        //离线
                        offline(holder, "已离线");

                        // For example, deviceStatus -1 or 6 ends as grey 待联网, and deviceStatus 2
                        // stays 已离线.
                        if (data.wifiData.deviceStatus < 0 || data.wifiData.deviceStatus == 6) {
                            offline(holder, "待联网");
                        }
                    } else {
                        // Online but no data received yet: a green chip with dashes as a
                        // placeholder.
                        online(holder, "    ---   ");
                    }
                }
            } else if (data.networkType == 3 || data.networkType == 2) {
                // networkType 2 or 3 is checked before the oven, rice cooker and other model
                // branches, so such devices never reach them. They get normal name colours and no
                // chip.
                modelStatus(holder, false);
                holder.setGone(R.id.sl_status, true);
            } else if ("MY88".equals(data.salesModelName) || "DY68".equals(data.salesModelName)
                    || "MY85".equals(data.salesModelName) || "DY65".equals(data.salesModelName)
                    || "AY78".equals(data.salesModelName)) {
                //微烤
                if (data.deviceData != null) {
                    // The outer test is case-sensitive equals, so only exact MY88 and DY68 take
                    // the OnlyOvenData branch. MY85, DY65 and AY78 use OvenData.
                    if (!"MY88".equalsIgnoreCase(data.salesModelName) && !"DY68".equalsIgnoreCase(data.salesModelName)) {
                        OvenData deviceData = (OvenData) data.deviceData;
                        // If the oven is offline while deviceData is still set, the chip shows
                        // "已离线".
                        if (data.wifiData.status) {
                            // Mapping: 6 is fault, 1 or 5 is standby, 0 is 在线中, and every other
                            // value is 工作中.
                            if (deviceData.machineStatus == 6) {
                                fault(holder, "故障中");
                            } else {
                                if (deviceData.machineStatus == 1 || deviceData.machineStatus == 5) {
                                    online(holder, "待机中");
                                } else {
                                    if (deviceData.machineStatus == 0) {
                                        online(holder, "在线中");
                                    } else {
                                        // Every value left here gives 工作中, so the waterBox and
                                        // status-3 tests do not change the label.
                                        if (deviceData.machineStatus == 2) {
                                            online(holder, "工作中");
                                        } else if (deviceData.waterBox == 1) {
                                            //水箱缺水  用工作中中文表示
                                            online(holder, "工作中");
                                        } else if (deviceData.machineStatus == 3) {
                                            //工作中
                                            online(holder, "工作中");
                                        } else {
                                            //暂停中  用工作中中文表示
                                            //终止中
                                            online(holder, "工作中");
                                        }
                                    }

                                }
                            }

                        } else {
                            //离线
                            offline(holder, "已离线");
                        }
                    } else {
                        OnlyOvenData deviceData = (OnlyOvenData) data.deviceData;
                        // Logs the whole OnlyOvenData through its string form on each bind of this
                        // row.
                        Logc.d("OnlyOvenData: " + deviceData);
                        // As in the other oven branch, offline with deviceData set shows
                        // "已离线".
                        if (data.wifiData.status) {
                            // Same mapping as the OvenData branch but without the waterBox test: 6
                            // fault, 1 or 5 standby, 0 在线中, anything else 工作中.
                            if (deviceData.machineStatus == 6) {
                                fault(holder, "故障中");
                            } else {
                                // machineStatus=1 是预约 标志
                                if (deviceData.machineStatus == 1 || deviceData.machineStatus == 5) {
                                    online(holder, "待机中");
                                } else {
                                    if (deviceData.machineStatus == 0) {
                                        online(holder, "在线中");
                                    } else {
                                        if (deviceData.machineStatus == 2) {
                                            online(holder, "工作中");
                                        } else if (deviceData.machineStatus == 3) {
                                            //工作中
                                            online(holder, "工作中");
                                        } else {
                                            //暂停中  用工作中中文表示
                                            //终止中
                                            online(holder, "工作中");
                                        }
                                    }

                                }

                            }
                        } else {
                            //离线
                            offline(holder, "已离线");
                        }
                    }

                } else {
                    // No data: 已离线, or 待联网 for the listed deviceStatus values; online shows the
                    // dash placeholder.
                    if (!data.wifiData.status) {
                        //离线
                        offline(holder, "已离线");

                        if (data.wifiData.deviceStatus < 0 || data.wifiData.deviceStatus == 6) {
                            offline(holder, "待联网");
                        }
                    } else {
                        online(holder, "    ---   ");


                    }
                }


            } else if ("SF30HC85A".equalsIgnoreCase(data.salesModelName)) {
                //智能电饭煲
                if (data.deviceData != null) {
                    // Rice cooker status codes: 0 is standby, 5 is fault, and 1–4 and 6–11 are
                    // cooking.
                    RiceCookerData deviceData = (RiceCookerData) data.deviceData;
                    if (data.wifiData.status) {
                        //在线
                        switch (deviceData.machineStatus) {
                            // This switch has a default, so any unlisted code, such as 12 or -1,
                            // shows grey 已离线 even though wifiData.status is true.
                            case 0:
                                //待机
                                online(holder, "待机中");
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
                                //烹饪中
                                online(holder, "工作中");
                                break;

                            case 5:
                                fault(holder, "故障中");
                                break;
                            default:
                                offline(holder, "已离线");
                                break;

                        }
                    } else {
                        //离线
                        offline(holder, "已离线");
                        // Clearing deviceData sends the next bind of this item down the no-data
                        // branch, where 待联网 can apply.
                        data.deviceData = null;
                    }

                } else {
                    if (!data.wifiData.status) {
                        //离线
                        offline(holder, "已离线");

                        if (data.wifiData.deviceStatus < 0 || data.wifiData.deviceStatus == 6) {
                            offline(holder, "待联网");
                        }
                    } else {
                        online(holder, "    ---   ");

                    }
                }
            } else if ("SJR".equalsIgnoreCase(data.modelSubTypeCode) && isWifiModel(data.networkType)) {
                //壁挂纯水机 处理
                if (data.deviceData != null) {
                    //在线
                    WaterPurifierData deviceData = (WaterPurifierData) data.deviceData;
                    // Any of the sixteen alarm flags, the five filter-life alarms included, shows
                    // 故障中 before power is looked at.
                    if (data.wifiData.status) {
                        if (deviceData.alarm_communications_failure || deviceData.alarm_pcb || deviceData.alarm_tap || deviceData.alarm_water_empty ||
                                deviceData.alarm_water_leakage || deviceData.alarm_water_temperature_in || deviceData.alarm_water_temperature_out || deviceData.reserve_error || deviceData.reserve_error2 ||
                                deviceData.alarm_heating_protect || deviceData.alarm_lack_water ||
                                deviceData.alarm_lx1_life || deviceData.alarm_lx2_life || deviceData.alarm_lx3_life || deviceData.alarm_lx4_life || deviceData.alarm_lx5_life

                        ) {
                            //故障
                            fault(holder, "故障中");
                        } else {
                            // Power off with no alarm uses the red fault style but the label 已关机.
                            if (!deviceData.power) {
                                //关机
                                fault(holder, "已关机");
                            } else {
                                //工作中
                                online(holder, "工作中");
                            }
                        }
                    } else {
                        //离线
                        offline(holder, "已离线");
                        // The cached data is dropped while offline, so stale alarm or power values
                        // are not shown once the device reconnects.
                        data.deviceData = null;
                    }
                } else {
                    //壁挂纯水机
                    if (!data.wifiData.status) {
                        //离线
                        offline(holder, "已离线");

                        if (data.wifiData.deviceStatus < 0 || data.wifiData.deviceStatus == 6) {
                            offline(holder, "待联网");
                        }
                        if (data.deviceData != null) {
                            data.deviceData = null;
                        }
                    } else {
                        online(holder, "    ---   ");

                    }
                }
            } else if ("AC".equalsIgnoreCase(data.modelSubTypeCode) && isWifiModel(data.networkType)) {
                //壁挂空气净化器 处理
                if (data.deviceData != null) {
                    //在线
                    AirClearData deviceData = (AirClearData) data.deviceData;
                    // For the air purifier, three sensor failures or the filter-life alarm count
                    // as fault; otherwise power decides between 已关机 and 工作中.
                    if (data.wifiData.status) {
                        if (deviceData.LaserSensorFailure || deviceData.TemperatureSensorFailure || deviceData.HumiditySensorFailure || deviceData.Filter1LifetimeAlarm

                        ) {
                            //故障
                            fault(holder, "故障中");
                        } else {
                            if (!deviceData.power) {
                                //关机
                                fault(holder, "已关机");
                            } else {
                                //工作中
                                online(holder, "工作中");
                            }
                        }
                    } else {
                        //离线
                        offline(holder, "已离线");
                        // As in the water purifier branch, offline clears the cached AirClearData.
                        data.deviceData = null;
                    }
                } else {
                    //壁挂空气净化器
                    if (!data.wifiData.status) {
                        //离线
                        offline(holder, "已离线");

                        if (data.wifiData.deviceStatus < 0 || data.wifiData.deviceStatus == 6) {
                            offline(holder, "待联网");
                        }
                        if (data.deviceData != null) {
                            data.deviceData = null;
                        }
                    } else {
                        online(holder, "    ---   ");

                    }
                }
            }

            //小懒佐处理-------------------------
            else if ("CCJ".equalsIgnoreCase(data.modelSubTypeCode) && isWifiModel(data.networkType)) {

                // The CCJ sub-type is only handled for WiFi network types (see isWifiModel); other
                // network types fall through to later branches.
                if (data.deviceData != null) {
                    //在线
                    CookingRobotData deviceData = (CookingRobotData) data.deviceData;
                    if (data.wifiData.status) {
                        // 0 is 在线中, 1 or 5 is standby, 2–4 and 7 are working, and 6 is fault. This
                        // switch has no default, so a value such as 8 makes no style call in it.
                        switch (deviceData.machineStatus) {
                            case 0:
                                online(holder, "在线中");
                                break;
                            case 1:
                            case 5:
                                online(holder, "待机中");
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 7:
                                online(holder, "工作中");
                                break;
                            case 6:
                                fault(holder, "故障中");
                                break;

                        }
                        // busyFlag 2 overrides whatever the switch chose with 升级中, fault included.
                        if (deviceData.busyFlag == 2) {
                            online(holder, "升级中");
                        }
                    } else {
                        //离线
                        offline(holder, "已离线");
                        data.deviceData = null;
                    }

                } else {
                    if (!data.wifiData.status) {
                        //离线
                        offline(holder, "已离线");

                        if (data.wifiData.deviceStatus < 0 || data.wifiData.deviceStatus == 6) {
                            offline(holder, "待联网");
                        }
                    } else {
                        // With no device data yet, upgradeStatus 2 from the WiFi side still shows
                        // 升级中 instead of the dash placeholder.
                        if (data.wifiData.upgradeStatus == 2) {
                            //升级中
                            online(holder, "升级中");
                        } else {
                            online(holder, "    ---   ");
                        }

                    }
                }
            } else if ("35YZ8099".equalsIgnoreCase(data.salesModelName)) {
                //烹鲜锅  处理主页卡片状态
                if (data.deviceData != null) {
                    //在线
                    CookingQPotData deviceData = (CookingQPotData) data.deviceData;
                    if (data.wifiData.status) {
                        // Pot status codes: 0 and 4 are standby, 5 is fault, and 1–3 and 6–12 are
                        // working. It has no default.
                        switch (deviceData.machineStatus) {
                            case 1:
                            case 2:
                            case 3:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                                online(holder, "工作中");
                                break;
                            case 5:
                                fault(holder, "故障中");
                                break;
                            case 0:
                                online(holder, "待机中");
                                break;
                            case 4:
                                online(holder, "待机中");
                                break;

                        }
                        // The override order is upgrade first, then power. Powered off turns any
                        // switch result, 故障中 included, into green 在线中 unless busyFlag is 2.
                        if (deviceData.busyFlag == 2) {
                            online(holder, "升级中");
                        } else {
                            if (!deviceData.onOffStatus) {
                                //关机
                                online(holder, "在线中");
                            }
                        }
                    } else {
                        //离线
                        offline(holder, "已离线");
                        // Offline clears the cached pot data, as in the other model branches.
                        data.deviceData = null;
                    }

                } else {
                    if (!data.wifiData.status) {
                        //离线
                        offline(holder, "已离线");

                        if (data.wifiData.deviceStatus < 0 || data.wifiData.deviceStatus == 6) {
                            offline(holder, "待联网");
                        }
                    } else {
                        if (data.wifiData.upgradeStatus == 2) {
                            //升级中
                            online(holder, "升级中");
                        } else {
                            online(holder, "    ---   ");

                        }

                    }
                }
            } else if (data.networkType == 5 || data.networkType == 1
                    || data.networkType == 4) {
                //处理WiFi 模组卡片状态
                if (data.deviceData != null) {
                    //在线
                    StandardDeviceData deviceData = (StandardDeviceData) data.deviceData;
                    // This generic branch covers any WiFi device not matched earlier and expects
                    // deviceData to be StandardDeviceData.
                    if (data.wifiData.status) {
                        //先处理工作状态机
                        switch (deviceData.machineStatus) {
                            // 0 or 4 is standby, 5 is fault, and every other value is 工作中.
                            case 0:
                            case 4:
                                online(holder, "待机中");
                                break;
                            case 5:
                                fault(holder, "故障中");
                                break;
                            default:
                                online(holder, "工作中");
                                break;
                        }
                        //再处理开关机状态
                        if (deviceData.busyFlag == 2) {
                            // busyFlag 2 shows 升级中 and skips the power check.
                            online(holder, "升级中");
                        } else {
                            // Powered off first paints a red 已关机 chip, then food devices or BW18S
                            // repaint it green 在线中; the second call replaces text and colours.
                            if (!deviceData.onOffStatus) {
                                //关机
                                fault(holder, "已关机");
                                //美食设备关机状态显示在线中
                                if (data.isFood || "BW18S".equalsIgnoreCase(data.salesModelName)) {
                                    online(holder, "在线中");
                                }

                            }
                        }
                    } else {
                        //离线
                        offline(holder, "已离线");
                        // Offline clears deviceData so the next bind uses the no-data branch.
                        data.deviceData = null;
                    }

                } else {
                    if (!data.wifiData.status) {
                        //离线
                        offline(holder, "已离线");

                        if (data.wifiData.deviceStatus < 0 || data.wifiData.deviceStatus == 6) {
                            offline(holder, "待联网");
                        }
                    } else {
                        // Same no-data handling as the robot and pot branches: upgrade, then
                        // dashes.
                        if (data.wifiData.upgradeStatus == 2) {
                            //升级中
                            online(holder, "升级中");
                        } else {
                            online(holder, "    ---   ");
                        }

                    }
                }
            } else {
                // Models matched by no branch show no chip and keep normal name colours.
                modelStatus(holder, false);
                holder.setGone(R.id.sl_status, true);

            }


        }
    }

    /**
     * isOffline true greys both the name and the model line. offline and fault both pass true, so
     * faulted and powered-off devices also get greyed names.
     */
    private void modelStatus(BaseViewHolder holder, boolean isOffline) {
        int textPrimary = Color.parseColor("#333333");
        int colorSecondary = Color.parseColor("#999999");
        if (isOffline) {
            textPrimary = Color.parseColor("#999999");
            colorSecondary = Color.parseColor("#CCCCCC");
        }
        holder.setTextColor(R.id.tv_name, textPrimary);
        holder.setTextColor(R.id.tv_model_name, colorSecondary);

    }

    /**
     * Grey chip for 已离线 and 待联网, with greyed names.
     */
    private void offline(BaseViewHolder holder, String content) {
        ShadowLayout slBg = holder.getView(R.id.sl_status);
        slBg.setLayoutBackground(Color.parseColor("#F5F5F5"));
        holder.setText(R.id.tv_status, content);
        holder.setTextColor(R.id.tv_status, Color.parseColor("#999999"));
        modelStatus(holder, true);
    }

    /**
     * Green chip with dark names, used for every normal state and for the dash placeholder.
     */
    private void online(BaseViewHolder holder, String content) {
        ShadowLayout slBg = holder.getView(R.id.sl_status);
        slBg.setLayoutBackground(Color.parseColor("#E3F6ED"));
        holder.setText(R.id.tv_status, content);
        holder.setTextColor(R.id.tv_status, Color.parseColor("#16BF86"));
        modelStatus(holder, false);
    }

    /**
     * Red chip for 故障中 and 已关机, with greyed names like an offline card.
     */
    private void fault(BaseViewHolder holder, String content) {
        ShadowLayout slBg = holder.getView(R.id.sl_status);
        slBg.setLayoutBackground(Color.parseColor("#FFECE8"));
        holder.setText(R.id.tv_status, content);
        holder.setTextColor(R.id.tv_status, Color.parseColor("#F53F3F"));
        modelStatus(holder, true);
    }

    /**
     * The same network types as the generic final branch. It gates the SJR, AC and CCJ sub-type
     * branches.
     */
    private boolean isWifiModel(int networkType) {
        return (networkType == 5 || networkType == 1
                || networkType == 4);
    }
}
