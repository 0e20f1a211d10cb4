/*
 * Coroutine body that sets the owning ripple machine's alpha to 1 in a single step, with no
 * suspension point. Create builds a fresh copy bound to a new continuation, and invoke runs that
 * copy at once with Unit.
 */
package app.ripple;

import app.coroutine.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Child coroutine of a ripple animation: brings the machine's alpha to 1. */
public final class LaunchFirstLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public final StateMachine owner;

  public LaunchFirstLambda(StateMachine owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new LaunchFirstLambda(owner, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LaunchFirstLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed resume value is rethrown here, so the assignment happens only on a normal start.
    ResultKt.throwOnFailure(obj);
    owner.alpha = 1f;
    return Unit.INSTANCE;
  }
}
