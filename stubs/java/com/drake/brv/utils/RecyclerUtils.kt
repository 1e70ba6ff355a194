// Stand-in for BRV's RecyclerView helpers: grid layout, divider, adapter setup and appending models.
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/** Appends models to the BindingAdapter set up on this list. */
fun RecyclerView.addModels(models: List<Any?>?) {
    (adapter as? BindingAdapter ?: throw IllegalStateException("setup was not called on this RecyclerView"))
        .addModels(models)
}
