/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.dalrerel.aiot.common.helper

class FrameAnimationHelper
