package com.zenvatro.module_record_note.mvvm.viewmodel

/** The record module's name for the shared view-binding base screen. */
typealias BaseViewModelActivity2<VM, VB> = com.r.module_swdt.mvvm.BaseViewModelActivity2<VM, VB>
