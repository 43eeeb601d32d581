// Stand-in for the futures library's callback and completer holder (package K).
package K

interface c_2 {
    fun L(p0: Throwable?)
    fun W(p0: Any?)
}

class d_2 {
    @JvmField var U: androidx.concurrent.futures.k_2? = null
}
