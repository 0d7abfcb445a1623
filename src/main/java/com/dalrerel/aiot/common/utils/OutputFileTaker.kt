/*
 * Private holder for an optional file, null by default, with no members.
 */
package com.dalrerel.aiot.common.utils

import java.io.File

private class OutputFileTaker(var file: File? = null){

}
