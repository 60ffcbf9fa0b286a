/*
 * Keeps a mixed list of items for a RecyclerView and draws each item through a Holder chosen by
 * the item's exact class. Callers first register each class with map, which gives it a view type
 * number and stores its layout and Holder. getItemViewType then looks the type up in entities, and
 * onCreateViewHolder inflates the stored layout with data binding and wraps it in a
 * RecyclerViewHolder. The bind, payload and recycle callbacks are passed on to that Holder. Each
 * mutation method changes items first and then sends the matching RecyclerView notification.
 */
package ua.com.welnolor.core.modules.base.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.concurrent.CopyOnWriteArrayList
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.theme.ThemeUtils

/**
 * Базовый адаптер с поддержкой viewBinding
 */
@Suppress("MemberVisibilityCanBePrivate")
open class BaseViewBindingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Отображение анимации в момент появления лейаута
     */
    private var useAnimation = false
    /**
     * Copy-on-write, so a loop such as the one in replaceIf walks a snapshot and may set entries
     * while it iterates.
     */
    val items = CopyOnWriteArrayList<Any>()
    /**
     * Maps an item class to its view type number; map assigns these numbers in registration order.
     */
    val entities: MutableMap<Class<*>, Int> = linkedMapOf()
    var isRecyclable = true
    /**
     * Layout and Holder for each view type number, read in onCreateViewHolder.
     */
    val itemsTyped: MutableMap<Int, BaseAdapterItemModel<*, *>> = linkedMapOf()
    val itemTypes = arrayListOf<Int>()

    fun itemsLoaded(newItems: List<Any>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun itemLoaded(item: Any) {
        items.clear()
        items.add(item)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.animation?.start()
    }

    /**
     * Replaces every item of type T that matches predicate, not just the first, and notifies each
     * changed index; returns whether any item was replaced.
     */
    inline fun <reified T : Any> replaceIf(item: T, predicate: (T) -> Boolean): Boolean {
        var replaced = false
        items.forEachIndexed { index, obj ->
            if (obj is T && predicate(obj)) {
                items[index] = item
                replaced = true
                notifyItemChanged(index)
            }
        }
        return replaced
    }

    fun itemAdded(item: Any) {
        items.add(item)
        notifyItemInserted(items.indexOf(item))
    }

    /**
     * A position at or past the end appends instead, e.g. position 5 on a 3-item list adds at
     * index 3.
     */
    fun itemAdded(position: Int, item: Any) {
        if (items.size > position) {
            items.add(position, item)
        } else {
            items.add(item)
        }

        notifyItemInserted(items.indexOf(item))
    }

    /**
     * Removes only the first item that is a T and matches predicate; when no item matches, it
     * returns without any change.
     */
    inline fun <reified T> removeItem(predicate: (T) -> Boolean) {
        remove(items.firstOrNull { it is T && predicate(it) } ?: return)
    }

    fun removeAllItems(predicate: (Any) -> Boolean) {
        items.removeAll { predicate(it) }
        notifyDataSetChanged()
    }

    fun itemsAdded(newItems: List<Any>?) {
        if (newItems != null) {
            val startPos = items.size
            items.addAll(newItems)
            notifyItemRangeInserted(startPos, newItems.size)
        }
    }

    /**
     * index must lie in 0..items.size, as addAll at an index requires.
     */
    fun itemsAdded(index: Int, newItems: List<Any>?) {
        if (newItems != null) {
            items.addAll(index, newItems)
            notifyItemRangeInserted(index, newItems.size)
        }
    }

    fun remove(item: Any) {
        // The position is read before removal, because afterwards the item is no longer in the
        // list.
        val position = items.indexOf(item)
        if (items.remove(item)) {
            notifyItemRemoved(position)
        }
    }

    fun itemChanged(item: Any) {
        val position = items.indexOf(item)
        if (-1 != position) {
            // Payload 0 makes the payload onBindViewHolder call bindPayload before the full bind.
            notifyItemChanged(position, 0)
        }
    }

    /**
     * index must point at an existing item, which is replaced in place.
     */
    fun itemChanged(index: Int, item: Any) {
        items.removeAt(index)
        items.add(index, item)
        notifyItemChanged(index)
    }

    fun setIsNotRecycled() {
        isRecyclable = false
    }

    fun getAllItems(): List<Any> = items

    inline fun <reified T> getAllTypedItems(): List<T> {
        return getAllItems().filterIsInstance<T>()
    }

    /**
     * Callback к адаптеру для описания типов данных и лейаутов
     */
    inline fun <reified T : Any, B : ViewBinding> map(
        @LayoutRes layout: Int,
        holder: Holder<T, B>
    ): BaseViewBindingAdapter {
        // Type numbers count up from 0: mapping A and then B gives A type 0 and B type 1.
        val countItemType = entities.size
        if (!entities.containsKey(T::class.java)) entities[T::class.java] = countItemType
        itemsTyped[countItemType] = BaseAdapterItemModel(layout, holder)
        itemTypes.add(countItemType)

        return this
    }

    fun <T : Any> replaceOrAdd(item: T, position: Int) {
        if (items.size > position) {
            items[position] = item
            notifyItemChanged(position)
        } else {
            items.add(item)
            notifyItemInserted(items.indexOf(item))
        }
    }

    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // CoreManager.activity must be set when holders are created; ThemeUtils overrides the
        // inflater with it.
        val activity = CoreManager.activity
        val inflater = LayoutInflater.from(view.context)
        val overrideInflater = ThemeUtils.overrideLayoutInflater(activity!!, inflater)

        val binding: ViewDataBinding = try {
            DataBindingUtil.inflate(
                overrideInflater,
                itemsTyped[viewType]?.layout ?: 0,
                view,
                false
            )
        } catch (e: Exception) {
            // If inflating with the overridden inflater throws, inflation is retried with a fixed
            // app theme wrapped around the activity.
            val contextThemeWrapper = ContextThemeWrapper(CoreManager.activity, R.style.ABank24_Usual)
            val inflaterWithNewTheme = LayoutInflater
                .from(view.context)
                .cloneInContext(contextThemeWrapper)
            DataBindingUtil.inflate(
                inflaterWithNewTheme,
                itemsTyped[viewType]?.layout ?: 0,
                view,
                false
            )
        }

        // A view type with no registered model gets a null Holder, so bind, payload and recycle
        // calls on that holder do nothing.
        @Suppress("UNCHECKED_CAST")
        return RecyclerViewHolder(
            binding as ViewBinding,
            itemsTyped[viewType]?.holder as Holder<ViewBinding, ViewBinding>?
        ).apply {
            // Each new holder gets create once, with the whole current item list, before any bind.
            create(items)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The lookup uses the item's exact runtime class, so a subclass of a mapped type is not found;
     * an unmapped class gets RecyclerView's default type 0, which is the first mapped entry.
     */
    override fun getItemViewType(position: Int): Int = entities[items[position].javaClass] ?: super.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as? RecyclerViewHolder<Any, ViewBinding>)?.bind(items[position])

        if (useAnimation) {
            setAnimation(holder.itemView)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is delivered; super then calls the two-argument onBindViewHolder,
        // so the full bind still runs after it.
        if (payloads.isNotEmpty()) bindPayload(holder, payloads.first())
        super.onBindViewHolder(holder, position, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> bind(holder: RecyclerView.ViewHolder, item: T) {
        (holder as? RecyclerViewHolder<T, ViewBinding>)?.bind(item)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? RecyclerViewHolder<Any, ViewBinding>)?.recycle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindPayload(holder: RecyclerView.ViewHolder, payload: Any) {
        (holder as? RecyclerViewHolder<Any, ViewBinding>)?.bindPayload(payload)
    }

    private fun setAnimation(view: View) {
        // The view starts one item height lower and fully transparent, then slides up and fades in
        // over 500 ms.
        view.translationY = view.height.toFloat()
        view.alpha = 0f
        view.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(500)
            .setListener(null)
    }

    fun setUseAnimation(useAnimation: Boolean) {
        this.useAnimation = useAnimation
    }
}
