/*
 * Immutable description of a project: optional name, URL and description text plus required lists
 * of its licenses and dependencies. The constructor accepts null for the three strings but throws
 * NullPointerException for a null list, and equals, hashCode and toString cover all five values.
 */
package com.jalnenix.ffcommon.licenses.model;

import java.util.List;

public abstract class $AutoValue_ProjectInfo extends ProjectInfo {

  public final String name;
  public final String url;
  public final String description;
  public final List<License> licenses;
  public final List<Dependency> dependencies;

  public $AutoValue_ProjectInfo(
      String name,
      String url,
      String description,
      List<License> licenses,
      List<Dependency> dependencies) {
    // These three may be null; equals compares them null-aware and hashCode counts a null string
    // as 0.
    this.name = name;
    this.url = url;
    this.description = description;
    if (licenses == null) {
      throw new NullPointerException("Null licenses");
    } else {
      this.licenses = licenses;
    }
    if (dependencies == null) {
      throw new NullPointerException("Null dependencies");
    } else {
      this.dependencies = dependencies;
    }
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
  public String description() {
    return description;
  }

  @Override
  public List<License> licenses() {
    return licenses;
  }

  @Override
  public String toString() {
    return "ProjectInfo{"
        + "name=" + name + ", "
        + "url=" + url + ", "
        + "description=" + description + ", "
        + "licenses=" + licenses + ", "
        + "dependencies=" + dependencies
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProjectInfo) {
      // The other object's strings are read through its accessor methods, while its two lists are
      // read through the fields of $AutoValue_ProjectInfo after a cast.
      ProjectInfo that = (ProjectInfo) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.licenses.equals((($AutoValue_ProjectInfo) that).licenses))
           && (this.dependencies.equals((($AutoValue_ProjectInfo) that).dependencies));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Same multiply-by-1000003-then-XOR scheme over the five fields in constructor order, so
    // objects that equals reports as equal get the same value.
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= licenses.hashCode();
    h *= 1000003;
    h ^= dependencies.hashCode();
    return h;
  }

}
