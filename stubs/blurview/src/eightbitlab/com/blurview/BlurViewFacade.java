/*
 * Stand-in for BlurView (com.github.Dimezis:BlurView, JitPack only), which no registry here serves.
 * The settings chain setupWith returns.
 */
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setOverlayColor(int overlayColor);
}
