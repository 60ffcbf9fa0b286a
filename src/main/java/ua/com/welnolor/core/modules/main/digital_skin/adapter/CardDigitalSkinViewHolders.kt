/*
 * Supplies the view holders of the digital skin list: a section header with title and date, and
 * card design previews that mark the chosen design with a stroke and a save icon. The image
 * holders keep selection state in their own fields across bind calls, so one instance tracks the
 * selected binding, the selected id and the card's active design for every view it binds. A bind
 * or a click goes through onImageClick, which reports the item through the callback, marks the new
 * binding through setState and reverts the previous one. Until setCurrentDesignId from
 * OnStateChanged is called, no item counts as the active design.
 */
package ua.com.welnolor.core.modules.main.digital_skin.adapter

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.example.domain.cardList.model.CardDesign
import ua.com.welnolor.R
import ua.com.welnolor.apcore.model.CardDesignType
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.digital_skin.model.CardDesignId
import ua.com.welnolor.core.modules.main.digital_skin.model.CardDesignSectionTitle
import ua.com.welnolor.databinding.ItemDigitalSkinBinding
import ua.com.welnolor.databinding.ItemDigitalSkinTitleBinding
import ua.com.welnolor.utils.extensions.loadPreview
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.glide_svg_helper.SvgCacheUtil

object CardDigitalSkinViewHolders {
    class HeaderViewHolder : Holder<CardDesignSectionTitle, ItemDigitalSkinTitleBinding>() {
        override fun bind(binding: ItemDigitalSkinTitleBinding, item: CardDesignSectionTitle) {
            with(binding) {
                sectionTitle.text = item.title
                sectionTitleDate.text = item.date
                // A fresh Animation is loaded on every bind, so item views never share one
                // instance of the entry effect.
                root.animation = AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.fade_scale_top_animation
                )
            }
        }
    }

    /**
     * Every view bound through one instance shares the fields below, and both fades report to this
     * holder as their listener.
     */
    class ImageViewHolder(
        private val onItemClick: (id: String) -> Unit,
        context: Context
    ) : Holder<CardDesignId, ItemDigitalSkinBinding>(), Animation.AnimationListener, OnStateChanged {

        /**
         * Keys compared in setState; their values match the state strings of the corresponding
         * AnimationState entries.
         */
        companion object {
            private const val STATE_SELECTED_OK = "selected_ok"
            private const val STATE_SELECTED_RESET = "selected_reset"
            private const val STATE_CURRENT_CARD_SKIN = "current_card_skin"
            private const val STATE_DEFAULT = "default"
        }

        /**
         * This one fade-in instance is started on whichever stroke view becomes selected.
         */
        private val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        private val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        /**
         * Binding of the selected item, reverted to a plain state when another item is clicked.
         */
        private var previousSelectedView: ItemDigitalSkinBinding? = null
        /**
         * Null after setCurrentDesignId until a bind or click selects an item.
         */
        private var currentSelectedId: String? = null
        private var currentCardDesignId: String? = null
        /**
         * While true, the next bind of the active design selects it through onImageClick, which
         * also sends its id to onItemClick and clears this flag.
         */
        private var isAnotherImageSelected = true

        // Animation type
        private var currentAnimationType: String? = null

        init {
            fadeInAnimation.setAnimationListener(this)
            fadeOutAnimation.setAnimationListener(this)
        }

        override fun bind(binding: ItemDigitalSkinBinding, item: CardDesignId) {
            val url: String = CardDesignType.PREVIEW.getUrl(item.id)
            // On a cache hit the preview shows at once; on a miss the preview is requested from
            // SvgCacheUtil and a progress bar stands in, with the image INVISIBLE so it keeps its
            // layout space.
            if (SvgCacheUtil.loadSkinFromCache(
                    url,
                    imageView = binding.cardBackground
                )
            ) {
                binding.cardBackground.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            } else {
                SvgCacheUtil.preloadCardPreviewImage(context = binding.root.context, url = url)
                binding.cardBackground.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
            }
            binding.root.animation = AnimationUtils.loadAnimation(
                binding.root.context,
                R.anim.fade_scale_top_animation
            )

            // Apply initial state based on current card design and selection state
            if (currentCardDesignId == item.id) {
                // Later binds of the active design show CURRENT_CARD_SKIN, which hides the stroke
                // and icon just as DEFAULT does.
                if (isAnotherImageSelected) {
                    onImageClick(item.id, binding)
                } else {
                    setState(
                        binding = binding,
                        state = STATE_CURRENT_CARD_SKIN
                    )
                }
            } else {
                setState(binding, STATE_DEFAULT)
            }
            // Runs after the block above, so a selected item always ends up marked. Right after an
            // auto-select of design A, both fields equal A, so A gets SELECTED_RESET a second time
            // and its fade-in starts again.
            if (currentSelectedId == item.id) {
                if (currentSelectedId == currentCardDesignId) {
                    setState(binding, STATE_SELECTED_RESET)
                } else {
                    setState(binding, STATE_SELECTED_OK)
                }
            }
            // A recycled view may now hold the selected item, so the reference is refreshed for
            // the next click to revert.
            if (currentSelectedId == item.id) {
                previousSelectedView = binding
            }
            binding.root.setOnClickListener {
                onImageClick(item.id, binding)
            }
        }

        /**
         * Example: active design A is selected and B is clicked, so B gets SELECTED_OK, A's
         * binding gets CURRENT_CARD_SKIN and B becomes the selection; clicking A then gives A
         * SELECTED_RESET and B DEFAULT. Clicking the selected id again only fires the callback.
         */
        private fun onImageClick(id: String, binding: ItemDigitalSkinBinding) {
            onItemClick(id)
            isAnotherImageSelected = false
            // Stops any fade still attached to the old selection before its state changes below.
            if (fadeInAnimation.hasStarted() || fadeOutAnimation.hasStarted()) {
                previousSelectedView?.strokeView?.clearAnimation()
                previousSelectedView?.foregroundImage?.clearAnimation()
            }

            if (currentSelectedId != id) {
                // Apply animation for newly selected item
                if (currentCardDesignId == id) {
                    setState(binding, STATE_SELECTED_RESET)
                } else {
                    setState(binding, STATE_SELECTED_OK)
                }
            }

            // Apply animation for previously selected item
            if (previousSelectedView != null && previousSelectedView !== binding && (
                        currentSelectedId != id && currentSelectedId != currentCardDesignId
                                || currentSelectedId != id
                        )
            ) {
                // The bracketed test above holds exactly when the clicked id differs from
                // currentSelectedId, which still holds the old selection because it is updated
                // only at the end.
                if (currentSelectedId == currentCardDesignId) {
                    setState(previousSelectedView!!, STATE_CURRENT_CARD_SKIN)
                } else {
                    setState(previousSelectedView!!, STATE_DEFAULT)
                }
            }

            previousSelectedView = binding
            currentSelectedId = id
        }

        /**
         * States not matched by the when are ignored. The two selected states look the same and
         * differ only in the recorded currentAnimationType.
         */
        fun setState(binding: ItemDigitalSkinBinding, state: String) {
            when (state) {
                STATE_SELECTED_OK -> {
                    binding.strokeView.visibility = View.VISIBLE
                    binding.foregroundImage.visibility = View.VISIBLE
                    binding.foregroundImage.setImageResource(R.drawable.ic_save_color_on_background_variant3)
                    // currentAnimationType is one field per holder, so it reflects the last state
                    // set on any binding.
                    currentAnimationType = STATE_SELECTED_OK
                    binding.strokeView.startAnimation(fadeInAnimation)
                }

                STATE_SELECTED_RESET -> {
                    binding.strokeView.visibility = View.VISIBLE
                    binding.foregroundImage.visibility = View.VISIBLE
                    binding.foregroundImage.setImageResource(R.drawable.ic_save_color_on_background_variant3)
                    currentAnimationType = STATE_SELECTED_RESET
                    binding.strokeView.startAnimation(fadeInAnimation)
                }

                STATE_CURRENT_CARD_SKIN -> {
                    binding.strokeView.visibility = View.GONE
                    binding.foregroundImage.visibility = View.GONE
                    currentAnimationType = STATE_CURRENT_CARD_SKIN
                }

                STATE_DEFAULT -> {
                    binding.strokeView.visibility = View.GONE
                    binding.foregroundImage.visibility = View.GONE
                    currentAnimationType = STATE_DEFAULT
                }
            }
        }

        override fun onAnimationStart(animation: Animation?) {
            // Not used
        }

        /**
         * Runs when either fade ends, hiding the marks on the remembered selection only while
         * currentAnimationType equals the AnimationState.STATE_FOCUS_CHANGED string.
         */
        override fun onAnimationEnd(animation: Animation?) {
            previousSelectedView?.let {
                if (currentAnimationType == "on_focus_changed") {
                    it.strokeView.visibility = View.GONE
                    it.foregroundImage.visibility = View.GONE
                }
            }
        }

        /**
         * previousSelectedView is kept, so the next click still reverts that binding, to DEFAULT,
         * because a null selection never equals the new design id.
         */
        override fun setCurrentDesignId(id: String) {
            currentCardDesignId = id
            isAnotherImageSelected = true
            currentSelectedId = null
        }

        override fun onAnimationRepeat(animation: Animation?) {
            // Not used
        }
    }

    /**
     * Same selection rules as ImageViewHolder, but items are whole CardDesign objects, onItemClick
     * receives the CardDesign, and the preview comes from the loadPreview extension.
     */
    class ImageViewHolderNew(
        private val onItemClick: (id: CardDesign) -> Unit,
        context: Context
    ) : Holder<CardDesign, ItemDigitalSkinBinding>(), Animation.AnimationListener, OnStateChanged {

        companion object {
            private const val STATE_SELECTED_OK = "selected_ok"
            private const val STATE_SELECTED_RESET = "selected_reset"
            private const val STATE_CURRENT_CARD_SKIN = "current_card_skin"
            private const val STATE_DEFAULT = "default"
        }

        private val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        private val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        private var previousSelectedView: ItemDigitalSkinBinding? = null
        private var currentSelectedId: String? = null
        private var currentCardDesignId: String? = null
        private var isAnotherImageSelected = true

        // Animation type
        private var currentAnimationType: String? = null

        init {
            fadeInAnimation.setAnimationListener(this)
            fadeOutAnimation.setAnimationListener(this)
        }

        override fun bind(binding: ItemDigitalSkinBinding, item: CardDesign) {
            // The background is shown at once, whatever the outcome of the load.
            item.loadPreview(binding.cardBackground, null)

            binding.cardBackground.visible()
            binding.root.animation = AnimationUtils.loadAnimation(
                binding.root.context,
                R.anim.fade_scale_top_animation
            )

            // Apply initial state based on current card design and selection state
            if (currentCardDesignId == item.id) {
                // Only the first bind after setCurrentDesignId auto-selects the active design,
                // passing the whole item to onItemClick.
                if (isAnotherImageSelected) {
                    onImageClick(item, binding)
                } else {
                    setState(
                        binding = binding,
                        state = STATE_CURRENT_CARD_SKIN
                    )
                }
            } else {
                setState(binding, STATE_DEFAULT)
            }
            if (currentSelectedId == item.id) {
                if (currentSelectedId == currentCardDesignId) {
                    setState(binding, STATE_SELECTED_RESET)
                } else {
                    setState(binding, STATE_SELECTED_OK)
                }
            }
            // Keeps the reference current when the selected item is rebound into a recycled view.
            if (currentSelectedId == item.id) {
                previousSelectedView = binding
            }
            binding.root.setOnClickListener {
                onImageClick(item, binding)
            }
        }

        private fun onImageClick(item: CardDesign, binding: ItemDigitalSkinBinding) {
            onItemClick(item)
            isAnotherImageSelected = false
            if (fadeInAnimation.hasStarted() || fadeOutAnimation.hasStarted()) {
                previousSelectedView?.strokeView?.clearAnimation()
                previousSelectedView?.foregroundImage?.clearAnimation()
            }

            if (currentSelectedId != item.id) {
                // Apply animation for newly selected item
                if (currentCardDesignId == item.id) {
                    setState(binding, STATE_SELECTED_RESET)
                } else {
                    setState(binding, STATE_SELECTED_OK)
                }
            }

            // Apply animation for previously selected item
            if (previousSelectedView != null && previousSelectedView !== binding && (
                        currentSelectedId != item.id && currentSelectedId != currentCardDesignId
                                || currentSelectedId != item.id
                        )
            ) {
                // currentSelectedId still holds the old selection here.
                if (currentSelectedId == currentCardDesignId) {
                    setState(previousSelectedView!!, STATE_CURRENT_CARD_SKIN)
                } else {
                    setState(previousSelectedView!!, STATE_DEFAULT)
                }
            }

            previousSelectedView = binding
            currentSelectedId = item.id
        }

        /**
         * Same mapping as ImageViewHolder.setState; the order of the two selected branches does
         * not change the result.
         */
        fun setState(binding: ItemDigitalSkinBinding, state: String) {
            when (state) {
                STATE_SELECTED_RESET -> {
                    binding.strokeView.visibility = View.VISIBLE
                    binding.foregroundImage.visibility = View.VISIBLE
                    binding.foregroundImage.setImageResource(R.drawable.ic_save_color_on_background_variant3)
                    currentAnimationType = STATE_SELECTED_RESET
                    binding.strokeView.startAnimation(fadeInAnimation)
                }

                STATE_SELECTED_OK -> {
                    binding.strokeView.visibility = View.VISIBLE
                    binding.foregroundImage.visibility = View.VISIBLE
                    binding.foregroundImage.setImageResource(R.drawable.ic_save_color_on_background_variant3)
                    currentAnimationType = STATE_SELECTED_OK
                    binding.strokeView.startAnimation(fadeInAnimation)
                }

                STATE_CURRENT_CARD_SKIN -> {
                    binding.strokeView.visibility = View.GONE
                    binding.foregroundImage.visibility = View.GONE
                    currentAnimationType = STATE_CURRENT_CARD_SKIN
                }

                STATE_DEFAULT -> {
                    binding.strokeView.visibility = View.GONE
                    binding.foregroundImage.visibility = View.GONE
                    currentAnimationType = STATE_DEFAULT
                }
            }
        }

        override fun onAnimationStart(animation: Animation?) {
            // Not used
        }

        /**
         * Shared by both fades; it acts only when currentAnimationType is the focus-change key.
         */
        override fun onAnimationEnd(animation: Animation?) {
            previousSelectedView?.let {
                if (currentAnimationType == "on_focus_changed") {
                    it.strokeView.visibility = View.GONE
                    it.foregroundImage.visibility = View.GONE
                }
            }
        }

        /**
         * Clears the selection and re-arms the auto-select of id for the next bind.
         */
        override fun setCurrentDesignId(id: String) {
            currentCardDesignId = id
            isAnotherImageSelected = true
            currentSelectedId = null
        }

        override fun onAnimationRepeat(animation: Animation?) {
            // Not used
        }
    }

    /**
     * Lets the owner push the card's active design id into the image holders.
     */
    interface OnStateChanged {
        fun setCurrentDesignId(id: String)
    }
}
