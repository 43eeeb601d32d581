// Stand-in for the merged holder class (package X0).
package X0

import android.view.ContentInfo

class i(a: Int) {
    @JvmField var U: Any? = null

    constructor(info: ContentInfo) : this(0) {
        U = info
    }
}
