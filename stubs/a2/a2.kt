// Stand-in for androidx.core's calls on ContentInfo.Builder (package a2).
package a2

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object a_2 {
    fun f(clip: ClipData, source: Int) = ContentInfo.Builder(clip, source)
    fun o(builder: ContentInfo.Builder, flags: Int) { builder.setFlags(flags) }
    fun p(builder: ContentInfo.Builder, uri: Uri?) { builder.setLinkUri(uri) }
    fun q(builder: ContentInfo.Builder, extras: Bundle?) { builder.setExtras(extras) }
}
