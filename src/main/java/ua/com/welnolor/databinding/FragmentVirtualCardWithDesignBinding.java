/*
 * Holds typed references to the views of the fragment_virtual_card_with_design layout, together
 * with static factories that produce them. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and bind attaches a binding to a view tree that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies each view through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentVirtualCardWithDesignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final AppCompatImageView horizontalCard;

  @NonNull
  public final ImageView imageView641;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView laterBtnGet;

  @NonNull
  public final TextView panTv1;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final AppCompatTextView tvSelectDesign;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of watched observable fields
   * from it. Each remaining argument is stored in the field of the same name.
   */
  protected FragmentVirtualCardWithDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout13,
      AppCompatImageView horizontalCard, ImageView imageView641, AppCompatImageView ivBack,
      TextView laterBtnGet, TextView panTv1, TextView textView130, TextView textView131,
      TextView textView133, AppCompatTextView tvSelectDesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout13 = constraintLayout13;
    this.horizontalCard = horizontalCard;
    this.imageView641 = imageView641;
    this.ivBack = ivBack;
    this.laterBtnGet = laterBtnGet;
    this.panTv1 = panTv1;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView133 = textView133;
    this.tvSelectDesign = tvSelectDesign;
  }

  @NonNull
  public static FragmentVirtualCardWithDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualCardWithDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the new tree's root is not yet attached to anything.
    return ViewDataBinding.<FragmentVirtualCardWithDesignBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_with_design, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVirtualCardWithDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualCardWithDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentVirtualCardWithDesignBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_with_design, null, false, component);
  }

  public static FragmentVirtualCardWithDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualCardWithDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets or creates the binding for a view inflated from this layout id and casts it to this
    // type.
    return (FragmentVirtualCardWithDesignBinding)bind(component, view, R.layout.fragment_virtual_card_with_design);
  }
}
