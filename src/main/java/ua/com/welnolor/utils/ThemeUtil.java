/*
 * Helpers that turn theme attributes, resource names and dp values into colors, strings, pixel
 * sizes and drawables for views built in code.
 */
package ua.com.welnolor.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.DisplayMetrics;

import java.util.Arrays;

import ua.com.welnolor.core.modules.application.ApplicationA24;

public class ThemeUtil {

    @SuppressLint("ResourceType")
    public static int getColorByAttr(Context context, int attr) {
        // If the attribute points to a resource, the color is read from that resource; otherwise
        // the inline color is read, and 0 is returned when the attribute is unset. The TypedArray
        // is recycled before returning.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});
        int rid = typedArray.getResourceId(0, 0);
        int color = rid != 0 ? context.getResources().getColor(rid) : typedArray.getColor(0, 0);
        typedArray.recycle();
        return color;
    }

    /**
     * A null name gives "". Otherwise the string is looked up by name in the app's package; an
     * unknown name gives aDefaultResStr, or "" when that is null.
     */
    public static String getStringResourceByName(String pLocalResourseStr, String aDefaultResStr) {
        if (pLocalResourseStr == null)
            return "";
        int resId = ApplicationA24.getInstance().getResources().getIdentifier(pLocalResourseStr, "string", ApplicationA24.getInstance().getPackageName());
        if (resId == 0) {
            if (aDefaultResStr == null)
                return "";
            return aDefaultResStr;
        }
        return ApplicationA24.getInstance().getString(resId);
    }

    public static float convertDpToPixel(float dp, Context context) {
        // px = dp × densityDpi / 160; for example, 8 dp at 480 dpi is 24 px.
        float px = dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    public static Drawable getAdaptiveRippleDrawable(int normalColor, int pressedColor) {
        // The ripple is drawn in pressedColor with no content layer, bounded by a rounded mask
        // painted in normalColor.
        return new RippleDrawable(ColorStateList.valueOf(pressedColor), null, getRippleMask(normalColor));
    }

    private static Drawable getRippleMask(int color) {
        // Eight values give x and y radii for the four corners, all set to 3 px.
        float[] outerRadii = new float[8];
        Arrays.fill(outerRadii, 3);
        RoundRectShape r = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(r);
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    public static StateListDrawable getStateListDrawable(int normalColor, int pressedColor) {
        // A state list uses the first entry that matches, so the empty state set is added last as
        // the fallback. Pressed, focused or activated show pressedColor.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(pressedColor));
        stateListDrawable.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(pressedColor));
        stateListDrawable.addState(new int[]{}, new ColorDrawable(normalColor));
        return stateListDrawable;
    }
}
