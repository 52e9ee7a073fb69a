/*
 * Turns locales into language tags limited to a fixed set of regional variants. The app-chosen
 * locale and the device's primary locale both go through that same mapping. appLocale is shared
 * mutable state that getAppLanguage, and so the appLanguage property, reads on every call. Layout
 * direction is left to the platform's TextUtils.
 */
package app.util2

import android.os.Build
import android.os.LocaleList
import logging.logger
import java.util.Locale

object LocaleUtils {
	private val tag: String = LocaleUtils::class.java.simpleName

	/**
	 * Defaults to English with no country, which toLocaleTag maps to "en-US" until a caller
	 * assigns another locale.
	 */
	var appLocale: Locale = Locale.ENGLISH

	fun toLocaleTag(locale: Locale): String {
		var languageCode = locale.language
		// Each of the five listed languages keeps its country only if it is one of the regions
		// named for it, and otherwise falls back to a default region, so zh-SG gives "zh-CN". Any
		// other language returns its bare code, so de-DE gives "de".
		when (locale.language) {
			"zh" -> {
				languageCode = if ("TW".equals(
						locale.country,
						true
					) || "HK".equals(locale.country, true) || "CN".equals(
						locale.country,
						true
					)
				) {
					"zh-${locale.country.uppercase(Locale.getDefault())}"
				} else {
					"zh-CN"
				}
			}
			"pt" -> {
				languageCode = if ("BR".equals(
						locale.country,
						true
					) || "PT".equals(locale.country, true)
				) {
					"pt-${locale.country.uppercase(Locale.getDefault())}"
				} else {
					"pt-PT"
				}
			}
			"fr" -> {
				languageCode = if ("FR".equals(
						locale.country,
						true
					) || "CA".equals(locale.country, true)
				) {
					"fr-${locale.country.uppercase(Locale.getDefault())}"
				} else {
					"fr-FR"
				}
			}
			"es" -> {
				languageCode = if ("ES".equals(
						locale.country,
						true
					) || "419".equals(locale.country, true)
				) {
					"es-${locale.country.uppercase(Locale.getDefault())}"
				} else {
					"es-ES"
				}
			}
			"en" -> {
				languageCode = if ("US".equals(
						locale.country,
						true
					) || "GB".equals(locale.country, true)
				) {
					"en-${locale.country.uppercase(Locale.getDefault())}"
				} else {
					"en-US"
				}
			}
		}
		logger().debug(tag, "getLocalTag:: language=$languageCode")
		return languageCode
	}

	fun getAppLanguage(): String {
		val languageCode = toLocaleTag(appLocale)
		logger().info(tag, "getAppLanguage:: $languageCode ")
		return languageCode
	}


	@Suppress("DEPRECATION")
	fun getSystemLocale() : Locale {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// On API 24 and above, the first entry of the user's ordered locale list is used.
			return LocaleList.getDefault()[0]
		}
		return Locale.getDefault()
	}

	fun getSystemLanguage(): String {
		val languageCode = toLocaleTag(getSystemLocale ())
		logger().info(tag, "getSystemLanguage:: $languageCode")
		return languageCode
	}

	@get:JvmName("appLanguageValue")
	val appLanguage: String get() = getAppLanguage()

	@get:JvmName("instanceValue")
	val instance: LocaleUtils get() = this

	/** View.LAYOUT_DIRECTION_RTL (1) for right-to-left languages, else LAYOUT_DIRECTION_LTR (0). */
	fun getLayoutDirection(locale: Locale): Int = android.text.TextUtils.getLayoutDirectionFromLocale(locale)

	fun getDirection(locale: Locale): Int = getLayoutDirection(locale)
}
