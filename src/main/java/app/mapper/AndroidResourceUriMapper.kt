/*
 * Coil mapper that rewrites name-based android.resource URIs into numeric-id form; a null result
 * means this mapper does not apply.
 */
package app.mapper

import coil3.map.Mapper
import coil3.request.Options
import android.content.ContentResolver
import android.net.Uri

/**
 * A mapper that resolves `android.resource://[package]/[type]/[name]` URIs to `android.resource://[package]/[resId]`.
 */
class AndroidResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(uri: Uri, options: Options): Uri? {
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return null
        }

        // e.g. android.resource://com.example.app/drawable/ic_launcher
        if (!uri.authority.isNullOrBlank() && uri.pathSegments.size == 2) {
            val pkgName = uri.authority.orEmpty()
            // Throws NameNotFoundException when the package in the authority is not installed.
            val packageResources = options.context.packageManager.getResourcesForApplication(pkgName)
            val type = uri.pathSegments[0]
            val name = uri.pathSegments[1]
            // getIdentifier returns 0 when no resource of that type and name exists, and the check
            // turns this into IllegalStateException.
            val id = packageResources.getIdentifier(name, type, pkgName)
            check(id != 0) { "Invalid android.resource URI: $uri" }

            return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$pkgName/$id")
        }

        // Other shapes, such as a URI already holding a single id segment, are not mapped.
        return null
    }
}
