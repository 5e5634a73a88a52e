package com.fenghuajueli.lib_pictureselect.utils

/** The same fast-click rule under the picture-select module's name. */
typealias QuickClickUtils = com.zenvatro.modulepdf.mvvm.utils.QuickClickUtils
