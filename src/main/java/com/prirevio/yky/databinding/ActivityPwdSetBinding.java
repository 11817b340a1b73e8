/*
 * Binds the activity_pwd_set layout, whose root LinearLayout holds ten required children: several
 * LinearLayout containers, two EditText fields, a RoundImageView and four TextViews. inflate
 * creates the view tree and hands its root to bind. bind resolves each child by id in a fixed
 * order and returns a binding only when all ten are present; otherwise it throws, naming the first
 * absent id. Every field is final and set once by the private constructor.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.yky.R;
import com.cg.baseproject.view.RoundImageView;

public final class ActivityPwdSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView pwdSetImageCode;

    @NonNull
    public final EditText pwdSetImageCodeInput;

    @NonNull
    public final LinearLayout pwdSetLayoutImageCode;

    @NonNull
    public final LinearLayout pwdSetLayoutPhone;

    @NonNull
    public final LinearLayout pwdSetLayoutPhoneArea;

    @NonNull
    public final TextView pwdSetModel;

    @NonNull
    public final LinearLayout pwdSetPerv;

    @NonNull
    public final TextView pwdSetPhoneArea;

    @NonNull
    public final EditText pwdSetPhoneInput;

    @NonNull
    public final TextView pwdSetToGetCode;

    /**
     * Parameter order must match the call in bind. Several parameters share the types LinearLayout
     * or TextView, so swapping two of the same type would still compile yet put views in the wrong
     * fields.
     */
    private ActivityPwdSetBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView pwdSetImageCode, @NonNull EditText pwdSetImageCodeInput,
            @NonNull LinearLayout pwdSetLayoutImageCode,
            @NonNull LinearLayout pwdSetLayoutPhone,
            @NonNull LinearLayout pwdSetLayoutPhoneArea, @NonNull TextView pwdSetModel,
            @NonNull LinearLayout pwdSetPerv, @NonNull TextView pwdSetPhoneArea,
            @NonNull EditText pwdSetPhoneInput, @NonNull TextView pwdSetToGetCode) {
        this.rootView = rootView;
        this.pwdSetImageCode = pwdSetImageCode;
        this.pwdSetImageCodeInput = pwdSetImageCodeInput;
        this.pwdSetLayoutImageCode = pwdSetLayoutImageCode;
        this.pwdSetLayoutPhone = pwdSetLayoutPhone;
        this.pwdSetLayoutPhoneArea = pwdSetLayoutPhoneArea;
        this.pwdSetModel = pwdSetModel;
        this.pwdSetPerv = pwdSetPerv;
        this.pwdSetPhoneArea = pwdSetPhoneArea;
        this.pwdSetPhoneInput = pwdSetPhoneInput;
        this.pwdSetToGetCode = pwdSetToGetCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes in the XML are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Attaching happens
        // through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pwd_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPwdSetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Ten checks run one after another, and their order decides which id the exception reports
        // when several are missing. For example, with both pwd_set_model and pwd_set_phone_input
        // absent, pwd_set_model is reported because it is checked sixth and pwd_set_phone_input
        // ninth.
        missingId: {
            id = R.id.pwd_set_image_code;
            RoundImageView pwdSetImageCode = ViewBindings.findChildViewById(rootView, id);
            if (pwdSetImageCode == null) {
                break missingId;
            }

            id = R.id.pwd_set_image_code_input;
            EditText pwdSetImageCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (pwdSetImageCodeInput == null) {
                break missingId;
            }

            id = R.id.pwd_set_layout_image_code;
            LinearLayout pwdSetLayoutImageCode = ViewBindings.findChildViewById(rootView, id);
            if (pwdSetLayoutImageCode == null) {
                break missingId;
            }

            id = R.id.pwd_set_layout_phone;
            LinearLayout pwdSetLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (pwdSetLayoutPhone == null) {
                break missingId;
            }

            id = R.id.pwd_set_layout_phone_area;
            LinearLayout pwdSetLayoutPhoneArea = ViewBindings.findChildViewById(rootView, id);
            if (pwdSetLayoutPhoneArea == null) {
                break missingId;
            }

            id = R.id.pwd_set_model;
            TextView pwdSetModel = ViewBindings.findChildViewById(rootView, id);
            if (pwdSetModel == null) {
                break missingId;
            }

            id = R.id.pwd_set_perv;
            LinearLayout pwdSetPerv = ViewBindings.findChildViewById(rootView, id);
            if (pwdSetPerv == null) {
                break missingId;
            }

            id = R.id.pwd_set_phone_area;
            TextView pwdSetPhoneArea = ViewBindings.findChildViewById(rootView, id);
            if (pwdSetPhoneArea == null) {
                break missingId;
            }

            id = R.id.pwd_set_phone_input;
            EditText pwdSetPhoneInput = ViewBindings.findChildViewById(rootView, id);
            if (pwdSetPhoneInput == null) {
                break missingId;
            }

            id = R.id.pwd_set_to_get_code;
            TextView pwdSetToGetCode = ViewBindings.findChildViewById(rootView, id);
            if (pwdSetToGetCode == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after all
            // ten lookups succeed.
            return new ActivityPwdSetBinding((LinearLayout) rootView, pwdSetImageCode,
                    pwdSetImageCodeInput, pwdSetLayoutImageCode, pwdSetLayoutPhone,
                    pwdSetLayoutPhoneArea, pwdSetModel, pwdSetPerv, pwdSetPhoneArea,
                    pwdSetPhoneInput, pwdSetToGetCode);
        }
        // The resource name comes from the id left over at the break, so it is always the first id
        // that failed, never a list of all missing ones.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
