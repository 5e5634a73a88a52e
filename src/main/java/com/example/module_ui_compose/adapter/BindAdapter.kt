/*
 * Builds a RecyclerView adapter for any list without writing a ViewHolder subclass. bindAdapter
 * finds VB's static inflate(LayoutInflater, ViewGroup, boolean) by reflection and wraps it as the
 * row factory. The caller's block then sets the bind and click lambdas and an optional layout
 * manager, and only after that is the adapter attached. Each Holder keeps its VB, and
 * onBindViewHolder passes it the item and position.
 */
package com.example.module_ui_compose.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** One adapter for a list: each row is a VB, bound by onBindView; taps go to onItemClick. */
class BindAdapter<T, VB : ViewBinding>(
    private val list: List<T>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<BindAdapter.Holder<VB>>() {

    var layoutManger: RecyclerView.LayoutManager? = null

    /**
     * The default does nothing, so rows stay as inflated until onBindView is called.
     */
    private var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
    private var itemClick: ((VB, T, Int) -> Unit)? = null

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        itemClick = block
    }

    class Holder<VB : ViewBinding>(val binder: VB) : RecyclerView.ViewHolder(binder.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> {
        val holder = Holder(inflate(LayoutInflater.from(parent.context), parent, false))
        /**
         * The listener is set once per holder and reads the position when tapped, because a
         * recycled holder later shows a different item. Taps at NO_POSITION are dropped.
         */
        holder.binder.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemClick?.invoke(holder.binder, list[position], position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        bindView(holder.binder, list[position], position)
    }

    override fun getItemCount(): Int = list.size
}

/** Shows [list] in this RecyclerView, one VB per row, inflated through VB's static inflate. */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(list: List<T>, block: BindAdapter<T, VB>.() -> Unit) {
    // The call throws NoSuchMethodException at once if VB has no such inflate.
    val inflateMethod = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val bindAdapter = BindAdapter<T, VB>(list) { inflater, parent, attach ->
        inflateMethod.invoke(null, inflater, parent, attach) as VB
    }
    bindAdapter.block()
    bindAdapter.layoutManger?.let { layoutManager = it }
    adapter = bindAdapter
}
