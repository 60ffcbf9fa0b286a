/*
 * Gives typed access to the views of the fragment_demo_mob_pay_first layout, built on the data
 * binding library's ViewDataBinding. Callers either inflate the layout with one of the inflate
 * overloads or wrap an already inflated view with bind. Both paths end in library code that
 * creates the concrete subclass, which fills the public view fields once in the constructor. The
 * fields are final, so a binding keeps the same view instances for its whole life.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDemoMobPayFirstBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final FrameLayout flNextContainer;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * This is the binding object of an included layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final MobPayCollapsingAppbarBinding mobCollapsingBar;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Only a subclass can call this. _localFieldCount is the number of observable fields that
   * subclass tracks.
   */
  protected FragmentDemoMobPayFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, FrameLayout flNextContainer, ConstraintLayout mainContent,
      MobPayCollapsingAppbarBinding mobCollapsingBar, AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.flNextContainer = flNextContainer;
    this.mainContent = mainContent;
    this.mobCollapsingBar = mobCollapsingBar;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentDemoMobPayFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and goes through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemoMobPayFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDemoMobPayFirstBinding>inflateInternal(inflater, R.layout.fragment_demo_mob_pay_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDemoMobPayFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemoMobPayFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root comes back detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentDemoMobPayFirstBinding>inflateInternal(inflater, R.layout.fragment_demo_mob_pay_first, null, false, component);
  }

  public static FragmentDemoMobPayFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDemoMobPayFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's protected bind resolves the view against this layout id, and the cast narrows
    // its generic ViewDataBinding result.
    return (FragmentDemoMobPayFirstBinding)bind(component, view, R.layout.fragment_demo_mob_pay_first);
  }
}
