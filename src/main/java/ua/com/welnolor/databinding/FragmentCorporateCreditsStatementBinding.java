/*
 * Binds fragment_corporate_credits_statement to typed references for a TabLayout, a LargeToolbar
 * and a ViewPager2 of credits. Instances come from the inflate overloads, which call
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The tab layout and pager are only held
 * here; pairing tabs with pages is left to the caller.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentCorporateCreditsStatementBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LargeToolbar toolBar;

  /**
   * ViewPager2 shows no page until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 vpCredits;

  /**
   * Views come from the concrete subclass and are stored once in final fields; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected FragmentCorporateCreditsStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, LargeToolbar toolBar, ViewPager2 vpCredits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.vpCredits = vpCredits;
  }

  @NonNull
  public static FragmentCorporateCreditsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, and with attachToRoot false it only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorporateCreditsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateCreditsStatementBinding>inflateInternal(inflater, R.layout.fragment_corporate_credits_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorporateCreditsStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorporateCreditsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root is neither attached
    // nor given parent layout parameters.
    return ViewDataBinding.<FragmentCorporateCreditsStatementBinding>inflateInternal(inflater, R.layout.fragment_corporate_credits_statement, null, false, component);
  }

  public static FragmentCorporateCreditsStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateCreditsStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_corporate_credits_statement, and the
    // result is not marked @NonNull.
    return (FragmentCorporateCreditsStatementBinding)bind(component, view, R.layout.fragment_corporate_credits_statement);
  }
}
