/*
 * Binds each HomeFileItem to one list row, setting the name and date text, picking an icon from
 * the type and extension, and loading a thumbnail with Glide for image rows.
 */
package com.valdedor.lib_picture_to_pdf

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeFileAdapter(layoutResId: Int, data: MutableList<HomeFileItem>) :
    BaseQuickAdapter<HomeFileItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: HomeFileItem) {
        holder.setText(R.id.tv_name, item.getTitle())
            .setText(R.id.tv_date, item.getFileCreateDate())
        // Only non-pdf images get a thumbnail preview
        if (item.getFileType() != 0 || item.getTitle().endsWith(".pdf")) {
            // A nonzero type (the scan sets 3 for .pdf names) or a .pdf title marks a document
            // row, so the thumbnail view is hidden.
            holder.setImageResource(R.id.iv_type, R.mipmap.aa_icon_pdf)
            holder.getView<ImageView>(R.id.iv_thumb).visibility = View.GONE
        } else {
            holder.setImageResource(R.id.iv_type, R.mipmap.aa_icon_tupian)
            holder.getView<ImageView>(R.id.iv_thumb).visibility = View.VISIBLE
            // The thumb string goes to Glide as it is; the directory scan stores the file's
            // absolute path there.
            Glide.with(holder.getView<ImageView>(R.id.iv_thumb)).load(item.getThumbImage())
                .into(holder.getView<ImageView>(R.id.iv_thumb))
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
    }
}
