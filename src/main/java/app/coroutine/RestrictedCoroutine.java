/*
 * Base coroutine that accepts only a completion whose context is the empty coroutine context
 * singleton, and always reports that empty context as its own.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends CoroutineBase {

  public RestrictedCoroutine(Continuation completion) {
    super(completion);
    // The comparison is by identity, and a null completion passes. The check runs after super, so
    // the base class already holds the completion when the exception is thrown.
    if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
      throw new IllegalArgumentException(
          "Coroutines with restricted suspension must have EmptyCoroutineContext");
    }
  }

  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
