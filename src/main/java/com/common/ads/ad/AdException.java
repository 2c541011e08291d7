package com.common.ads.ad;

/**
 * Carries the network's message for a failed ad load.
 */
public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
