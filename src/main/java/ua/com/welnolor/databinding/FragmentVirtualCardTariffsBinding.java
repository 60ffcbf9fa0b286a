/*
 * Declares typed view fields for the fragment_virtual_card_tariffs layout, plus static factories
 * that inflate or bind it. The inflate overloads go through ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads go through ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent fills in when no component is given. A subclass passes every
 * view to the protected constructor, which stores each in a public final field. Callers therefore
 * reach the views directly, and no field can be reassigned after construction.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentVirtualCardTariffsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAboutTariffs;

  @NonNull
  public final ConstraintLayout clTariffs;

  @NonNull
  public final ConstraintLayout clUkrTogether;

  @NonNull
  public final TextInputEditText edBarcode;

  @NonNull
  public final LinearLayout flButtonContainer;

  @NonNull
  public final ConstraintLayout inputBarcodeGroup;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivExpandImage;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBarcode;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final LinearLayoutCompat kidSteps;

  @NonNull
  public final RecyclerView kidStepsItems;

  @NonNull
  public final LinearLayoutCompat madeUaInfoContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayoutCompat rvItemsContainer;

  @NonNull
  public final RecyclerView rvMadeUa;

  @NonNull
  public final RecyclerView rvTariffs;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout sendToEmailContainer;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvBottomTextMadeUa;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvPlasticAtb;

  @NonNull
  public final AppCompatTextView tvSubTitleBarcode;

  @NonNull
  public final AppCompatTextView tvTitleBarcode;

  @NonNull
  public final AppCompatTextView tvTitleDesc;

  @NonNull
  public final AppCompatTextView tvTitleMadeUa;

  @NonNull
  public final AppCompatTextView tvTitleRvContainer;

  @NonNull
  public final AppCompatTextView tvUrkTogetherMainText;

  @NonNull
  public final AppCompatTextView tvVirtualCardText;

  @NonNull
  public final AppCompatTextView tvVirtualCardType;

  @NonNull
  public final AppCompatTextView txtcount;

  /**
   * Parameters follow the field declarations in the same order, and each is stored in the field of
   * the same name. Many share a type, for example the AppCompatTextView parameters from
   * tvBottomTextMadeUa to txtcount. A subclass that passes two of these in swapped order still
   * compiles but wires the wrong views.
   */
  protected FragmentVirtualCardTariffsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAboutTariffs, ConstraintLayout clTariffs,
      ConstraintLayout clUkrTogether, TextInputEditText edBarcode, LinearLayout flButtonContainer,
      ConstraintLayout inputBarcodeGroup, AppCompatImageView ivCard, AppCompatImageView ivExpand,
      AppCompatImageView ivExpandImage, AppCompatImageView ivIcon, AppCompatImageView ivIconBarcode,
      AppCompatImageView ivShadow, LinearLayoutCompat kidSteps, RecyclerView kidStepsItems,
      LinearLayoutCompat madeUaInfoContainer, RecyclerView rvItems,
      LinearLayoutCompat rvItemsContainer, RecyclerView rvMadeUa, RecyclerView rvTariffs,
      NestedScrollView scroll, ConstraintLayout sendToEmailContainer, ToolbarView toolbarView,
      AppCompatTextView tvBottomTextMadeUa, AppCompatTextView tvConfirm, AppCompatTextView tvDetails,
      AppCompatTextView tvEmail, AppCompatTextView tvEmailTitle, AppCompatTextView tvPlasticAtb,
      AppCompatTextView tvSubTitleBarcode, AppCompatTextView tvTitleBarcode,
      AppCompatTextView tvTitleDesc, AppCompatTextView tvTitleMadeUa,
      AppCompatTextView tvTitleRvContainer, AppCompatTextView tvUrkTogetherMainText,
      AppCompatTextView tvVirtualCardText, AppCompatTextView tvVirtualCardType,
      AppCompatTextView txtcount) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable objects this
    // binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAboutTariffs = btnAboutTariffs;
    this.clTariffs = clTariffs;
    this.clUkrTogether = clUkrTogether;
    this.edBarcode = edBarcode;
    this.flButtonContainer = flButtonContainer;
    this.inputBarcodeGroup = inputBarcodeGroup;
    this.ivCard = ivCard;
    this.ivExpand = ivExpand;
    this.ivExpandImage = ivExpandImage;
    this.ivIcon = ivIcon;
    this.ivIconBarcode = ivIconBarcode;
    this.ivShadow = ivShadow;
    this.kidSteps = kidSteps;
    this.kidStepsItems = kidStepsItems;
    this.madeUaInfoContainer = madeUaInfoContainer;
    this.rvItems = rvItems;
    this.rvItemsContainer = rvItemsContainer;
    this.rvMadeUa = rvMadeUa;
    this.rvTariffs = rvTariffs;
    this.scroll = scroll;
    this.sendToEmailContainer = sendToEmailContainer;
    this.toolbarView = toolbarView;
    this.tvBottomTextMadeUa = tvBottomTextMadeUa;
    this.tvConfirm = tvConfirm;
    this.tvDetails = tvDetails;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPlasticAtb = tvPlasticAtb;
    this.tvSubTitleBarcode = tvSubTitleBarcode;
    this.tvTitleBarcode = tvTitleBarcode;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleMadeUa = tvTitleMadeUa;
    this.tvTitleRvContainer = tvTitleRvContainer;
    this.tvUrkTogetherMainText = tvUrkTogetherMainText;
    this.tvVirtualCardText = tvVirtualCardText;
    this.tvVirtualCardType = tvVirtualCardType;
    this.txtcount = txtcount;
  }

  @NonNull
  public static FragmentVirtualCardTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent, which is
    // null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, like every overload that takes a component; the overloads without one pass the
   * default component for the caller.
   */
  @Deprecated
  @NonNull
  public static FragmentVirtualCardTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_virtual_card_tariffs with the given component and
    // returns its binding. The explicit type argument makes the result this class without a cast
    // here.
    return ViewDataBinding.<FragmentVirtualCardTariffsBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_tariffs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVirtualCardTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view comes back detached and without layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualCardTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualCardTariffsBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_tariffs, null, false, component);
  }

  @NonNull
  public static FragmentVirtualCardTariffsBinding bind(@NonNull View view) {
    // Works on an already inflated view rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualCardTariffsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the layout id, and the result is cast to this
    // class. The cast holds only when view is the root of a fragment_virtual_card_tariffs layout.
    return (FragmentVirtualCardTariffsBinding)bind(component, view, R.layout.fragment_virtual_card_tariffs);
  }
}
