/*
 * Puts JVM-wide singletons back to a fresh state by reflection; call it with the test's
 * Application before each test.
 */
package com.torvato.app

import android.app.Application
import com.torvato.lib_base.member.MemberUtils
import com.zenvatro.modulepdf.mvvm.utils.QuickClickUtils

/** Static state that outlives a Robolectric test (one class loader for them all): reset before each test. */
object TestIsolation {
    fun reset(app: Application) {
        // Every test starts unpaid, whatever an earlier test marked.
        MemberUtils.markPaid(false)
        // the fast-click rule keeps its last click, while each test restarts the clock
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, null)
        // ARouter initialises once per JVM and starts context-less navigation() from the app it was given
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }
}
