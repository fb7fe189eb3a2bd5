/*
 * Implements the DivDownloader interface while declaring no members of its own.
 */
package div.download;

import com.yandex.div.core.downloader.DivDownloader;

public final class DefaultDivDownloader implements DivDownloader {
}
