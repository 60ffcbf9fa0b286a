/*
 * Callbacks a story page uses to switch or finish stories.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories.page

interface StoryPageListener {

    fun setStory(next: Boolean)

    fun storyFinished()
}
