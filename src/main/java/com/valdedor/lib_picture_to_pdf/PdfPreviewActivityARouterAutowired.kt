/*
 * Sets PdfPreviewActivity.filePath from the launching intent's "FILE_PATH" extra when ARouter
 * injects the activity. The cast throws if the target is any other type.
 */
package com.valdedor.lib_picture_to_pdf

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name when injecting PdfPreviewActivity
class `PdfPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as PdfPreviewActivity

        // If the intent has no extras, or no value under that key, the field keeps its current
        // value.
        substitute.filePath =
            if (substitute.intent.extras == null) substitute.filePath else substitute.intent.extras!!
                .getString("FILE_PATH", substitute.filePath)
    }
}
