/*
 * Coroutine body that sets the owning ripple machine's radius to 1 in one step, with nothing to
 * wait for. Create gives a new instance per continuation, and invoke starts that instance
 * immediately with Unit.
 */
package app.ripple;

import app.coroutine.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Child coroutine of a ripple animation: brings the machine's radius to 1. */
public final class LaunchSecondLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public final StateMachine owner;

  public LaunchSecondLambda(StateMachine owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new LaunchSecondLambda(owner, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LaunchSecondLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed resume value is rethrown first, so radius changes only on success.
    ResultKt.throwOnFailure(obj);
    owner.radius = 1f;
    return Unit.INSTANCE;
  }
}
