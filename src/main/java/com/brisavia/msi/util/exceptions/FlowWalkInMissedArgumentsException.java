package com.brisavia.msi.util.exceptions;

/**
 * Unchecked. Thrown when the walk-in flow is started without the customer details it needs.
 */
public class FlowWalkInMissedArgumentsException extends RuntimeException {

    public FlowWalkInMissedArgumentsException() {
        super("The walk-in flow needs the customer details");
    }
}
