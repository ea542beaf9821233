/*
 * Checks that the provider's composite validator accepts a value only when every listed string
 * rule accepts it, and expects a failing rule to keep later rules from running.
 */
package com.brisavia.msi.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brisavia.msi.validation.rules.StringValidators;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositeValidatorTest {

    private final CompositeValidator validator = CompositeValidatorProvider.getInstance().get();

    @Test
    public void everyRuleMustPass() {
        // "dealer@" passes IS_NOT_EMPTY but fails EMAIL, so the call as a whole answers false.
        assertTrue(validator.validateAll("dealer@example.com", StringValidators.IS_NOT_EMPTY, StringValidators.EMAIL));
        assertFalse(validator.validateAll("dealer@", StringValidators.IS_NOT_EMPTY, StringValidators.EMAIL));
        assertTrue(validator.validateAll("+49 30 1234567", StringValidators.PHONE));
        assertFalse(validator.validateAll("call me", StringValidators.PHONE));
    }

    /**
     * The null input reaches EMAIL before IS_NOT_EMPTY, so a false answer without an exception
     * shows evaluation stopped early.
     */
    @Test
    public void aFailedRuleStopsTheLaterOnes() {
        // IS_NOT_EMPTY throws on null; EMPTY fails first and keeps it from running.
        assertFalse(validator.validateAll(null, StringValidators.EMAIL, StringValidators.IS_NOT_EMPTY));
    }
}
