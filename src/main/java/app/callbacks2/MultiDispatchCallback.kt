/*
 * Bundles many small callbacks into one class that implements many interfaces. The integer
 * variant, fixed at construction, chooses the behaviour inside the methods that switch on it:
 * which extractor or card height calculator to create, how codecs are scored, which validator,
 * purchase handler or histogram check applies, and which player event is sent. Methods that do not
 * read variant behave the same for every instance. Any variant not named in a switch falls to that
 * method's else branch, so unassigned values still get a defined behaviour.
 */
package app.callbacks2

import analytics.PlaybackAnalyticsListener
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.image.ImageDecoderException
import codec.CodecInfo
import codec.ScoreProvider
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.datatransport.Transformer
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.inmobi.media.ub_2
import com.parse.SaveCallback
import com.yandex.div.histogram.HistogramFilter
import com.yandex.div.histogram.util.Cancelable
import com.yandex.div.internal.AssertionErrorHandler
import com.yandex.div.internal.parser.JsonFieldParser
import com.yandex.div.internal.parser.JsonParsers
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import com.yandex.div.json.TemplateParsingEnvironment
import containerextract.FallbackExtractor
import drm.Releasable
import extractor.Extractor
import extractor.ExtractorFactory
import imageutil.BitmapDecoding
import mediacommon.EventFlags
import mediacommon.PlayerListener
import mediasource.SourceHolder
import mediautil.EventArgs
import mediautil.IterationEndEvent
import androidx.media3.common.util.Util as NullUtil
import mediautil.ValueConsumer
import streamextract.AudioFrameExtractor
import streamextract.AudioHeaderExtractor
import streamextract.AudioSyncExtractor
import streamextract.ProgramPackExtractor
import streamextract.TransportPacketExtractor
import subtitles.SubtitleParserFactory
import tasks.TaskCallback
import java.io.IOException

/** Shared callback object; [variant] selects which behaviour each callback method performs. */
class MultiDispatchCallback(val variant: Int) : EventArgs, IterationEndEvent, OnApplyWindowInsetsListener,
    ExtractorFactory, Releasable, Transformer<Any, Any>, HeightCalculatorFactory, SaveCallback, ScoreProvider,
    TemplateParsingEnvironment.TemplateFactory<Any>, TaskCallback, ValueConsumer, Cancelable, HistogramFilter,
    AssertionErrorHandler, PurchasesUpdatedListener, ValueValidator<Any> {
    /**
     * Releases the media source held by the holder; an object of any other type fails the cast.
     */
    override fun accept(o: Any) {
        (o as SourceHolder).source.release()
    }

    override fun apply(o: Any): Any {
        return TransportClientModule.b(o as ByteArray)
    }

    /**
     * Each variant yields a one-element array, and variants other than 4 to 8 get
     * FallbackExtractor.
     */
    override fun createExtractors(): Array<Extractor> {
        when (variant) {
            4 -> {
                return arrayOf<Extractor>(AudioSyncExtractor())
            }
            5 -> {
                return arrayOf<Extractor>(AudioFrameExtractor())
            }
            6 -> {
                return arrayOf<Extractor>(AudioHeaderExtractor())
            }
            7 -> {
                return arrayOf<Extractor>(ProgramPackExtractor())
            }
            8 -> {
                return arrayOf<Extractor>(TransportPacketExtractor(1, SubtitleParserFactory.NONE))
            }
            else -> {
                return arrayOf<Extractor>(FallbackExtractor())
            }
        }
    }

    @Throws(ImageDecoderException::class)
    fun decodeImage(length: Int, data: ByteArray): Bitmap {
        // A ParserException is rewrapped with both sizes in its message, so a 500-byte array with
        // length 480 reports data.length = 500 and input length = 480. An IOException is wrapped
        // without extra text.
        try {
            return BitmapDecoding.decode(data, length, null)
        } catch (e: ParserException) {
            throw ImageDecoderException(
                "Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + length + ")",
                e
            )
        } catch (e: IOException) {
            throw ImageDecoderException(e)
        }
    }

    override fun getCardHeightCalculator(
        group: ViewGroup, fn: HeightCalculatorFactory.MeasureTabHeightFn, tabCountFn: HeightCalculatorFactory.GetTabCountFn
    ): ViewPagerFixedSizeLayout.HeightCalculator {
        // Only variant 13 yields the dynamic calculator; every other variant yields the max
        // calculator.
        when (variant) {
            13 -> {
                return DynamicCardHeightCalculator(group, fn, tabCountFn)
            }
            else -> {
                return MaxCardHeightCalculator(group, fn, tabCountFn)
            }
        }
    }

    override fun getScore(o: Any): Int {
        when (variant) {
            17 -> {
                val codecInfo = o as CodecInfo
                val name = codecInfo.name
                // Variant 17 scores names starting with OMX.google or c2.android as 1. It scores
                // OMX.MTK.AUDIO.DECODER.RAW as -1 only below SDK 26, so that decoder gets -1 on
                // SDK 24 and 0 on SDK 26. All other names score 0.
                if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    if (NullUtil.sdkInt >= 26 || name != "OMX.MTK.AUDIO.DECODER.RAW") {
                        return 0
                    }
                    return -1
                }
                return 1
            }
            else -> {
                // Other variants give 1 only to the OMX.google prefix, so c2.android names score 0
                // here.
                return if ((o as CodecInfo).name.startsWith("OMX.google")) {
                    1
                } else {
                    0
                }
            }
        }
    }

    override fun invoke(o: Any, flags: EventFlags) {
        val listener = o as PlaybackAnalyticsListener
    }


    override fun isValid(o: Any): Boolean {
        when (variant) {
            // Variant 28 requires a String input, while other variants accept any object.
            28 -> {
                return JsonFieldParser.a(o as String)
            }
            else -> {
                return JsonParsers.d(o)
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val navigationBarInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Bottom padding follows the keyboard inset while the keyboard is visible and the
        // navigation-bar inset otherwise, and the other three sides are reset to zero. For
        // example, a visible keyboard with an inset of 800 gives 800, and a hidden keyboard with a
        // navigation bar of 48 gives 48.
        view.setPadding(
            0,
            0,
            0,
            if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) insets.bottom else navigationBarInsets.bottom
        )
        return windowInsets
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // Variant 26 sends results to ub_2.b and every other variant to ub_2.a; the purchase list
        // may be null and is passed on unchanged.
        when (variant) {
            26 -> {
                ub_2.b(billingResult, list)
            }
            else -> {
                ub_2.a(billingResult, list)
            }
        }
    }

    override fun release() {
    }

    override fun report(str: String): Boolean {
        // Variant 23 is checked with Companion.a and every other variant with Companion.b.
        when (variant) {

            23 -> {
                return HistogramFilter.Companion.a(str)
            }
            else -> {
                return HistogramFilter.Companion.b(str)
            }
        }
    }

    override fun invoke(o: Any) {
        when (variant) {
            // Variant 0 reports a player error built from a timeout exception, and any other
            // variant reports the first rendered frame.
            0 -> {
                val listener = o as PlayerListener
                listener.onPlayerError(
                    ExoPlaybackException.createForUnexpected(
                        ExoTimeoutException(1),
                        1003
                    )
                )
            }
            else -> {
                (o as PlayerListener).onRenderedFirstFrame()
            }
        }
    }


}
