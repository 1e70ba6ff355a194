// Stand-in for BRV's BindingAdapter: a RecyclerView adapter whose rows are data-binding layouts chosen by model type.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to the row layout that shows it. */
    val typePool = LinkedHashMap<Class<*>, Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val data = ArrayList<Any?>()

    var models: List<Any?>?
        get() = data
        set(value) {
            data.clear()
            value?.let { data.addAll(it) }
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    /** Appends models after the rows already shown. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = data.size
        data.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        val type: Class<*>? = data[position]?.javaClass
        return typePool.entries.firstOrNull { type != null && it.key.isAssignableFrom(type) }?.value
            ?: throw NoSuchElementException("No layout added for model $type at $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        clickListeners.forEach { (id, block) ->
            view.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    /**
     * Only onBind sees the model: no binding variable is set here, whereas the library also sets
     * the model on the row's binding under its configured model id.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = data[position]
        onBind?.invoke(holder)
        holder._binding?.executePendingBindings()
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var _data: Any? = null
        internal val _binding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(itemView) else null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B =
            _binding as? B ?: throw IllegalStateException("The row layout is not a data-binding layout")
    }
}
