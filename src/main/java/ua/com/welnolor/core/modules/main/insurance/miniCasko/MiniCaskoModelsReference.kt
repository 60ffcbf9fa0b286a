/*
 * Lets the fragment's getModels be used as a one-argument function value, reporting getModels and
 * its JVM descriptor as the referenced method.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.ModelsMiniCaskoModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MiniCaskoModelsReference(
    fragment: MiniCaskoManualEnterFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    MiniCaskoManualEnterFragment::class.java,
    "getModels",
    "getModels(Lcom/example/domain/insurance/model/ModelsMiniCaskoModel;)V",
    0
), (ModelsMiniCaskoModel) -> Unit {
    /**
     * Sends the models result on to the bound fragment.
     */
    override fun invoke(models: ModelsMiniCaskoModel) {
        (receiver as MiniCaskoManualEnterFragment).getModels(models)
    }
}
