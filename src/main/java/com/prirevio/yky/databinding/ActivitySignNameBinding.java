/*
 * Binds the activity_sign_name layout: a LinearLayout root holding a SignatureView, three Buttons
 * and a LinearLayout container. inflate builds the tree and passes its root to bind. bind resolves
 * all five ids and throws on the first one missing. The class only stores references, so wiring up
 * listeners and reading the signature is left to whoever holds the binding.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.signnameview.SignatureView;
import com.prirevio.yky.R;

public final class ActivitySignNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backButton;

    /**
     * Bound alongside the three buttons, though bind does not verify that the buttons sit inside
     * it.
     */
    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final Button saveButton;

    /**
     * Must be the base-project SignatureView or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SignatureView signaturePad;

    private ActivitySignNameBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
            @NonNull LinearLayout buttonsContainer, @NonNull Button clearButton,
            @NonNull Button saveButton, @NonNull SignatureView signaturePad) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonsContainer = buttonsContainer;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.signaturePad = signaturePad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout attributes with no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. addView does any
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sign_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignNameBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // If clear_button and save_button are both absent, clear_button is reported because it is
        // checked third, before save_button.
        missingId: {
            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.clear_button;
            Button clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.signature_pad;
            SignatureView signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // five children were found.
            return new ActivitySignNameBinding((LinearLayout) rootView, backButton, buttonsContainer,
                    clearButton, saveButton, signaturePad);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
