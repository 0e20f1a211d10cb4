/*
 * Coroutine body that sets the owning ripple machine's alpha to 0 and finishes at once. Create
 * makes a new instance for each continuation, and invoke starts it directly with Unit as the
 * resumed value.
 */
package app.ripple;

import app.coroutine.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Child coroutine of a ripple animation: brings the machine's alpha to 0. */
public final class LaunchFourthLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public final StateMachine owner;

  public LaunchFourthLambda(StateMachine owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new LaunchFourthLambda(owner, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LaunchFourthLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failure passed in as the resume value is thrown before alpha is touched.
    ResultKt.throwOnFailure(obj);
    owner.alpha = 0f;
    return Unit.INSTANCE;
  }
}
