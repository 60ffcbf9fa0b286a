/*
 * Shows the inner buttons of one tariff, passed in through the fragment arguments, as a list and
 * sends taps on them to tariff pages. The tariff is read lazily from the arguments. Its
 * innerButtons go into the buttons adapter in onViewCreated. initButtonsAdapter maps the card,
 * default and category item classes to holders whose click callbacks call back into this fragment.
 * Each click first sends an analytics event picked by the item's key, then asks the navigator to
 * open a page, using the dark or light url depending on night mode.
 */
package ua.com.welnolor.core.modules.main.tariffs

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.more.model.CardKey
import com.example.domain.more.model.CategoryInnerButton
import com.example.domain.more.model.PlainInnerButton
import com.example.domain.more.model.TariffButton
import com.example.domain.more.model.TariffKey
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.tariffs.adapter.TariffsHolders
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.databinding.FragmentTariffsNewBinding
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.views.motion.ToolbarInfo

class TariffSubCategoryFragment : BaseViewBindingFragment<FragmentTariffsNewBinding>() {

    companion object {
        /**
         * Bundle key under which the TariffButton is read from the arguments.
         */
        const val TARIFF_SUB_CATEGORY = "tariff_sub_category"
    }

    override val layoutRes: Int = R.layout.fragment_tariffs_new
    override val rvButtonsRes: Int? = R.id.rvButtons
    override val toolbarViewRes: Int? = R.id.toolbarView
    override val viewModel by viewModel<TariffsViewModel>()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: TariffsNavigator = getKoinScope().get()

    /**
     * Resolved once, on first access. It is null when there are no arguments, when the key is
     * absent, when the stored parcelable is another type or when reading throws, so every user
     * must handle null. API 33 and up uses the typed getParcelable; older versions cast with as?.
     */
    private val tariff: TariffButton? by lazy {
        val args = arguments ?: return@lazy null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(TARIFF_SUB_CATEGORY, TariffButton::class.java)
            } else {
                args.getParcelable<Parcelable>(TARIFF_SUB_CATEGORY) as? TariffButton
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            // Each item class gets the next free view type, bound to its layout and holder
            val cardType = entities.size
            if (!entities.containsKey(PlainInnerButton.CardButton::class.java)) {
                entities[PlainInnerButton.CardButton::class.java] = cardType
            }
            itemsTyped[cardType] = BaseAdapterItemModel(
                R.layout.item_new_card_tariffs,
                TariffsHolders.CardTariffsHolder(this@TariffSubCategoryFragment::onCardItemClick)
            )
            itemTypes.add(cardType)

            val defaultType = entities.size
            if (!entities.containsKey(PlainInnerButton.DefaultButton::class.java)) {
                entities[PlainInnerButton.DefaultButton::class.java] = defaultType
            }
            itemsTyped[defaultType] = BaseAdapterItemModel(
                R.layout.item_additional_button,
                TariffsHolders.TariffSubCategoryHolder(this@TariffSubCategoryFragment::onSubCategoryClick)
            )
            itemTypes.add(defaultType)

            val categoryType = entities.size
            if (!entities.containsKey(CategoryInnerButton::class.java)) {
                entities[CategoryInnerButton::class.java] = categoryType
            }
            // Category items get onSubCategoryClick as their callback, the same as default
            // buttons.
            itemsTyped[categoryType] = BaseAdapterItemModel(
                R.layout.item_tariffs_category_buttons,
                TariffsHolders.CategoryButtonsHolder(this@TariffSubCategoryFragment::onSubCategoryClick)
            )
            itemTypes.add(categoryType)
        }
    }

    /**
     * An empty or null button list makes firstOrNull return null, so the else branch is taken. The
     * title becomes the tariff name, or an empty string when the tariff or its name is null. Only
     * a CardButton in first place switches to the fixed cards title.
     */
    private val toolbarTitle: String
        get() = when (tariff?.innerButtons?.firstOrNull()) {
            is PlainInnerButton.CardButton -> CoreManager.getString(R.string.fragment_cards_tariffs)
            else -> tariff?.buttonName ?: ""
        }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(toolbarTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list comes straight from the argument tariff, not from the view model.
        buttonsAdapter.itemsLoaded(tariff?.innerButtons)
        // The toolbar shadow follows the list's scroll state.
        binding.rvButtons.onScrollListener(binding.toolbarView::visibilityShadow)
        binding.rvButtons.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for views it
                // cannot place, so those views get no offset.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    // Only the first item gets extra top space; every other item keeps the default
                    // offsets.
                    outRect.top = resources.getDimensionPixelOffset(R.dimen._16sdp)
                }
            }

        })
    }

    /**
     * Runs two independent lookups, so one key can fire a profile event, a fop event, both or
     * neither.
     */
    private fun logClick(key: TariffKey) {
        val analyticsTariffsAction: ProfileAnalytics.Action? = when (key) {
            TariffKey.INDIVIDUAL_ENTREPRENEUR_HRYVNIA_KEY -> ProfileAnalytics.Action.TariffsBusinessUah
            TariffKey.INDIVIDUAL_ENTREPRENEUR_USD_KEY -> ProfileAnalytics.Action.TariffsBusinessUsd
            TariffKey.INDIVIDUAL_ENTREPRENEUR_EUR_KEY -> ProfileAnalytics.Action.TariffsBusinessEus
            TariffKey.INDIVIDUAL_ENTREPRENEUR_SOCIAL_KEY -> ProfileAnalytics.Action.TariffsBusinessSoc
            TariffKey.ACQUIRING_KEY -> ProfileAnalytics.Action.TariffsBusinessAcquiring
            else -> null
        }
        analyticsTariffsAction?.let { abAnalytics.profile.sendClientEvent(it) }

        // BUSINESS_KEY is the only key that produces a fop event; it is sent under "fop_events".
        val analyticsFopTariffs: FopAnalytics.EventType? = when (key) {
            TariffKey.BUSINESS_KEY -> FopAnalytics.EventType.TariffCreditForMsb
            else -> null
        }
        analyticsFopTariffs?.let { abAnalytics.fop.sendClientEvent(it, "fop_events") }
    }

    /**
     * Logs before navigating. When the button has no url, the null is passed on to the navigator.
     */
    internal fun onSubCategoryClick(tariff: PlainInnerButton.DefaultButton) {
        logClick(tariff.key)
        navigator.goToTariffs(
            title = tariff.buttonName,
            url = if (isNightMode) tariff.url?.dark else tariff.url?.light,
            key = tariff.key
        )
    }

    internal fun onCardItemClick(innerButton: PlainInnerButton.CardButton) {
        logAnalyticsByCard(innerButton.key)
        // Only the two listed card keys get their name wrapped in the card_title1 format; other
        // keys use the raw button name.
        val name = if (innerButton.key == CardKey.VYGODA_CARD_KEY || innerButton.key == CardKey.ATB_CARD_KEY) {
            getString(R.string.card_title1, innerButton.buttonName)
        } else innerButton.buttonName

        // The !! means buttonName must be non-null for keys outside those two, or this throws
        // before navigation.
        navigator.goToTariffs(
            title = name!!,
            url = if (isNightMode) innerButton.url?.dark else innerButton.url?.light
        )
    }

    /**
     * Keys not listed send nothing; matched keys send their action with the "profile" argument.
     */
    private fun logAnalyticsByCard(key: CardKey) {
        val analyticsAction: ProfileAnalytics.Action? = when (key) {
            CardKey.GREEN_CARD_KEY -> ProfileAnalytics.Action.TariffsZelena
            CardKey.YELLOW_CARD_KEY -> ProfileAnalytics.Action.TariffsJovta
            CardKey.PLATINUM_CARD_KEY -> ProfileAnalytics.Action.TariffsPlatinum
            CardKey.VYGODA_CARD_KEY -> ProfileAnalytics.Action.TariffsVygoda
            CardKey.ATB_CARD_KEY -> ProfileAnalytics.Action.TariffsAtb
            CardKey.EVIDNOVLENNYA_CARD_KEY -> ProfileAnalytics.Action.TariffsEvidnovlennya
            CardKey.CARD_BOLT -> ProfileAnalytics.Action.TariffsBolt
            CardKey.CARD_EPIDTRYMKA -> ProfileAnalytics.Action.TariffsEpidtrymka
            CardKey.CARD_MADE_IN_UA -> ProfileAnalytics.Action.TariffsMadeInUa
            CardKey.CARD_DIIA -> ProfileAnalytics.Action.TariffsDiia
            else -> null
        }
        analyticsAction?.let { abAnalytics.profile.sendClientEvent(it, "profile") }
    }
}
