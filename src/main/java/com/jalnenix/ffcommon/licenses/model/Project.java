package com.jalnenix.ffcommon.licenses.model;

/**
 * The project a dependency comes from.
 */
public abstract class Project {
}
