package ua.com.welnolor.core.modules.main.wallet.cards

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog

/**
 * Обработчик ошибки запроса данных карты "Выгода" в {[openVygodaRequest]}: показывает пользователю диалог с ошибкой.
 */
val errorHandler: (Throwable) -> Unit = {
    InAppFragmentDialog.showError(
        CoreManager.getString(R.string.open_vigoda_from_evidnovlennya_error),
        null,
        CoreManager.activity
    )
}
