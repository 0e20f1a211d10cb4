package app.ripple;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A ripple's animation progress: alpha, radius and centre. Entering runs the three children of
 * LaunchAllLambda, then the fade-out child of LaunchOneLambda.
 */
public final class StateMachine {
  public float alpha;
  public float radius;
  public float center;

  public Object animate(Continuation completion) {
    return resume(new ContinuationState(this, completion));
  }

  /** Runs the step the continuation's label names, suspending where a child scope suspends. */
  public Object resume(ContinuationState state) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    int label = state.label & Integer.MAX_VALUE;
    if (label == 0) {
      state.label = 1;
      if (CoroutineScopeKt.coroutineScope(new LaunchAllLambda(this, null), state) == suspended) {
        return suspended;
      }
    } else {
      ResultKt.throwOnFailure(state.result);
    }
    if (label <= 1) {
      state.label = 2;
      if (CoroutineScopeKt.coroutineScope(new LaunchOneLambda(this, null), state) == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }
}
