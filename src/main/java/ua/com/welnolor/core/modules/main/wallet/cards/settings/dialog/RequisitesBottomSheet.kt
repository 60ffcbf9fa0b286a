/*
 * Shows a full-width dialog pinned to the bottom of the screen, with one list of card requisite
 * entries and a second list of two action buttons. The requisites and the button callback are set
 * only through the secondary constructor. If either is still null when the view is created, as
 * with the no-arg constructor, the dialog dismisses itself before binding anything. When a
 * requisite row's holder invokes its callback, the entry is copied to the clipboard and a success
 * banner appears. A button tap passes that button to the callback and then cancels the dialog.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.example.domain.cardRequsits.model.CardRequisitesContent
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders
import ua.com.welnolor.databinding.BottomSheetCardRequisitesBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.copyTextToClipboard
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class RequisitesBottomSheet() : BaseViewBindingDialog<BottomSheetCardRequisitesBinding>() {

    override val layoutId: Int = R.layout.bottom_sheet_card_requisites
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private val adapter = BaseViewBindingAdapter().apply {
        // Register the view type for requisite items
        val holder = CardSettingsHolders.ItemViewHolder(::copyToClipboard)
        // The new view type is the number of classes already registered, so an adapter that
        // already holds N classes gives this one type N.
        val type = entities.size
        // An existing mapping for the class is kept rather than overwritten.
        if (!entities.containsKey(CardRequisitesContent::class.java)) {
            entities[CardRequisitesContent::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_card_requisite_value, holder)
        itemTypes.add(type)
    }
    private val buttonAdapter = BaseViewBindingAdapter().apply {
        // Register the view type for action buttons
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<RequisiteButton> {
            // The callback runs before the cancel, so the caller receives the button while the
            // dialog is still attached. A null callback is skipped by the safe call.
            onItemClick?.invoke(it)
            dialog?.cancel()
        }
        val type = entities.size
        if (!entities.containsKey(RequisiteButton::class.java)) {
            entities[RequisiteButton::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        itemTypes.add(type)
    }
    /**
     * Both fields are nullable because the no-arg constructor leaves them unset. The check in
     * onViewCreated relies on that.
     */
    private var requisites: List<CardRequisitesContent>? = null
    private var onItemClick: ((RequisiteButton) -> Unit)? = null

    constructor(
        requisites: List<CardRequisitesContent>,
        onItemClick: ((RequisiteButton) -> Unit),
    ) : this() {
        this.requisites = requisites
        this.onItemClick = onItemClick
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here ensures the adapters are never bound without data or a handler.
        if (requisites == null || onItemClick == null) {
            dismiss()
            return
        }
        with(binding) {
            // The adapters are attached before items are supplied, so the loads below go to
            // recyclers that are already wired.
            rvItems.attachAdapter(adapter)
            rvButtons.attachAdapter(buttonAdapter)
            ivClose.setOnClickListener { dismiss() }
        }
        initRequisitesAdapter()
        initButtonsAdapter()
    }

    private fun copyToClipboard(cardRequisitesContent: CardRequisitesContent) {
        // The requisite's value becomes the clipboard text and its name becomes the clip label.
        // The block runs as the copy call's completion step.
        requireActivity().copyTextToClipboard(
            cardRequisitesContent.value.toString(),
            cardRequisitesContent.name.toString()
        ) {
            binding.root.hapticFeedback(6)
            InAppFragmentDialog.showSuccess(
                getString(R.string.cs_card_requisite_copy),
                "",
                requireActivity()
            )
        }
    }

    private fun initRequisitesAdapter() {
        adapter.itemsAdded(requisites)
    }

    private fun initButtonsAdapter() {
        // The stroke color is resolved once from the theme attribute and shared by both buttons.
        val strokeColor = requireContext().resolveColorFromAttr(R.attr.color_border_default)
        val items = mutableListOf<RequisiteButton>()
        items.add(
            RequisiteButton(
                title = getString(R.string.send_to_mail),
                image = R.drawable.ic_mail_green,
                strokeColor = strokeColor,
                background = R.drawable.shape_round_unselected_16,
                subtitle = "",
                action = RequisiteButtonAction.SendToMail
            )
        )
        items.add(
            RequisiteButton(
                title = getString(R.string.share_transfers),
                image = R.drawable.ic_share_green,
                strokeColor = strokeColor,
                background = R.drawable.shape_round_unselected_16,
                subtitle = "",
                action = RequisiteButtonAction.Share
            )
        )
        // The buttons are listed in this order: mail first, share second.
        buttonAdapter.itemsLoaded(items)
    }

    /**
     * Holds the display data for one action button. The action field is what tells the caller's
     * handler which button was pressed.
     */
    data class RequisiteButton(
        override val title: String,
        @param:DrawableRes override val image: Int,
        @param:ColorInt override var strokeColor: Int,
        @param:DrawableRes override var background: Int,
        override var subtitle: CharSequence,
        override val action: RequisiteButtonAction,
    ) : ButtonData()

    /**
     * Because the class is sealed, a when over these two objects is exhaustive without an else
     * branch.
     */
    sealed class RequisiteButtonAction : ButtonAction {
        data object SendToMail : RequisiteButtonAction()
        data object Share : RequisiteButtonAction()
    }
}
