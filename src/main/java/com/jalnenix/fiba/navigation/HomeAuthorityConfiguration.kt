/*
 * Declares an empty latest-screen configuration that adds no members of its own.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.latest.LatestScreenContract

class HomeAuthorityConfiguration : LatestScreenContract.Configuration
