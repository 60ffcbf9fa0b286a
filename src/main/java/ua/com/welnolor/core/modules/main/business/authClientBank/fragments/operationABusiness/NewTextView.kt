package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import android.content.Context
import android.widget.TextView

/**
 * Factory that creates a [TextView].
 */
internal val NewTextView: (Context) -> TextView = ::TextView
