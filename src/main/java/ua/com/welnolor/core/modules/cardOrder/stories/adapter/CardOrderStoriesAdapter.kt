/*
 * Shows one image per CardOrderPage, taking each picture from a map of drawables keyed by the
 * page's imgUrl. Until setDrawables is called, every page binds with a null drawable.
 */
package ua.com.welnolor.core.modules.cardOrder.stories.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.domain.cardOrder.model.CardOrderPage

import ua.com.welnolor.R
import ua.com.welnolor.utils.glide_svg_helper.GlideApp

class CardOrderStoriesAdapter(private val item: List<CardOrderPage>) :
    RecyclerView.Adapter<CardOrderStoriesAdapter.CardOrderStoriesViewHolder>() {

    /**
     * Looking up an imgUrl that has no entry gives null, and that null is passed to bind.
     */
    private val drawables = HashMap<String, Drawable?>()

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardOrderStoriesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_onboarding, parent, false)
        return CardOrderStoriesViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: CardOrderStoriesViewHolder,
        position: Int
    ) {
        holder.bind(drawables[item[position].imgUrl])
    }

    /**
     * Replaces the whole map rather than merging into it, then rebinds every row, because any
     * page's image may have changed.
     */
    fun setDrawables(drawables: Map<String, Drawable?>) {
        this.drawables.clear()
        this.drawables.putAll(drawables)
        notifyDataSetChanged()
    }

    class CardOrderStoriesViewHolder(private val item: View) : RecyclerView.ViewHolder(item) {
        /**
         * Glide receives a drawable that is already resolved, not a URL, and fits it centered into
         * imageView.
         */
        fun bind(drawable: Drawable?) {
            GlideApp
                .with(item)
                .load(drawable)
                .fitCenter()
                .into(item.findViewById<ImageView>(R.id.imageView))
        }
    }
}
