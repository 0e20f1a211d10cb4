package app.support

import app.exec.MainHandlerExecutor

import android.os.Handler
import android.os.Looper

object MainThread {
    /**
     * Created once; every post goes through the main looper.
     */
    val mainExecutor = MainHandlerExecutor(Handler(Looper.getMainLooper()))

    // Posts to the main thread; a rejected task is ignored.
    fun post(r: Runnable) {
        runCatching {
            mainExecutor.execute(r)
        }
    }
}
