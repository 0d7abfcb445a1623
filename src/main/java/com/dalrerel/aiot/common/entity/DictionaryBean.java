package com.dalrerel.aiot.common.entity;

/**
 * A dictionary entry of the server; its class loader reads the parcelled entries back
 * (see ChronologyBean).
 */
public class DictionaryBean {
}
