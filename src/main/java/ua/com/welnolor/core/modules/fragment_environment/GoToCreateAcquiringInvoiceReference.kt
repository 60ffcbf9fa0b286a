/*
 * Packages goToCreateAcquiringInvoice of one FragmentEnvironmentNavigator as a single-argument
 * function that takes an InvoiceModel, so it can be used as a lambda.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.qr_acquiring.model.InvoiceModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoToCreateAcquiringInvoiceReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToCreateAcquiringInvoice", "goToCreateAcquiringInvoice(Lcom/example/domain/qr_acquiring/model/InvoiceModel;)V", 0),
    Function1<InvoiceModel, Unit> {
    /**
     * Passes the invoice model to the navigator without inspecting it.
     */
    override fun invoke(p1: InvoiceModel) {
        (this.receiver as FragmentEnvironmentNavigator).goToCreateAcquiringInvoice(p1)
    }
}
