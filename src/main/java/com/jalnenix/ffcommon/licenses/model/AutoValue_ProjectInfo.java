/*
 * A final, instantiable project value; the constructor passes the name, URL, description, licence
 * list and dependency list unchanged to its superclass.
 */
package com.jalnenix.ffcommon.licenses.model;

import java.util.List;

public final class AutoValue_ProjectInfo extends $AutoValue_ProjectInfo {

  public AutoValue_ProjectInfo(String name, String url, String description, List<License> licenses,
      List<Dependency> dependencies) {
    super(name, url, description, licenses, dependencies);
  }
}
