/*
 * Fetches the budget-source payment templates and publishes the one whose templateId matches,
 * while driving the shared progress LiveData around the call. A failure is handed to
 * TemplatesBudgetExceptionHandler, which is called directly rather than installed in a coroutine
 * context.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType

class BudgetTemplateLoader(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: StatementDetailsViewModelImpl,
    private val templateId: String
) {
    suspend fun load() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        val result = runCatching {
            // If this call throws, the end-progress step below is skipped, and the failure handler
            // ends progress instead.
            val templates = impl.ukrainianPaymentsUseCase.getTemplatesBySource(CommunalSourceType.BUDGET.type)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            templates
        }

        result
            .onSuccess { list ->
                impl.contentBudgetLiveData.value =
                    list.firstOrNull { it.templateId == templateId }
            }
            .onFailure { error ->
                TemplatesBudgetExceptionHandler(
                    CoroutineExceptionHandler,
                    showProgress = showProgress,
                    forceEndProgress = forceEndProgress,
                    model = model
                ).handleException(
                    EmptyCoroutineContext,
                    error
                )
            }
    }
}
