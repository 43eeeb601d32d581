// Stand-in for the coroutine bridge's cancellable continuation (package z3).
package z3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class e_2<T>(private val continuation: CancellableContinuation<T>) : Continuation<T> by continuation {
    fun k(cause: Throwable?) {
        continuation.cancel(cause)
    }
}
