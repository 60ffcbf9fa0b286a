/*
 * Gives typed access to the eleven views of the fragment_instruction layout and offers the inflate
 * and bind factories that create the binding. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to deprecated overloads taking it as Object.
 * Only these deprecated overloads hand the layout resource to ViewDataBinding, which creates the
 * registered subclass. That subclass passes each view into the protected constructor, and the
 * fields never change after construction.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

/**
 * The field vigodaTitle is filled from the view whose id is vigoda_title; field names here need
 * not match the XML ids letter for letter.
 */
public abstract class FragmentInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bsConfirm;

  @NonNull
  public final TextView chooseVirtual;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final FrameLayout flButtonContainer;

  @NonNull
  public final AppCompatImageView imageView59;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView subsubtitle;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatImageView viewBottomBg;

  @NonNull
  public final TextView vigodaTitle;

  /**
   * After the base class takes the component and local field count, each view argument is copied
   * to its field; a subclass that reorders its super arguments would put views of the same type,
   * such as the three AppCompatImageViews, into the wrong fields without any cast error.
   */
  protected FragmentInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bsConfirm, TextView chooseVirtual, ConstraintLayout constraintLayout22,
      FrameLayout flButtonContainer, AppCompatImageView imageView59, AppCompatImageView ivBack,
      RecyclerView rvItems, TextView subsubtitle, AppCompatTextView tvConfirm,
      AppCompatImageView viewBottomBg, TextView vigodaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsConfirm = bsConfirm;
    this.chooseVirtual = chooseVirtual;
    this.constraintLayout22 = constraintLayout22;
    this.flButtonContainer = flButtonContainer;
    this.imageView59 = imageView59;
    this.ivBack = ivBack;
    this.rvItems = rvItems;
    this.subsubtitle = subsubtitle;
    this.tvConfirm = tvConfirm;
    this.viewBottomBg = viewBottomBg;
    this.vigodaTitle = vigodaTitle;
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only if attachToRoot is true; a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two places that name fragment_instruction; a renamed layout needs both updated.
    return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root view is not attached, so the caller places it.
    return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, null, false, component);
  }

  public static FragmentInstructionBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating, for a view built from
    // fragment_instruction.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a base ViewDataBinding for the layout id, narrowed here by the cast.
    return (FragmentInstructionBinding)bind(component, view, R.layout.fragment_instruction);
  }
}
