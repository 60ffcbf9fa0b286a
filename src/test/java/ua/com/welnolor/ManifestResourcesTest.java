package ua.com.welnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The manifest and the resource apk as Robolectric reads them. ApplicationA24 is not compiled
 * while the UI is left out, so a plain Application stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManifestResourcesTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void launcherOpensAuthorizationThroughTheDefaultAlias() {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
    assertEquals(1, found.size());
    ActivityInfo alias = found.get(0).activityInfo;
    assertEquals("ua.com.welnolor.core.modules.authorization.AuthorizationActivityDefault", alias.name);
    assertEquals("ua.com.welnolor.core.modules.authorization.AuthorizationActivity", alias.targetActivity);
  }

  @Test
  public void themesResolveTheirAttributes() {
    ContextThemeWrapper usual = new ContextThemeWrapper(app, R.style.ABank24_Usual);
    TypedValue value = new TypedValue();
    assertTrue(usual.getTheme().resolveAttribute(R.attr.color_bg_fixed_master, value, true));
    assertEquals(app.getColor(R.color.token_bg_fixed_master), value.data);
    assertTrue(usual.getTheme().resolveAttribute(R.attr.small_loader_height, value, true));
    assertEquals(TypedValue.TYPE_DIMENSION, value.type);

    // the large font size setting gives larger text than the usual one
    ContextThemeWrapper large = new ContextThemeWrapper(app, R.style.ABank24_Large);
    assertTrue(textSize(large) > textSize(usual));

    // views read their styleables by position: positions follow the declared order
    assertEquals(5, R.styleable.ArcProgress_arc_finished_color);
    assertEquals(4, R.styleable.MoneyComponentView_moneyTips);
    assertEquals(7, R.styleable.CircularProgressView_segmentsDivided);
  }

  private static float textSize(ContextThemeWrapper themed) {
    TypedValue value = new TypedValue();
    assertTrue(themed.getTheme().resolveAttribute(R.attr.textAppearanceBodyBold, value, true));
    TypedArray style = themed.obtainStyledAttributes(value.resourceId, new int[] {android.R.attr.textSize});
    try {
      return style.getDimension(0, 0f);
    } finally {
      style.recycle();
    }
  }

  @Test
  public void libraryRFilesKeepTheirIds() {
    Resources res = app.getResources();
    assertEquals("ua.com.welnolor:attr/alpha", res.getResourceName(androidx.viewpager.R.attr.alpha));
    assertEquals("ua.com.welnolor:attr/font", res.getResourceName(androidx.viewpager.R.attr.font));
    assertEquals("ua.com.welnolor:color/ripple_material_light", res.getResourceName(androidx.viewpager.R.color.ripple_material_light));
    assertEquals("ua.com.welnolor:style/TextAppearance.Compat.Notification",
        res.getResourceName(androidx.viewpager.R.style.TextAppearance_Compat_Notification));
    assertEquals("ua.com.welnolor:id/coil_request_manager", res.getResourceName(coil.base.R.id.coil_request_manager));
    assertEquals(R.attr.alpha, androidx.viewpager.R.attr.alpha);
  }
}
