package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

/**
 * Answer of a device bind; callers only check that it is there.
 */
public class BindSuccessBean implements Serializable {
}
