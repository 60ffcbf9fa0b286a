/*
 * Pager adapter that shows a fixed list of BoardData pages. Each page is inflated fresh in
 * instantiateItem, added to the container and returned as its own key. destroyItem later removes
 * that same view from the ViewPager.
 */
package ua.com.welnolor.core.modules.main.deposits.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.deposits.model.BoardData
import ua.com.welnolor.databinding.ItemBoardBinding
import ua.com.welnolor.utils.extensions.gone

class OnboardDepositAdapter(private val items: List<BoardData>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * Works because instantiateItem returns the page's root view as the key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val binding = DataBindingUtil.inflate<ItemBoardBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_board,
            container,
            false
        )
        val item = items[position]

        binding.ivImage.setImageResource(item.image)

        // Title and description are string resource ids rendered as HTML; a null title hides the
        // title view, while a null description leaves the view as the layout inflated it.
        item.title?.let { title ->
            binding.tvTitle.text = Html.fromHtml(container.context.getString(title))
        } ?: binding.tvTitle.gone()

        item.description?.let { description ->
            binding.tvDescription.text = Html.fromHtml(
                container.context.getString(description)
            )
        }

        // Inflation above passes false for attaching, so the page must be added to the container
        // here before it is returned.
        container.addView(binding.root)
        return binding.root
    }

    /**
     * obj is the root view returned by instantiateItem, and the container is cast to ViewPager to
     * remove it.
     */
    override fun destroyItem(container: View, position: Int, obj: Any) {
        val view = obj as View
        (container as ViewPager).removeView(view)
    }
}
