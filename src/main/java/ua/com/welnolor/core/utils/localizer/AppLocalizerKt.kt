/*
 * Resolves a string resource id to its entry name and looks that name up through AppLocalizer,
 * returning the placeholder when the id is unknown or no text is found.
 */
package ua.com.welnolor.core.utils.localizer

import android.content.res.Resources

fun localizedString(resId: Int, placeholder: String, resources: Resources) : String {
    val resName: String? = try {
        resources.getResourceEntryName(resId)
    } catch (e: Resources.NotFoundException) {
        null
    }

    return if (resName == null) placeholder else AppLocalizer.localized(resName, resources) ?: placeholder
}
