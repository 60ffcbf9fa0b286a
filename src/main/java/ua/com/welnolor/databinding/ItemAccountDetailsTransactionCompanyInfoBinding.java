/*
 * Gives typed access to the views of item_account_details_transaction_company_info: one
 * AppCompatImageView and eight AppCompatTextView fields. A subclass supplies the views through the
 * protected constructor. The static inflate and bind methods create or attach the binding for this
 * layout id, and each short form fills in DataBindingUtil's default component. Nothing in this
 * class writes text or images; that is left to whoever holds the binding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

@SuppressWarnings("unused")
public abstract class ItemAccountDetailsTransactionCompanyInfoBinding extends ViewDataBinding {
  /**
   * Public final fields: callers read and change the views directly but cannot swap a field for
   * another view.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvEdrpou;

  @NonNull
  public final AppCompatTextView tvEdrpouTitle;

  @NonNull
  public final AppCompatTextView tvIban;

  @NonNull
  public final AppCompatTextView tvIbanTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The nine view arguments must arrive in this order. Eight share the type AppCompatTextView, so
   * a swapped pair would still compile and bind the wrong views.
   */
  protected ItemAccountDetailsTransactionCompanyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, AppCompatTextView tvBank,
      AppCompatTextView tvEdrpou, AppCompatTextView tvEdrpouTitle, AppCompatTextView tvIban,
      AppCompatTextView tvIbanTitle, AppCompatTextView tvName, AppCompatTextView tvNameTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvBank = tvBank;
    this.tvEdrpou = tvEdrpou;
    this.tvEdrpouTitle = tvEdrpouTitle;
    this.tvIban = tvIban;
    this.tvIbanTitle = tvIbanTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAccountDetailsTransactionCompanyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component read at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account_details_transaction_company_info, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemAccountDetailsTransactionCompanyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root, while the binding keeps pointing at the
    // layout's own root view.
    return ViewDataBinding.<ItemAccountDetailsTransactionCompanyInfoBinding>inflateInternal(inflater, R.layout.item_account_details_transaction_company_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountDetailsTransactionCompanyInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account_details_transaction_company_info, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemAccountDetailsTransactionCompanyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountDetailsTransactionCompanyInfoBinding>inflateInternal(inflater, R.layout.item_account_details_transaction_company_info, null, false, component);
  }

  public static ItemAccountDetailsTransactionCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAccountDetailsTransactionCompanyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
    return (ItemAccountDetailsTransactionCompanyInfoBinding)bind(component, view, R.layout.item_account_details_transaction_company_info);
  }
}
