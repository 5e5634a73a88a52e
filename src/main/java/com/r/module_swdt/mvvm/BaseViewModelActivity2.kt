/*
 * Gives screens a ViewBinding, a view model, a wait dialog and short toasts. Subclasses supply the
 * three factories. binding and model are lateinit, so reading either one before onCreate has
 * assigned it throws.
 */
package com.r.module_swdt.mvvm

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialog.v3.WaitDialog
import com.r.module_swdt.mvvm.viewmodel.BaseViewModel2

/**
 * Base of the view-binding screens: fills the @Autowired fields, sets the binding's root as the
 * content, makes the view model and then calls initView.
 */
abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    lateinit var model: VM

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first, so createViewBinding, createViewModel and initView can all read
        // the @Autowired fields.
        ARouter.getInstance().inject(this)
        binding = createViewBinding()
        setContentView(binding.root)
        // The model is made after setContentView, so createViewModel can already use binding.
        model = createViewModel()
        initView()
    }

    /** Shows a modal dialog with a spinner and text until hideLoadingDialog. */
    fun showLoadingDialog(text: String) {
        WaitDialog.show(this, text)
    }

    fun hideLoadingDialog() {
        WaitDialog.dismiss()
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
