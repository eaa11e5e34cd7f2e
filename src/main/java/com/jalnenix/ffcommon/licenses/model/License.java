package com.jalnenix.ffcommon.licenses.model;

/**
 * A licence a project is published under.
 */
public abstract class License {

    public abstract String name();

    public abstract String url();
}
