package com.jalnenix.fiba;

public final class BuildConfig {
  // The feeds server: the stand-in in stubs/feeds-server, on this machine (port: -Dfeeds.port).
  public final static String SERVER_URL = "http://127.0.0.1:" + Integer.getInteger("feeds.port", 18090) + "/";

  public final static String[] SOCIAL_NETWORKS_TO_FILTER = new String[] {  };

  public final static Boolean YOUTUBE_ALLOWED = true;

  public final static Boolean BOTTOM_NAVIGATION_ENABLED = true;

  public final static Boolean LBTV_ALLOWED = true;

  public final static Boolean GOOGLE_PLAY_SERVICES_REQUIRED = true;
}
