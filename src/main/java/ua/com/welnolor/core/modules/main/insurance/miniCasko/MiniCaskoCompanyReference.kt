/*
 * Adapts the fragment's goToCompany to a function that takes a ProgrammsMiniCaskoModel, with the
 * fragment as bound receiver and goToCompany and its JVM descriptor as the reported method.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MiniCaskoCompanyReference(
    fragment: MiniCaskoManualEnterFragment,
) : FunctionReferenceImpl(
        1,
        fragment,
        MiniCaskoManualEnterFragment::class.java,
        "goToCompany",
        "goToCompany(Lcom/example/domain/insurance/model/ProgrammsMiniCaskoModel;)V",
        0,
    ),
    (ProgrammsMiniCaskoModel) -> Unit {
    /**
     * Every call reaches the same fragment instance that was passed to the constructor.
     */
    override fun invoke(programms: ProgrammsMiniCaskoModel) {
        (receiver as MiniCaskoManualEnterFragment).goToCompany(programms)
    }
}
