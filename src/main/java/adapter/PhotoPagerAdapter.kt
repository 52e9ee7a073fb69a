/*
 * Pages through image URLs in a ViewPager, inflating one photo view per page and reporting events
 * through listener as (event code, position).
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import member.binding.ItemPhotoBrowseBinding
import app.imageload.ImageLoader

class PhotoPagerAdapter(val urls: ArrayList<String>?, val listener: ((Int, Int) -> Unit)?) : PagerAdapter() {
    override fun getCount(): Int {
        return urls?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding :ItemPhotoBrowseBinding = ItemPhotoBrowseBinding.inflate(LayoutInflater.from(container.context))
        val url = urls?.get(position)
        if (url != null) {
            // A null URL still yields a page, but one with no setup, click handling or image load.
            binding.ivPic.enable()
            binding.ivPic.setIsEnableRotate(false)
            // Code 1 means a tap on the image; code 2 below fires from the load callback.
            binding.ivPic.setOnClickListener { view->
                listener?.invoke(1, position)
            }
            ImageLoader.loadImageWithCallback(binding.ivPic, url) {
                listener?.invoke(2, position)
            }
        }
        // The root itself is the page key, which the identity check in isViewFromObject and the
        // cast in destroyItem both rely on.
        container.addView(binding.root, 0)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
