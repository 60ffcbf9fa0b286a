/*
 * Exposes the four views of the item_feedback_choose layout, a constraint container, two images
 * and a title, through one binding object. Inflate overloads create the view tree from the layout
 * id and return the matching binding; bind overloads attach a binding to a tree that already
 * exists. Shorter overloads only supply DataBindingUtil's default component, so each path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

import ua.com.welnolor.R;

public abstract class ItemFeedbackChooseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The four views arrive already found by the concrete subclass and are kept in final fields; the
   * other two arguments go straight to ViewDataBinding.
   */
  protected ItemFeedbackChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, AppCompatImageView ivArrow, AppCompatImageView ivImage,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFeedbackChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFeedbackChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a tree built from
    // item_feedback_choose.
    return ViewDataBinding.<ItemFeedbackChooseBinding>inflateInternal(inflater, R.layout.item_feedback_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFeedbackChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view outside any hierarchy and without
    // parent layout parameters.
    return ViewDataBinding.<ItemFeedbackChooseBinding>inflateInternal(inflater, R.layout.item_feedback_choose, null, false, component);
  }

  public static ItemFeedbackChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFeedbackChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_feedback_choose, since the layout id decides which
    // binding is created for it.
    return (ItemFeedbackChooseBinding)bind(component, view, R.layout.item_feedback_choose);
  }
}
