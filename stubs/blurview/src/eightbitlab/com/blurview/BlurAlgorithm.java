/*
 * Stand-in for BlurView (com.github.Dimezis:BlurView, JitPack only), which no registry here serves.
 * The blur method a BlurView uses.
 */
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
