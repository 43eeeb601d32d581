// Stand-in for the camera library's image info (package L).
package L

class c_2(@JvmField val a: T.i) {
    fun c() = a.timestamp
}
