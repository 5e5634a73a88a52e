/*
 * Binds one tool tab cell by setting the given drawable resource ID on the binding's pic image
 * view, with the binding, resource ID and position as its three arguments.
 */
package com.torvato.module_home.fragment.home

import com.torvato.module_home.databinding.ItemTabToolBinding

internal object ToolTabImageBinder : Function3<ItemTabToolBinding, Int, Int, Unit> {
    override fun invoke(
        itemViewHolder: ItemTabToolBinding,
        imageRes: Int,
        position: Int
    ) {
        itemViewHolder.pic.setImageResource(imageRes)
    }
}
