package com.jalnenix.ffcommon.base.activity.di;

import dagger.MembersInjector;

/**
 * A screen's component: it injects the screen's members.
 */
public interface ActivityComponent<A> extends MembersInjector<A> {
}
