package com.dalrerel.aiot.common.ui.activity;

/**
 * NFC 菜谱下发页, started by SuporPresenter.sendNFCBlender with the recipe data, product and
 * recipe extras. The write flow is the one of {@link NFCDeviceActivityDeprecated}, which reads
 * exactly these extras.
 */
public class NFCDeviceActivity extends NFCDeviceActivityDeprecated {
}
