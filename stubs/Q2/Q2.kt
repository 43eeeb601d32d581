// Stand-in for the key store's byte store interface (package Q2).
package Q2

interface b_2 {
    fun F0(): Array<String>
    fun remove(key: String)
    fun g0(key: String, value: ByteArray?)
    fun n(key: String): ByteArray?
    fun clear()
}
