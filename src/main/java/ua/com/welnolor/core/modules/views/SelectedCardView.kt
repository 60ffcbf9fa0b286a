/*
 * Shows one card as a selectable row with an image, name, masked number and balance. Setting
 * currentCard fills these details, or shows the empty-state view when the card is null. showCards
 * opens a bottom sheet with the given cards. Picking one assigns currentCard, which updates this
 * view, and then calls the caller's callback.
 */
package ua.com.welnolor.core.modules.views

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.example.domain.cardList.model.Card
import ua.com.welnolor.apcore.cards.CardManagerKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.databinding.ViewSelectedCardBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class SelectedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var bindingNullable: ViewSelectedCardBinding? = null
    private val binding: ViewSelectedCardBinding
        get() {
            return bindingNullable ?: throw IllegalArgumentException("Required value was null.")
        }

    init {
        bindingNullable =
            ViewSelectedCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Non-null values go through resolveCard, which hides the empty state. Null values show it.
     */
    var currentCard: Card? = null
        set(value) {
            field = value
            value?.let { resolveCard(it) } ?: setEmptyState(true)
        }

    /**
     * Only replaces the number text. Null leaves the screen unchanged.
     */
    var currentCardNumber: String? = null
        set(value) {
            field = value
            value?.let {
                resolveNumber(it)
            }
        }

    fun goneArrow() {
        binding.ivChooseCard.gone()
    }

    fun setArrowIcon(@DrawableRes resId: Int) {
        binding.ivChooseCard.setImageResource(resId)
    }

    fun setAmount(amount: String) {
        binding.cardAmount.text = amount
    }

    fun setContainerBackground(@DrawableRes resId: Int) {
        binding.clContainer.setBackgroundResource(resId)
    }

    /**
     * Being public, this can be called without assigning currentCard, in which case the field
     * keeps its old value.
     */
    fun resolveCard(card: Card) {
        setEmptyState(false)
        // Loads the design's mini image when it has one, otherwise falls back to a small icon
        // looked up by designId.
        if (card.design.mini != null) {
            card.design.loadMini(binding.cardImage, 0)
        } else {
            CardManagerKt.setCardSmallIcon(card.designId, binding.cardImage)
        }
        binding.cardName.text = card.name
        binding.cardNumber.text = card.maskNumberIfFull
        // setAmount can later overwrite this formatted balance.
        binding.cardAmount.text =
            AmountFormatter.format(card.balance, CardsUtils.getRuSymbolCcy(card.currencyCode))
    }

    fun setEmptyState(isEmpty: Boolean) {
        binding.cvEmptyState.visibleIfOrGone { isEmpty }
    }

    private fun resolveNumber(number: String) {
        binding.cardNumber.text = number
    }

    /**
     * Shows amounts by default by passing true for isVisibleAmount.
     */
    fun showCards(
        activity: Activity,
        @StringRes title: Int,
        cards: ArrayList<Card>,
        callback: (Card) -> Unit
    ) {

        showCards(activity,title,true,cards, callback)

    }

    fun showCards(
        activity: Activity,
        title: Int,
        isVisibleAmount:Boolean,
        cards: ArrayList<Card>,
        callback: (Card) -> Unit
    ) {

        // The keyboard is hidden before the sheet opens.
        Tool.hideSoftKeyboard(activity)

        val selectCardBottomSheet = SelectCardBottomSheet {
            // currentCard is assigned before the callback, so the view already shows the picked
            // card when the callback runs.
            currentCard = it
            callback.invoke(it)
        }
        // The cards, title and amount flag are passed to the sheet as arguments under the keys
        // "ITEMS", "TITLE" and "IS_VISIBLE_AMOUNT".
        selectCardBottomSheet.arguments = Bundle().apply {
            putParcelableArrayList("ITEMS", cards)
            putInt("TITLE", title)
            putBoolean("IS_VISIBLE_AMOUNT", isVisibleAmount)
        }
        // If the activity is not a FragmentActivity, the sheet is not shown and the callback is
        // never called.
        val ft = (activity as? FragmentActivity)?.supportFragmentManager
        ft?.let {
            selectCardBottomSheet.show(it, SelectCardBottomSheet::class.java.name)
        }
    }

}
