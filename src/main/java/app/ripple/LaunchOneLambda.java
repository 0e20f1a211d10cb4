package app.ripple;

import app.base.Unit;
import app.context.Continuation2;
import app.coroutine.SuspendLambda;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultKt;
import app.scope.CoroutineBuilders;
import app.scope.CoroutineScope;

/**
 * Coroutine body that launches a single child coroutine in the captured scope and returns the
 * launch result.
 */
public final class LaunchOneLambda extends SuspendLambda implements Function2 {

  public Object scope;
  public final StateMachine owner;

  public LaunchOneLambda(StateMachine owner, Continuation2 continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 continuation) {
    // A new instance holds the scope for each call, so this object can be invoked again.
    LaunchOneLambda lambda = new LaunchOneLambda(this.owner, continuation);
    lambda.scope = obj;
    return lambda;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    LaunchOneLambda lambda = (LaunchOneLambda) create((CoroutineScope) object, (Continuation2) object2);
    Unit unit = Unit.INSTANCE;
    return lambda.invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume result is rethrown here, so nothing is launched.
    ResultKt.throwOnFailure(obj);
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    LaunchFourthLambda expressionTrackA = new LaunchFourthLambda(this.owner, null);
    return CoroutineBuilders.launch(coroutineScope, null, null, expressionTrackA, 3);
  }
}
