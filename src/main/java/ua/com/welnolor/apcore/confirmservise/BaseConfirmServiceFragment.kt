/*
 * Holds three compile-time string keys; the class has no state or behaviour.
 */
package ua.com.welnolor.apcore.confirmservise

class BaseConfirmServiceFragment {

    companion object {
        const val ALL_DOCUMENTS_SIGNED = "all_documents_signed"

        const val REFERENCE = "reference"

        const val SHOW_RECEIPT = "showReceipt"
    }
}
