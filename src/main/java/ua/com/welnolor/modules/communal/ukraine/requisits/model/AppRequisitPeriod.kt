/*
 * Holds one requisit for the AppRequisit contract: its service property, error text, visibility
 * flag, disposable container and an optional date formatter.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits.model

import com.example.domain.communal.model.ServiceInfoProperties
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat

/**
 * The formatter defaults to null, and copy() reuses the existing CompositeDisposable unless a new
 * one is passed.
 */
data class AppRequisitPeriod(
    override val property: ServiceInfoProperties,
    override val error: String? = null,
    override val isErrorVisible: Boolean = false,
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    val formatter: SimpleDateFormat? = null
) : AppRequisit
