/*
 * Logs a throwable as a warning under one fixed tag, and cannot be instantiated.
 */
package com.baidu.translate.ocr.device;

import android.util.Log;

/**
 * 设备ID工具：处理设备信息读写时的异常
 */
class DeviceIdUtil {

    private static final String TAG = "DeviceIdUtil";

    private DeviceIdUtil() {
    }

    /**
     * 记录异常
     */
    static void handleException(Throwable e) {
        Log.w(TAG, e);
    }
}
