/*
 * A single check on a value of type T, returning true when it passes.
 */
package com.brisavia.msi.validation;

public interface Validator<T> {

    boolean validate(T fieldValue);

}
