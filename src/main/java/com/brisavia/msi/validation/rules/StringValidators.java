/*
 * Names the string checks that can be passed to CompositeValidator.validateAll. Each constant
 * holds one validator instance, created when the enum loads and reused on every call.
 */
package com.brisavia.msi.validation.rules;

import com.brisavia.msi.util.EmailValidator;
import com.brisavia.msi.validation.Validator;
import com.brisavia.msi.validation.ValidatorProvider;

public enum StringValidators implements ValidatorProvider<String> {

    IS_NOT_EMPTY (new NotEmptyStringValidator()),
    EMAIL (new EmailValidator()),
    PHONE (new PhoneValidator());

    /**
     * getValidator returns this same object on every call, so the validators are shared by all
     * callers.
     */
    private final Validator<String> validator;

    StringValidators(Validator<String> validator) {
        this.validator = validator;
    }

    @Override
    public Validator<String> getValidator() {
        return validator;
    }
}
