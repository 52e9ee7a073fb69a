/*
 * Drives a RecyclerView from a flat item list, choosing each item's ItemStrategy by reflecting on
 * the type arguments that the strategy's class declares on its first directly implemented
 * interface. The view type is that strategy's index in strategyList, and onCreateViewHolder builds
 * the view from it. Every bind first runs each matching CommonStrategy in list order, then the
 * item strategy. Matching is recomputed on every getItemViewType call.
 */
package com.core.uikit.view.recycleview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.ParameterizedType

open class UiKitBaseStrategyAdapter(
    protected val dataList: MutableList<Any> = mutableListOf(),
    protected val strategyList: MutableList<ItemStrategy<*, *>> = mutableListOf(),
    protected val commonStrategys: MutableList<CommonStrategy<*, *>> = mutableListOf(),
    protected var context: Context?= null
    ) : RecyclerView.Adapter<UiKitBaseViewHolder>() {


    /**
     * Keeps a common strategy when its first type argument is the item's class or a supertype of
     * it and its second type argument names exactly the holder's runtime class. The holder check
     * is string equality, so a strategy declared for RecyclerView.ViewHolder never matches a
     * UiKitBaseViewHolder.
     */
    private fun filterCommonStrategies(item: Any, holder: RecyclerView.ViewHolder): List<CommonStrategy<*, *>> {
        return commonStrategys.filter { strategy ->
            val commonTypes = strategy.javaClass.genericInterfaces
            if (commonTypes.isNotEmpty() && commonTypes[0] is ParameterizedType) {
                val paramType = commonTypes[0] as ParameterizedType
                val dataType = paramType.actualTypeArguments[0]
                val viewHolderClass = paramType.actualTypeArguments[1]

                // 检查数据类型和 ViewHolder 类型的匹配
                (dataType as Class<*>).isAssignableFrom(item.javaClass) &&
                        (viewHolderClass.toString() == holder::class.java.toString())
            } else {
                false
            }
        }
    }


    /**
     * Gives -1 when no strategy accepts the item. Items that are not ItemKeyProvider match on type
     * alone. A provider's key must equal the strategy class's toString, e.g. "class
     * com.example.FooStrategy", so strategies sharing a data type can be told apart.
     */
    private fun findStrategyIndex(item: Any): Int {
        return strategyList.indexOfFirst { strategy ->
            val strategyTypes = strategy.javaClass.genericInterfaces
            if (strategyTypes.isNotEmpty() && strategyTypes[0] is ParameterizedType) {
                val paramType = strategyTypes[0] as ParameterizedType
                val dataType = paramType.actualTypeArguments[0]

                // 检查数据类型是否匹配
                if ((dataType as Class<*>).isAssignableFrom(item.javaClass)) {
                    // 检查是否实现 ItemKeyProvider 并判断 key 是否匹配
                    val key = (item as? ItemKeyProvider)?.getTypeKey() ?: strategy.javaClass.toString()
                    return@indexOfFirst key == strategy.javaClass.toString()
                }
            }
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: UiKitBaseViewHolder, position: Int) {
        // 应用匹配的 CommonStrategy（可能多个）
        filterCommonStrategies(dataList[position], holder).forEach { commonStrategy ->
            (commonStrategy as CommonStrategy<Any, RecyclerView.ViewHolder>).onBindCommon(holder, dataList[position], position)
        }
        // 绑定 ItemStrategy
        val strategy = strategyList[getItemViewType(position)] as ItemStrategy<Any, UiKitBaseViewHolder>
        strategy.onBindItem(holder, dataList[position], position)
    }
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: UiKitBaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // 应用匹配的 CommonStrategy（可能多个）
        filterCommonStrategies(dataList[position], holder).forEach { commonStrategy ->
            (commonStrategy as CommonStrategy<Any, RecyclerView.ViewHolder>).onBindCommon(holder, dataList[position], position)
        }

        // 绑定 ItemStrategy
        val strategy = strategyList[getItemViewType(position)] as ItemStrategy<Any, UiKitBaseViewHolder>
        // Partial updates go to onBindItemWithPayloads, whose default does nothing; common
        // strategies run in both cases.
        if (payloads.isEmpty()) {
            strategy.onBindItem(holder, dataList[position], position)
        } else {
            strategy.onBindItemWithPayloads(holder, dataList[position], position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UiKitBaseViewHolder {
        // -1 comes from findStrategyIndex when no strategy accepts the item.
        if (viewType == -1) {
            // 在此处可以根据需求处理 -1 的情况，例如抛出自定义异常待解决
            throw IllegalStateException("数据类型没有对应的ItemStrategy，请正确设置！")
        }

        // 第一次创建时赋值上下文
        if(context == null){
            // Only the first parent's context is kept and passed to every later holder and
            // inflation.
            context = parent.context
        }

        val extraStrategy = strategyList[viewType]
        // The layout resource is inflated only when createItemView returns null.
        val view = extraStrategy.createItemView() ?: LayoutInflater.from(context).inflate(extraStrategy.getLayoutRes(), parent, false)
        return UiKitBaseViewHolder(view!!, context)
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        return findStrategyIndex(dataList[position])
    }


    interface ItemStrategy<T, VH : UiKitBaseViewHolder> {
        fun getLayoutRes(): Int
        fun createItemView(): View?
        fun onBindItem(holder: VH, item: T, position: Int)

        /**
         * Empty by default, so partial rebinds leave the view as it was unless a strategy
         * overrides this.
         */
        fun onBindItemWithPayloads(holder: VH, item: T, position: Int, payloads: MutableList<Any>){

        }
    }


    interface CommonStrategy<T, VH : RecyclerView.ViewHolder> {
        fun onBindCommon(holder: VH, item: T, position: Int)
    }
    /**
     * Items implementing this choose their strategy by key; see findStrategyIndex.
     */
    interface ItemKeyProvider {
        fun getTypeKey(): String
    }
}
