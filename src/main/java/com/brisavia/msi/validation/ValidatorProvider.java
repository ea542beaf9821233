/*
 * Anything that can hand out a Validator, such as the StringValidators constants.
 */
package com.brisavia.msi.validation;

public interface ValidatorProvider<T> {

    Validator<T> getValidator();

}
