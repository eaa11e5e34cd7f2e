package com.jalnenix.ffcommon.licenses.model;

import java.util.List;

/**
 * An open-source project the app uses, with its licences.
 */
public abstract class ProjectInfo {

    public abstract String name();

    public abstract String url();

    public abstract String description();

    public abstract List<License> licenses();
}
