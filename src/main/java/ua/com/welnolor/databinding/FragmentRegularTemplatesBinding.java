/*
 * Gives typed access to the regular templates layout: ten public view fields, among them a
 * toolbar, a checkbox and a list, plus static factories. The inflate overloads build a new tree
 * from R.layout.fragment_regular_templates, and the bind overloads wrap a root already inflated
 * from it. The overloads without a component forward to their counterparts with
 * DataBindingUtil.getDefaultComponent(). From there, creation goes through
 * ViewDataBinding.inflateInternal and wrapping goes through ViewDataBinding.bind.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import ua.com.welnolor.R;

public abstract class FragmentRegularTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final MaterialCheckBox scShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLabel;

  protected FragmentRegularTemplatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout25, AppCompatImageView ivAdditional,
      AppCompatImageView ivBack, AppCompatImageView ivEnd, AppCompatTextView nextBtn,
      ConstraintLayout nextLay, RecyclerView rvAddresses, MaterialCheckBox scShow, Toolbar toolbar,
      AppCompatTextView tvLabel) {
    // The superclass is set up before any field is assigned. Each field is final, so the view it
    // holds stays fixed for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout25 = constraintLayout25;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.rvAddresses = rvAddresses;
    this.scShow = scShow;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
  }

  /**
   * Under standard inflater rules, a given root supplies layout parameters, and attachToRoot true
   * also makes the new tree its child. Passing false leaves adding the tree to the caller.
   */
  @NonNull
  public static FragmentRegularTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularTemplatesBinding>inflateInternal(inflater, R.layout.fragment_regular_templates, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRegularTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularTemplatesBinding>inflateInternal(inflater, R.layout.fragment_regular_templates, null, false, component);
  }

  /**
   * Wraps an existing view without inflating anything new, so view should be the root of a
   * fragment_regular_templates tree.
   */
  public static FragmentRegularTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegularTemplatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The value from ViewDataBinding.bind is cast to this class; a root from another layout would
    // not yield this type.
    return (FragmentRegularTemplatesBinding)bind(component, view, R.layout.fragment_regular_templates);
  }
}
