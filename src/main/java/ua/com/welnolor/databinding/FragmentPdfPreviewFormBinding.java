/*
 * Declares typed fields for the seven views of the fragment_pdf_preview_form layout: two buttons,
 * a header with a back icon and a label, a container for the buttons and a WebView. Instances come
 * from inflate or bind, which go through AndroidX ViewDataBinding, and each overload without a
 * component argument adds DataBindingUtil's default component. The concrete subclass
 * FragmentPdfPreviewFormBindingImpl finds the views in a mapped array and passes them to the
 * protected constructor, which stores them in final public fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

public abstract class FragmentPdfPreviewFormBinding extends ViewDataBinding {
    /**
     * The argument order is fixed by FragmentPdfPreviewFormBindingImpl: it passes array slots 6,
     * 7, 1, 5, 2, 3 and 4 in this order, so reordering parameters here would attach views to the
     * wrong fields or fail its casts.
     */
    protected FragmentPdfPreviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton buttonFlat, MaterialButton buttonRound, ConstraintLayout clHeader
            , LinearLayout flNextContainer, AppCompatImageView ivBack, AppCompatTextView tvLabel
            , WebView wvPdf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFlat = buttonFlat;
        this.buttonRound = buttonRound;
        this.clHeader = clHeader;
        this.flNextContainer = flNextContainer;
        this.ivBack = ivBack;
        this.tvLabel = tvLabel;
        this.wvPdf = wvPdf;
    }
    public final MaterialButton buttonFlat;
    public final MaterialButton buttonRound;
    public final ConstraintLayout clHeader;
    public final LinearLayout flNextContainer;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvLabel;
    public final WebView wvPdf;
    @NonNull
    public static FragmentPdfPreviewFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into an optional parent; with attachToRoot false the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPdfPreviewFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates fragment_pdf_preview_form and builds the matching binding, which is
        // returned cast to this type.
        return ViewDataBinding.<FragmentPdfPreviewFormBinding>inflateInternal(inflater, R.layout.fragment_pdf_preview_form, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPdfPreviewFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPdfPreviewFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentPdfPreviewFormBinding>inflateInternal(inflater, R.layout.fragment_pdf_preview_form, null, false, component);
    }

    @NonNull
    public static FragmentPdfPreviewFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPdfPreviewFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by layout id; the cast assumes the library returns this
        // class or a subclass.
        return (FragmentPdfPreviewFormBinding)bind(component, view, R.layout.fragment_pdf_preview_form);
    }
}
