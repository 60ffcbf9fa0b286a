package ua.com.welnolor.core.modules.main.tds.newProcess

import com.example.domain.icons.model.IconServer
import com.example.domain.signing_screen.CARD_INFO_CONTENT
import com.example.domain.signing_screen.ContextItem
import com.example.domain.signing_screen.LOCK_CARD
import com.example.domain.signing_screen.MERCHANT_TIMER_CONTENT
import com.example.domain.signing_screen.MerchantInfoModel
import com.example.domain.signing_screen.PAYMENT_CONTENT
import com.example.domain.signing_screen.TEXT_ATTENTION_ERROR
import com.example.domain.signing_screen.TdsButtonModel
import com.example.domain.signing_screen.TdsDataModel

/**
 * This is the base mock with no TextAttentionError, so PaymentContent takes order 1 and only
 * three context items exist. Together with cases 7 and 8, it is one of only three mocks whose
 * timer is non-null. Both buttons have a null deeplink. The amount is a preformatted
 * display string including the currency sign, not a number.
 */
val mockTdsDataModelCase1 = TdsDataModel(
    context =
        listOf(
            ContextItem.PaymentContent(
                order = 1,
                type = PAYMENT_CONTENT,
                headerText = "Підтвердіть оплату:",
                amount = "100.09 ₴"
            ),
            ContextItem.MerchantTimerContent(
                order = 2,
                type = MERCHANT_TIMER_CONTENT,
                merchantInfo = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    icon = IconServer(
                        color = "color_bg_fixed_v2",
                        url = "https://static.example/icons/icon_error.svg",
                    )
                ),
                timer = 299
            ),
            ContextItem.CardInfoContent(
                order = 3,
                type = CARD_INFO_CONTENT,
                label = "Оплата карткою:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttons = listOf(
        TdsButtonModel(
            text = "Підтвердити",
            value = "SUCCESS",
            deeplink = null
        ),
        TdsButtonModel(
            text = "Скасувати",
            value = "REJECTED",
            deeplink = null
        )
    )
)

/**
 * The error banner comes first at order 1, which pushes PaymentContent to order 2. The
 * SUCCESS button carries a deep link whose hash_pan query value is a different string from
 * CardInfoContent.hashPan. Nothing here ties the two together.
 */
val mockTdsDataModelCase2 = TdsDataModel(
    context =
        listOf(
            ContextItem.TextAttentionError(
                order = 1,
                type = TEXT_ATTENTION_ERROR,
                text = "Недостатньо коштів. Поповніть картку зручним для вас способом: " +
                    "через термінал, у відділенні або застосунок abank24."
            ),
            ContextItem.PaymentContent(
                order = 2,
                type = PAYMENT_CONTENT,
                headerText = "Підтвердіть оплату:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                order = 3,
                type = MERCHANT_TIMER_CONTENT,
                merchantInfo = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    icon = IconServer(
                        color = "color_bg_fixed_v2",
                        url = "https://static.example/icons/icon_error.svg"
                    )
                ),
                timer = null
            ),
            ContextItem.CardInfoContent(
                order = 4,
                type = CARD_INFO_CONTENT,
                label = "Оплата карткою:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttons = listOf(
        TdsButtonModel(
            text = "Поповнити картку",
            value = "SUCCESS",
            deeplink = "abank24://replenish_card?hash_pan=876543210fedcba9876543210fedcba9"
        ),
        TdsButtonModel(
            text = "Скасувати",
            value = "REJECTED",
            deeplink = null
        )
    )
)

/**
 * This mock has a single SUCCESS button and no REJECTED one. Code that reads buttonList must not
 * assume two entries or a fixed index for the cancel action. timer is null, as in
 * every error mock except case 7.
 */
val mockTdsDataModelCase3 = TdsDataModel(
    context =
        listOf(
            ContextItem.TextAttentionError(
                order = 1,
                type = TEXT_ATTENTION_ERROR,
                text = "Тимчасово обмежено проведення операцій за рахунок кредитних коштів"
            ),
            ContextItem.PaymentContent(
                order = 2,
                type = PAYMENT_CONTENT,
                headerText = "Заблокована операція:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                order = 3,
                type = MERCHANT_TIMER_CONTENT,
                merchantInfo = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    icon = IconServer(
                        color = "color_bg_fixed_v2",
                        url = "https://static.example/icons/icon_error.svg"
                    )
                ),
                timer = null
            ),
            ContextItem.CardInfoContent(
                order = 4,
                type = CARD_INFO_CONTENT,
                label = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttons = listOf(
        TdsButtonModel(
            text = "Зрозуміло",
            value = "SUCCESS",
            deeplink = null
        )
    )
)

/**
 * This mock has the same shape as case 3 (one SUCCESS button, null timeout). The error text
 * contains an embedded "\n", so the attention text is expected to render line breaks.
 */
val mockTdsDataModelCase4 = TdsDataModel(
    context =
        listOf(
            ContextItem.TextAttentionError(
                order = 1,
                type = TEXT_ATTENTION_ERROR,
                text = "Операції в цій торговій точці заборонені банком в цілях безпеки.\n" +
                    "Поточну операцію заблоковано"
            ),
            ContextItem.PaymentContent(
                order = 2,
                type = PAYMENT_CONTENT,
                headerText = "Заблокована операція:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                order = 3,
                type = MERCHANT_TIMER_CONTENT,
                merchantInfo = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    icon = IconServer(
                        color = "color_bg_fixed_v2",
                        url = "https://static.example/icons/icon_error.svg"
                    )
                ),
                timer = null
            ),
            ContextItem.CardInfoContent(
                order = 4,
                type = CARD_INFO_CONTENT,
                label = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttons = listOf(
        TdsButtonModel(
            text = "Зрозуміло",
            value = "SUCCESS",
            deeplink = null
        )
    )
)

/**
 * The SUCCESS button url carries a literal {{error_code}} token after the hash_pan query
 * parameter. No code here substitutes it, so whatever opens this url receives the placeholder text
 * as the error_code value unless something fills it in first. This is the only mock whose url has
 * a template token.
 */
val mockTdsDataModelCase5 = TdsDataModel(
    context =
        listOf(
            ContextItem.TextAttentionError(
                order = 1,
                type = TEXT_ATTENTION_ERROR,
                text = "Для проведення операції потрібна ваша ідентифікація"
            ),
            ContextItem.PaymentContent(
                order = 2,
                type = PAYMENT_CONTENT,
                headerText = "Заблокована операція:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                order = 3,
                type = MERCHANT_TIMER_CONTENT,
                merchantInfo = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    icon = IconServer(
                        color = "color_bg_fixed_v2",
                        url = "https://static.example/icons/icon_error.svg"
                    )
                ),
                timer = null
            ),
            ContextItem.CardInfoContent(
                order = 4,
                type = CARD_INFO_CONTENT,
                label = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttons = listOf(
        TdsButtonModel(
            text = "Пройти ідентифікацію",
            value = "SUCCESS",
            deeplink = "abank24://error_description?hash_pan=876543210fedcba9876543210fedcba9&" +
                "error_code={{error_code}}"
        ),
        TdsButtonModel(
            text = "Скасувати",
            value = "REJECTED",
            deeplink = null
        )
    )
)

/**
 * The SUCCESS button url has no query parameters, unlike cases 2 and 5. The layout otherwise
 * matches the other two-button error mocks: banner at 1, CardInfoContent at 4, and a null
 * timer.
 */
val mockTdsDataModelCase6 = TdsDataModel(
    context =
        listOf(
            ContextItem.TextAttentionError(
                order = 1,
                type = TEXT_ATTENTION_ERROR,
                text = "Картку Зелена ***123 заблоковано фінансовим моніторингом. Надайте " +
                    "документи, які підтверджують надходження коштів"
            ),
            ContextItem.PaymentContent(
                order = 2,
                type = PAYMENT_CONTENT,
                headerText = "Підтвердіть оплату:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                order = 3,
                type = MERCHANT_TIMER_CONTENT,
                merchantInfo = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    icon = IconServer(
                        color = "color_bg_fixed_v2",
                        url = "https://static.example/icons/icon_error.svg"
                    )
                ),
                timer = null
            ),
            ContextItem.CardInfoContent(
                order = 4,
                type = CARD_INFO_CONTENT,
                label = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttons = listOf(
        TdsButtonModel(
            text = "Надати документи",
            value = "SUCCESS",
            deeplink = "abank24://actualization_financial_status"
        ),
        TdsButtonModel(
            text = "Скасувати",
            value = "REJECTED",
            deeplink = null
        )
    )
)

/**
 * This is the only mock that pairs a TextAttentionError with a LockCard. Because the LockCard sits
 * at order 2, every later item is shifted by one (CardInfoContent ends at 5). mainText is set
 * and switcherEnabled is true, the opposite combination to case 8. It keeps a non-null
 * timer even though an error banner is shown.
 */
val mockTdsDataModelCase7 = TdsDataModel(
    context =
        listOf(
            ContextItem.TextAttentionError(
                order = 1,
                type = TEXT_ATTENTION_ERROR,
                text = "Вказана картка для оплати вами заблокована."
            ),
            ContextItem.LockCard(
                order = 2,
                type = LOCK_CARD,
                subText = "Розблокувати картку",
                mainText = "Картка заблокована!",
                switcherEnabled = true
            ),
            ContextItem.PaymentContent(
                order = 3,
                type = PAYMENT_CONTENT,
                headerText = "Підтвердіть оплату:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                order = 4,
                type = MERCHANT_TIMER_CONTENT,
                merchantInfo = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    icon = IconServer(
                        color = "color_bg_fixed_v2",
                        url = "https://static.example/icons/icon_error.svg"
                    )
                ),
                timer = 173
            ),
            ContextItem.CardInfoContent(
                order = 5,
                type = CARD_INFO_CONTENT,
                label = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttons = listOf(
        TdsButtonModel(
            text = "Підтвердити",
            value = "SUCCESS",
            deeplink = null
        ),
        TdsButtonModel(
            text = "Скасувати",
            value = "REJECTED",
            deeplink = null
        )
    )
)

/**
 * This is the only mock whose first item is a LockCard rather than a TextAttentionError or
 * PaymentContent. Here mainText is null and switcherEnabled is false, so the LockCard code has to
 * handle a missing locked text. The items are listed in ascending order, and order is
 * set explicitly on every item rather than taken from the list index.
 */
val mockTdsDataModelCase8 = TdsDataModel(
    context =
        listOf(
            ContextItem.LockCard(
                order = 1,
                type = LOCK_CARD,
                subText = "Заблокувати картку",
                mainText = null,
                switcherEnabled = false
            ),
            ContextItem.PaymentContent(
                order = 3,
                type = PAYMENT_CONTENT,
                headerText = "Підтвердіть оплату:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                order = 4,
                type = MERCHANT_TIMER_CONTENT,
                merchantInfo = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    icon = IconServer(
                        color = "color_bg_fixed_v2",
                        url = "https://static.example/icons/icon_error.svg"
                    )
                ),
                timer = 175
            ),
            ContextItem.CardInfoContent(
                order = 5,
                type = CARD_INFO_CONTENT,
                label = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttons = listOf(
        TdsButtonModel(
            text = "Підтвердити",
            value = "SUCCESS",
            deeplink = null
        ),
        TdsButtonModel(
            text = "Скасувати",
            value = "REJECTED",
            deeplink = null
        )
    )
)
