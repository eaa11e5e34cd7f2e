package com.jalnenix.fiba.bootstrap

import javax.inject.Scope

/**
 * Lives as long as one loaded bootstrap.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BootstrapScope
