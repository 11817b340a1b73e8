/*
 * Binds one labelled text-entry row. The entity's label, hint and value go into the EditText, and
 * each edit is written back with setParamValue and reported through editInput. The entity's input
 * type chooses plain text or number mode; in number mode DecimalInputTextWatcher installs a regex
 * filter that caps integer and decimal digits. Because holders are recycled, operate first
 * detaches the old watcher and restores the original filters, then loads the value, and only then
 * attaches a watcher bound to the new entity.
 */
package com.cg.baseproject.view.formhelper.holder;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;
import com.cg.baseproject.view.formhelper.view.TipTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormEditHolder extends BaseFormHolder {
    /**
     * These codes are compared with the entity's input type. Any other value gets no watcher and
     * keeps the EditText's current input type.
     */
    public static final int TEXT = 0;
    public static final int NUMBER = 1;

    private TipTextView tipTextView;
    private LinearLayout llRight;
    private EditText etRight;
    private ImageView ivRight;
    private View lineView;
    private TextWatcher textWatcher;
    private InputFilter[] defaultFilters;

    public FormEditHolder(@NonNull View itemView) {
        super(itemView);
        tipTextView = itemView.findViewById(R.id.tvTip);
        llRight = itemView.findViewById(R.id.llRight);
        etRight = itemView.findViewById(R.id.etRight);
        ivRight = itemView.findViewById(R.id.ivRight);
        lineView = itemView.findViewById(R.id.lineView);
        // These are the layout's own filters, kept so each bind can undo the single digit filter
        // that number mode puts in their place.
        defaultFilters = etRight.getFilters();
    }

    @Override
    View getLineView() {
        return lineView;
    }

    public void operate(FormEntity data, HolderNotifyListener listener) {

        tipTextView.setIsShow(data.isShowTip());
        tipTextView.setTitleStr(data.getLeftStr());
        setVisibility(data.getVisible());
        if (StringUtils.isNotEmpty(data.getRightHint()))
            etRight.setHint(data.getRightHint());
        else
            etRight.setHint("请输入" + data.getLeftStr());
        // The old watcher still refers to the previously bound entity. Removing it before setText
        // stops the new text from being written into that entity and reported through editInput.
        if (textWatcher != null)
            etRight.removeTextChangedListener(textWatcher);
        // Filters also apply to setText, so the defaults go back first; otherwise a number row's
        // regex could cut the text loaded into another row. The digit filter is only added after
        // setText, so the loaded value itself is not checked against it.
        etRight.setFilters(defaultFilters);
        etRight.setText(data.getRightStr());
        if (data.getInputType() == FormEditHolder.TEXT) {
            etRight.setInputType(InputType.TYPE_CLASS_TEXT);

            etRight.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (StringUtils.isNotEmpty(s.toString()))
                        etRight.setHint("");
                    else
                        etRight.setHint(StringUtils.isNotEmpty(data.getRightHint()) ? data.getRightHint() : "请输入" + data.getLeftStr());

                    data.setParamValue(s.toString());
                    if (listener != null)
                        listener.editInput(data);

                }
            });
        } else if (data.getInputType() == FormEditHolder.NUMBER) {

            //设置输入类型为数字及小数
            etRight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            //按配置限制整数和小数位数
            etRight.addTextChangedListener(textWatcher = new DecimalInputTextWatcher(etRight, data.getIntegerDigits(), data.getDecimalDigits()) {
                // The superclass constructor has already run by this point: it throws if
                // integerDigits is not positive and it swaps the field's filters for the digit
                // filter.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    if (StringUtils.isNotEmpty(s.toString()))
                        etRight.setHint("");
                    else
                        etRight.setHint(StringUtils.isNotEmpty(data.getRightHint()) ? data.getRightHint() : "请输入" + data.getLeftStr());

                    // With no decimal places the text is stored exactly as typed, because the
                    // filter already blocks a dot in that case.
                    if (data.getDecimalDigits() <= 0) {
                        data.setParamValue(s.toString());

                    } else {
                        // A leading dot is turned into "0.". Typing "." calls setText("0."), which
                        // re-enters this method with "0." and stores and reports that value; the
                        // outer call then moves the cursor to the end and reports again.
                        if (s.toString().trim().startsWith(".")) {
                            data.setParamValue("0.");
                            etRight.setText("0.");
                            etRight.setSelection(etRight.getText().length());

                        } else {
                            data.setParamValue(s.toString());
                        }

                    }
                    if (listener != null)
                        listener.editInput(data);

                }
            });
        }

        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.holderClick(data);
            }
        });
    }

    /**
     * Wraps one filter in a fresh array, so applying the result drops every other filter on the
     * field.
     */
    public InputFilter[] getFilters(InputFilter filter) {
        return new InputFilter[]{
                filter
        };
    }


    /**
     * Its three callbacks do nothing; all of its work is in the constructor, which checks
     * integerDigits and installs the digit filter on the given EditText.
     */
    public class DecimalInputTextWatcher implements TextWatcher {
        EditText editText;
        int integerDigits;
        int decimalDigits;

        public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
            this.editText = editText;
            if (integerDigits <= 0) {
                throw new RuntimeException("integerDigits must > 0");
            }
            this.decimalDigits = decimalDigits;
            this.integerDigits = integerDigits;
            editText.setFilters(getFilters(new DecimalDigitsInputFilter(integerDigits, decimalDigits)));

        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public class DecimalDigitsInputFilter implements InputFilter {

        private final Pattern mPattern;

        /**
         * With integerDigits 3 and decimalDigits 2 the pattern is ^\-?(\d{0,3}|\d{0,3}\.\d{0,2})$.
         * Under it "-12.34", "." and "" pass, while "1234" and "1.234" fail.
         */
        public DecimalDigitsInputFilter(int integerDigits, int decimalDigits) {
            StringBuilder stringBuilder = new StringBuilder();

            if (decimalDigits <= 0) {
                stringBuilder.append("^\\-?(\\d{0," + integerDigits + "})$");
            } else {
                stringBuilder.append("^\\-?(\\d{0," + integerDigits + "}|\\d{0," + integerDigits + "}\\.\\d{0," + decimalDigits + "})$");
            }
            mPattern = Pattern.compile(stringBuilder.toString());

        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Only insertions are checked, by splicing the new characters into the current text at
            // the replaced range and testing the whole result. For example, "12.3" plus "4" gives
            // "12.34", which matches, so null keeps the input; "12.345" fails, so "" drops it.
            // Removals, where end equals start, always pass.
            if (end > start) {
                String destText = dest.toString();
                String resultText = destText.substring(0, dstart) + source.subSequence(start, end) + destText.substring(dend);
                Matcher matcher = mPattern.matcher(resultText);
                if (!matcher.matches()) {
                    return "";
                }
            }
            return null;
        }
    }

}
