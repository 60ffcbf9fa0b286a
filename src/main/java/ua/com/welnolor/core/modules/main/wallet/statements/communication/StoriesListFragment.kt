/*
 * Base for list screens on the communications list layout; subclasses must open a story from its
 * id.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.communication

import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.databinding.FragmentCommunicationsListBinding

abstract class StoriesListFragment : BaseViewBindingListFragment<FragmentCommunicationsListBinding>() {
	abstract fun tryToOpenStories(storyId: String)
}
