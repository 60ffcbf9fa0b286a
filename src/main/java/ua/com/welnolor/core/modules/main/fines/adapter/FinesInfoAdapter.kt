/*
 * Feeds a ViewPager with one page per FinesInfo, each showing a title, image and description read
 * from the item's resource ids. The inflated root view is both the page and the key object that
 * the pager hands back to isViewFromObject and destroyItem.
 */
package ua.com.welnolor.core.modules.main.fines.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.fines.model.FinesInfo
import ua.com.welnolor.databinding.ItemInfoPenaltiesBinding

class FinesInfoAdapter(private val items: List<FinesInfo>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // The page is inflated without attaching, so that addView below adds it exactly once. The
        // position must be below items.size, or the list lookup throws.
        val binding: ItemInfoPenaltiesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            R.layout.item_info_penalties,
            container,
            false
        )

        val item = items[position]

        binding.tvTitle.text = binding.root.context.getString(item.title)
        binding.ivImage.setImageResource(item.image)
        binding.tvDescription.text =  binding.root.context.getString(item.description)

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
