/*
 * Stateless RxJava mapping function that returns the second element of a Kotlin Pair, cast to
 * List; the shared INSTANCE replaces construction.
 */
package com.jalnenix.fiba.admob;

import java.util.List;

import kotlin.Pair;

import rx.functions.Func1;

public final class PairSecondSelector
  implements Func1 {
  public static final PairSecondSelector INSTANCE = new PairSecondSelector();

  @Override
  public final Object call(Object pair) {
    return (List) ((Pair) pair).getSecond();
  }

  private PairSecondSelector() {
  }
}
