/*
 * Defines the fast-access actions as singleton objects and builds button lists from maps that pair
 * a name with a display order. Each map key is the Java simple class name of an action object, and
 * each value is a position starting at 1, or UNSELECTED (0). getDefault and getAllButtons pick a
 * starting map by user mode, and the set of buttons offered to clients also depends on InfoModel.
 * toButton turns a map into FastAccessButton instances through getButton, which drops names it
 * cannot resolve or buttons that are not available to the user or screen.
 */
package ua.com.welnolor.core.modules.main.fast_access.model

import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.info.model.InfoModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.main.more.RatesUtils
import ua.com.welnolor.core.utils.extensions.isSmallScreen

/**
 * The id string is not what the maps use as a key; they use the class simple name, so renaming an
 * object changes its key, and saved maps that hold the old name stop resolving.
 */
sealed class FastAccessButtonAction(val id: String) : ButtonAction {

    /**
     * Objects that implement the RemovableFastAccessButton marker are the ones tagged as
     * removable; AddService, Business, ABusiness and FopIbanPayments lack the marker.
     */
    object TransferToCard : FastAccessButtonAction("p2p_out"), RemovableFastAccessButton
    object ReplenishMobile : FastAccessButtonAction("mob_pay"), RemovableFastAccessButton

    object Fines : FastAccessButtonAction("traffic_fines"), RemovableFastAccessButton
    object Communal : FastAccessButtonAction("communal"), RemovableFastAccessButton
    object PaymentByDetails : FastAccessButtonAction("budget_pay"), RemovableFastAccessButton
    object UkrainianPayment : FastAccessButtonAction("requisites_pay"), RemovableFastAccessButton
    object Insurance : FastAccessButtonAction("osago"), RemovableFastAccessButton

    object CurrencyExchange : FastAccessButtonAction("cur_exchange"), RemovableFastAccessButton
    object UrgentTranslations : FastAccessButtonAction("transfers_pay"), RemovableFastAccessButton
    object ReplenishCard : FastAccessButtonAction("p2p_in"), RemovableFastAccessButton
    object ScanQRCode : FastAccessButtonAction("qr_scan"), RemovableFastAccessButton
    /**
     * OtherPayments has no branch in getButton, so a map entry with this name gives null and
     * toButton skips it.
     */
    object OtherPayments : FastAccessButtonAction("other_payments"), RemovableFastAccessButton

    object Cashback : FastAccessButtonAction("cashback"), RemovableFastAccessButton

    object QRAcquiring : FastAccessButtonAction("qr_acquiring"), RemovableFastAccessButton
    object Timesheet : FastAccessButtonAction("tabulation"), RemovableFastAccessButton

    /**
     * AddService has an empty id, and getButton renders it with an empty title and a plus icon.
     */
    object AddService : FastAccessButtonAction("")


    /**
     * Business, ABusiness and FopIbanPayments have no branch in getButton either, so toButton
     * drops them if they appear in a map.
     */
    object Business : FastAccessButtonAction("business")
    object ABusiness : FastAccessButtonAction("a_business")
    object FopIbanPayments : FastAccessButtonAction("fop_iban_payments")

    companion object {
        /**
         * The when covers both UserMode values with no else branch, so adding a mode forces a
         * compile-time update here and in getAllButtons.
         */
        fun getDefault(userMode: UserMode) =
            when (userMode) {
                UserMode.CLIENT -> getDefault()
                UserMode.KID -> getDefaultKid()
            }

        fun getAllButtons(info: InfoModel, userMode: UserMode) =
            when (userMode) {
                UserMode.CLIENT -> getAllButtons(info)
                UserMode.KID -> getAllKidButtons()
            }


        /**
         * TransferToCard and ReplenishMobile start selected at positions 1 and 2, and every other
         * button is listed as UNSELECTED. Insertion order here sets the order in which toButton
         * later emits buttons. Cashback is always put in the map, but getButton only builds it on
         * small screens.
         */
        private fun getAllButtons(info: InfoModel): LinkedHashMap<String, Int> = LinkedHashMap<String, Int>().apply {
            put(TransferToCard::class.java.simpleName, 1)
            put(ReplenishMobile::class.java.simpleName, 2)
            put(Cashback::class.java.simpleName, UNSELECTED)
            put(Fines::class.java.simpleName, UNSELECTED)
            put(Communal::class.java.simpleName, UNSELECTED)
            put(PaymentByDetails::class.java.simpleName, UNSELECTED)
            put(UkrainianPayment::class.java.simpleName, UNSELECTED)
            put(Insurance::class.java.simpleName, UNSELECTED)
            put(CurrencyExchange::class.java.simpleName, UNSELECTED)
            put(UrgentTranslations::class.java.simpleName, UNSELECTED)
            put(ReplenishCard::class.java.simpleName, UNSELECTED)
            put(ScanQRCode::class.java.simpleName, UNSELECTED)

            // A null fop or a null qrAcquiring flag both compare unequal to true, so the button is
            // left out in either case.
            if (info.fop?.qrAcquiring == true) {
                put(QRAcquiring::class.java.simpleName, UNSELECTED)
            }
            if (info.isEmployee) {
                put(Timesheet::class.java.simpleName, UNSELECTED)
            }
        }

        /**
         * Kids get a smaller subset with no conditional entries, and InfoModel is not consulted.
         */
        private fun getAllKidButtons(): LinkedHashMap<String, Int> = LinkedHashMap<String, Int>().apply {
            put(TransferToCard::class.java.simpleName, 1)
            put(ReplenishMobile::class.java.simpleName, 2)
            put(Communal::class.java.simpleName, UNSELECTED)
            put(UkrainianPayment::class.java.simpleName, UNSELECTED)
            put(ReplenishCard::class.java.simpleName, UNSELECTED)
            put(ScanQRCode::class.java.simpleName, UNSELECTED)
        }

        /**
         * This returns the same two entries as getDefaultKid, with TransferToCard at 1 and
         * ReplenishMobile at 2.
         */
        private fun getDefault(): LinkedHashMap<String, Int> {
            val map = LinkedHashMap<String, Int>().apply {
                put(TransferToCard::class.java.simpleName, 1)
                put(ReplenishMobile::class.java.simpleName, 2)
            }
            return map
        }

        private fun getDefaultKid(): LinkedHashMap<String, Int> = LinkedHashMap<String, Int>().apply {
            put(TransferToCard::class.java.simpleName, 1)
            put(ReplenishMobile::class.java.simpleName, 2)
        }

        // Returns null for unknown names and for buttons unavailable to the current user or screen
        private fun getButton(name: String, order: Int, info: InfoModel?): FastAccessButton? {
            // Only exactly 0 counts as unselected, so any other order value, including a negative
            // one, marks the button selected.
            val selected = order != UNSELECTED
            return when (name) {
                TransferToCard::class.java.simpleName -> FastAccessButton(
                    CoreManager.getString(R.string.transfer_to_card_fa),
                    R.drawable.ic_two_green_cards,
                    TransferToCard, order = order, isSelected = selected
                )
                ReplenishMobile::class.java.simpleName -> FastAccessButton(
                    CoreManager.getString(R.string.replenish_mobile_fa),
                    R.drawable.ic_phone_fast_access,
                    ReplenishMobile, order = order, isSelected = selected
                )


                Fines::class.java.simpleName -> FastAccessButton(
                    CoreManager.getString(R.string.penalties),
                    R.drawable.ic_new_traffic_black,
                    Fines, order = order, isSelected = selected
                )
                Communal::class.java.simpleName -> FastAccessButton(
                    CoreManager.getString(R.string.communal_fa),
                    R.drawable.ic_new_home,
                    Communal, order = order, isSelected = selected
                )
                PaymentByDetails::class.java.simpleName -> FastAccessButton(
                    CoreManager.getString(R.string.taxes_fa),
                    R.drawable.ic_new_trident,
                    PaymentByDetails, order = order, isSelected = selected
                )
                UkrainianPayment::class.java.simpleName -> FastAccessButton(
                    CoreManager.getString(R.string.payment_by_details_fa),
                    R.drawable.ic_iban_violet,
                    UkrainianPayment, order = order, isSelected = selected
                )
                Insurance::class.java.simpleName -> FastAccessButton(
                    CoreManager.getString(R.string.insurance),
                    R.drawable.ic_new_insurance,
                    Insurance, order = order, isSelected = selected
                )

                CurrencyExchange::class.java.simpleName -> {
                    // The cached models in RatesUtils are used when present. Otherwise they are
                    // parsed from info.exchangeRates, or from an empty list when info or its rates
                    // are null.
                    var exchangeRateModels = RatesUtils.exchangerateModels
                    if (exchangeRateModels == null) {
                        exchangeRateModels =
                            RatesUtils.parseExchangeRates(info?.exchangeRates ?: emptyList())
                    }
                    val usdUah = RatesUtils.getExchangerateModel(
                        "USD",
                        "UAH",
                        exchangeRateModels
                    )
                    val uahUsd = RatesUtils.getExchangerateModel(
                        "UAH",
                        "USD",
                        exchangeRateModels
                    )
                    val eurUah = RatesUtils.getExchangerateModel(
                        "EUR",
                        "UAH",
                        exchangeRateModels
                    )
                    val uahEur = RatesUtils.getExchangerateModel(
                        "UAH",
                        "EUR",
                        exchangeRateModels
                    )
                    // Each string pairs the B rate of the foreign-to-UAH model with the C rate of
                    // the UAH-to-foreign model, in the form "<B> / <C>".
                    val eurString = "${eurUah?.formattedReteB} / ${uahEur?.formattedReteC}"
                    val usdString = "${usdUah?.formattedReteB} / ${uahUsd?.formattedReteC}"
                    // The main button shows the USD text as its icon subtitle. Its slider holds
                    // three entries in the order EUR, USD, EUR, and the EUR entries carry the
                    // UrgentTranslations action. Every slider entry copies the parent's order and
                    // selection.
                    FastAccessButton(
                        title = CoreManager.getString(R.string.currency_exchange_fa),
                        R.drawable.ic_dollar,
                        CurrencyExchange, order = order, isSelected = selected,
                        iconSubtitle = usdString,
                        sliderButtonsList = mutableListOf(
                            FastAccessButton(
                                title = eurString,
                                R.drawable.ic_euro_purple,
                                UrgentTranslations, order = order, isSelected = selected
                            ),
                            FastAccessButton(
                                title = usdString,
                                R.drawable.ic_dollar,
                                CurrencyExchange, order = order, isSelected = selected
                            ),
                            FastAccessButton(
                                title = eurString,
                                R.drawable.ic_euro_purple,
                                UrgentTranslations, order = order, isSelected = selected
                            )
                        )
                    )
                }
                UrgentTranslations::class.java.simpleName -> FastAccessButton(
                    CoreManager.getString(R.string.urgnt_trn1),
                    R.drawable.ic_new_urgent_translations,
                    UrgentTranslations, order = order, isSelected = selected
                )
                ReplenishCard::class.java.simpleName -> FastAccessButton(
                    CoreManager.getString(R.string.replenish_cards_fa),
                    R.drawable.ic_new_replenaish_card,
                    ReplenishCard, order = order, isSelected = selected
                )
                ScanQRCode::class.java.simpleName -> FastAccessButton(
                    CoreManager.getString(R.string.qr_scanner_fa),
                    R.drawable.ic_new_qr_code,
                    ScanQRCode, order = order, isSelected = selected
                )
                // Unlike the other buttons, this one sets a custom background drawable. Its order
                // and selection come straight from the map value.
                AddService::class.java.simpleName -> FastAccessButton(
                    "",
                    R.drawable.ic_plus_white,
                    AddService,
                    background = R.drawable.shape_new_green_corners_8_ripple,
                    order = order,
                    isSelected = selected
                )
                // Availability is checked again here because toButton accepts any map, such as a
                // saved one, and not only one built by getAllButtons. With a null info the button
                // is dropped.
                QRAcquiring::class.java.simpleName -> if (info?.fop?.qrAcquiring == true) {
                    FastAccessButton(
                        CoreManager.getString(R.string.qr_acquiring_title),
                        R.drawable.ic_acquiring,
                        QRAcquiring, order = order, isSelected = selected
                    )
                } else null
                Timesheet::class.java.simpleName -> if (info?.isEmployee == true) {
                    FastAccessButton(
                        CoreManager.getString(R.string.timesheet_name),
                        R.drawable.ic_new_calendar_blue,
                        Timesheet, order = order, isSelected = selected
                    )
                } else null
                // Cashback depends only on screen size, not on info. On larger screens a Cashback
                // entry in the map produces no button.
                Cashback::class.java.simpleName -> if (ApplicationA24.instance.isSmallScreen) {
                    FastAccessButton(
                        CoreManager.getString(R.string.cash_back),
                        R.drawable.ic_new_pink_gift,
                        Cashback, order = order, isSelected = selected
                    )
                } else null
                else -> null
            }
        }

        /**
         * Buttons are emitted in the map's iteration order, which follows insertion for a
         * LinkedHashMap but is unspecified for a plain HashMap; the order values are passed on but
         * not used for sorting. A key with a null value is treated as UNSELECTED. For example,
         * {TransferToCard=1, Cashback=0} on a large screen gives one button, TransferToCard,
         * selected with order 1.
         */
        fun toButton(hashMap: HashMap<String, Int>, info: InfoModel?): List<FastAccessButton> {
            val list = mutableListOf<FastAccessButton>()
            hashMap.keys.forEach { key ->
                getButton(key, hashMap[key] ?: UNSELECTED, info)?.let {
                    list.add(it)
                }
            }
            return list
        }

        /**
         * Zero marks an unselected button, so selected positions start at 1.
         */
        const val UNSELECTED = 0
    }

}
