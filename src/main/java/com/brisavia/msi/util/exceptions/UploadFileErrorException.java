package com.brisavia.msi.util.exceptions;

/**
 * An image upload that failed, logged with the request that was sent.
 */
public class UploadFileErrorException extends Exception {

    public UploadFileErrorException(Object request) {
        super("Upload failed: " + request);
    }
}
