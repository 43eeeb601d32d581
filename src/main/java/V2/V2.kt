package V2

import X2.A_2
import android.content.ContentResolver
import android.net.Uri
import app.adapters.TypedAdapter
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs the work on the adapter's ContentResolver and maps its failure for the URI.
private fun onResolver(adapter: TypedAdapter, uri: Uri, work: (ContentResolver) -> Any?): Result<Any?> =
    TypedAdapter.mapFailure(adapter, runCatching { work(adapter.delegate as ContentResolver) }, uri)

// Kind 0 reads the bytes that the URI holds; kind 1 gives the size and date taken of its first row.
class ReadUri(
    private val adapter: TypedAdapter,
    private val uri: Uri,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope) = onResolver(adapter, uri) { resolver ->
        if (kind == 0) {
            resolver.openInputStream(uri)!!.use { it.readBytes() }
        } else {
            val cursor = resolver.query(uri, null, null, null, null) ?: throw FileNotFoundException(uri.toString())
            cursor.use {
                if (!it.moveToFirst()) throw FileNotFoundException(uri.toString())
                Pair(TypedAdapter.getFileSize(adapter, it, uri), TypedAdapter.getDateTaken(it))
            }
        }
    }
}

// Kind 0 writes the text value in place of what the URI holds; kind 1 writes the A_2 options' text.
class WriteUri(
    private val adapter: TypedAdapter,
    private val uri: Uri,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope) = onResolver(adapter, uri) { resolver ->
        val options = if (kind == 0) A_2(value as String, false) else value as A_2
        resolver.openOutputStream(uri, if (options.b) "wa" else "wt")!!.use { it.write(options.a.toByteArray()) }
    }
}
