/*
 * Holds one requisit for the AppRequisit contract, adding an integer selection and an optional
 * text pattern to the shared error and disposable state.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits.model

import com.example.domain.communal.model.ServiceInfoProperties
import io.reactivex.disposables.CompositeDisposable

/**
 * Selection defaults to 0 and textPattern to null, and copy() reuses the same CompositeDisposable
 * unless one is passed.
 */
data class AppRequisitSimple(
    override val property: ServiceInfoProperties,
    override val error: String? = null,
    override val isErrorVisible: Boolean = false,
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    val selection: Int = 0,
    val textPattern: String? = null
) : AppRequisit
