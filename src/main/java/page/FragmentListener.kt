package page

/**
 * Callbacks a host fires as a page is shown, selected or hidden.
 */
interface FragmentListener {
    /**
     * 显示生命周期
     */
    fun onShow()

    /**
     * 高亮生命周期
     *
     * @param position 高亮tab的位置
     */
    fun onSelect(position: Int)

    /**
     * 隐藏生命周期
     */
    fun onHide()
}
