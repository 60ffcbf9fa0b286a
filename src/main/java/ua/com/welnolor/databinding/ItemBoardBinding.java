/*
 * Gives typed access to the board item layout: a CardView, one image and two text views. The four
 * views are set once by the protected constructor. The inflate overloads create a fresh tree from
 * R.layout.item_board, and bind wraps an existing one. Forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms, so every path ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemBoardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContentContainer;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvDescription and tvTitle share a type, so subclasses must pass them in exactly this order or
   * the two texts would land in each other's views.
   */
  protected ItemBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContentContainer, AppCompatImageView ivImage, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContentContainer = cvContentContainer;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_board under the optional root and returns its binding.
    return ViewDataBinding.<ItemBoardBinding>inflateInternal(inflater, R.layout.item_board, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result has no parent until the caller adds it.
    return ViewDataBinding.<ItemBoardBinding>inflateInternal(inflater, R.layout.item_board, null, false, component);
  }

  public static ItemBoardBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from item_board.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of an item_board tree; other views do not yield this type.
    return (ItemBoardBinding)bind(component, view, R.layout.item_board);
  }
}
