/*
 * Gives typed access to the reissue process layout: nine public view fields, mostly images and
 * text, plus static factories. The inflate overloads create a tree from
 * R.layout.fragment_reissue_process, and the bind overloads wrap a root already inflated from it.
 * Each short overload forwards with DataBindingUtil.getDefaultComponent(). The longer forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentReissueProcessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ImageView imageView591;

  @NonNull
  public final ImageView imageView592;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imageViewHorizontal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView toMainScreen;

  protected FragmentReissueProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout13, ImageView imageView591,
      ImageView imageView592, ImageView imageView72, ImageView imageViewHorizontal,
      AppCompatImageView ivBack, TextView textMessage, TextView textView130, TextView toMainScreen) {
    // The superclass constructor runs before the fields are set. Each field keeps the same view
    // for as long as this binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout13 = constraintLayout13;
    this.imageView591 = imageView591;
    this.imageView592 = imageView592;
    this.imageView72 = imageView72;
    this.imageViewHorizontal = imageViewHorizontal;
    this.ivBack = ivBack;
    this.textMessage = textMessage;
    this.textView130 = textView130;
    this.toMainScreen = toMainScreen;
  }

  /**
   * Standard inflater behaviour applies: root, if present, provides layout parameters, and
   * attachToRoot true adds the tree to root.
   */
  @NonNull
  public static FragmentReissueProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReissueProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReissueProcessBinding>inflateInternal(inflater, R.layout.fragment_reissue_process, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentReissueProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReissueProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReissueProcessBinding>inflateInternal(inflater, R.layout.fragment_reissue_process, null, false, component);
  }

  /**
   * Wraps rather than inflates, so view should already be the root of a fragment_reissue_process
   * tree.
   */
  public static FragmentReissueProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReissueProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding for this layout; a view from another
    // layout would not fit.
    return (FragmentReissueProcessBinding)bind(component, view, R.layout.fragment_reissue_process);
  }
}
