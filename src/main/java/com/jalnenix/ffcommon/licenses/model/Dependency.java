package com.jalnenix.ffcommon.licenses.model;

/**
 * A library artifact, the project it comes from and its licences.
 */
public abstract class Dependency {
}
