package com.dalrerel.aiot;

/**
 * 这个类是为了databinding存在，请勿随意删除
 */
public class DataBindingTriggerClass {
}
