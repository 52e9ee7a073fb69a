// Stand-in for the picker library's array adapter (obfuscated u6.a_2, ArrayWheelAdapter), which
// is not served here: the wheel's items are the list's.
package u6

import com.contrarywind.adapter.WheelAdapter

class a_2<T>(items: List<T>?) : WheelAdapter<T> {
    private val items: List<T> = items ?: emptyList()

    override fun getItemsCount(): Int = items.size
    override fun getItem(index: Int): T? = if (index in items.indices) items[index] else null
    override fun indexOf(item: T): Int = items.indexOf(item)
}
