/*
 * Coroutine body that sets the owning ripple machine's center to 1 and returns straight away.
 * Create pairs a new instance with the given continuation, and invoke runs it right away with Unit
 * as input.
 */
package app.ripple;

import app.coroutine.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Child coroutine of a ripple animation: brings the machine's center to 1. */
public final class LaunchThirdLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public final StateMachine owner;

  public LaunchThirdLambda(StateMachine owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new LaunchThirdLambda(owner, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LaunchThirdLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Any failure carried in the resume value is thrown before center is set.
    ResultKt.throwOnFailure(obj);
    owner.center = 1f;
    return Unit.INSTANCE;
  }
}
