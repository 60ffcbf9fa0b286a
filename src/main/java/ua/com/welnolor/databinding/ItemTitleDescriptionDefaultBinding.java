/*
 * Gives typed access to the two text views of the item_title_description_default layout through
 * the data binding library. The inflate overloads build a view tree from that layout and return
 * its binding. The bind overloads wrap a view tree that was already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * to the matching overload that takes one, so only those two call into ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemTitleDescriptionDefaultBinding extends ViewDataBinding {
  /**
   * Holds the description text view located in the inflated layout; it is final and is set only by
   * the constructor.
   */
  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Concrete subclasses call this once they have found both text views; the three leading
   * arguments go straight to ViewDataBinding.
   */
  protected ItemTitleDescriptionDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleDescriptionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with DataBindingUtil's default
    // component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTitleDescriptionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ItemTitleDescriptionDefaultBinding>inflateInternal(inflater, R.layout.item_title_description_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleDescriptionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTitleDescriptionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied, and the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<ItemTitleDescriptionDefaultBinding>inflateInternal(inflater, R.layout.item_title_description_default, null, false, component);
  }

  public static ItemTitleDescriptionDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTitleDescriptionDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from item_title_description_default.
    return (ItemTitleDescriptionDefaultBinding)bind(component, view, R.layout.item_title_description_default);
  }
}
