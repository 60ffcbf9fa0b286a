/*
 * Gives typed access to the regular payments list layout: ten public view fields set once by a
 * protected constructor, plus static factories that build or attach a binding. The inflate
 * overloads create a new view tree from R.layout.fragment_regular_payments_list, and the bind
 * overloads wrap a root view already inflated from that layout. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentRegularPaymentsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout createPaymentBtn;

  @NonNull
  public final LinearLayout cvInfo;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final ConstraintLayout noActivePaymentsView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final ViewPager vpInfo;

  protected FragmentRegularPaymentsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout createPaymentBtn, LinearLayout cvInfo,
      AppCompatTextView nextBtn, ConstraintLayout nextLay, ConstraintLayout noActivePaymentsView,
      RecyclerView rvCalendar, TabLayout tabs, TextView textView16, LargeToolbar toolbarView,
      ViewPager vpInfo) {
    // The base constructor must run first with the component, root and observed-field count. The
    // final view fields are then assigned and never change for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.createPaymentBtn = createPaymentBtn;
    this.cvInfo = cvInfo;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.noActivePaymentsView = noActivePaymentsView;
    this.rvCalendar = rvCalendar;
    this.tabs = tabs;
    this.textView16 = textView16;
    this.toolbarView = toolbarView;
    this.vpInfo = vpInfo;
  }

  /**
   * Follows the usual LayoutInflater rules: a non-null root supplies layout parameters, and
   * attachToRoot true also adds the tree to root. For example, inflate(inflater, container, false)
   * in a fragment returns a tree sized for container but not yet added to it.
   */
  @NonNull
  public static FragmentRegularPaymentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularPaymentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularPaymentsListBinding>inflateInternal(inflater, R.layout.fragment_regular_payments_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the new root gets no container layout parameters and is attached nowhere, so
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentRegularPaymentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularPaymentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularPaymentsListBinding>inflateInternal(inflater, R.layout.fragment_regular_payments_list, null, false, component);
  }

  /**
   * The component overload casts its result to this type, so view should be a root inflated from
   * fragment_regular_payments_list.
   */
  public static FragmentRegularPaymentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegularPaymentsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegularPaymentsListBinding)bind(component, view, R.layout.fragment_regular_payments_list);
  }
}
