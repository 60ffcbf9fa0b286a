/*
 * Result screen that sets up the inherited button list and makes its bottom button navigate back.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.result

class ActualizationInfoFragment : BaseActualizationResultFragment() {
    override fun customOnBackPressed() = true

    override fun initViews() {
        super.initViews()

        initBaseButtonRecycler()
        onClickBottomBtn = navigator::back

    }
}
