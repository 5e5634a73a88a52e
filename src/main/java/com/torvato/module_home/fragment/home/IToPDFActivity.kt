/*
 * Hosts PdfFragment in the binding's pdflayout container. ARouter reaches it through its @Route
 * path, and App also registers that same path.
 */
package com.torvato.module_home.fragment.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdedor.lib_picture_to_pdf.PdfFragment
import com.valdedor.lib_picture_to_pdf.databinding.ActivityPdfBinding
import com.valdedor.lib_picture_to_pdf.route.PictureToPdfModuleRoute

/**
 * The picture-to-pdf screen (home tile 0 and route PDF_LIST_PAGE): PdfFragment in pdflayout.
 */
@Route(path = PictureToPdfModuleRoute.PDF_LIST_PAGE)
class IToPDFActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPdfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a recreation the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            // replace removes any fragment already in that container before this one is added.
            supportFragmentManager.beginTransaction().replace(binding.pdflayout.id, PdfFragment()).commit()
        }
    }
}
