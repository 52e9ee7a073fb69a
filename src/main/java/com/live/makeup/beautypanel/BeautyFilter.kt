/*
 * Lists the beauty filters the panel can offer, each pairing a filter name string with an icon
 * drawable and a description string resource. fromFilterName turns a stored name string back into
 * an entry.
 */
package com.live.makeup.beautypanel

import com.live.makeup.R

/**
 * Each filterName is distinct, so the lookup below maps names to entries one to one.
 */
enum class BeautyFilter(val filterName: String, val resId: Int, val  description: Int) {

    /**
     * 清新
     */
    Normal("xiaoqingxin4", R.drawable.icon_filter_qingxin4, R.string.qingxin4),

    /**
     * 白亮
     */
    Peach("bailiang5", R.drawable.icon_filter_bailiang5, R.string.bailiang5),

    /**
     * 粉嫩
     */
    Love("fennen5", R.drawable.icon_filter_fennen5, R.string.fennen5),

    /**
     * 个性
     */
    Blues("gexing7", R.drawable.icon_filter_gexing7, R.string.gexing7),

    /**
     * 暖色调
     */
    Summer("nuansediao2", R.drawable.icon_filter_nuanse2, R.string.nuanse2),

    /**
     * 清新
     */
    Fresh("fennen8", R.drawable.icon_filter_fennen8, R.string.fennen8),

    /**
     * 个性
     */
    Ice("gexing1", R.drawable.icon_filter_gexing1, R.string.gexing1),

    /**
     * 白亮
     */
    Cool("bailiang2", R.drawable.icon_filter_bailiang2, R.string.bailiang2),

    /**
     * 冷色调
     */
    Student("lengsediao3", R.drawable.icon_filter_lengse3, R.string.lengse3),

    Morning("lengsediao4", R.drawable.icon_filter_lengse4, R.string.lengse4),

    /**
     * 粉嫩
     */
    Tender("lengsediao8", R.drawable.icon_filter_lengse8, R.string.lengse8);

    companion object {
        @JvmStatic
        fun fromFilterName(name: String): BeautyFilter {
            return when (name) {
                "xiaoqingxin4" -> Normal
                "bailiang5" -> Peach
                "fennen5" -> Love
                "gexing7" -> Blues
                "nuansediao2" -> Summer

                "fennen8" -> Fresh

                "gexing1" -> Ice
                "bailiang2" -> Cool

                "lengsediao3" -> Student
                "lengsediao4" -> Morning
                "lengsediao8" -> Tender
                else -> Normal
            }
        }
    }
}
