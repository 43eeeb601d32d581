// Stand-in for material's swipe dismiss behaviour.
package com.google.android.material.behavior

import android.view.View

open class SwipeDismissBehavior<V : View> {
    // The swipe direction.
    @JvmField var d = 0

    open fun r(view: View) = true
}
