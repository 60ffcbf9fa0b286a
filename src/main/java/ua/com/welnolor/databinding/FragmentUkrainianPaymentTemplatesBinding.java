/*
 * Holds typed references to the twelve members of the fragment_ukrainian_payment_templates layout.
 * Two of them, ibanQrBar and templateEditActions, are bindings of included layouts rather than
 * views. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those have ViewDataBinding inflate or bind
 * R.layout.fragment_ukrainian_payment_templates. All fields are final and set once in the
 * protected constructor, so a subclass supplies each view and nested binding when it is built.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;

public abstract class FragmentUkrainianPaymentTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTabContainer;

  /**
   * Typed as a binding, not a view, so its own views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final IbamQrAppbarBinding ibanQrBar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final RecyclerView rvTemplatesInstant;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding whose invalidation, pending check, lifecycle owner and execution the subclass
   * forwards from its own overrides.
   */
  @NonNull
  public final ItemBottomCancelSaveActionsBinding templateEditActions;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final FrameLayout viewBgTab;

  /**
   * Several parameters share a type, such as the two RecyclerViews rvTemplates and
   * rvTemplatesInstant, the two FrameLayouts, or nextBtn and tvCurrent. Passing these in swapped
   * slots still compiles but wires the wrong view.
   */
  protected FragmentUkrainianPaymentTemplatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTabContainer, IbamQrAppbarBinding ibanQrBar,
      LinearLayout llContainer, AppCompatTextView nextBtn, ConstraintLayout nextLay,
      ProgressBar progressBar, RecyclerView rvTemplates, RecyclerView rvTemplatesInstant,
      TabLayout tabLayout, ItemBottomCancelSaveActionsBinding templateEditActions,
      AppCompatTextView tvCurrent, FrameLayout viewBgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTabContainer = flTabContainer;
    this.ibanQrBar = ibanQrBar;
    this.llContainer = llContainer;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.progressBar = progressBar;
    this.rvTemplates = rvTemplates;
    this.rvTemplatesInstant = rvTemplatesInstant;
    this.tabLayout = tabLayout;
    this.templateEditActions = templateEditActions;
    this.tvCurrent = tvCurrent;
    this.viewBgTab = viewBgTab;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentUkrainianPaymentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUkrainianPaymentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUkrainianPaymentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_ukrainian_payment_templates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUkrainianPaymentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the caller must attach the returned root itself.
   */
  @Deprecated
  @NonNull
  public static FragmentUkrainianPaymentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUkrainianPaymentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_ukrainian_payment_templates, null, false, component);
  }

  /**
   * Binds an existing view from fragment_ukrainian_payment_templates using the default component.
   */
  public static FragmentUkrainianPaymentTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUkrainianPaymentTemplatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library binds the view as this layout, then casts the result.
    return (FragmentUkrainianPaymentTemplatesBinding)bind(component, view, R.layout.fragment_ukrainian_payment_templates);
  }
}
