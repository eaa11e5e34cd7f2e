package com.jalnenix.fiba;

public final class BuildConfig {
  public final static String[] SOCIAL_NETWORKS_TO_FILTER = new String[] {  };

  public final static Boolean YOUTUBE_ALLOWED = true;

  public final static Boolean BOTTOM_NAVIGATION_ENABLED = true;

  public final static Boolean LBTV_ALLOWED = true;

  public final static Boolean GOOGLE_PLAY_SERVICES_REQUIRED = true;
}
