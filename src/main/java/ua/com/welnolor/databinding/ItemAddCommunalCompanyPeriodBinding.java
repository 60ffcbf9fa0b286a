package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemAddCommunalCompanyPeriodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEnd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearchPenalty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tiDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tiSum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tilLocality;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddCounter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCountersError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCountersLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorPeriod;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorRegion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorSum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPeriodTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitlePenalty;

  @NonNull
  public final ConstraintLayout vCountersContainer;

  protected ItemAddCommunalCompanyPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etDate,
      androidx.appcompat.widget.AppCompatEditText etEnd,
      androidx.appcompat.widget.AppCompatEditText etSearch,
      androidx.appcompat.widget.AppCompatEditText etSearchPenalty,
      androidx.appcompat.widget.AppCompatEditText etStart,
      androidx.appcompat.widget.AppCompatEditText etSum,
      androidx.appcompat.widget.AppCompatTextView tiDate,
      androidx.appcompat.widget.AppCompatTextView tiSum,
      androidx.appcompat.widget.AppCompatTextView tilLocality,
      androidx.appcompat.widget.AppCompatTextView tvAddCounter,
      androidx.appcompat.widget.AppCompatTextView tvCountersError,
      androidx.appcompat.widget.AppCompatTextView tvCountersLabel,
      androidx.appcompat.widget.AppCompatTextView tvError,
      androidx.appcompat.widget.AppCompatTextView tvErrorDate,
      androidx.appcompat.widget.AppCompatTextView tvErrorPeriod,
      androidx.appcompat.widget.AppCompatTextView tvErrorRegion,
      androidx.appcompat.widget.AppCompatTextView tvErrorSum,
      androidx.appcompat.widget.AppCompatTextView tvLabelGroup,
      androidx.appcompat.widget.AppCompatTextView tvPeriodTitle,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvTitlePenalty,
      ConstraintLayout vCountersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDate = etDate;
    this.etEnd = etEnd;
    this.etSearch = etSearch;
    this.etSearchPenalty = etSearchPenalty;
    this.etStart = etStart;
    this.etSum = etSum;
    this.tiDate = tiDate;
    this.tiSum = tiSum;
    this.tilLocality = tilLocality;
    this.tvAddCounter = tvAddCounter;
    this.tvCountersError = tvCountersError;
    this.tvCountersLabel = tvCountersLabel;
    this.tvError = tvError;
    this.tvErrorDate = tvErrorDate;
    this.tvErrorPeriod = tvErrorPeriod;
    this.tvErrorRegion = tvErrorRegion;
    this.tvErrorSum = tvErrorSum;
    this.tvLabelGroup = tvLabelGroup;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvTitle = tvTitle;
    this.tvTitlePenalty = tvTitlePenalty;
    this.vCountersContainer = vCountersContainer;
  }

  @NonNull
  public static ItemAddCommunalCompanyPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_communal_company_period, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddCommunalCompanyPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommunalCompanyPeriodBinding>inflateInternal(inflater, R.layout.item_add_communal_company_period, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCommunalCompanyPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_communal_company_period, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddCommunalCompanyPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommunalCompanyPeriodBinding>inflateInternal(inflater, R.layout.item_add_communal_company_period, null, false, component);
  }

  public static ItemAddCommunalCompanyPeriodBinding bind(@NonNull View view) {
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
  public static ItemAddCommunalCompanyPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddCommunalCompanyPeriodBinding)bind(component, view, R.layout.item_add_communal_company_period);
  }
}
