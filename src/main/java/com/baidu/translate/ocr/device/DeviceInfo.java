/*
 * Holds a device id and IMEI with a format version, and converts them to and from a JSON object
 * with the keys deviceid, imei and ver. Outside code can get an instance only from fromJson,
 * because the constructor is private.
 */
package com.baidu.translate.ocr.device;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存设备信息
 */
class DeviceInfo {

    public String deviceId;
    public String imei;

    /**
     * Stays 2 unless fromJson overwrites it with the parsed ver value.
     */
    private int version = 2; // 初始版本号

    /**
     * 不允许使用new方法产生
     */
    private DeviceInfo() {
    }

    /**
     * 将Json字符串转化为设备信息
     *
     * @return 设备信息
     */
    public static DeviceInfo fromJson(String data) {
        // Returns null for a null or empty string, for unparsable JSON, and when any of the three
        // keys is absent, because getString and getInt throw JSONException.
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        try {
            final JSONObject jroot = new JSONObject(data);
            String deviceId = jroot.getString("deviceid");
            String imei = jroot.getString("imei");
            int version = jroot.getInt("ver");

            // An empty imei is accepted, but an empty deviceid rejects the whole record.
            if (!TextUtils.isEmpty(deviceId) && imei != null) {
                DeviceInfo dev = new DeviceInfo();
                dev.deviceId = deviceId;
                dev.imei = imei;
                dev.version = version;

                return dev;
            }
        } catch (JSONException e) {
            DeviceIdUtil.handleException(e);
        }
            return null;
    }

    /**
     * 将设备信息转化为Json字符串
     *
     * @return 字符串
     */
    public final String toJson() {
        try {
            // Writes the same keys that fromJson reads, so a record with a non-empty deviceId
            // survives a round trip.
            return new JSONObject().
                    put("deviceid", this.deviceId).
                    put("imei", this.imei).
                    put("ver", this.version).
                    toString();
        } catch (JSONException e) {
            DeviceIdUtil.handleException(e);
        }

        return null;
    }
}
