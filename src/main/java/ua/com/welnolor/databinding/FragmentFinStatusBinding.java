/*
 * Gives typed access to four views of the fragment_fin_status layout: a ConstraintLayout, a back
 * image, a title text and a RecyclerView. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Both paths end in a subclass such as FragmentFinStatusBindingImpl, which fills the final fields
 * through the protected constructor. Overloads without a component argument forward
 * DataBindingUtil's default component, which may be null.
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

public abstract class FragmentFinStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view exactly as the subclass passes it. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected FragmentFinStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout29, AppCompatImageView ivBack, RecyclerView rvButtons,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout29 = constraintLayout29;
    this.ivBack = ivBack;
    this.rvButtons = rvButtons;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFinStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentFinStatusBinding>inflateInternal(inflater, R.layout.fragment_fin_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<FragmentFinStatusBinding>inflateInternal(inflater, R.layout.fragment_fin_status, null, false, component);
  }

  public static FragmentFinStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_fin_status
    // inflation.
    return (FragmentFinStatusBinding)bind(component, view, R.layout.fragment_fin_status);
  }
}
