/*
 * Lists header entries ahead of data items, each described by a UiKitRecyclerItemType that
 * supplies the view, binds it and receives attach and detach callbacks. Subclasses supply a
 * strategy per data index through getItemStrategy, and a null result becomes a hidden
 * EmptyItemStrategy. Header view types are the headerItems keys and data view types are the
 * strategy class's hashCode. The first strategy seen for a type is cached so onCreateViewHolder
 * can build its view and, by reflection, its ViewHolder. Positions below headerCount are headers,
 * and later positions are shifted by headerCount to reach the data index.
 */
package com.core.uikit.view.recycleview.adapter

import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import itemtype.UiKitRecyclerItemType
import logging.LoggerProvider as LogManager
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

abstract class UiKitRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Maps a view type (strategy class hashCode) to the first strategy instance seen with that
     * type; onCreateViewHolder builds every holder of that type from this instance.
     */
    protected val itemStrategies = SparseArray<UiKitRecyclerItemType<*, out RecyclerView.ViewHolder>>()
    /**
     * Held weakly so the adapter does not keep a RecyclerView alive; cleared in
     * onDetachedFromRecyclerView.
     */
    protected var recyclerViewRef: WeakReference<RecyclerView>? = null
    /**
     * Must be set before onCreateViewHolder meets a strategy whose createItemView returns null,
     * since it is dereferenced with !!.
     */
    protected var layoutInflater: LayoutInflater? = null
    protected val dataItems = java.util.ArrayList<Any?>()
    /**
     * Keyed by header view type. SparseArray keeps keys sorted, so the header at position i is the
     * one with the i-th smallest key, not the i-th inserted.
     */
    private val headerItems = SparseArray<UiKitRecyclerItemType<*, out RecyclerView.ViewHolder>>()
    /**
     * Instantiates the first ViewHolder class among the strategy's superclass type arguments
     * through a public (View) or (View, Context) constructor. If none works, a plain holder is returned.
     */
    private fun createViewHolderInternal(clazz: Class<*>, item: View): RecyclerView.ViewHolder {

        // Only type arguments written on the strategy's direct superclass are seen; if that
        // superclass is not parameterized, the plain holder is returned. A constructor that fails
        // is printed and the next ViewHolder type argument is tried.
        val types = clazz.genericSuperclass
        if (types is ParameterizedType) {
            for (type in types.actualTypeArguments) {
                if (type is Class<*> && RecyclerView.ViewHolder::class.java.isAssignableFrom(type)) {
                    try {
                        return (try {
                            type.getConstructor(View::class.java).newInstance(item)
                        } catch (e: NoSuchMethodException) {
                            type.getConstructor(View::class.java, Context::class.java).newInstance(item, item.context)
                        }) as RecyclerView.ViewHolder
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
        }

        return object : RecyclerView.ViewHolder(item) {}
    }

    @Suppress("UNCHECKED_CAST")
    fun getDataItemStrategy(position: Int): UiKitRecyclerItemType<*, RecyclerView.ViewHolder>? {
        // Indices outside dataItems, including negative ones, give null. Inside the range the
        // result is never null, because resolveItemStrategy substitutes EmptyItemStrategy.
        return if (position >= 0 && position < dataItems.size) {
            resolveItemStrategy(position) as UiKitRecyclerItemType<*, RecyclerView.ViewHolder>
        } else {
            null
        }
    }

    val headerCount: Int
        get() = headerItems.size()

    fun getRecyclerView(): RecyclerView? {
        return recyclerViewRef?.get()
    }

    /**
     * Returns the live backing list, not a copy; callers that change it must notify the adapter
     * themselves.
     */
    fun getDataList(): java.util.ArrayList<Any?> {
        return dataItems
    }

    /**
     * Receives a data index (adapter position minus headerCount) and may return null for items
     * without a strategy.
     */
    protected abstract fun getItemStrategy(position: Int): UiKitRecyclerItemType<*, out RecyclerView.ViewHolder>?
    protected var TAG: String = ""

    override fun getItemCount(): Int {
        return dataItems.size + headerCount
    }

    /**
     * Example: with 2 headers, position 1 returns the second-smallest header key and position 4
     * resolves data index 2. Every EmptyItemStrategy has the same class, so all missing items
     * share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        val headerCount = headerCount

        if (isHeaderPosition(position)) {
            LogManager.logger.debug(TAG, "getItemViewType:: header type=" + headerItems.keyAt(position))
            return headerItems.keyAt(position)
        }

        val dataItem = resolveItemStrategy(position - headerCount)
        val type = dataItem.javaClass.hashCode()

        // Only the first instance per class is stored, so strategies of one class should build
        // identical views.
        if (itemStrategies.indexOfKey(type) < 0) {
            itemStrategies.put(type, dataItem)
        }
        LogManager.logger.debug(TAG, "getItemViewType:: item type=" + type)

        return type
    }

    private fun resolveItemStrategy(position: Int): UiKitRecyclerItemType<*, out RecyclerView.ViewHolder> {
        var dataItem: UiKitRecyclerItemType<*, out RecyclerView.ViewHolder>? = getItemStrategy(position)

        if (dataItem == null) {
            // A fresh hidden placeholder is created on each call.
            dataItem = EmptyItemStrategy()
            Log.e(TAG, "getItemViewItem:: " + position + " dataitem is null")
        }
        return dataItem
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return position >= 0 && position < headerCount
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewRef = WeakReference<RecyclerView>(recyclerView)

        when (val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                // spanCount is read once here, so later changes to the grid's span count are not
                // seen by this lookup; a layout manager set after attach gets no lookup at all.
                val columnCount = layoutManager.spanCount

                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        if (isHeaderPosition(position)) {
                            return columnCount
                        }
                        // A strategy span size of 0 or less means full width: with spanCount 3,
                        // getSpanSize() 1 takes one column and 0 takes all 3.
                        if (position - headerCount < dataItems.size) {
                            val itemStrategy = getDataItemStrategy(position - headerCount)
                            return if (itemStrategy != null) {
                                val spanSize: Int = itemStrategy.getSpanSize()
                                if (spanSize > 0) spanSize else columnCount
                            } else {
                                columnCount
                            }
                        } else {
                            return columnCount
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val isHeadItem = isHeaderPosition(position)

        if (isHeadItem) {
            @Suppress("UNCHECKED_CAST")
            val headItem = headerItems.valueAt(position) as? UiKitRecyclerItemType<*, RecyclerView.ViewHolder>
            headItem?.run {
                // onAttachedToAdapter runs on every bind, before bindItem, not only once per
                // strategy.
                onAttachedToAdapter(this@UiKitRecyclerViewAdapter)
                bindItem(holder, position)
                LogManager.logger.debug(
                    TAG, "onBindViewHolder:: header position="
                            + position + " dataItem= " + headItem::class.java.simpleName
                )
            }
        } else {
            // For example, 2 headers and position 5 give data index 3, which is what bindItem
            // receives.
            val itemPosition = position - headerCount

            val item = getDataItemStrategy(itemPosition)

            if (item != null) {
                item.onAttachedToAdapter(this)
            }

            item?.bindItem(holder, itemPosition)
            LogManager.logger.debug(
                TAG, "onBindViewHolder:: item itemPosition="
                        + itemPosition
                        + " position ="
                        + position
                        + " dataItem= "
                        + if ((item != null)) item::class.java.simpleName else null
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var dataItem: UiKitRecyclerItemType<*, out RecyclerView.ViewHolder>
        // Header types are looked up before the cached data strategies.
        if (headerItems.indexOfKey(viewType) >= 0) {
            dataItem = headerItems.get(viewType)
        } else {
            dataItem = itemStrategies.get(viewType)
        }
        // getLayoutRes is consulted only when createItemView returns null.
        var itemView =  dataItem.createItemView(parent)
        if (itemView == null) {
            val layoutRes: Int = dataItem.getLayoutRes()
            if (layoutRes < 0) {
                LogManager.logger
                    .error(
                        TAG,
                        "dataItem:" + dataItem.javaClass.name + " must override getItemView or getItemLayoutRes"
                    )
            }

            itemView = layoutInflater!!.inflate(layoutRes, parent, false)
        }

        LogManager.logger
            .debug(TAG, "onCreateViewHolder:: viewType=" + viewType + " dataItem= "+ dataItem::class.java.simpleName)

        //反射创建ViewHolder
        val clazz = dataItem.javaClass
        return createViewHolderInternal(clazz,itemView!!)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewRef?.clear()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Positions that do not map into dataItems, such as NO_POSITION (-1), make
        // getDataItemStrategy return null and end the method early.
        val recyclerView = getRecyclerView()

        if (recyclerView != null) {
            val position: Int = recyclerView.getChildAdapterPosition(holder.itemView)
            val isHeadItem = isHeaderPosition(position)
            val dataItem = getDataItemStrategy(position - headerCount)
            if (dataItem == null) {
                return
            }
            val params = holder.itemView.layoutParams

            // Staggered grids get no span lookup, so a data item whose getSpanSize() equals the
            // manager's spanCount is made full span here; with spanCount 2, getSpanSize() 2 spans
            // both columns and 1 stays in one.
            if (params != null && params is StaggeredGridLayoutManager.LayoutParams) {
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?

                if (isHeadItem) {
                    params.isFullSpan = true
                    return
                } else {
                    val columnCount = dataItem.getSpanSize()

                    if (columnCount == layoutManager!!.spanCount) {
                        params.isFullSpan = true
                    }
                }
            }

            LogManager.logger
                .debug(TAG, "onViewAttachedToWindow::position= "
                        + position
                        + " "
                )
            // Runs for data items after any span adjustment.
            dataItem.onViewAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // adapterPosition can be NO_POSITION (-1) once an item is removed; that value is neither a
        // header nor a valid data index, so no strategy is notified.
        val position: Int  = holder.adapterPosition
        val isHeadItem = isHeaderPosition(position)

        if (isHeadItem) {
            @Suppress("UNCHECKED_CAST")
            val headItem = headerItems.valueAt(position) as? UiKitRecyclerItemType<*, RecyclerView.ViewHolder>
            if (headItem != null) {
                headItem.onViewDetached(holder)
            }
            LogManager.logger
                .debug(
                    TAG,
                    "onViewDetachedFromWindow:: header position = "
                            + position
                            + " "
                )
        } else {
            val itemPosition = position - headerCount
            val dataItem = getDataItemStrategy(itemPosition)

            if (dataItem != null) {
                dataItem.onViewDetached(holder)

                LogManager.logger
                    .debug(
                        TAG,
                        "onViewDetachedFromWindow:: item itemPosition = "
                                + itemPosition
                                + " type="
                                + dataItem.javaClass.toString()
                    )
            }
        }
    }

    /**
     * Stands in for positions whose strategy is null: a GONE TextView so the item takes no space,
     * with a binding that does nothing.
     */
    open class EmptyItemStrategy : UiKitRecyclerItemType<String?, RecyclerView.ViewHolder>("") {
        override fun createItemView(parent: ViewGroup): View? {
            val view = TextView(parent.context)
            view.visibility = View.GONE
            return view
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }
}
