/*
 * Holds two composable lambdas that each call Screen with an AcquiringShopModel built inline and
 * an empty trailing lambda as the back action. Both constructors take their arguments by position,
 * so any change to the order of AcquiringShopModel or AcquiringShopPaymentModel parameters must be
 * mirrored here. The two shops differ in payment list, first value and final boolean flag.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.details

import androidx.compose.runtime.Composable

import com.example.domain.business.acquiring.model.AcquiringPayment
import com.example.domain.business.acquiring.model.AcquiringShopModel
import com.example.domain.business.acquiring.model.AcquiringShopPaymentModel
import com.example.domain.business.acquiring.model.AcquiringShopPaymentStatus

// Sample shop data rendered with the details screen for previews.
@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$AcquiringShopDetailsFragmentKt` {
    /**
     * This shop has three payment entries, QR, POS terminal and tap-to-phone, mixing ACTIVE and
     * LIMITED statuses. Two of the entries carry HTML list markup as their first value while the
     * third uses a plain percentage, and the final flag is false.
     */
    internal val `lambda$-758790644`: @Composable () -> Unit = {
        Screen(
            AcquiringShopModel(
                "Зразкове, вул. Тестова, 1",
                listOf(
                    AcquiringShopPaymentModel(
                        "<ul><li><span style=\\\"font-weight: 400;\\\">100 грн/місяць </span><span style=\\\"font-weight: 400;\\\">за кожен термінал, з обігом коштів до 10 000 грн/місяць;</span></li><li><span style=\\\"font-weight: 400;\\\">1 грн/місяць за кожен термінал, з обігом коштів від 10 000 грн/місяць.</span></li></ul>",
                        AcquiringShopPaymentStatus.ACTIVE,
                        "Активний",
                        "0 ₴",
                        "A3000014",
                        AcquiringPayment.QR_ACQUIRING,
                    ),
                    AcquiringShopPaymentModel(
                        "<ul><li><span style=\\\"font-weight: 400;\\\">100 грн/місяць </span><span style=\\\"font-weight: 400;\\\">за кожен термінал, з обігом коштів до 10 000 грн/місяць;</span></li><li><span style=\\\"font-weight: 400;\\\">1 грн/місяць за кожен термінал, з обігом коштів від 10 000 грн/місяць.</span></li></ul>",
                        AcquiringShopPaymentStatus.LIMITED,
                        "Обмежений",
                        "500 ₴",
                        "A3000014",
                        AcquiringPayment.POS_TERMINAL,
                    ),
                    AcquiringShopPaymentModel(
                        "1.7 %",
                        AcquiringShopPaymentStatus.ACTIVE,
                        "Активний",
                        "0 ₴",
                        "A3000014",
                        AcquiringPayment.TAP_TO_PHONE,
                    ),
                ),
                "Кафе, ресторани, їдальні",
                "10000 ЗРАЗОК",
                "ІВАНЕНКО ОЛЕГ ПЕТР",
                "+380970000000",
                "UA000000000000000000000000000",
                null,
                null,
                null,
                false,
            ),
        ) {}
    }

    /**
     * This shop has a web address as its first value and one internet-acquiring payment entry with
     * ACTIVE status. Its final flag is true, unlike the first sample, and the other shop fields
     * repeat the first sample's values.
     */
    internal val `lambda$-1520860286`: @Composable () -> Unit = {
        Screen(
            AcquiringShopModel(
                "https://store.example/",
                listOf(
                    AcquiringShopPaymentModel(
                        "1.2% за кожну успішну операцію",
                        AcquiringShopPaymentStatus.ACTIVE,
                        "Активний",
                        "0 ₴",
                        "A3000014",
                        AcquiringPayment.INTERNET_ACQUIRING,
                    ),
                ),
                "Кафе, ресторани, їдальні",
                "10000 ЗРАЗОК",
                "ІВАНЕНКО ОЛЕГ ПЕТР",
                "+380970000000",
                "UA000000000000000000000000000",
                null,
                null,
                null,
                true,
            ),
        ) {}
    }
}
