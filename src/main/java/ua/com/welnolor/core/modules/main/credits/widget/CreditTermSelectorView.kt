/*
 * Provides a horizontal month-term picker that treats the item nearest the list's center as the
 * selection. It also has a second mode that shows a fixed payment count and commission text in
 * place of the picker. setupRecyclerView must run first: it builds the adapter and scroll
 * listener, then queues setSelectedMonth on the main thread. Selection is tracked twice, as
 * selectedMonth (a months entry) and positionGlob (an adapter position one above its months
 * index). isPartPaymentShow is set by setPartPaymentFlow, cleared by its button, and gates
 * showMorePayment.
 */
package ua.com.welnolor.core.modules.main.credits.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.core.api.Consts
import com.example.domain.loans.model.HiddenPartsPaymentNewModel

import kotlin.math.abs

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.LayoutCreditTermBinding
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.invisible

class CreditTermSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setupRecyclerView; while it is null, setSelectedMonth works out positions from
     * months instead of from the adapter.
     */
    private var adapterMonth: MonthAdapter? = null // Приватное свойство
    /**
     * True from setPartPaymentFlow until its button is pressed; while true, showMorePayment does
     * nothing.
     */
    private var isPartPaymentShow: Boolean = false // Приватное свойство
    var months: List<LoanTermModel> = mutableListOf() // Публичное свойство
    /**
     * Holds an adapter position, not a months index, so it can be compared directly with the
     * position found by the scroll listener.
     */
    var positionGlob = 0
    var selectedMonth: LoanTermModel? = null // Публичное свойство
    /**
     * Inflated with attachToRoot = true, so the layout's views become children of this
     * LinearLayout as soon as the view is constructed.
     */
    val binding =
        LayoutCreditTermBinding.inflate(LayoutInflater.from(context), this, true) // Публичное свойство

    init {
        orientation = VERTICAL
    }

    /**
     * Replaces months and the adapter on each call, and adds a further scroll listener each time
     * it is called.
     */
    fun setupRecyclerView(
        terms: List<LoanTermModel>,
        startTerm: LoanTermModel?,
        isFastCash: Boolean,
        itemClickListener: (LoanTermModel?) -> Unit
    ) {
        months = terms
        selectedMonth = startTerm
        // A tapped item is scrolled to the adapter position one past its months index; an item not
        // in months gives indexOf -1, which scrolls to position 0.
        val adapter = MonthAdapter(months) { selectedItem ->
            selectedMonth = selectedItem
            binding.monthsRecyclerView.smoothScrollToPosition(months.indexOf(selectedItem) + 1)
        }
        adapterMonth = adapter
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.monthsRecyclerView.layoutManager = layoutManager
        binding.monthsRecyclerView.adapter = adapter

        // Снимаем fling-обработчик RecyclerView
        binding.monthsRecyclerView.onFlingListener = null
        // Reports startTerm straight away, even when it is null, before any layout or scrolling
        // has happened.
        itemClickListener.invoke(selectedMonth)
        // Delayed so the list has been laid out before the start term is located and centered.
        Handler(Looper.getMainLooper()).postDelayed({
            startTerm?.let { setSelectedMonth(it, isFastCash) }
        }, 100)
        // Selection comes only from this listener, which centers the item nearest the middle of
        // the list.
        binding.monthsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var isScrolling = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Recomputes only when a drag or settle has just ended, so a single
                        // gesture produces one selection update.
                        if (isScrolling) {
                            isScrolling = false
                            updateSelectedItem(layoutManager)
                        }
                    }

                    RecyclerView.SCROLL_STATE_SETTLING,
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isScrolling = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Handles scroll callbacks that arrive outside a drag or settle, such as
                // scrollToPosition jumps.
                if (!isScrolling) {
                    updateSelectedItem(layoutManager)
                }
            }

            private fun updateSelectedItem(layoutManager: LinearLayoutManager) {
                // Picks the attached child whose center is nearest the list center: with width
                // 1000 (center 500) and child centers 300, 480 and 660, distances are 200, 20 and
                // 160, so the second child wins.
                val recyclerViewCenter = binding.monthsRecyclerView.width / 2
                var closestPosition = RecyclerView.NO_POSITION
                var closestDistance = Integer.MAX_VALUE

                for (i in 0 until layoutManager.childCount) {
                    val child = layoutManager.getChildAt(i)
                    if (child != null) {
                        val childCenter = (child.left + child.right) / 2
                        val distance = abs(childCenter - recyclerViewCenter)
                        if (distance < closestDistance) {
                            closestDistance = distance
                            closestPosition = layoutManager.getPosition(child)
                        }
                    }
                }
                // Position 0 and NO_POSITION (-1) are ignored. With itemCount 14, position 5 maps
                // to months[4], and the last position, 13, maps to months[11].
                if (closestPosition > 0) {
                    // Переводим позицию адаптера в индекс в `months`
                    var selectedPosition = if (closestPosition < adapter.itemCount - 1) {
                        closestPosition - 1 // Смещаем индекс на одну позицию влево
                    } else {
                        closestPosition - 2 // Для последней позиции смещаем на две
                    }

                    // Если позиция изменилась, обновляем адаптер и центрируем элемент
                    if (positionGlob != closestPosition) {
                        // The adapter position is stored, so the next idle callback on the same
                        // item goes to the centering-only branch below.
                        positionGlob = closestPosition
                        // getOrNull returns null instead of throwing when the mapped index lies
                        // outside months.
                        selectedMonth =
                            months.getOrNull(selectedPosition) // Получаем корректный месяц
                        adapter.setSelectedPosition(closestPosition)
                        itemClickListener.invoke(selectedMonth)

                        // Двигаем список, чтобы элемент был в центре
                        binding.monthsRecyclerView.post {
                            // Posted to the next frame so the adapter's highlight update has been
                            // laid out before the item's offset is measured.
                            val itemView = layoutManager.findViewByPosition(closestPosition)
                            if (itemView != null) {
                                val scrollDistance =
                                    (itemView.left + itemView.right) / 2 - recyclerViewCenter
                                binding.monthsRecyclerView.smoothScrollBy(
                                    scrollDistance,
                                    0,
                                    null,
                                    150
                                )
                            }
                        }
                    } else {
                        // Даже если элемент уже выбран, скорректируем его центрирование
                        val itemView = layoutManager.findViewByPosition(closestPosition)
                        // Centering here starts another settle, and its idle callback runs this
                        // check again.
                        if (itemView != null) {
                            val scrollDistance =
                                (itemView.left + itemView.right) / 2 - recyclerViewCenter
                            // The 5-pixel tolerance ends that cycle once the item is nearly
                            // centered.
                            if (Math.abs(scrollDistance) > 5) {
                                binding.monthsRecyclerView.smoothScrollBy(
                                    scrollDistance,
                                    0,
                                    null,
                                    150
                                )
                            }
                        }
                    }
                }
            }
        })

        // A second deferred selection, passing startTerm even when it is null, after
        // Consts.SHORT_DEBOUNCE; it runs in addition to the 100 ms call above.
        Handler(Looper.getMainLooper())
            .postDelayed({ setSelectedMonth(startTerm, isFastCash) }, Consts.SHORT_DEBOUNCE)
    }

    /**
     * A null or empty amount leaves the previous text in place; text already containing ₴ is shown
     * as is, and any other text is formatted with UAH.
     */
    fun showMinPayment(amount: String?) {
        if (!amount.isNullOrEmpty()) {
            val text = if (amount.contains("₴")) {
                amount
            } else {
                amount.getWithCurrency("UAH")
            }
            binding.monthlyPayment.text = text
        }
    }

    fun setPartPaymentFlow(model: HiddenPartsPaymentNewModel?) {
        // Uses schema when present, otherwise termsBeforeVideocall, as the source for the payment
        // count and commission.
        val is2action = model?.schema ?: model?.termsBeforeVideocall
        // With termsBeforeVideocall present, the sub-message is hidden, its minimum payment is
        // shown, and the button that returns to the picker is hidden.
        if (model?.termsBeforeVideocall != null) {
            hideSubMessage()
            showMinPayment(model.termsBeforeVideocall?.minPay)
            binding.btnMorePays.gone()
        } else {
            binding.btnMorePays.visible()
        }
        isPartPaymentShow = true
        binding.tvCountPayments.visible()
        binding.tvCountPaymentsHeader.visible()
        binding.tvCountPaymentsHeader2.visible()
        // invisible rather than gone, so the picker area keeps its space while the payment-count
        // views are shown.
        binding.morePayment.invisible()
        binding.tvInfo.invisible()
        binding.ivSelector.invisible()
        binding.scrollLay.invisible()
        binding.tvCountPayments.text = is2action?.srok
        // A null commission counts as 0 through orZero; only a positive value selects the accent
        // color and the "$amount" template text.
        if ((is2action?.komisAmount?.toFloat()).orZero() > 0.0f) {
            binding.tvCountPaymentsHeader2.setTextColor(context.resolveColorFromAttr(R.attr.color_text_accent_small_master))
            binding.tvCountPaymentsHeader2.text =
                (model?.texts?.limitEnough?.includingt ?: model?.texts?.includingt)
                    ?.replace("\$amount", "${is2action?.komisAmount}")
        } else {
            // Each text first tries the limitEnough variant, then the top-level one.
            binding.tvCountPaymentsHeader2.text =
                model?.texts?.limitEnough?.noOverpayments
                    ?: model?.texts?.limitEnough?.overpaymentByIncrease
                    ?: model?.texts?.noOverpayments
                    ?: model?.texts?.overpaymentByIncrease
        }
        binding.btnMorePays.text =
            model?.texts?.limitEnough?.increaseCountPayments
                ?: model?.texts?.increaseCountPayments
        binding.tvCountPaymentsHeader.text =
            model?.texts?.limitEnough?.countPayments ?: model?.texts?.countPayments
        binding.btnMorePays.setOnClickListener {

            // The flag must be cleared before showMorePayment, which returns early while it is
            // true.
            isPartPaymentShow = false
            hidePartPaymentFlow()
            if ((is2action?.komisAmount?.toFloat()).orZero() > 0.0f) {
                showMorePayment("${is2action?.komisAmount}")
            }
        }

    }

    fun hidePartPaymentFlow() {
        binding.tvCountPayments.goneWithAnimation(500)
        binding.tvCountPaymentsHeader.goneWithAnimation(500)
        binding.tvCountPaymentsHeader2.goneWithAnimation(500)
        binding.btnMorePays.goneWithAnimation(500)
        binding.tvInfo.visibleWithAnimation(1000)
        binding.ivSelector.visibleWithAnimation(1000)
        // The list starts one full height lower and fully transparent, then slides up into place
        // while fading in.
        binding.scrollLay.translationY = binding.scrollLay.height.toFloat()
        binding.scrollLay.alpha = 0f
        binding.scrollLay.visible()

        // setListener(null) clears any listener left on the view's reused ViewPropertyAnimator by
        // an earlier animation.
        binding.scrollLay.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(500)
            .setListener(null)
    }

    /**
     * Shows, for example, "+150" followed by the per-month string; nothing happens while the
     * part-payment view is shown.
     */
    fun showMorePayment(morePayment: String?) {
        if (!isPartPaymentShow) {
            binding.morePayment.text = "+$morePayment ${CoreManager.getString(R.string.per_month_new_txt)}"
            binding.morePayment.visible()
        }
    }

    fun hideMorePayment() {
        binding.morePayment.invisible()
    }

    fun hidePaymentInfo() {
        binding.monthlyPayment.goneWithAnimation(Consts.SHORT_DEBOUNCE)
        binding.textView3.goneWithAnimation(Consts.SHORT_DEBOUNCE)
    }

    /**
     * Unlike showMinPayment, the amount always gets the UAH formatting, even if it already
     * contains a currency sign.
     */
    fun showPaymentInfo(amount: String, text: String) {
        binding.monthlyPayment.visibleWithAnimation(Consts.SHORT_DEBOUNCE)
        binding.textView3.visibleWithAnimation(Consts.SHORT_DEBOUNCE)
        binding.monthlyPayment.text = amount.getWithCurrency("UAH")
        binding.textView3.text = text
    }

    fun setInfoTxt(infoText: String) {
        binding.tvInfo.text = infoText
    }

    fun showSubMessage(info: String) {
        binding.tvSubInfo.text = info
        binding.tvSubInfo.visible()
    }

    fun hideSubMessage() {
        binding.tvSubInfo.gone()
    }

    fun setupValueOfView(monthlyPayment: String, countPayments: String) {
        binding.textView3.text = monthlyPayment
        binding.tvInfo.text = countPayments
    }

    /**
     * With an adapter, the index is the position in its items whose id matches. Without one, fast
     * cash maps months index i to i+1 and a missing month to 0, and other flows map i to i-1 and a
     * missing month to -2. Example: months index 3 gives 4 or 2. Only -1 skips the update.
     */
    fun setSelectedMonth(month: LoanTermModel?, isFastCash: Boolean) {
        val allItems = adapterMonth?.getAllItems()
        val foundIndex = if (allItems != null) {
            allItems.indexOfFirst { it?.id == month?.id }
        } else if (isFastCash) {
            months.indexOfFirst { it.id == month?.id }
                .let { if (it == -1) 0 else it + 1 }
        } else {
            months.indexOfFirst { it.id == month?.id }
                .let { if (it == -1) -2 else it - 1 }
        }
        if (foundIndex != -1) {
            // Posted so the update runs after any pending layout. scrollToPosition only brings the
            // item on screen; centering follows after 50 ms.
            binding.monthsRecyclerView.post {
                // ✅ Устанавливаем выбранный элемент
                selectedMonth = month
                positionGlob = foundIndex
                (binding.monthsRecyclerView.adapter as MonthAdapter).setSelectedPosition(foundIndex)

                // ✅ Прокручиваем RecyclerView так, чтобы элемент оказался в центре
                binding.monthsRecyclerView.scrollToPosition(foundIndex)

                // ✅ Дожидаемся, пока RecyclerView завершит прокрутку
                binding.monthsRecyclerView.postDelayed({
                    // After the 50 ms wait the item should be attached; if it is not, no centering
                    // is done.
                    val layoutManager =
                        binding.monthsRecyclerView.layoutManager as LinearLayoutManager
                    val itemView = layoutManager.findViewByPosition(foundIndex)

                    if (itemView != null) {
                        val recyclerViewCenter = binding.monthsRecyclerView.width / 2
                        val itemCenter = (itemView.left + itemView.right) / 2
                        // With width 1000 (center 500) and an item spanning 800–1000 (center 900),
                        // the list scrolls 400 pixels right over 300 ms.
                        val scrollDistance = itemCenter - recyclerViewCenter

                        // ✅ Докручиваем, если элемент всё ещё не в центре
                        binding.monthsRecyclerView.smoothScrollBy(scrollDistance, 0, null, 300)
                        // Compares the adapter position with that of the last month. When they
                        // match, a further pass on the next frame scrolls by the overflow if the
                        // item's right edge is past the list's width.
                        if (foundIndex == months.size) {
                            binding.monthsRecyclerView.post {
                                val updatedItemView =
                                    layoutManager.findViewByPosition(foundIndex)
                                if (updatedItemView != null) {
                                    val itemRight = updatedItemView.right
                                    val rvWidth = binding.monthsRecyclerView.width
                                    if (itemRight > rvWidth) {
                                        // With an item right edge at 1080 in a 1000-wide list,
                                        // this scrolls a further 80 pixels.
                                        val extraScroll = itemRight - rvWidth
                                        binding.monthsRecyclerView.smoothScrollBy(extraScroll, 0, null, 300)
                                    }
                                }
                            }
                        }
                    }
                }, 50)
            }
        }
    }
}
