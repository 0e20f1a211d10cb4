/*
 * Suspend lambda that takes a coroutine scope and starts three child coroutines in it, built from
 * LaunchFirstLambda, LaunchSecondLambda and LaunchThirdLambda around the same StateMachine. invoke
 * builds a fresh copy through create and runs its body once with Unit. The body has no suspension
 * points, so it returns directly with the result of the third launch.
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

public final class LaunchAllLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object scope;
  public final StateMachine owner;

  public LaunchAllLambda(StateMachine owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    LaunchAllLambda lambda = new LaunchAllLambda(this.owner, continuation);
    lambda.scope = obj;
    return lambda;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The first argument is cast to CoroutineScope, so any other argument type fails here with a
    // ClassCastException.
    LaunchAllLambda lambda = (LaunchAllLambda) create((CoroutineScope) object, (Continuation) object2);
    Unit unit = Unit.INSTANCE;
    return lambda.invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A resume value that carries a failure is rethrown here, before any child is started.
    ResultKt.throwOnFailure(obj);
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    StateMachine machine = this.owner;
    LaunchFirstLambda alphaIn = new LaunchFirstLambda(machine, null);
    CoroutineBuilders.launch(coroutineScope, null, null, alphaIn, 3);
    LaunchSecondLambda radiusIn = new LaunchSecondLambda(machine, null);
    CoroutineBuilders.launch(coroutineScope, null, null, radiusIn, 3);
    LaunchThirdLambda centerIn = new LaunchThirdLambda(machine, null);
    return CoroutineBuilders.launch(coroutineScope, null, null, centerIn, 3);
  }
}
