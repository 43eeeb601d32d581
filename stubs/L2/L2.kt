// Stand-in for the barcode scanner's result sink (package L2).
package L2

object c_2 {
    // The listener waiting for the scan.
    @JvmField var a: ((H2.i?, Int) -> Unit)? = null

    fun c(barcode: H2.i?, code: Int) {
        a?.invoke(barcode, code)
    }
}
