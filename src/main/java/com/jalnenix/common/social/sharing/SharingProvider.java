/*
 * Shares one Shareable; ActionIntentSharingProvider uses the system chooser.
 */
package com.jalnenix.common.social.sharing;

public interface SharingProvider {

    void share(Shareable shareable);
}
