// Stand-in for the picker library's array adapter (com.bigkoo.pickerview.adapter.ArrayWheelAdapter),
// which is not served here: the wheel's items are the list's.
package com.bigkoo.pickerview.adapter

import com.contrarywind.adapter.WheelAdapter

class ArrayWheelAdapter<T>(items: List<T>?) : WheelAdapter<T> {
    private val items: List<T> = items ?: emptyList()

    override fun getItemsCount(): Int = items.size
    override fun getItem(index: Int): T? = if (index in items.indices) items[index] else null
    override fun indexOf(item: T): Int = items.indexOf(item)
}
