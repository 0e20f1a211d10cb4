/*
 * Suspend lambda that takes a coroutine scope and starts a single child coroutine in it, built
 * from LaunchFourthLambda around its StateMachine. It returns whatever the launch returns. create
 * copies the owner into a new instance that holds the scope, and invoke runs that copy once with
 * Unit.
 */
package app.ripple;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.scope.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchOneLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object scope;
  public final StateMachine owner;

  public LaunchOneLambda(StateMachine owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    LaunchOneLambda lambda = new LaunchOneLambda(this.owner, continuation);
    // create never reuses this instance, so each invocation gets its own scope field.
    lambda.scope = obj;
    return lambda;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    LaunchOneLambda lambda = (LaunchOneLambda) create((CoroutineScope) object, (Continuation) object2);
    Unit unit = Unit.INSTANCE;
    return lambda.invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume value is rethrown here, so no child is launched.
    ResultKt.throwOnFailure(obj);
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    LaunchFourthLambda fadeOut = new LaunchFourthLambda(this.owner, null);
    return CoroutineBuilders.launch(coroutineScope, null, null, fadeOut, 3);
  }
}
