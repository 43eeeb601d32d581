// Stand-in for the camera library's config and image types (package H).
package H

import java.nio.ByteBuffer

interface S_2 {
    fun S(key: h_2): Boolean
    fun m(key: h_2): Set<*>?
    fun K(key: h_2): Any?
    fun D0(key: h_2): Q_2?
    fun d0(): Set<*>?
    fun u0(key: h_2, value: Any?): Any?
    fun f0(key: h_2, priority: Q_2): Any?
    fun k0(callback: A.h_2)
}

interface A0_2 : S_2 { fun F(): S_2 }

interface g0_2 {
    fun s(): Int
    fun y(): Int
    fun H(): ByteBuffer?
}

interface f0_2 { fun a(reader: B.e0_2) }

class h_2(@JvmField val a: String)

enum class Q_2 { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

class Q0_2 {
    companion object {
        @JvmField val b = Q0_2()
    }
}
