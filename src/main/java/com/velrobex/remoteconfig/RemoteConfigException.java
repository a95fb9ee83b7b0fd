package com.velrobex.remoteconfig;

/** A remote-config read that failed. */
public class RemoteConfigException extends Exception {
    public RemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
