/*
 * Coroutine exception handler for the transaction request, with the same steps as the templates
 * handler. When a coroutine running under it fails, it ends progress, checks the network state and
 * parses the thrown exception through the shared base view model.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Callers pass CoroutineExceptionHandler.Key as the key so that this element is registered as the
 * context's exception handler.
 */
class TransactionExceptionHandler(key: CoroutineExceptionHandler.Key,
                                  private val showProgress: Boolean,
                                  private val forceEndProgress: Boolean,
                                  private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{

                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    if (showProgress || forceEndProgress) {
                        model.onEndProgress.setValue(Unit)
                    }
                    model.checkNetworkError()
                    model.parseNetworkError(exception)
                    // This is set with no flag check, so the end signal is sent even when
                    // showProgress and forceEndProgress are both false.
                    model.onEndProgress.setValue(Unit)
                }

            }
