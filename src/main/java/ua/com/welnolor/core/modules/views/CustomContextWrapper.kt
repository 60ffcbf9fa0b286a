/*
 * Context wrapper that keeps the base context's behaviour but returns the supplied Resources
 * object from getResources.
 */
package ua.com.welnolor.core.modules.views

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

internal class CustomContextWrapper(base: Context,
                                    private val wrappedResources: Resources) : ContextWrapper(base) {
    override fun getResources(): Resources {
        return wrappedResources
    }
}
