/*
 * Lets the user pick one image from the gallery and shows its text alongside a Chinese/English
 * translation produced by BdyPhotoTranslateTool. The gallery opens as soon as the view is set up,
 * and the picked image's size decides the next step. Images over 4 MB are first compressed with
 * Luban into the cache directory, and the translation is started from the compression callback.
 * Smaller images go straight to translate. The isTypeZhToEn flag decides the language pair, and
 * the tool's result listener writes both texts into the two edit fields.
 */
package com.torvato.module_home.fragment.tool

import android.os.Handler
import com.renmeno.photo.translate.listener.ResultListener
import com.renmeno.photo.translate.util.BdyPhotoTranslateTool
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.module_home.databinding.ActivityCameraTranslateBinding
import com.zenvatro.module_record_note.utils.CacheUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.r.module_swdt.mvvm.BaseViewModelActivity2
import com.r.module_swdt.mvvm.viewmodel.BaseViewModel2
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CameraTranslateActivity: BaseViewModelActivity2<BaseViewModel2,ActivityCameraTranslateBinding>() {

    companion object{
        private const val keyName = "YOUR_KEY_NAME"
        private const val appId = "YOUR_APP_ID"
        private const val defaultSecretKey = "YOUR_SECRET_KEY"
        private const val TRANSLATION_FROM_ZH = "zh"
        private const val TRANSLATION_FROM_EN = "en"
    }

    /**
     * Read only when translate builds the language pair, so changing it affects the next
     * translation, not one already sent.
     */
    var isTypeZhToEn=true

    private val bdyPhotoTranslateTool: BdyPhotoTranslateTool by lazy {
        BdyPhotoTranslateTool(this)
    }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityCameraTranslateBinding {
        return ActivityCameraTranslateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The keys are set before the gallery opens, so every translate call reached from the
        // picker runs after initbdyKey.
        bdyPhotoTranslateTool.initbdyKey(defaultSecretKey, appId, keyName)
        binding.apply {

            showPhotoSelect()
         }

    }

    fun showPhotoSelect(){
        // Camera capture is hidden from the picker grid, so only images already on the device can
        // be chosen; only the first selected item is used.
        PictureSelector.create(this@CameraTranslateActivity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    LogUtils.json(result)

                    // The limit is 1024 * 1024 * 4 = 4,194,304 bytes: a 5,000,000-byte image goes
                    // to compressImg, while a 3,000,000-byte one is translated as is.
                    try {
                        //压缩
                        if(result[0].size> 1024 * 1024 * 4) {
                            compressImg(result[0].realPath)
                        }else {
                            translate(result[0].realPath)
                        }
                    }catch (e:Exception){
                        LogUtils.e("exception:${e.message}")
                    }

                }
                override fun onCancel() {

                }
            })

    }

    fun compressImg(path: String){
        Luban.with(this)
            .load(arrayListOf(path))
            .ignoreBy(100)
            .setTargetDir(CacheUtils.getDefaultCachePath())
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showLoadingDialog("图片压缩中...")
                }

                override fun onSuccess(file: File) {
                    hideLoadingDialog()
                    // The translation is posted 500 ms after the loading dialog is hidden, through
                    // a Handler bound to the current thread's looper.
                    Handler().postDelayed({
                        translate(file.path)
                    }, 500)
                }

                // On failure nothing is translated and the picker is not reopened.
                override fun onError(e: Throwable) {
                    hideLoadingDialog()
                    ToastUtils.showShort("图片压缩失败，请重试！")
                }
            }).launch()
    }

    /**
     * With isTypeZhToEn true the pair is "zh" to "en"; with it false the two codes swap, giving
     * "en" to "zh".
     */
    fun translate(filePath: String){
        var originType=TRANSLATION_FROM_ZH
        var translationType=TRANSLATION_FROM_EN
        if(!isTypeZhToEn){
            originType=TRANSLATION_FROM_EN
            translationType=TRANSLATION_FROM_ZH
        }

        bdyPhotoTranslateTool.transLateToOtherLanguage(
            originType, translationType,

            File(filePath),

            object : ResultListener {
                // s fills the source box and result fills the translation box, and both replace
                // any earlier text.
                override fun Success(s: String, result: String) {
                    binding.etOriginWord.setText(s)
                    binding.etTranslateWord.setText(result)
                }
                override fun Failed(error: String) {
                    ToastUtils.showShort(error)
                }
            })
    }

}
