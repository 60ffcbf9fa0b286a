/*
 * Gives typed handles to the item_info_penalties layout: a CardView cvInfo, an image, and title
 * and description text views, all final. The inflate overloads produce a fresh tree and the bind
 * overloads attach to one that exists. The overloads without a component argument insert
 * DataBindingUtil's default component and delegate, so only the deprecated overloads call
 * ViewDataBinding directly.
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

public abstract class ItemInfoPenaltiesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the four child views once; because they are final, they cannot be pointed at other
   * views later.
   */
  protected ItemInfoPenaltiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInfo, AppCompatImageView ivImage, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfo = cvInfo;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * For a row in a list or any other parented view, give the parent and false, so layout params
   * come from it without adding the view.
   */
  @NonNull
  public static ItemInfoPenaltiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoPenaltiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfoPenaltiesBinding>inflateInternal(inflater, R.layout.item_info_penalties, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemInfoPenaltiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoPenaltiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInfoPenaltiesBinding>inflateInternal(inflater, R.layout.item_info_penalties, null, false, component);
  }

  public static ItemInfoPenaltiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be a root inflated from item_info_penalties for the layout-id lookup to
   * produce this binding.
   */
  @Deprecated
  public static ItemInfoPenaltiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInfoPenaltiesBinding)bind(component, view, R.layout.item_info_penalties);
  }
}
