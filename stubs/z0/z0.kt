// Stand-in for androidx.core's accessibility command (package z0).
package z0

import android.view.View

interface n_2 { fun l(view: View): Boolean }
