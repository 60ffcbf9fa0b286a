/*
 * Creates a new, unstyled TextView for each context it receives, leaving all styling to the
 * caller.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import android.content.Context
import android.widget.TextView

internal object TextViewFactory : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context)
    }
}
