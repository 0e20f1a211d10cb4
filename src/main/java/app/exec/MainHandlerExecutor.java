package app.exec;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** An executor that runs each task on its handler's thread; a task the handler refuses is rejected. */
public final class MainHandlerExecutor implements Executor {
    private final Handler handler;

    public MainHandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
