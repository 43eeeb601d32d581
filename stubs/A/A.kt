// Stand-in for the camera library's merged listener class (package A).
package A

class h_2(a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : H.f0_2 {
    override fun a(reader: B.e0_2) = (c as H.f0_2).a(b as B.e0_2)
}
