/*
 * Presents the fragment's setFields as a (FieldsSearchModel) -> Unit, so callers can hand in
 * search fields without typing against the fragment class.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.FieldsSearchModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MiniCaskoFieldsReference(
    fragment: MiniCaskoManualEnterFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    MiniCaskoManualEnterFragment::class.java,
    "setFields",
    "setFields(Lcom/example/domain/insurance/model/FieldsSearchModel;)V",
    0
), (FieldsSearchModel) -> Unit {
    /**
     * Calls setFields on the fragment supplied at construction and on no other instance.
     */
    override fun invoke(fields: FieldsSearchModel) {
        (receiver as MiniCaskoManualEnterFragment).setFields(fields)
    }
}
