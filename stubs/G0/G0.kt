// Stand-in for the text view helper (package G0).
package G0

import android.widget.TextView

class g_2(@JvmField val a: TextView)
