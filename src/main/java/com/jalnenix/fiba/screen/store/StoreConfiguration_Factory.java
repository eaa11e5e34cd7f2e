/*
 * Builds a new store configuration on each get call from the bootstrap data and the language
 * string.
 */
package com.jalnenix.fiba.screen.store;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class StoreConfiguration_Factory implements Factory {
  public final Provider<Bootstrap> bootstrapProvider;

  public final Provider<String> langProvider;

  public StoreConfiguration_Factory(
      Provider<Bootstrap> bootstrapProvider, Provider<String> langProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.langProvider = langProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried on each call, so every new StoreConfiguration is built from
    // whatever they supply at that moment.
    return new StoreConfiguration(bootstrapProvider.get(), langProvider.get());
  }
}
