package app.localization

import app.logging.FileUtils
import app.session.PreferenceManager
import com.google.gson.GsonBuilder
import com.braderel.android.R
import com.braderel.domain.LocalizationLanguage

/**
 * Handling class for all the localization logic of the app.
 *
 *該 class 負責 App 的國際化邏輯。
 */
object LocalizationManager {

    /**
     * 統一存取 App Preferences 的管理者
     */
    private lateinit var preferenceManager: PreferenceManager

    /**
     * [remoteStrings]：
     * 儲存已取得並存於本機的語言包，可透過 [initLocalizations] 更新。
     *
     * [localeStrings]：
     * 儲存內部 Raw 資源（JSON），於初始化時讀取。
     *
     * 查找 String 時，優先讀取 [remoteStrings]，其次讀取 [localeStrings]。
     */
    private lateinit var remoteStrings: HashMap<String, String>
    private lateinit var localeStrings: HashMap<String, String>

    /**
     * Get the localized string with the given key.
     *
     * 根據 key 獲取翻譯字串。
     * @param key 查找用的 Key
     * @return 翻譯後的字串，若找不到則回傳 Key 本身
     */
    @JvmStatic
    fun getLocalize(key: String, vararg args: Any?): String {
        // Lookup order is remote pack first, then the bundled raw JSON, then the key itself, so a
        // missing entry never yields null.
        val localizedString = remoteStrings[key] ?: localeStrings[key] ?: key

        return if (args.isNotEmpty()) {
            // Strings with "%@" have each placeholder replaced in order by the next argument's
            // toString(). Other strings go through String.format. Example: "%@ of %@" with (3, 10)
            // gives "3 of 10".
            if (localizedString.contains(other = "%@")) {

                var tempString = localizedString

                for (i in args.indices) {
                    tempString = if (i > args.size)
                        tempString.replaceFirst("%@", "%${i + 1}s")
                    else
                        tempString.replaceFirst("%@", args[i].toString())
                }

                tempString

            } else {
                String.format(localizedString, *args)
            }
        } else {
            // With no arguments the text is returned as is, so format specifiers stay in the text.
            localizedString
        }
    }

    /**
     * 取得目前的語言設定資訊。
     */
    fun getCurrentLocalizationLanguage(): LocalizationLanguage {
        val languageCode = preferenceManager.languageCode
        return LocalizationLanguage.getWithCode(languageCode)
    }

    /**
     * 接收語言包並儲存。
     * @param localizations Key/Value 形式的語言包
     */
    fun initLocalizations(localizations: HashMap<String, String>) {
        // Merges into the map already in memory, so keys missing from the new pack keep their
        // earlier value. The preference is given only the new map.
        remoteStrings.putAll(localizations)
        preferenceManager.localizations = localizations
    }

    /**
     * 系統初始化。
     * 讀取內部 JSON 檔案作為基礎備援語言包 (Local Fallback)。
     *
     * @param preferenceManager 管理用戶設定
     * @param fileUtils 負責讀取 Raw 資源檔案
     */
    fun initialize(
        preferenceManager: PreferenceManager,
        fileUtils: FileUtils,
    ) {
        // Must run before any other member is used, because the lateinit fields throw until they
        // are set.
        this.preferenceManager = preferenceManager

        // 讀取儲存在本機的文字
        remoteStrings = preferenceManager.localizations

        val mapType = HashMap<String, String>().javaClass

        // 根據當前語系代碼找尋對應的本地 JSON，並建立本地查找表
        val localeJson =
            fileUtils.getStringFromRaw(
                stringRawID = when (preferenceManager.languageCode) {
                    // Only TR and AR have their own raw file. Every other language code uses
                    // R.raw.en.
                    LocalizationLanguage.TR.code -> R.raw.tr
                    LocalizationLanguage.AR.code -> R.raw.ar
                    else -> R.raw.en
                },
            )
        // Lenient Gson accepts minor JSON syntax deviations in the raw file.
        localeStrings = GsonBuilder().setLenient().create().fromJson(localeJson, mapType)
    }
}
