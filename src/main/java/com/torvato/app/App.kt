/*
 * Starts the utility library and ARouter, then registers routes by hand. ARouter's own group is
 * added before ARouter.init. Two groups follow, picture-to-pdf and recordnote, and each maps a
 * path to an activity together with the types of its extras. The activity() helper builds every
 * RouteMeta the groups hold.
 */
package com.torvato.app

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.enums.TypeKind
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils
import com.torvato.module_home.fragment.home.IToPDFActivity
import com.valdedor.lib_picture_to_pdf.PdfPreviewActivity
import com.valdedor.lib_picture_to_pdf.route.PictureToPdfModuleRoute
import com.zenvatro.module_record_note.activity.RecordListActivity
import com.zenvatro.module_record_note.activity.RecordToWordActivity

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        // Without the ARouter Gradle plugin nothing registers ARouter's own group ("arouter": the
        // autowired and interceptor services), and init() needs it; there is no dex to scan either.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        // These groups are added after init. Each params map pairs an extra's name with a TypeKind
        // ordinal.
        ARouter.getInstance().addRouteGroup(
            RouteGroup(
                activity(PictureToPdfModuleRoute.PDF_LIST_PAGE, IToPDFActivity::class.java, "pictopdf"),
                activity(
                    PictureToPdfModuleRoute.PDF_PREVIEW_PAGE, PdfPreviewActivity::class.java, "pictopdf",
                    mapOf(PdfPreviewActivity.FILE_PATH to TypeKind.STRING.ordinal)
                )
            )
        )
        ARouter.getInstance().addRouteGroup(
            RouteGroup(
                activity("/recordnote/route/RECORD_LIST", RecordListActivity::class.java, "recordnote"),
                activity(
                    "/recordnote/route/RECORD_NOTE_STARTS", RecordToWordActivity::class.java, "recordnote",
                    mapOf("type" to TypeKind.INT.ordinal, "entity" to TypeKind.SERIALIZABLE.ordinal)
                )
            )
        )
    }

    /**
     * Builds an activity route with priority -1 and extra Int.MIN_VALUE. params stays null for
     * screens that take no typed extras.
     */
    private fun activity(path: String, target: Class<*>, group: String, params: Map<String, Int>? = null) =
        RouteMeta.build(RouteType.ACTIVITY, target, path, group, params, -1, Int.MIN_VALUE)
}
