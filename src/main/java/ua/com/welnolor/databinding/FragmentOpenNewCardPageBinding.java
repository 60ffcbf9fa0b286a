/*
 * Holds typed references to the views of the fragment_open_new_card_page layout and offers static
 * factories that either inflate that layout or attach to a view that already holds it. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the matching @Deprecated overload. That overload passes R.layout.fragment_open_new_card_page
 * to the ViewDataBinding helpers. The fields are final and set once in the constructor, so a
 * caller can read them as soon as inflate or bind returns.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentOpenNewCardPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayout llAmountContainer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected, so instances come only from a subclass that has already found each view; the views
   * are stored as given and _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentOpenNewCardPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContainer, Guideline guideLine,
      ConstraintLayout llAmountContainer, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.guideLine = guideLine;
    this.llAmountContainer = llAmountContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOpenNewCardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered through
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenNewCardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOpenNewCardPageBinding>inflateInternal(inflater, R.layout.fragment_open_new_card_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenNewCardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenNewCardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, so the caller must add it to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentOpenNewCardPageBinding>inflateInternal(inflater, R.layout.fragment_open_new_card_page, null, false, component);
  }

  public static FragmentOpenNewCardPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenNewCardPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general binding type, hence the cast; view is expected to be the root
    // of fragment_open_new_card_page.
    return (FragmentOpenNewCardPageBinding)bind(component, view, R.layout.fragment_open_new_card_page);
  }
}
