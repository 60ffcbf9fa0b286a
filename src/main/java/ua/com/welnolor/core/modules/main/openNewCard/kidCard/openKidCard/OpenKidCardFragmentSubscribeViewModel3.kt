/*
 * Forwards each loaded contact list to the fragment's contactsLoaded, through a function reference
 * bound at construction.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import com.example.domain.tools.models.ToolsContact

internal class OpenKidCardFragmentSubscribeViewModel3(
    private val fragment: OpenKidCardFragment,
) : Function1<List<ToolsContact>, Unit> by fragment::contactsLoaded
