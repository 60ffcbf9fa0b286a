package ua.com.welnolor.core.modules.main.wallet.cards

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Обработчик ошибок в корутине {[msbCreditLimitRequest]}: скрывает прогресс и передаёт ошибку вьюмодели {[BaseViewModel]}.
 *
 * @property showProgress       Флаг, определяющий, нужно ли отображать прогресс выполнения таски.
 * @property forceEndProgress   Флаг, определяющий, нужно ли скрыть отображение прогресса выполнения таски.
 * @property model              Вьюмодель {[BaseViewModel]}, управляющая прогрессом и обработкой сетевых ошибок.
 * @constructor Создаёт экземпляр обработчика ошибок для корутины {[msbCreditLimitRequest]}
 *
 */
class MsbCreditLimitExceptionHandler(private val showProgress: Boolean,
                                     private val forceEndProgress: Boolean,
                                     private val model: BaseViewModel
                                     ): CoroutineExceptionHandler by CoroutineExceptionHandler({ _, exception ->
    if (showProgress || forceEndProgress) {
        model.onEndProgress.value = Unit
    }

    /**
     * The network check runs before the exception is parsed, in the same order as the failure
     * branch of msbCreditLimitRequest.
     */
    model.checkNetworkError()

    model.parseNetworkError(exception)
    /**
     * Runs unconditionally, so progress ends even when both flags are false.
     */
    model.onEndProgress.value = Unit
})
