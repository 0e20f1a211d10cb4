package app.coroutine;

import app.context.Continuation2;
import app.context.CoroutineContext;
import app.context.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends CoroutineBase {

  public RestrictedCoroutine(Continuation2 completion) {
    super(completion);
    // A null completion passes; any other must carry the empty context, or construction throws.
    if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
      throw new IllegalArgumentException(
          "Coroutines with restricted suspension must have EmptyCoroutineContext");
    }
  }

  /**
   * Always the empty context, matching the constructor's check.
   */
  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
