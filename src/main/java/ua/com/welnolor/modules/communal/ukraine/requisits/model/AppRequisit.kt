/*
 * Common shape of a requisite row: the property it edits, its error text and visibility, and a
 * container for its subscriptions.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits.model

import com.example.domain.communal.model.ServiceInfoProperties
import io.reactivex.disposables.CompositeDisposable

interface AppRequisit {
    val property: ServiceInfoProperties
    val error: String?
    val isErrorVisible: Boolean
    val compositeDisposable: CompositeDisposable
}
