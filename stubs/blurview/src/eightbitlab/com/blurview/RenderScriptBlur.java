/*
 * Stand-in for BlurView (com.github.Dimezis:BlurView, JitPack only), which no registry here serves.
 * Names the RenderScript blur. It blurs nothing here: BlurView draws no blurred backdrop.
 */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }
}
