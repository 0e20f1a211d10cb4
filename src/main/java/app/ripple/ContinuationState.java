/*
 * Continuation that records a resumed result and re-enters its StateMachine with itself.
 */
package app.ripple;

import app.coroutine.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

  public final StateMachine machine;
  public Object result;
  public StateMachine lastState;
  public int label;

  public ContinuationState(StateMachine machine, kotlin.coroutines.Continuation uCont) {
    super(uCont);
    this.machine = machine;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the label's sign bit while leaving its lower bits intact, then resumes.
    this.label |= Integer.MIN_VALUE;
    return this.machine.resume(this);
  }
}
