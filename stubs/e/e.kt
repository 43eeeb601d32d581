// Stand-in for androidx.activity's activity result types (package e).
package e

import android.content.Intent

class a_2(@JvmField val T: Int, @JvmField val U: Intent?)

interface b_2 { fun p(params: Any?) }
