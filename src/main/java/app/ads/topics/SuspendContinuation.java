/*
 * Keeps the suspended state of TopicsClient.fetchTopics. On resumption, invokeSuspend stores the
 * result, flags label and calls fetchTopics again with this object as its continuation.
 */
package app.ads.topics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
  public final TopicsClient owner;

  public Object result;

  public int label;

  public TopicsClient lastOwner;

  public SuspendContinuation(TopicsClient owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
   public Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return TopicsClient.fetchTopics(owner, null, this);
  }
}
