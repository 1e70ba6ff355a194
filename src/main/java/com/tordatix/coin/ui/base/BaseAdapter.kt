/*
 * Generic data-binding list adapter. Every row is inflated from the single layoutId, whatever the
 * view type. On each bind, the item is put into the binding variable brId and the bindings are
 * flushed. Subclasses then finish the row in initData.
 */
package com.tordatix.coin.ui.base

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

abstract class BaseAdapter<T : Any, DB : ViewDataBinding>(
    @LayoutRes val layoutId: Int,
    val brId: Int
) : BaseQuickAdapter<T, DataBindingHolder<DB>>() {

    /**
     * This is overwritten on every bind, so it points to the most recently bound row, not to any
     * particular one.
     */
    lateinit var binding: DB

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: DataBindingHolder<DB>, position: Int, item: T?) {
        binding = holder.binding
        binding.setVariable(brId, item)
        // Applies the item to the views straight away, so initData already sees the bound values.
        binding.executePendingBindings()
        initData(holder, position, item, binding)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<DB> {
        return DataBindingHolder(layoutId, parent)
    }

    abstract fun initData(holder: DataBindingHolder<DB>, position: Int, item: T?, binding: DB)
}
