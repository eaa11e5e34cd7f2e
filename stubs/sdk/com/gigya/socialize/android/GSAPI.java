// Stand-in for the Gigya Socialize Android SDK: the GSAPI singleton and its progress option.
package com.gigya.socialize.android;

public final class GSAPI {
    public static boolean OPTION_SHOW_PROGRESS_ON_REQUEST = true;

    private static final GSAPI INSTANCE = new GSAPI();

    private GSAPI() {}

    public static GSAPI getInstance() {
        return INSTANCE;
    }
}
