/*
 * Declares an empty class named KJBridge with no members.
 */
package com.dalrerel.aiot.common.utils

class KJBridge
