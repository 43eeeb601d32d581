// Stand-in for the play services precondition helper (package v1).
package v1

object w_2 {
    fun f(value: Any?) = checkNotNull(value)
}
