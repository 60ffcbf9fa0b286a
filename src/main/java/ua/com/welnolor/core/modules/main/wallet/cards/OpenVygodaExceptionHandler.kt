package ua.com.welnolor.core.modules.main.wallet.cards

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Обработчик ошибок в корутине {[openVygodaRequest]}: скрывает прогресс и передаёт ошибку вьюмодели {[BaseViewModel]}.
 *
 * @property showProgress       Флаг, определяющий, нужно ли отображать прогресс выполнения таски.
 * @property forceEndProgress   Флаг, определяющий, нужно ли скрыть отображение прогресса выполнения таски.
 * @property model              Вьюмодель {[BaseViewModel]}, управляющая прогрессом и обработкой сетевых ошибок.
 * @constructor Создаёт экземпляр обработчика ошибок для корутины {[openVygodaRequest]}
 *
 */
class OpenVygodaExceptionHandler(private val showProgress: Boolean,
                                 private val forceEndProgress: Boolean,
                                 private val model: BaseViewModel
                                 ): CoroutineExceptionHandler by CoroutineExceptionHandler({ _, exception ->
    if (showProgress || forceEndProgress) {
        // Hides progress when it was shown or forced. The unconditional end below covers the other
        // cases.
        model.onEndProgress.value = Unit
    }

    /**
     * The network state is checked before the exception is parsed, matching the failure branch of
     * openVygodaRequest.
     */
    model.checkNetworkError()

    model.parseNetworkError(exception)
    model.onEndProgress.value = Unit
})
