package com.welvatec.tagonandroid.service.enums;

/**
 * Suffixes attached to service requests.
 */
public enum RequestSuffix {
    /**
     * To request from client side.
     */
    CLIENT
}
