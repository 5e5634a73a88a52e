/*
 * Asks for the microphone permission through AllowPermissionUseCase's preview dialog and routes to
 * "/recordnote/route/RECORD_LIST" with an int "type" of 1000. The navigation lives in the callback
 * and does not run right after the request.
 */
package com.zenvatro.module_record_note

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase

object JustRecordActivity {

    fun start(context: FragmentActivity) {
        val permissions = ArrayList<String>().apply {
            //录音权限
            add(Manifest.permission.RECORD_AUDIO)
        }

        AllowPermissionUseCase.requestWithPreviewDialogMulti(context, permissions, "组合", "请开启权限") {
            ARouter.getInstance().build("/recordnote/route/RECORD_LIST")
                .withInt("type", 1000)
                .navigation()
        }
    }
}
