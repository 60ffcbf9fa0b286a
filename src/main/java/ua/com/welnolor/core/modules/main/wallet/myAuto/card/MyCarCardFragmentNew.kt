/*
 * Displays one wallet page for a list of cars. It shows a strip of car thumbnails that can be
 * tapped and dragged, the selected car's name, number and insurance-policy shield, and its price,
 * and it shrinks and fades parts of the card as a collapse percent grows. onReceiveParams must run
 * before initViews: it fills myCars and cardHeight, which initViews then uses to build the page
 * through initCardPageItem and to request a price for each car. Updated prices come back through
 * onPriceChanged, which rebuilds the whole page. The chosen car is stored through
 * sharedPrefsProvider and reported to any fragment that implements
 * CardFragmentNew.SelectCardListener.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card

import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.myAuto.MyCarPolisType

import java.util.Date

import kotlin.math.abs

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.wallet.cards.CardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.cards.model.CardSelectModel
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardHeightListener
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.dialog.MyCarPriceInfoDialog
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.PolisType
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics
import ua.com.welnolor.core.utils.analytics.models.MyAutoAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.recycler.DragRecyclerAdapter
import ua.com.welnolor.core.utils.recycler.SimpleItemTouchHelperCallback
import ua.com.welnolor.databinding.FragmentCardPageNewBinding
import ua.com.welnolor.databinding.ItemSelectCardButtonBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.hapticFeedback

/**
 * Also acts as a ChangeCardHeightListener, so it gets collapse percents in which 0 means fully
 * expanded and 1 means fully collapsed.
 */
class MyCarCardFragmentNew : BaseViewBindingFragment<FragmentCardPageNewBinding>(),
    ChangeCardHeightListener {

    override val layoutRes = R.layout.fragment_card_page_new
    override val viewModel by viewModel<MyCarViewModel>()
    override val navigator = getKoinScope().get<MyCarNavigator>()

    /**
     * Filled only from the arguments bundle. Adapter positions in the selector are used as indexes
     * into this list.
     */
    private val myCars: MutableList<MyCarModel> = mutableListOf()

    /**
     * Heights in pixels. onChangeCardHeight moves the container height linearly from cardHeight at
     * percent 0 down to minCardHeight at percent 1.
     */
    private var minCardHeight: Int = 0
    private var cardHeight: Int = 0
    /**
     * Negative pixel offsets, multiplied by the collapse percent. initCardInfo overwrites the
     * vertical one each time a car is shown, so the lift depends on whether the selected car has
     * an owner.
     */
    private var amountTranslationY: Int = 0
    private var amountTranslationX: Int = 0
    private var amountColor: Int = 0
    /**
     * At most one balance animation runs at a time, because animateBalance cancels any earlier one
     * before it starts.
     */
    private var balanceAnimator: ValueAnimator? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    private lateinit var itemDecorator: OffsetItemDecoration

    /**
     * When true, showPrice does not apply its text appearance for cars that are not leased.
     */
    private var isFoldable = false

    companion object {
        const val MY_CARS = "MY_CARS"
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let {
            // If reading the list throws, list becomes null and myCars keeps whatever it already
            // held.
            val list = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments.getParcelableArrayList(MY_CARS, MyCarModel::class.java)
                else
                    @Suppress("DEPRECATION")
                    arguments.getParcelableArrayList<MyCarModel>(MY_CARS)
            } catch (e: Exception) {
                null
            }
            if (list != null) {
                myCars.clear()
                myCars.addAll(list)
            }
        }
        // Bundle.getInt returns 0 when the key is missing, so cardHeight is 0 unless the caller
        // passes "CARD_HEIGHT".
        cardHeight = arguments?.getInt("CARD_HEIGHT").orZero()
    }

    override fun initViews() {
        super.initViews()
        with(resources.configuration) {
            // Counts as foldable only when both screen sides are over 600dp. For example,
            // 411×891dp gives false, and 700×900dp gives true.
            isFoldable = isPotentiallyFoldable(screenWidthDp, screenHeightDp)
        }
        context?.let {
            // Dimensions are read here before any collapse math runs. The 2sdp offset is used for
            // both arguments of the thumbnail item decoration.
            val itemOffset = it.resources.getDimensionPixelOffset(R.dimen._2sdp)
            itemDecorator = OffsetItemDecoration(itemOffset, itemOffset)
            minCardHeight = it.resources.getDimensionPixelSize(R.dimen.wallet_min_сard_height)
            amountTranslationX = -it.resources.getDimensionPixelSize(R.dimen._50sdp)
            amountTranslationY = -it.resources.getDimensionPixelSize(R.dimen._25sdp)
            amountColor = it.resolveColorFromAttr(R.attr.color_text_fixed_light)
        }

        // The page is built from the current data first. Each getCarPrice call can later lead to
        // onPriceChanged through updatedCarPriceLiveData.
        initCardPageItem(myCars)
        myCars.forEach(viewModel::getCarPrice)
        // Applies the collapse percent that is already current, so a page created mid-transition
        // matches the others. A null listener is treated as 0, which means fully expanded.
        MainActivity.listener.let {
            onChangeCardHeight(it?.currentTransitionPercent.orZero())
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.activeExternalPolisLiveData, navigator::goToExternalPolis)
        bindDataTo(viewModel.addPolisLiveData, navigator::goToAddABankPolis)
        bindDataTo(viewModel.updatedCarPriceLiveData, ::onPriceChanged)
        bindDataTo(viewModel.carMoneyVariantsLiveData) { (externalCarId, carPriceData) ->
            navigator.goToCarForMoneyVariants(externalCarId, carPriceData)
        }
    }

    /**
     * Worked example: with cardHeight 400, minCardHeight 160 and percent 0.5, the height becomes
     * 400 - 240 × 0.5 = 280. Name, shield and price-info views fade twice as fast as the collapse:
     * they reach alpha 0.5 at percent 0.25 and alpha 0 from percent 0.5 onward. The small icon
     * fades in as alpha = percent.
     */
    override fun onChangeCardHeight(percent: Float) {
        if (!isVisible) return

        translateAmount(percent, binding.llAmountContainer)

        val maxHeight = (cardHeight - (cardHeight - minCardHeight) * percent).toInt()
        binding.cardContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            height = maxHeight
        }
        val translucentValue = (1f - 2 * percent).coerceAtLeast(0f)
        setTranslucentAlphaValue(
            translucentValue,
            binding.tvCardName, binding.ivServices, binding.flCreditLimitContainer
        )
        setTranslucentAlphaValue(
            percent.coerceAtMost(1f),
            binding.animatableContainerSmallCard
        )
        // When the page is back to fully expanded, rebinds every selector thumbnail if any are
        // present.
        if (percent == 0f && binding.dragButton.adapter?.itemCount != 0) {
            binding.dragButton.adapter?.notifyDataSetChanged()
        }

        translateIcon(percent, binding.animatableContainerSmallCard)
    }

    /**
     * initCardsSelector returns null for a single car, so the first car is used then. An empty
     * list shows no car info at all.
     */
    private fun initCardPageItem(cards: List<MyCarModel>) {
        val selectedPos = initCardsSelector(cards)

        val car = selectedPos?.let { cards.getOrNull(it) } ?: cards.firstOrNull()
        car?.let { showPrice(it) }
        initCardInfo(car)
        initServices(car)

        // Posted to run after layout, and it goes through bindingNullable because the view may
        // already be destroyed by then. It resets the container to the full cardHeight.
        binding.root.post {
            bindingNullable?.cardContainer?.updateLayoutParams<ViewGroup.LayoutParams> {
                height = cardHeight
            }
        }
    }

    private fun setBalance(balance: Double, currency: String) {
        bindingNullable?.tvAmount?.text = makeBalance(balance.toString(), currency)
    }

    /**
     * Colours the text from its start up to the first "." (the whole-number part) with
     * amountColor. If there is no ".", the span runs up to the last space, and the rest keeps the
     * TextView's own colour.
     */
    private fun makeBalance(balance: String, currency: String): SpannableString {
        val spannable = balance.getWithCurrency(true, currency)

        var endOfInt = spannable.indexOf(".")
        if (-1 == endOfInt) {
            endOfInt = spannable.lastIndexOf(" ")
        }

        // usually currency is displayed with secondary color
        spannable.setSpan(
            ForegroundColorSpan(amountColor),
            0,
            endOfInt,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Each frame redraws the amount through setBalance. The duration depends on the size of the
     * change, taken as an absolute value, so the direction does not matter.
     */
    private fun animateBalance(currency: String, newBalance: Float, oldBalance: Float) {
        cancelAnimateBalance()
        balanceAnimator = ValueAnimator.ofFloat(
            oldBalance,
            newBalance
        ).setDuration(getAnimateBalanceDuration(abs(newBalance - oldBalance)))

        balanceAnimator?.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            setBalance(animatedValue.toDouble(), currency)
        }

        balanceAnimator?.start()
    }

    private fun cancelAnimateBalance() {
        balanceAnimator?.cancel()
        balanceAnimator = null
    }

    /**
     * A change of up to 99 takes 1 s, under 999 takes 2 s, and anything else takes 3 s. For
     * example, 500 → 2000 ms and 10000 → 3000 ms.
     */
    private fun getAnimateBalanceDuration(range: Float): Long {
        return when {
            (range) <= 99f -> 1000L
            (range) < 999f -> 2000L
            else -> 3000L
        }
    }

    private fun isPotentiallyFoldable(screenWidthDp: Int, screenHeightDp: Int): Boolean {
        return screenWidthDp > 600 && screenHeightDp > 600
    }

    /**
     * The body is empty and does not call super, so any base-class layout-param work is skipped.
     * Card height is set only by onChangeCardHeight and initCardPageItem.
     */
    override fun updateLayoutParams() {}

    /**
     * For example, with amountTranslationY -60px and percent 0.5, the amount container moves up
     * 30px.
     */
    private fun translateAmount(percent: Float, vararg views: View) {
        views.forEach { view ->
            view.translationY = amountTranslationY * percent
        }
    }

    private fun translateIcon(percent: Float, vararg views: View) {
        views.forEach { view ->
            view.translationX = amountTranslationX * percent
        }
    }

    private fun setTranslucentAlphaValue(alpha: Float, vararg views: View) {
        views.forEach { view ->
            view.alpha = alpha
        }
    }

    /**
     * @return selected position
     */
    private fun initCardsSelector(cards: List<MyCarModel>): Int? {
        // Unselected thumbnails get 30% saturation. The selected one has its filter cleared in
        // setCardSelection.
        val colorMatrix = ColorMatrix().apply { setSaturation(0.3f) }
        val colorFilter = ColorMatrixColorFilter(colorMatrix)

        // clear and make buttons invisible
        binding.llSelectCards.removeAllViews()
        // With exactly one car, the selector and drag list are hidden and no thumbnails are
        // inflated. An empty list still goes through the full setup and returns 0.
        if (cards.size == 1) {
            binding.llSelectCards.invisible()
            binding.dragButton.invisible()
            return null
        }
        binding.llSelectCards.visible()
        binding.dragButton.visible()
        // make buttons visible
        cards.forEach { card ->
            val itemPageBinding = ItemSelectCardButtonBinding.inflate(
                LayoutInflater.from(context),
                binding.llSelectCards,
                true
            )
            // Thumbnails are added in list order, so child index i matches adapter position i in
            // setCardSelection.
            card.design.loadMini(itemPageBinding.ivCard)
            itemPageBinding.ivCard.setBackgroundResource(R.drawable.bg_rounded_corners_fixed_natural_900_8)
        }

        /* DRAG */
        val simpleItemTouchCallback = object : DragRecyclerAdapter.OnDragStartListener {
            // Starts a drag only when both the holder and the ItemTouchHelper exist. The helper is
            // created further down, after the adapter it wraps.
            override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                safeLet(viewHolder, mItemTouchHelper) { holder, helper ->
                    helper.startDrag(holder)
                }
            }
        }

        /* COMMON */
        val cardAdapter = DragRecyclerAdapter(simpleItemTouchCallback) { position ->
            val car = myCars.getOrNull(position)
            // analytics
            abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.ChangeCar, car?.carId?.toString())
            // remember the attached card
            updateCardOrder(car)
            // notify that card has selected
            navigator.activity.get()?.supportFragmentManager?.fragments
                ?.find { it is CardFragmentNew.SelectCardListener }?.let {
                    (it as CardFragmentNew.SelectCardListener).updateCurrentCard(car)
                }
            // highlight the selected card
            setCardSelection(colorFilter, position)

            // init services
            initServices(car)

            initCardInfo(car)

            car?.let { showPrice(it) }
        }
        mItemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(cardAdapter))

        binding.dragButton.apply {
            setHasFixedSize(true)
            adapter = cardAdapter
            layoutManager = LinearLayoutManager(this@MyCarCardFragmentNew.context, RecyclerView.HORIZONTAL, false)
            // Removing the decorator before adding it keeps offsets from stacking, since
            // onPriceChanged runs this setup again on the same RecyclerView.
            removeItemDecoration(itemDecorator)
            addItemDecoration(itemDecorator)
            mItemTouchHelper?.attachToRecyclerView(this)
        }

        // select the attached card or the first one
        val attachedCarCardInPage = sharedPrefsProvider.getAttachedCarCardInPage()
        // Picks the car whose hashPan equals the stored value, or else the first car.
        val selectedCardPan =
            (cards.find { it.hashPan == attachedCarCardInPage } ?: cards.firstOrNull())?.hashPan
        // selectedPos stays 0 when nothing matches. If several cars share the selected hashPan,
        // all of them are flagged as selected and the last index wins.
        var selectedPos = 0
        val cardSelectItems = mutableListOf<CardSelectModel>()
        cards.forEachIndexed { pos, card ->
            val isSelected = card.hashPan == selectedCardPan
            if (isSelected) selectedPos = pos
            cardSelectItems += CardSelectModel(card.hashPan, isSelected)
        }
        cardAdapter.itemsLoaded(cardSelectItems)
        setCardSelection(colorFilter, selectedPos)

        return selectedPos
    }

    private fun setCardSelection(colorFilter: ColorMatrixColorFilter, selected: Int) {
        // Gives haptic feedback on every call, including the first highlight during setup.
        binding.llSelectCards.hapticFeedback(6)
        binding.llSelectCards.children.forEachIndexed { index, view ->
            view.findViewById<ImageView>(R.id.ivCard).colorFilter = if (index == selected) {
                null
            } else {
                colorFilter
            }
        }
    }

    /**
     * Does nothing for null. The title is null when brand is null, otherwise it reads "brand
     * model, year".
     */
    private fun initCardInfo(selectedCar: MyCarModel?) {
        if (selectedCar == null) return
        // name
        binding.tvCardName.text = selectedCar.brand?.let {
            "$it ${selectedCar.model}, ${selectedCar.makeYear}"
        }
        // number
        binding.tvCardNumber.text = selectedCar.carNumber

        // icon
        selectedCar.design.loadMini(binding.ivSmallCard)
        selectedCar.design.loadMini(binding.ivSmallCardAnimation)
        // hide/show card
        binding.ivSmallCard.visibleIfOrGone { myCars.size == 1 }

        // payment system
        binding.ivPaymentSystem.gone()
        // recommended price
        binding.flCreditLimitContainer.visibleIfOrGone { selectedCar.isOwner() }

        // An owner's car gets a 17sdp lift instead of 25sdp. This value replaces the one set in
        // initViews and is used on the next onChangeCardHeight call.
        amountTranslationY = -requireContext().resources.getDimensionPixelSize(
            if (selectedCar.isOwner()) R.dimen._17sdp else R.dimen._25sdp
        )

        binding.tvCreditLimitTop.visibleIfOrGone { selectedCar.isOwner() }
        binding.tvCreditLimitTop.setText(R.string.my_auto_recommend_cost)

        binding.tvCreditLimitTop.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_my_car_price_info_new, 0
        )
        // Debounced, so a quick double tap does not open the price dialog twice.
        binding.flCreditLimitContainer.clickWithDebounce { showPriceInfoDialog(selectedCar) }
    }

    private fun initServices(car: MyCarModel?) {
        if (car == null) return

        // Missing policy type or end date gives a red shield that leads to adding an external
        // policy. An expired date gives a red shield that leads to the ABANK policy flow.
        // Otherwise the shield is green, and the click route depends on whether polisOsago is
        // ABANK.
        if (car.polisOsago == null || car.polisEndDate.isNullOrEmpty()) {
            setRedPolis { onPolisClick(PolisType.AddExternalPolis, car) }
        } else if (isPolisExpired(car.polisEndDate.orEmpty())) {
            setRedPolis { onPolisClick(PolisType.AddAbankPolis, car) }
        } else {
            setGreenPolis {
                val polisType =
                    if (car.polisOsago == MyCarPolisType.ABANK)
                        PolisType.AbankPolis
                    else
                        PolisType.ExternalPolis
                onPolisClick(polisType, car)
            }
        }
    }

    /**
     * Both dates are cut down to whole days before comparing. An end date of today gives a
     * difference of 0 and is not expired; yesterday gives a negative difference and is expired.
     */
    private fun isPolisExpired(polis: String): Boolean {
        val formatter = "dd.MM.yyyy"
        DatesHelper.getDataFromString(
            DatesHelper.formatToAnotherFormat(polis, "yyyy-MM-dd HH:mm:ss", formatter),
            formatter
        ).let {
            val dateNow = DatesHelper.getDataFromString(DatesHelper.getDateString(Date(), formatter), formatter)
            return (it.time - dateNow.time) < 0
        }
    }

    private fun setRedPolis(polisClick: () -> Unit) {
        binding.ivServices.setImageResource(R.drawable.ic_shield_red_new)
        // Taps are ignored while the shield is fully transparent. onChangeCardHeight makes it
        // transparent from collapse percent 0.5 onward.
        binding.ivServices.setOnClickListener {
            if (it.alpha == 0f) return@setOnClickListener
            it.hapticFeedback(6)
            polisClick.invoke()
        }
    }

    private fun setGreenPolis(polisClick: () -> Unit) {
        binding.ivServices.setImageResource(R.drawable.ic_shield_green_new)
        binding.ivServices.setOnClickListener {
            if (it.alpha == 0f) return@setOnClickListener
            it.hapticFeedback(6)
            polisClick.invoke()
        }
    }

    /**
     * Cars price has been updated
     * */
    fun onPriceChanged(carModel: MyCarModel) {
        val listedCar = myCars.find { it.vinCode == carModel.vinCode }
        if (!isVisible || listedCar == null) return
        // redraw cards to show the updated price
        initCardPageItem(myCars)
    }

    private fun showPrice(car: MyCarModel) {
        val oldPrice = car.newPrice?.toFloat().orZero()
        val newPrice = car.price?.toFloat().orZero()
        val currencyCode = CardsUtils.getRuSymbolCcy("UAH")
        // Leased cars use the smaller title style, and other cars the larger one. The "Large_"
        // variants apply whenever the font mode is not "USUAL_FONT_SIZE".
        val isCommonSize = sharedPrefsProvider.getFontSizeMode() == "USUAL_FONT_SIZE"

        val textAppearance = if (car.leasing) {
            if (isCommonSize)
                R.style.TextAppearance_SmallTitle_Medium
            else
                R.style.TextAppearance_Large_SmallTitle_Medium
        } else {
            if (isCommonSize)
                R.style.TextAppearance_LargeTitle_Medium
            else
                R.style.TextAppearance_Large_LargeTitle_Medium
        }
        if (!isFoldable) binding.tvAmount.setTextAppearance(textAppearance)
        // The colour is set after setTextAppearance because a text appearance can replace the
        // TextView's text colour.
        context?.let {
            val textColor = it.resolveColorFromAttr(R.attr.color_text_fixed_subtitle_lighter)
            binding.tvAmount.setTextColor(textColor)
        }

        with(binding) {
            // Leased cars show a fixed pledged-car text instead of an amount, and they set the
            // appearance even on foldable screens.
            if (car.leasing) {
                tvAmount.setTextAppearance(textAppearance)
                tvAmount.setText(R.string.my_auto_car_bailed)
            } else {
                // The local names are swapped relative to the fields: the animation runs from
                // car.price to car.newPrice, and then newPrice is stored as price. For example,
                // going from 300000 to 310000 animates for 3 s, and the next call shows 310000
                // without animation.
                if (oldPrice == newPrice) {
                    cancelAnimateBalance()
                    setBalance(car.price.orZero(), currencyCode)
                } else {
                    animateBalance(currencyCode, oldPrice, newPrice)
                    car.price = car.newPrice
                }
            }
        }
    }

    private fun updateCardOrder(carModel: MyCarModel?) {
        // Stores the vinCode (or null) through sharedPrefsProvider.
        sharedPrefsProvider.attachCarCardInPage(carModel?.vinCode)
    }

    private fun onPolisClick(polisType: PolisType, carModel: MyCarModel) {
        abAnalytics.myAuto.sendClientEvent(MyAutoAnalytics.EventType.OSAGO_ON_CARD)
        // Each of the four policy types has its own route. Existing policies, whether ABANK or
        // external, are checked through the view model using the host activity.
        when (polisType) {
            PolisType.AddExternalPolis -> navigator.goToSafetyPolis()

            PolisType.AddAbankPolis -> viewModel.getOsagoPolis()

            PolisType.AbankPolis,
            PolisType.ExternalPolis -> viewModel.checkPolis(carModel, requireActivity())
        }
    }

    private fun showPriceInfoDialog(carModel: MyCarModel) {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.MyAutoRecommendedPrice)
        // The dialog's callback logs an event and asks the view model for money variants for this
        // car. subscribeViewModel's carMoneyVariantsLiveData binding is what navigates.
        MyCarPriceInfoDialog {
            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.MoneyForCarUnderInfo)
            viewModel.getCarMoneyVariants(carModel)
        }.show(requireActivity().supportFragmentManager, "MyCarPriceInfoDialog")
    }
}
