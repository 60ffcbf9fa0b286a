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
 * This is the base mock with no TextAttentionError, so PaymentContent takes position 1 and only
 * three context items exist. Together with cases 7 and 8, it is one of only three mocks whose
 * transactionTimeout is non-null. Both buttons have a null url. The amount is a preformatted
 * display string including the currency sign, not a number.
 */
val mockTdsDataModelCase1 = TdsDataModel(
    contextList =
        listOf(
            ContextItem.PaymentContent(
                position = 1,
                contentType = PAYMENT_CONTENT,
                prompt = "Підтвердіть оплату:",
                amount = "100.09 ₴"
            ),
            ContextItem.MerchantTimerContent(
                position = 2,
                contentType = MERCHANT_TIMER_CONTENT,
                merchant = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    iconServer = IconServer(
                        bgColor = "color_bg_fixed_v2",
                        iconUrl = "https://static.example/icons/icon_error.svg",
                    )
                ),
                transactionTimeout = 299
            ),
            ContextItem.CardInfoContent(
                position = 3,
                contentType = CARD_INFO_CONTENT,
                prompt = "Оплата карткою:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttonList = listOf(
        TdsButtonModel(
            title = "Підтвердити",
            action = "SUCCESS",
            url = null
        ),
        TdsButtonModel(
            title = "Скасувати",
            action = "REJECTED",
            url = null
        )
    )
)

/**
 * The error banner comes first at position 1, which pushes PaymentContent to position 2. The
 * SUCCESS button carries a deep link whose hash_pan query value is a different string from
 * CardInfoContent.hashPan. Nothing here ties the two together.
 */
val mockTdsDataModelCase2 = TdsDataModel(
    contextList =
        listOf(
            ContextItem.TextAttentionError(
                position = 1,
                contentType = TEXT_ATTENTION_ERROR,
                text = "Недостатньо коштів. Поповніть картку зручним для вас способом: " +
                    "через термінал, у відділенні або застосунок abank24."
            ),
            ContextItem.PaymentContent(
                position = 2,
                contentType = PAYMENT_CONTENT,
                prompt = "Підтвердіть оплату:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                position = 3,
                contentType = MERCHANT_TIMER_CONTENT,
                merchant = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    iconServer = IconServer(
                        bgColor = "color_bg_fixed_v2",
                        iconUrl = "https://static.example/icons/icon_error.svg"
                    )
                ),
                transactionTimeout = null
            ),
            ContextItem.CardInfoContent(
                position = 4,
                contentType = CARD_INFO_CONTENT,
                prompt = "Оплата карткою:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttonList = listOf(
        TdsButtonModel(
            title = "Поповнити картку",
            action = "SUCCESS",
            url = "abank24://replenish_card?hash_pan=876543210fedcba9876543210fedcba9"
        ),
        TdsButtonModel(
            title = "Скасувати",
            action = "REJECTED",
            url = null
        )
    )
)

/**
 * This mock has a single SUCCESS button and no REJECTED one. Code that reads buttonList must not
 * assume two entries or a fixed index for the cancel action. transactionTimeout is null, as in
 * every error mock except case 7.
 */
val mockTdsDataModelCase3 = TdsDataModel(
    contextList =
        listOf(
            ContextItem.TextAttentionError(
                position = 1,
                contentType = TEXT_ATTENTION_ERROR,
                text = "Тимчасово обмежено проведення операцій за рахунок кредитних коштів"
            ),
            ContextItem.PaymentContent(
                position = 2,
                contentType = PAYMENT_CONTENT,
                prompt = "Заблокована операція:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                position = 3,
                contentType = MERCHANT_TIMER_CONTENT,
                merchant = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    iconServer = IconServer(
                        bgColor = "color_bg_fixed_v2",
                        iconUrl = "https://static.example/icons/icon_error.svg"
                    )
                ),
                transactionTimeout = null
            ),
            ContextItem.CardInfoContent(
                position = 4,
                contentType = CARD_INFO_CONTENT,
                prompt = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttonList = listOf(
        TdsButtonModel(
            title = "Зрозуміло",
            action = "SUCCESS",
            url = null
        )
    )
)

/**
 * This mock has the same shape as case 3 (one SUCCESS button, null timeout). The error text
 * contains an embedded "\n", so the attention text is expected to render line breaks.
 */
val mockTdsDataModelCase4 = TdsDataModel(
    contextList =
        listOf(
            ContextItem.TextAttentionError(
                position = 1,
                contentType = TEXT_ATTENTION_ERROR,
                text = "Операції в цій торговій точці заборонені банком в цілях безпеки.\n" +
                    "Поточну операцію заблоковано"
            ),
            ContextItem.PaymentContent(
                position = 2,
                contentType = PAYMENT_CONTENT,
                prompt = "Заблокована операція:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                position = 3,
                contentType = MERCHANT_TIMER_CONTENT,
                merchant = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    iconServer = IconServer(
                        bgColor = "color_bg_fixed_v2",
                        iconUrl = "https://static.example/icons/icon_error.svg"
                    )
                ),
                transactionTimeout = null
            ),
            ContextItem.CardInfoContent(
                position = 4,
                contentType = CARD_INFO_CONTENT,
                prompt = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttonList = listOf(
        TdsButtonModel(
            title = "Зрозуміло",
            action = "SUCCESS",
            url = null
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
    contextList =
        listOf(
            ContextItem.TextAttentionError(
                position = 1,
                contentType = TEXT_ATTENTION_ERROR,
                text = "Для проведення операції потрібна ваша ідентифікація"
            ),
            ContextItem.PaymentContent(
                position = 2,
                contentType = PAYMENT_CONTENT,
                prompt = "Заблокована операція:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                position = 3,
                contentType = MERCHANT_TIMER_CONTENT,
                merchant = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    iconServer = IconServer(
                        bgColor = "color_bg_fixed_v2",
                        iconUrl = "https://static.example/icons/icon_error.svg"
                    )
                ),
                transactionTimeout = null
            ),
            ContextItem.CardInfoContent(
                position = 4,
                contentType = CARD_INFO_CONTENT,
                prompt = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttonList = listOf(
        TdsButtonModel(
            title = "Пройти ідентифікацію",
            action = "SUCCESS",
            url = "abank24://error_description?hash_pan=876543210fedcba9876543210fedcba9&" +
                "error_code={{error_code}}"
        ),
        TdsButtonModel(
            title = "Скасувати",
            action = "REJECTED",
            url = null
        )
    )
)

/**
 * The SUCCESS button url has no query parameters, unlike cases 2 and 5. The layout otherwise
 * matches the other two-button error mocks: banner at 1, CardInfoContent at 4, and a null
 * transactionTimeout.
 */
val mockTdsDataModelCase6 = TdsDataModel(
    contextList =
        listOf(
            ContextItem.TextAttentionError(
                position = 1,
                contentType = TEXT_ATTENTION_ERROR,
                text = "Картку Зелена ***123 заблоковано фінансовим моніторингом. Надайте " +
                    "документи, які підтверджують надходження коштів"
            ),
            ContextItem.PaymentContent(
                position = 2,
                contentType = PAYMENT_CONTENT,
                prompt = "Підтвердіть оплату:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                position = 3,
                contentType = MERCHANT_TIMER_CONTENT,
                merchant = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    iconServer = IconServer(
                        bgColor = "color_bg_fixed_v2",
                        iconUrl = "https://static.example/icons/icon_error.svg"
                    )
                ),
                transactionTimeout = null
            ),
            ContextItem.CardInfoContent(
                position = 4,
                contentType = CARD_INFO_CONTENT,
                prompt = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttonList = listOf(
        TdsButtonModel(
            title = "Надати документи",
            action = "SUCCESS",
            url = "abank24://actualization_financial_status"
        ),
        TdsButtonModel(
            title = "Скасувати",
            action = "REJECTED",
            url = null
        )
    )
)

/**
 * This is the only mock that pairs a TextAttentionError with a LockCard. Because the LockCard sits
 * at position 2, every later item is shifted by one (CardInfoContent ends at 5). lockedText is set
 * and canUnlock is true, the opposite combination to case 8. It keeps a non-null
 * transactionTimeout even though an error banner is shown.
 */
val mockTdsDataModelCase7 = TdsDataModel(
    contextList =
        listOf(
            ContextItem.TextAttentionError(
                position = 1,
                contentType = TEXT_ATTENTION_ERROR,
                text = "Вказана картка для оплати вами заблокована."
            ),
            ContextItem.LockCard(
                position = 2,
                contentType = LOCK_CARD,
                buttonTitle = "Розблокувати картку",
                lockedText = "Картка заблокована!",
                canUnlock = true
            ),
            ContextItem.PaymentContent(
                position = 3,
                contentType = PAYMENT_CONTENT,
                prompt = "Підтвердіть оплату:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                position = 4,
                contentType = MERCHANT_TIMER_CONTENT,
                merchant = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    iconServer = IconServer(
                        bgColor = "color_bg_fixed_v2",
                        iconUrl = "https://static.example/icons/icon_error.svg"
                    )
                ),
                transactionTimeout = 173
            ),
            ContextItem.CardInfoContent(
                position = 5,
                contentType = CARD_INFO_CONTENT,
                prompt = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttonList = listOf(
        TdsButtonModel(
            title = "Підтвердити",
            action = "SUCCESS",
            url = null
        ),
        TdsButtonModel(
            title = "Скасувати",
            action = "REJECTED",
            url = null
        )
    )
)

/**
 * This is the only mock whose first item is a LockCard rather than a TextAttentionError or
 * PaymentContent. Here lockedText is null and canUnlock is false, so the LockCard code has to
 * handle a missing locked text. The items are listed in ascending position order, and position is
 * set explicitly on every item rather than taken from the list index.
 */
val mockTdsDataModelCase8 = TdsDataModel(
    contextList =
        listOf(
            ContextItem.LockCard(
                position = 1,
                contentType = LOCK_CARD,
                buttonTitle = "Заблокувати картку",
                lockedText = null,
                canUnlock = false
            ),
            ContextItem.PaymentContent(
                position = 3,
                contentType = PAYMENT_CONTENT,
                prompt = "Підтвердіть оплату:",
                amount = "1500.00 ₴"
            ),
            ContextItem.MerchantTimerContent(
                position = 4,
                contentType = MERCHANT_TIMER_CONTENT,
                merchant = MerchantInfoModel(
                    name = "Finpay*Fregat_3DS",
                    iconServer = IconServer(
                        bgColor = "color_bg_fixed_v2",
                        iconUrl = "https://static.example/icons/icon_error.svg"
                    )
                ),
                transactionTimeout = 175
            ),
            ContextItem.CardInfoContent(
                position = 5,
                contentType = CARD_INFO_CONTENT,
                prompt = "Оплата з картки:",
                hashPan = "8c5e6f5786eb3018db4f8d19e6d9d6057622c8e6"
            )
        ),
    buttonList = listOf(
        TdsButtonModel(
            title = "Підтвердити",
            action = "SUCCESS",
            url = null
        ),
        TdsButtonModel(
            title = "Скасувати",
            action = "REJECTED",
            url = null
        )
    )
)
