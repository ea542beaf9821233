/*
 * Checks email strings against Android's built-in email address pattern, sorting them into empty,
 * wrong format or OK. The Validator contract reduces that to true only for OK.
 */
package com.brisavia.msi.util;

import android.text.TextUtils;
import android.util.Patterns;

import com.brisavia.msi.validation.Validator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailValidator implements Validator<String> {

    @Override
    public boolean validate(String fieldValue) {
        return validateEmail(fieldValue) == ValidationResult.OK;
    }

    public static ValidationResult validateEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return ValidationResult.EMPTY;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return ValidationResult.WRONG_FORMAT;
        }

        return ValidationResult.OK;
    }

    /**
     * Accepts only digits and the uppercase letters listed, so I, O and Q are rejected; because of
     * the * quantifier, an empty string also matches.
     */
    public static boolean matchesCodePattern(String code) {
        String pattern = "^[ABCDEFGHJKLMNPRSTUVWXYZ0-9]*$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(code);

        return m.matches();
    }

    public enum ValidationResult {
        OK,
        EMPTY,
        WRONG_FORMAT
    }
}
