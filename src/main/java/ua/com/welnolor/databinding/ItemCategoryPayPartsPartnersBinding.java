package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import ua.com.welnolor.R;

public abstract class ItemCategoryPayPartsPartnersBinding extends ViewDataBinding {
  @NonNull
  public final View blur;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCategory;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnClearQuery;

  @NonNull
  public final MaterialCheckBox cbView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivArrow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.button.MaterialButton setDefaultButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton setSelectedTopButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton setTopButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCbView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHowToUseHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPosition;

  protected ItemCategoryPayPartsPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blur,
      com.google.android.material.button.MaterialButton btnCategory,
      com.google.android.material.button.MaterialButton btnClearQuery,
      MaterialCheckBox cbView,
      AppCompatEditText etSearch,
      ConstraintLayout headerLayout,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.appcompat.widget.AppCompatImageView ivArrow,
      androidx.recyclerview.widget.RecyclerView list,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.google.android.material.button.MaterialButton setDefaultButton,
      com.google.android.material.button.MaterialButton setSelectedTopButton,
      com.google.android.material.button.MaterialButton setTopButton,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvCbView,
      androidx.appcompat.widget.AppCompatTextView tvHeader,
      androidx.appcompat.widget.AppCompatTextView tvHowToUseHeader,
      androidx.appcompat.widget.AppCompatTextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blur = blur;
    this.btnCategory = btnCategory;
    this.btnClearQuery = btnClearQuery;
    this.cbView = cbView;
    this.etSearch = etSearch;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.list = list;
    this.recyclerView = recyclerView;
    this.setDefaultButton = setDefaultButton;
    this.setSelectedTopButton = setSelectedTopButton;
    this.setTopButton = setTopButton;
    this.title = title;
    this.tvCbView = tvCbView;
    this.tvHeader = tvHeader;
    this.tvHowToUseHeader = tvHowToUseHeader;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ItemCategoryPayPartsPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_pay_parts_partners, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCategoryPayPartsPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryPayPartsPartnersBinding>inflateInternal(inflater, R.layout.item_category_pay_parts_partners, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryPayPartsPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_pay_parts_partners, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCategoryPayPartsPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryPayPartsPartnersBinding>inflateInternal(inflater, R.layout.item_category_pay_parts_partners, null, false, component);
  }

  public static ItemCategoryPayPartsPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCategoryPayPartsPartnersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryPayPartsPartnersBinding)bind(component, view, R.layout.item_category_pay_parts_partners);
  }
}
