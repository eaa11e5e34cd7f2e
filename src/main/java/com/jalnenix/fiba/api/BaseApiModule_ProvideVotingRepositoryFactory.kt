/*
 * Passes the StorageVotingRepository from its provider straight through on each get(), without
 * wrapping or setup. Whether callers share one instance depends on what the provider returns.
 */
package com.jalnenix.fiba.api

import dagger.internal.Preconditions
import com.jalnenix.fiba.voting.StorageVotingRepository
import dagger.internal.Factory
import javax.inject.Provider

class BaseApiModule_ProvideVotingRepositoryFactory(module: FibaApiModule,
                                                   repositoryProvider: Provider<StorageVotingRepository>) : Factory<Any> {

    @JvmField val module: FibaApiModule
    @JvmField val repositoryProvider: Provider<StorageVotingRepository>

    init {
        this.module = module
        this.repositoryProvider = repositoryProvider
    }

    override fun get(): Any {
        val repository: StorageVotingRepository = repositoryProvider.get()
        // A null repository raises NullPointerException here instead of reaching callers.
        Preconditions.checkNotNullFromProvides(repository)
        return repository
    }
}
