/*
 * Immutable holder for one library dependency: group, artifact, version, optional file, project
 * and licenses. The constructor stores each argument and rejects null for every field except file,
 * so the other methods can dereference those fields without checks; equals and hashCode use the
 * same six fields, so equal objects hash alike.
 */
package com.jalnenix.ffcommon.licenses.model;

import java.util.List;

public abstract class $AutoValue_Dependency extends Dependency {

  public final String group;
  public final String artifact;
  public final String version;
  public final String file;
  public final Project project;
  public final List<License> licenses;

  public $AutoValue_Dependency(
      String group,
      String artifact,
      String version,
      String file,
      Project project,
      List<License> licenses) {
    if (group == null) {
      throw new NullPointerException("Null group");
    } else {
      this.group = group;
    }
    if (artifact == null) {
      throw new NullPointerException("Null artifact");
    } else {
      this.artifact = artifact;
    }
    if (version == null) {
      throw new NullPointerException("Null version");
    } else {
      this.version = version;
    }
    // file is the only field allowed to be null; equals and hashCode handle that case, and
    // toString prints it as file=null.
    this.file = file;
    if (project == null) {
      throw new NullPointerException("Null project");
    } else {
      this.project = project;
    }
    if (licenses == null) {
      throw new NullPointerException("Null licenses");
    } else {
      this.licenses = licenses;
    }
  }

  @Override
  public String toString() {
    return "Dependency{"
        + "group=" + group + ", "
        + "artifact=" + artifact + ", "
        + "version=" + version + ", "
        + "file=" + file + ", "
        + "project=" + project + ", "
        + "licenses=" + licenses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Dependency) {
      $AutoValue_Dependency that = ($AutoValue_Dependency) o;
      return (this.group.equals(that.group))
           && (this.artifact.equals(that.artifact))
           && (this.version.equals(that.version))
           && ((this.file == null) ? (that.file == null) : this.file.equals(that.file))
           && (this.project.equals(that.project))
           && (this.licenses.equals(that.licenses));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and XORs in the next field's hash, so field order matters
    // and swapping the group and artifact values changes the result; int overflow wraps silently,
    // and a null file adds 0.
    h *= 1000003;
    h ^= group.hashCode();
    h *= 1000003;
    h ^= artifact.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= (file == null) ? 0 : file.hashCode();
    h *= 1000003;
    h ^= project.hashCode();
    h *= 1000003;
    h ^= licenses.hashCode();
    return h;
  }

}
