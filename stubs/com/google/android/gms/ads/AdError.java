package com.google.android.gms.ads;

/** Stands in for the ads SDK's ad error (the ads SDK is not served): a code, a message and a domain. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    /** The error in the form the SDK passes over its binder: this error itself here. */
    public Object zza() {
        return this;
    }
}
