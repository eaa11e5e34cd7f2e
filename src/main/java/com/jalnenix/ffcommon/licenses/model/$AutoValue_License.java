/*
 * Immutable license name and optional URL, with equality, hashing and text built from both fields.
 */
package com.jalnenix.ffcommon.licenses.model;

public abstract class $AutoValue_License extends License {

  public final String name;
  public final String url;

  public $AutoValue_License(
      String name,
      String url) {
    if (name == null) {
      throw new NullPointerException("Null name");
    } else {
      this.name = name;
    }
    // url may be null, unlike name, which is refused above; equals treats two null URLs as equal
    // and hashCode counts a null URL as 0.
    this.url = url;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "License{"
        + "name=" + name + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof License) {
      $AutoValue_License that = ($AutoValue_License) o;
      return (this.name.equals(that.name))
           && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and mixes in name, then url, each by multiplying by 1000003 and XORing the
    // field's hash.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    return h;
  }

}
