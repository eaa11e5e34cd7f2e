/*
 * A final, instantiable name-and-URL value; the constructor only passes both to its superclass.
 */
package com.jalnenix.ffcommon.licenses.model;

public final class AutoValue_License extends $AutoValue_License {

  public AutoValue_License(String name, String url) {
    super(name, url);
  }
}
