// Stand-in for androidx.profileinstaller's diagnostics (package N0).
package N0

interface d_2 {
    fun o0(code: Int, exception: Any?)
    fun j0()
}
