/*
 * Holds two composable lambdas that render OpenAccountSingScreenDetails with fixed sample data, a
 * form from getForm and empty callbacks. The first lambda gets the hryvnia sign text and image,
 * and the second the dollar ones.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open

import androidx.compose.runtime.Composable
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountSingUIData

object ComposableSingletonsOpenAccountSignFragmentKt {

    internal val uahAccountPreview: @Composable () -> Unit = {
        OpenAccountSingScreenDetails(
            OpenAccountSingUIData(
                "Рахунок ФОП у гривні",
                R.string.open_uah_acc_sign,
                "Відкрити рахунок",
                R.drawable.open_fop_acc_image
            ),
            getForm(),
            {},
            {},
            { _, _ -> }
        )
    }

    internal val usdAccountPreview: @Composable () -> Unit = {
        OpenAccountSingScreenDetails(
            OpenAccountSingUIData(
                "Рахунок ФОП у гривні",
                R.string.open_usd_acc_sign,
                "Відкрити рахунок",
                R.drawable.ic_account_usd
            ),
            getForm(),
            {},
            {},
            { _, _ -> }
        )
    }
}
