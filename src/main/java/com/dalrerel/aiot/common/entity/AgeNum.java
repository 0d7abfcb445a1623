package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

/**
 * The age of a growth record in numbers, as the server sends it with the record.
 */
public class AgeNum implements Serializable {
}
