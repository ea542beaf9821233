/*
 * Checks one value against several validators and reports whether every one of them accepts it.
 */
package com.brisavia.msi.validation;

public class CompositeValidator {

    @SafeVarargs
    public final <T, V extends ValidatorProvider<T>> boolean validateAll(T value, V... validators) {
        boolean result = true;
        for (V valProvider : validators) {
            Validator<T> v = valProvider.getValidator();
            // Once result is false, && skips calling the remaining validators; with no validators
            // passed, the method returns true.
            result = result && v.validate(value);
        }
        return result;
    }

}
