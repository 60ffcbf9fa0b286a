/*
 * Binds eight views of item_archive_credit_new for a credit row: text fields, an image, and a
 * FlexboxLayout. It provides static factories to inflate that layout or bind a root already
 * inflated from it. Each call without a component adds DataBindingUtil's default and forwards. The
 * component-taking calls pass the layout id to ViewDataBinding and return or cast the typed
 * binding whose fields the subclass fills.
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

import com.google.android.flexbox.FlexboxLayout;

import ua.com.welnolor.R;

public abstract class ItemArchiveCreditNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final FlexboxLayout fbStatus;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvCreditName;

  /**
   * Argument order must match the fields assigned below; swapping two TextView parameters would
   * compile but bind the wrong views.
   */
  protected ItemArchiveCreditNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, TextView dateTv, FlexboxLayout fbStatus, ImageView imageView4,
      TextView statusTv, TextView textView17, TextView textView18, TextView tvCreditName) {
    // Stores the root and observable slot count before the eight views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.fbStatus = fbStatus;
    this.imageView4 = imageView4;
    this.statusTv = statusTv;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvCreditName = tvCreditName;
  }

  @NonNull
  public static ItemArchiveCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; attachToRoot controls whether the root joins the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; kept for callers that supply their own component.
    return ViewDataBinding.<ItemArchiveCreditNewBinding>inflateInternal(inflater, R.layout.item_archive_credit_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArchiveCreditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and lacks container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArchiveCreditNewBinding>inflateInternal(inflater, R.layout.item_archive_credit_new, null, false, component);
  }

  public static ItemArchiveCreditNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArchiveCreditNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_archive_credit_new; the result is cast to this type.
    return (ItemArchiveCreditNewBinding)bind(component, view, R.layout.item_archive_credit_new);
  }
}
