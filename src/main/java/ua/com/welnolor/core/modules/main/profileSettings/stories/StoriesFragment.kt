/*
 * Shows a list of stories as pages in a ViewPager2 with a cube transition, one StoryPageFragment
 * per story. The stories and the starting index come from the fragment arguments. Pages call back
 * through StoryPageListener to move forward or back. The fragment closes after the last page. When
 * the view is destroyed, it asks the communications list to refresh its stories and releases the
 * shared player.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.example.domain.stories.model.StoryModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.stories.page.StoryPageFragment
import ua.com.welnolor.core.modules.main.profileSettings.stories.page.StoryPageListener
import ua.com.welnolor.core.modules.main.profileSettings.stories.transformers.CubeOutRotationTransformation
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationsListFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentStoriesBinding
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter

class StoriesFragment : BaseViewBindingFragment<FragmentStoriesBinding>(), StoryPageListener {

    companion object {
        const val STORIES_KEY = "STORIES_KEY"
        const val STORY_INDEX_KEY = "STORY_INDEX_KEY"
    }

    override val layoutRes: Int = R.layout.fragment_stories
    override val viewModel: StoriesViewModel by viewModel()
    override val navigator: StoriesNavigator = getKoinScope().get()

    /**
     * Read fresh from the arguments on every access; a missing list gives an empty pager.
     */
    private val stories: List<StoryModel>
        get() {
            return arguments?.getParcelableArrayList<StoryModel>(STORIES_KEY) ?: emptyList()
        }

    /**
     * With no arguments, orZero supplies the result, so the pager opens on the first page.
     */
    private val storyIndex: Int
        get() {
            return arguments?.getInt(STORY_INDEX_KEY).orZero()
        }

    override fun initViews() {
        super.initViews()
        val stories = initStoryPages(stories)
        binding.vpStories.setPageTransformer(CubeOutRotationTransformation())
        binding.vpStories.adapter =
            BasePagerFragmentAdapter(
                childFragmentManager,
                lifecycle,
                stories
            )
        // The jump happens without animation, so the chosen page appears directly.
        binding.vpStories.setCurrentItem(storyIndex, false)
    }

    /**
     * For example, with 3 pages, index 1 moves to 2 and index 2 navigates back. With no adapter
     * the limit becomes -1, so this also navigates back.
     */
    override fun storyFinished() {
        val index = binding.vpStories.currentItem
        if (index < (binding.vpStories.adapter?.itemCount.orZero() - 1))
            binding.vpStories.setCurrentItem(index + 1, true)
        else
            navigator.back()
    }

    /**
     * Going back from the first page does nothing.
     */
    override fun setStory(next: Boolean) {
        if (next) storyFinished()
        else {
            val index = binding.vpStories.currentItem

            if (index > 0) {
                binding.vpStories.setCurrentItem(index - 1, true)
            }
        }
    }


    /**
     * The list fragment is found by its class-name tag; if it is absent, only the player is
     * released. Both steps run before super.
     */
    override fun onDestroyView() {
        val activity = (navigator.activity.get() as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(
            CommunicationsListFragment::class.java.name
        ) as? CommunicationsListFragment
        activity?.updateStories()
        PlayerCoordinator.Player.releasePlayer()
        super.onDestroyView()
    }

    /**
     * Returns null once the view binding is gone.
     */
    fun getVpStories(): ViewPager2? = bindingNullable?.vpStories


    /**
     * Keeps story order, so page positions match the indexes that storyIndex refers to.
     */
    private fun initStoryPages(stories: List<StoryModel>): List<BasePagerFragmentAdapter.FragmentInfoContainer> {
        val list: MutableList<BasePagerFragmentAdapter.FragmentInfoContainer> = mutableListOf()

        for (model in stories) {
            list.add(
                BasePagerFragmentAdapter.FragmentInfoContainer(
                    StoryPageFragment::class.java, bundleOf("STORY_KEY" to model)
                )
            )
        }
        return list
    }
}
