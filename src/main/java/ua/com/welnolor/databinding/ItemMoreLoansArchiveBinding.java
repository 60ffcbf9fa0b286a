/*
 * Declares the typed holder for the item_more_loans_archive layout under the data binding library,
 * with one image view and one text view. Every static inflate and bind overload passes this
 * layout's resource ID into ViewDataBinding's inflateInternal or bind. The library then returns a
 * concrete subclass that fills both fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil's default component, so the shorter calls behave the
 * same as the deprecated ones given that default.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemMoreLoansArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvMoreLoans;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding and tells it how many observable
   * fields the subclass tracks.
   */
  protected ItemMoreLoansArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView tvMoreLoans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.tvMoreLoans = tvMoreLoans;
  }

  @NonNull
  public static ItemMoreLoansArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true cannot attach anything, so callers that want attachment
    // must pass a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreLoansArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreLoansArchiveBinding>inflateInternal(inflater, R.layout.item_more_loans_archive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreLoansArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreLoansArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is left unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemMoreLoansArchiveBinding>inflateInternal(inflater, R.layout.item_more_loans_archive, null, false, component);
  }

  public static ItemMoreLoansArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreLoansArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout ID to a subclass of this type.
    return (ItemMoreLoansArchiveBinding)bind(component, view, R.layout.item_more_loans_archive);
  }
}
