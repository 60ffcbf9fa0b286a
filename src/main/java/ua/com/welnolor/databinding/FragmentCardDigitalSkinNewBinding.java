package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import ua.com.welnolor.R;

public abstract class FragmentCardDigitalSkinNewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView btnNext;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cardPage;

  @NonNull
  public final FragmentCardPageNewBinding cardPageNew;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cardPaymentSystem;

  @NonNull
  public final com.google.android.material.card.MaterialCardView frameCardCont;

  @NonNull
  public final android.widget.FrameLayout frameCardCont1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardSkin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardTone;

  @Nullable
  public final ConstraintLayout nextLay;

  @NonNull
  public final RecyclerView rvSkin;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final android.widget.FrameLayout tabsContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardSettingsTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleOfTabLayout;

  protected FragmentCardDigitalSkinNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView btnNext,
      com.google.android.material.card.MaterialCardView cardContainer,
      androidx.appcompat.widget.AppCompatImageView cardPage,
      FragmentCardPageNewBinding cardPageNew,
      androidx.appcompat.widget.AppCompatImageView cardPaymentSystem,
      com.google.android.material.card.MaterialCardView frameCardCont,
      android.widget.FrameLayout frameCardCont1,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivCardSkin,
      androidx.appcompat.widget.AppCompatImageView ivCardTone,
      ConstraintLayout nextLay,
      RecyclerView rvSkin,
      TabLayout tabs,
      android.widget.FrameLayout tabsContainer,
      androidx.appcompat.widget.AppCompatTextView tvCardSettingsTitle,
      androidx.appcompat.widget.AppCompatTextView tvTitleOfTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardContainer = cardContainer;
    this.cardPage = cardPage;
    this.cardPageNew = cardPageNew;
    this.cardPaymentSystem = cardPaymentSystem;
    this.frameCardCont = frameCardCont;
    this.frameCardCont1 = frameCardCont1;
    this.ivBack = ivBack;
    this.ivCardSkin = ivCardSkin;
    this.ivCardTone = ivCardTone;
    this.nextLay = nextLay;
    this.rvSkin = rvSkin;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
    this.tvCardSettingsTitle = tvCardSettingsTitle;
    this.tvTitleOfTabLayout = tvTitleOfTabLayout;
  }

  @NonNull
  public static FragmentCardDigitalSkinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_digital_skin_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardDigitalSkinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDigitalSkinNewBinding>inflateInternal(inflater, R.layout.fragment_card_digital_skin_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDigitalSkinNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_digital_skin_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardDigitalSkinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDigitalSkinNewBinding>inflateInternal(inflater, R.layout.fragment_card_digital_skin_new, null, false, component);
  }

  public static FragmentCardDigitalSkinNewBinding bind(@NonNull View view) {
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
  public static FragmentCardDigitalSkinNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardDigitalSkinNewBinding)bind(component, view, R.layout.fragment_card_digital_skin_new);
  }
}
