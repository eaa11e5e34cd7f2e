/*
 * Builds a new tickets configuration on each get call from the bootstrap data and the language
 * string.
 */
package com.jalnenix.fiba.screen.tickets;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class TicketsConfiguration_Factory implements Factory {
  public final Provider<Bootstrap> bootstrapProvider;

  public final Provider<String> langProvider;

  public TicketsConfiguration_Factory(
      Provider<Bootstrap> bootstrapProvider, Provider<String> langProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.langProvider = langProvider;
  }

  @Override
  public Object get() {
    // Bootstrap is fetched before the language, matching the constructor's argument order.
    return new TicketsConfiguration(bootstrapProvider.get(), langProvider.get());
  }
}
