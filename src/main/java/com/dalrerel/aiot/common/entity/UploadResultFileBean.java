/*
 * Generic Serializable holder whose files field carries an upload result of any type.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

public class UploadResultFileBean<T> implements Serializable {
    public T files;
}
