// Stand-in for the camera library's immutable image info (package T).
package T

class i(@JvmField val tag: Any?, @JvmField val bundle: H.Q0_2, @JvmField val timestamp: Long)
