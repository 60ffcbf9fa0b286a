/*
 * Declares a binding type for the fragment_confirm_business layout that exposes six of its views
 * as non-null public fields and builds instances through static factories. inflate creates the
 * view tree from that layout via ViewDataBinding.inflateInternal, and bind wraps a tree that is
 * already inflated. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentConfirmBusinessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout llTopContainer;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Views arrive after the component, the root and the observed-field count, in field declaration
   * order, with ivLogo first and tvInfo last.
   */
  protected FragmentConfirmBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, ConstraintLayout llTopContainer,
      RecyclerView rvButtons, AppCompatTextView tvBody, AppCompatTextView tvDate,
      AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llTopContainer = llTopContainer;
    this.rvButtons = rvButtons;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentConfirmBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, keeping the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. With a non-null root and true, the new
    // tree is added to root; otherwise root only supplies layout params or is absent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned tree unattached, so the caller must add the
    // root view to a container itself.
    return ViewDataBinding.<FragmentConfirmBusinessBinding>inflateInternal(inflater, R.layout.fragment_confirm_business, null, false, component);
  }

  public static FragmentConfirmBusinessBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConfirmBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id. The cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentConfirmBusinessBinding)bind(component, view, R.layout.fragment_confirm_business);
  }
}
