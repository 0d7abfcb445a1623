/*
 * Declares a file-private enum whose five constants no other file can reach.
 */
package com.dalrerel.aiot.common.ktnet.state

private enum class LEVEL {
    V, D, I, W, E
}
