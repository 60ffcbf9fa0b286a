/*
 * Gives ViewPager2 a cube-like turn: pages beside the current one rotate about their shared edge,
 * and pages further away are hidden.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories.transformers

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class CubeOutRotationTransformation : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // A large camera distance keeps the 3D rotation from looking stretched as pages turn.
        page.cameraDistance = 20_000f

        when {
            position < -1f -> { // [-Infinity,-1)
                page.alpha = 0f
            }
            position <= 0f -> { // [-1,0]
                page.alpha = 1f
                // The left page hinges on its right edge, so at position -0.5 it is turned to -45
                // degrees.
                page.pivotX = page.width.toFloat()
                page.rotationY = -90f * abs(position)
            }
            position <= 1f -> { // (0,1]
                page.alpha = 1f
                // The right page hinges on its left edge, so at position 0.5 it is turned to 45
                // degrees.
                page.pivotX = 0f
                page.rotationY = 90f * abs(position)
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = 0f
            }
        }

    }
}
