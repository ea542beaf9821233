package com.brisavia.msi.validation.rules;

import android.text.TextUtils;
import android.util.Patterns;

import com.brisavia.msi.validation.Validator;

/**
 * Passes a phone number as Android's phone pattern reads one; null and empty fail.
 */
public class PhoneValidator implements Validator<String> {
    @Override
    public boolean validate(String fieldValue) {
        return !TextUtils.isEmpty(fieldValue) && Patterns.PHONE.matcher(fieldValue).matches();
    }
}
