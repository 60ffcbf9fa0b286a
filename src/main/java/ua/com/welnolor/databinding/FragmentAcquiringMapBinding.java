/*
 * Gives typed references to the fifteen named views of the fragment_acquiring_map layout and
 * provides static factories that inflate that layout or wrap a view already inflated from it. The
 * fields are final and set once in the protected constructor, which a concrete subclass calls with
 * views it has already looked up. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which calls ViewDataBinding
 * with the layout id. The library uses that id to pick the concrete binding class, and the result
 * is cast to this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentAcquiringMapBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView bottomConfirmation;
    @NonNull
    public final LinearLayoutCompat btnZoomContainer;
    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final AppCompatImageView fabMyLocation;
    @NonNull
    public final AppCompatImageView fabZoomIn;
    @NonNull
    public final AppCompatImageView fabZoomOut;
    @NonNull
    public final FrameLayout flBottomButton;
    @NonNull
    public final FrameLayout flMapButtons;
    @NonNull
    public final AppCompatImageView ivInfo;
    @NonNull
    public final AppCompatImageView ivMarker;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final LargeToolbar toolBarView;
    @NonNull
    public final AppCompatTextView tvAddress;
    @NonNull
    public final AppCompatTextView tvInfo;

    /**
     * Parameters follow the alphabetical order of the field names. Several share a type:
     * fabMyLocation, fabZoomIn, fabZoomOut, ivInfo and ivMarker are all AppCompatImageView. A
     * subclass passing them in the wrong order still compiles but points fields at the wrong
     * views.
     */
    protected FragmentAcquiringMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView bottomConfirmation, LinearLayoutCompat btnZoomContainer,
        ConstraintLayout buttonContainer, ConstraintLayout clInfo, AppCompatImageView fabMyLocation,
        AppCompatImageView fabZoomIn, AppCompatImageView fabZoomOut, FrameLayout flBottomButton,
        FrameLayout flMapButtons, AppCompatImageView ivInfo, AppCompatImageView ivMarker,
        FrameLayout mapContainer, LargeToolbar toolBarView, AppCompatTextView tvAddress,
        AppCompatTextView tvInfo) {
        // _localFieldCount tells the base class how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomConfirmation = bottomConfirmation;
        this.btnZoomContainer = btnZoomContainer;
        this.buttonContainer = buttonContainer;
        this.clInfo = clInfo;
        this.fabMyLocation = fabMyLocation;
        this.fabZoomIn = fabZoomIn;
        this.fabZoomOut = fabZoomOut;
        this.flBottomButton = flBottomButton;
        this.flMapButtons = flMapButtons;
        this.ivInfo = ivInfo;
        this.ivMarker = ivMarker;
        this.mapContainer = mapContainer;
        this.toolBarView = toolBarView;
        this.tvAddress = tvAddress;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static FragmentAcquiringMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcquiringMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_acquiring_map and returns the binding the library maps
        // to that layout id, typed as this class.
        return ViewDataBinding.<FragmentAcquiringMapBinding>inflateInternal(inflater, R.layout.fragment_acquiring_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAcquiringMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcquiringMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the root view gets no parent-derived layout parameters
        // until the caller adds it somewhere.
        return ViewDataBinding.<FragmentAcquiringMapBinding>inflateInternal(inflater, R.layout.fragment_acquiring_map, null, false, component);
    }

    /**
     * Use only on a view inflated from fragment_acquiring_map; the cast in the overload assumes
     * that layout.
     */
    public static FragmentAcquiringMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAcquiringMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which concrete binding the library builds, so the cast to this
        // class holds only for this layout.
        return (FragmentAcquiringMapBinding)bind(component, view, R.layout.fragment_acquiring_map);
    }
}
