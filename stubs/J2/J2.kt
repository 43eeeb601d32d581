// Stand-in for the barcode library's check for the bundled detector (package J2).
package J2

object a_2 {
    // Set by the app that bundles the detector.
    @JvmField var a = false

    fun c() = a
}
