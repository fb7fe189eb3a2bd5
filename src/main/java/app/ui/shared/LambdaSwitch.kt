package app.ui.shared

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import calendar.DatePickerViewModel
import calendar.DateRange
import coil3.asImage
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.memory.MemoryCache
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import com.braderel.android.ui.categories.page.CategoriesFragment
import com.braderel.android.ui.detail.RecipeDetailErrorDialog
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewHolder
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.myrecipes.MyRecipesFragment
import com.braderel.android.ui.myrecipes.RecipeInfoDialog
import com.braderel.android.ui.myrecipes.newrecipe.category.SendRecipeTermsDialog
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.RecipePhotoEditDialog
import com.braderel.android.ui.myrecipes.page.caneditinfo.CanEditInfoDialog
import com.braderel.android.ui.notifications.NotificationsFragment
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooAllViewModel
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooPagingSource
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelFragment
import com.braderel.android.utils.heic.HeicConverterImpl
import com.braderel.android.utils.nytadmanager.NytAdManager
import app.databinding.EditButtonBinding
import app.decoration.GridSpacingItemDecoration
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.collections.plus
import kotlin.math.roundToInt
import okio.Path.Companion.toOkioPath
import okio.buffer
import recipedetail.RecipeDetailPageHandler
import selection.SelectionState
import subscription.PackageListState
import utils.GmsUtils

// Runs one of several small lambda bodies, chosen by [kind], against [obj].
class LambdaSwitch(val obj: Any?, val kind: Int) : () -> Any? {
    /**
     * Each kind casts obj to a different type, so a kind paired with the wrong obj throws
     * ClassCastException. Kinds above 28 return obj cast to List.
     */
    override fun invoke(): Any? {
        val target = obj
        return when (kind) {
            0 -> (target as PackageListState).packages.size
            1 -> (target as CategoriesFragment).viewModel.preferenceManager
            2 -> (target as RecipeDetailErrorDialog).requireParentFragment()
            3 -> {
                val fileSystem = target as Cf.k_2
                val classLoader = fileSystem.d
                // The empty resource name lists the classpath roots. Only "file" URLs are kept as
                // directory roots on the system file system.
                val resources = classLoader.getResources("")
                val iterable = Collections.list(resources)
                val list = ArrayList<Pair<*, *>>()
                val systemFileSystem = fileSystem.e
                for (url in iterable) {
                    val pair: Pair<*, *>? = if (url.protocol != "file") {
                        null
                    } else {
                        val uri = url.toURI()
                        kotlin.Pair(systemFileSystem, File(uri).toOkioPath())
                    }
                    if (pair != null) list.add(pair)
                }
                // Every jar on the classpath exposes a manifest, so its URL locates the jar file
                // itself.
                val resources1 = classLoader.getResources("META-INF/MANIFEST.MF")
                val iterable1 = Collections.list(resources1)
                val list1 = ArrayList<Pair<*, *>>()
                for (url in iterable1) {
                    val urlString = url.toString()
                    var i: Int
                    // The last "!" ends the jar path. For example,
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives "file:/a/b.jar".
                    val pair: Pair<*, *>? = if (urlString.startsWith("jar:file:") &&
                        urlString.lastIndexOf("!").also { i = it } != -1
                    ) {
                        // Drop the "jar:" prefix and everything from "!" on to get the jar file URI.
                        val filePath = urlString.substring(4, i)
                        // URI.create throws IllegalArgumentException if the jar path is not a
                        // valid URI, so one odd entry fails the whole listing.
                        val uri = URI.create(filePath)
                        kotlin.Pair(
                            Cf.q_2.openZip(File(uri).toOkioPath(), systemFileSystem, PredicateSwitch(3)),
                            Cf.k_2.h
                        )
                    } else {
                        null
                    }
                    if (pair != null) list1.add(pair)
                }
                // Directory roots come before jar roots in the result.
                list + list1
            }
            4 -> {
                (target as MyRecipesFragment).viewModel.pageData
                kotlin.Unit
            }
            5 -> (target as RecipeInfoDialog).requireParentFragment()
            6 -> target
            7 -> {
                (target as RecipeDetailCommentsFragment).viewModel.loadFeaturedNextPage()
                kotlin.Unit
            }
            8 -> (target as SendRecipeTermsDialog).requireParentFragment().requireParentFragment()
            // 0.25 is the fraction of available memory the cache may use.
            9 -> MemoryCache.Builder().maxSizePercent((target as HeicConverterImpl).context, 0.25).build()
            10 -> {
                val vm = target as RecipeDetailPageViewModel
                RecipeDetailPageHandler(vm)
            }
            11 -> {
                (target as SelectionState).selectedIndex = -1
                kotlin.Unit
            }
            12 -> {
                (target as PendingAction).invoke()
                kotlin.Unit
            }
            13 -> (target as RecipePhotoEditDialog).requireParentFragment().requireParentFragment()
            14 -> {
                (target as NytAdManager).currentAd = null
                kotlin.Unit
            }
            15 -> (target as CanEditInfoDialog).requireParentFragment()
            16 -> {
                val fragment = target as NotificationsFragment
                // The adapter may be null, so the list is marked read only when it exists. The
                // badge is cleared either way, and requireActivity throws if the fragment is
                // detached.
                fragment.adapter?.notifyListWhenReadAllClicked()
                (fragment.requireActivity() as MainActivity).removeNotificationBadge()
                kotlin.Unit
            }
            17 -> {
                val statement = target as U3.b0_2
                val query = statement.createQuery()
                statement.a.compileStatement(query)
            }
            18 -> {
                // Only ordinals 0 and 1 map to a title key. Any other page type throws.
                val ordinal = (target as ProfileFollowDetailFragment).args.value.pageType.ordinal
                when (ordinal) {
                    0 -> "Profile.followsDetailsPageTitle"
                    1 -> "Profile.followersDetailsPageTitle"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                val model = target as DatePickerViewModel
                val startDate = model.startDate
                val endDate = model.endDate
                // Falls back to initialDate when nothing is selected yet.
                val selectedDate = model.uiState.value.selectedDate ?: model.initialDate
                // The range is also stored on the model, so later reads see the same object.
                DateRange(startDate, endDate, selectedDate).also { model.dateRange = it }
            }
            20 -> {
                (target as WhatToCookTodayViewHolder).listener.tryAgain()
                kotlin.Unit
            }
            21 -> {
                val sheet = target as InAppBrowserBottomSheet
                val context: Context = sheet.requireContext()
                mapOf(
                    kotlin.Pair(
                        "X-NYT-APP-VERSION",
                        (if (GmsUtils.isGooglePlayServicesAvailable(context)) "NYTAndroidApp/" else "NYTAndroidHuwApp/") +
                            "1.1.9-google"
                    ),
                    kotlin.Pair("X-NYT-TOKEN", sheet.viewModel.token),
                    kotlin.Pair("X-NYT-USER-IDTOKEN", sheet.viewModel.userIdToken),
                    kotlin.Pair("X-NYT-LANGUAGE", sheet.viewModel.languageCode),
                )
            }
            22 -> {
                val sqliteHelper = target as e4.j_2
                // The name is placed under the no-backup directory only when c is non-null and e
                // is set. Otherwise c is passed through unchanged.
                val helper: SQLiteOpenHelper = if (sqliteHelper.c != null && sqliteHelper.e) {
                    val noBackupFilesDir = androidx.core.content.ContextCompat.getNoBackupFilesDir(sqliteHelper.b)
                    val absolutePath = File(noBackupFilesDir, sqliteHelper.c).absolutePath
                    val refHolder = e4.g_2(null)
                    androidx.sqlite.db.framework.a_2(sqliteHelper.b, absolutePath, refHolder, sqliteHelper.d, sqliteHelper.f)
                } else {
                    val refHolder = e4.g_2(null)
                    androidx.sqlite.db.framework.a_2(sqliteHelper.b, sqliteHelper.c, refHolder, sqliteHelper.d, sqliteHelper.f)
                }
                // Write-ahead logging is set here, before the helper is returned and first opened.
                helper.setWriteAheadLoggingEnabled(sqliteHelper.h)
                helper
            }
            23 -> MemoryCache.Builder().maxSizePercent((target as e5.t_2).a).build()
            24 -> {
                val viewModel = target as IMadeItTooAllViewModel
                val repository = viewModel.repository
                val userId = viewModel.userId
                IMadeItTooPagingSource(repository, userId).also { viewModel.pagingSource = it }
            }
            25 -> {
                val dimensionPixelSize = (target as ProfilePelviRelFragment).resources
                    .getDimensionPixelSize(2131166515)
                // Two columns. The spacing comes from a dimension resource.
                GridSpacingItemDecoration(2, dimensionPixelSize, true)
            }
            26 -> {
                val options = BitmapFactory.Options()
                val decoder = target as BitmapFactoryDecoder
                val source = decoder.a.source()
                val catchingSource = i5.c_2(source)
                val bufferedSource = catchingSource.buffer()
                // First pass only reads the image bounds and mime type.
                options.inJustDecodeBounds = true
                // peek() leaves the bytes in the buffer, so the full decode later still reads the
                // stream from the start.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                // BitmapFactory reports read failures only as a null result. Rethrowing the held
                // exception after each pass keeps an I/O error from looking like bad image data.
                catchingSource.getException()?.let { throw it }
                options.inJustDecodeBounds = false
                val exifUtils = i5.p_2.a
                val exifData = exifUtils.getExifData(options.outMimeType, bufferedSource, decoder.d)
                catchingSource.getException()?.let { throw it }
                options.inMutable = false
                val sdk = Build.VERSION.SDK_INT
                val requestOptions = decoder.b
                if (sdk >= 26 && requestOptions.colorSpace != null) {
                    options.inPreferredColorSpace = requestOptions.colorSpace
                }
                options.inPremultiplied = requestOptions.premultipliedAlpha
                var bitmapConfig = requestOptions.bitmapConfig
                // Flipped or rotated images are transformed after decoding, so the config goes
                // through toSoftware first.
                if (exifData.isFlipped || i5.q_2.isRotated(exifData)) {
                    bitmapConfig = y5.c_2.toSoftware(bitmapConfig)
                }
                // JPEG has no alpha channel, so RGB_565 loses nothing but colour depth and halves
                // memory.
                if (requestOptions.allowRgb565 && bitmapConfig == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    bitmapConfig = Bitmap.Config.RGB_565
                }
                options.inPreferredConfig =
                    if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && bitmapConfig != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        bitmapConfig
                    }
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // When EXIF swaps the axes, the stored dimensions are exchanged. For example,
                    // a stored 4000x3000 image rotated by 90 degrees is sized as 3000 wide and
                    // 4000 high.
                    val outHeight = if (i5.q_2.isSwapped(exifData)) options.outHeight else options.outWidth
                    val outWidth = if (i5.q_2.isSwapped(exifData)) options.outWidth else options.outHeight
                    val dstSize = i5.h_2.computeDstSize_sEdh43o(
                        outHeight, outWidth, requestOptions.size, requestOptions.scale, requestOptions.maxBitmapSize
                    )
                    val dstWidth = y5.p_2.getFirst_impl(dstSize)
                    val dstHeight = y5.p_2.getSecond_impl(dstSize)
                    val sampleSize =
                        i5.h_2.calculateInSampleSize(outHeight, outWidth, dstWidth, dstHeight, requestOptions.scale)
                    options.inSampleSize = sampleSize
                    // The multiplier is based on the already sampled size. For example, 4000 px
                    // with sample size 4 gives 1000, and a 800 px target gives 0.8.
                    var computeSizeMultiplier = i5.h_2.computeSizeMultiplier(
                        outHeight / sampleSize.toDouble(), outWidth / sampleSize.toDouble(),
                        dstWidth, dstHeight, requestOptions.scale
                    )
                    // INEXACT requests are never scaled up.
                    if (requestOptions.precision === Precision.INEXACT) {
                        computeSizeMultiplier = computeSizeMultiplier.coerceAtMost(1.0)
                    }
                    val unscaled = computeSizeMultiplier == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        // Scaling is expressed through the density ratio.
                        if (computeSizeMultiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Anchoring one
                            // side at Int.MAX_VALUE keeps the ratio precise and both values in Int
                            // range. For example, 2.0 gives inDensity MAX/2, and 0.8 gives
                            // inTargetDensity round(MAX*0.8).
                            options.inDensity = (Int.MAX_VALUE / computeSizeMultiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * computeSizeMultiplier).roundToInt()
                        }
                    }
                } else {
                    // Unknown bounds: decode at full size with no scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use() closes the buffered source after the decode, whether it succeeds or not.
                val bitmap1 = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                catchingSource.getException()?.let { throw it }
                if (bitmap1 == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                // Matching the display density makes the drawable's intrinsic size equal its pixel
                // size.
                bitmap1.density = requestOptions.context.resources.displayMetrics.densityDpi
                val bitmap2 = exifUtils.reverseTransformations(bitmap1, exifData)
                val resources: Resources = requestOptions.context.resources
                val image = BitmapDrawable(resources, bitmap2).asImage()
                // The flag is true whenever sampling or scaling changed the decoded size.
                DecodeResult(image, options.inSampleSize > 1 || options.inScaled)
            }
            27 -> {
                val binding = target as EditButtonBinding
                val text = binding.editTextSearch.getText()
                // Empty text gives null rather than an empty string.
                if (text != null && text.length != 0) binding.editTextSearch.getText().toString() else null
            }
            28 -> (target as Array<*>).iterator()
            else -> target as List<*>
        }
    }
}
