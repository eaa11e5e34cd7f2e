/*
 * Dagger factory supplying the list of supported language codes.
 */
package com.jalnenix.fiba.api;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class FibaApiModule_ProvideSupportedLanguageFactory implements Factory {
  public final FibaApiModule module;

  public FibaApiModule_ProvideSupportedLanguageFactory(FibaApiModule fibaApiModule) {
    this.module = fibaApiModule;
  }

  @Override
  public Object get() {
    FibaApiModule fibaApiModule = this.module;
    Objects.requireNonNull(fibaApiModule);
    List<String> codes = CollectionsKt.listOf(Language.ENGLISH.getCode());
    Preconditions.checkNotNullFromProvides(codes);
    return codes;
  }
}
