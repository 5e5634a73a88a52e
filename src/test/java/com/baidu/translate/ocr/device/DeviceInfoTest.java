/*
 * Pins down DeviceInfo's JSON contract: fromJson reads deviceid, imei and ver, and toJson writes
 * them back so they parse again unchanged. An empty imei is accepted but an empty deviceid is not,
 * and a missing imei or unterminated JSON yields null. Robolectric supplies a working org.json,
 * and ShadowLog captures the log output that the last assertion checks.
 */
package com.baidu.translate.ocr.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Device info JSON round trip; empty, incomplete or malformed JSON gives null. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void roundTripKeepsEveryField() throws Exception {
        DeviceInfo info = DeviceInfo.fromJson("{\"deviceid\":\"dev-1\",\"imei\":\"\",\"ver\":3}");
        DeviceInfo again = DeviceInfo.fromJson(info.toJson());
        assertEquals("dev-1", again.deviceId);
        assertEquals("", again.imei);
        // ver is read back through a JSONObject, so toJson must write it as a number.
        assertEquals(3, new JSONObject(again.toJson()).getInt("ver"));
    }

    @Test
    public void emptyIncompleteOrMalformedGiveNull() {
        assertNull(DeviceInfo.fromJson(null));
        assertNull(DeviceInfo.fromJson(""));
        assertNull(DeviceInfo.fromJson("{\"deviceid\":\"\",\"imei\":\"1\",\"ver\":2}"));
        assertNull(DeviceInfo.fromJson("{\"deviceid\":\"dev-1\",\"ver\":2}"));
        assertNull(DeviceInfo.fromJson("{\"deviceid\":\"dev-1\",\"imei\":\"1\""));
        // the parse failures went through DeviceIdUtil.handleException, which logs them
        assertFalse(ShadowLog.getLogsForTag("DeviceIdUtil").isEmpty());
    }
}
