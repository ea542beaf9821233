/*
 * Accepts any string longer than zero characters; the value must not be null, since isEmpty is
 * called on it directly.
 */
package com.brisavia.msi.validation.rules;

import com.brisavia.msi.validation.Validator;

public class NotEmptyStringValidator implements Validator<String> {
    @Override
    public boolean validate(String fieldValue) {
        return !fieldValue.isEmpty();
    }
}
