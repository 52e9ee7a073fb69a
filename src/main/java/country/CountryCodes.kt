/*
 * Supplies a fixed set of country entries for phone sign-in and reads the SIM card's country code.
 * getCountries builds the list once through buildCountryList, which resolves each localized name
 * with getStringRes and sorts the entries with CountryComparator. After that it keeps returning
 * the cached instance until countryCache is emptied. The init block runs on the first access to
 * the object and already resolves string resources, so the application context must be reachable
 * before any member of CountryCodes is touched.
 */
package country

import android.content.Context
import android.telephony.TelephonyManager
import com.core.common.bean.login.CountryBean
import com.quararo.login.api.R
import app.common.util.getAppContext
import logging.LoggerProvider

object CountryCodes {
    /**
     * This list is public and mutable. Clearing it, or assigning an empty list, makes the next
     * getCountries call rebuild it from resources. getCountries hands out this same object, so an
     * edit made by one caller is seen by every later caller.
     */
    @JvmField
    var countryCache = ArrayList<CountryBean>()

    /**
     * Object members initialize in declaration order. countryCache is already set when this block
     * runs, but TAG is still unassigned, so code added here must not read TAG.
     */
    init {

        mapOf(
            getStringRes(R.string.zhongguo) to "^(\\+?0?86\\-?)?1[345789]\\d{9}$",
            getStringRes(R.string.taiwan) to "^(\\\\+?886\\\\-?|0)?9\\\\d{8}$",
            getStringRes(R.string.xianggang) to "^(\\\\+?852\\\\-?)?[569]\\\\d{3}\\\\-?\\\\d{4}$",
            getStringRes(R.string.tuerqi) to "^(\\\\+?90|0)?5\\\\d{9}$",
            getStringRes(R.string.malaixiya) to "^(\\\\+?6?01){1}(([145]{1}(\\\\-|\\\\s)?\\\\d{7,8})|([236789]{1}(\\\\s|\\\\-)?\\\\d{7}))$",
            getStringRes(R.string.feilubin) to "^(\\\\+?0?63\\\\-?)?\\\\d{10}$",
            getStringRes(R.string.taiguo) to "^(\\\\+?0?66\\\\-?)?\\\\d{10}$",
            getStringRes(R.string.xinjiapo) to "^(\\\\+?0?65\\\\-?)?\\\\d{10}$",
            getStringRes(R.string.shatealabo) to "^(!?(\\\\+?966)|0)?5\\\\d{8}$",
            getStringRes(R.string.meiguo) to "^(\\\\+?1)?[2-9]\\\\d{2}[2-9](?!11)\\\\d{6}$",
            getStringRes(R.string.deguo) to "^(\\\\+?49[ \\\\.\\\\-])?([\\\\(]{1}[0-9]{1,6}[\\\\)])?([0-9 \\\\.\\\\-\\\\/]{3,20})((x|ext|extension)[ ]?[0-9]{1,4})?$",
            getStringRes(R.string.danmai) to "^(\\\\+?45)?(\\\\d{8})$",
            getStringRes(R.string.xila) to "^(\\\\+?30)?(69\\\\d{8})$",
            getStringRes(R.string.aodaliya) to "^(\\\\+?61|0)4\\\\d{8}$",
            getStringRes(R.string.yingguo) to "^(\\\\+?44|0)7\\\\d{9}$",
            getStringRes(R.string.jianada) to "^(\\\\+?1)?[2-9]\\\\d{2}[2-9](?!11)\\\\d{6}$",
            getStringRes(R.string.yindu) to "^(\\\\+?91|0)?[789]\\\\d{9}$",
            getStringRes(R.string.xinxilan) to "^(\\\\+?64|0)2\\\\d{7,9}$",
            getStringRes(R.string.nanfei) to "^(\\\\+?27|0)\\\\d{9}$",
            getStringRes(R.string.xibanya) to "^(\\\\+?34)?(6\\\\d{1}|7[1234])\\\\d{7}$",
            getStringRes(R.string.fenlan) to "^(\\\\+?358|0)\\\\s?(4(0|1|2|4|5)?|50)\\\\s?(\\\\d\\\\s?){4,8}\\\\d$",
            getStringRes(R.string.faguo) to "^(\\\\+?33|0)[67]\\\\d{8}$",
            getStringRes(R.string.yisilie) to "^(\\\\+972|0)([23489]|5[0248]|77)[1-9]\\\\d{6}",
            getStringRes(R.string.xiongyali) to "^(\\\\+?36)(20|30|70)\\\\d{7}$",
            getStringRes(R.string.yidali) to "^(\\\\+?39)?\\\\s?3\\\\d{2} ?\\\\d{6,7}$",
            getStringRes(R.string.riben) to "^(\\\\+?81|0)\\\\d{1,4}[ \\\\-]?\\\\d{1,4}[ \\\\-]?\\\\d{4}$",
            getStringRes(R.string.nuowei) to "^(\\\\+?47)?[49]\\\\d{7}$",
            getStringRes(R.string.bilishi) to "^(\\\\+?32|0)4?\\\\d{8}$",
            getStringRes(R.string.bolan) to "^(\\\\+?48)? ?[5-8]\\\\d ?\\\\d{3} ?\\\\d{2} ?\\\\d{2}$",
            getStringRes(R.string.baxi) to "^(\\\\+?55|0)\\\\-?[1-9]{2}\\\\-?[2-9]{1}\\\\d{3,4}\\\\-?\\\\d{4}$",
            getStringRes(R.string.putaoya) to "^(\\\\+?351)?9[1236]\\\\d{7}$",
            getStringRes(R.string.eluosi) to "^(\\\\+?7|8)?9\\\\d{9}$",
            getStringRes(R.string.saierweiya) to "^(\\\\+3816|06)[- \\\\d]{5,9}$",
            getStringRes(R.string.yuenan) to "^(\\\\+?84|0)?((1(2([0-9])|6([2-9])|88|99))|(9((?!5)[0-9])))([0-9]{7})$",
        )
    }

    /**
     * Builds the list lazily. The first call, or any call made while the cache is empty, runs
     * buildCountryList and stores the result. A second call returns the same ArrayList without
     * reading resources again.
     */
    @JvmStatic
    fun getCountries(): ArrayList<CountryBean> {
        // Emptiness is the only signal for a rebuild. A cache that a caller has trimmed to a few
        // entries is returned as it stands.
        if (countryCache.isEmpty()) {
            countryCache = buildCountryList()
        }
        return countryCache
    }

    /**
     * Holds the simple class name of the object and serves as the log tag in getSimCountry.
     */
    @JvmField
    val TAG: String = javaClass.simpleName

    /**
     * Reads through the application context, so the text follows the locale active when it is
     * called. Names already stored in countryCache keep the language of the build that produced
     * them.
     */
    fun getStringRes(id: Int): String {
        return getAppContext().getString(id)
    }

    /**
     * Creates a new list on every call, independent of countryCache; only getCountries stores the
     * result. Each entry holds a flag emoji, a localized name, a dial code with a leading plus, a
     * one-character value and a two-letter code.
     */
    fun buildCountryList(): ArrayList<CountryBean> {
        val list = ArrayList<CountryBean>()
        // The order of these add calls is not the final order, because the sort at the end
        // rearranges the entries. The standard sort is stable, so only beans whose sort_key values
        // compare equal keep their relative order from here.
        list.add(CountryBean("🇦🇪", getStringRes(R.string.alianqiu), "+971", "U", "UAE"))
        list.add(CountryBean("🇦🇷", getStringRes(R.string.agenting), "+54", "A", "AR"))
        list.add(CountryBean("🇦🇹", getStringRes(R.string.adili), "+43", "A", "AT"))
        list.add(CountryBean("🇨🇳", getStringRes(R.string.zhongguo), "+86", "C", "CN"))
        list.add(CountryBean("🇦🇺", getStringRes(R.string.aodaliya), "+61", "A", "AU"))
        list.add(CountryBean("🇪🇪", getStringRes(R.string.aishaniya), "+372", "E", "EE"))
        list.add(CountryBean("🇪🇬", getStringRes(R.string.aiji), "+20", "EG"))
        list.add(CountryBean("🇮🇪", getStringRes(R.string.aierlan), "+353", "I", "IE"))
        list.add(CountryBean("🇧🇪", getStringRes(R.string.bilishi), "+32", "B", "BE"))
        list.add(CountryBean("🇧🇬", getStringRes(R.string.baojialiya), "+359", "B", "BG"))
        list.add(CountryBean("🇧🇷", getStringRes(R.string.baxi), "+55", "B", "BR"))
        list.add(CountryBean("🇧🇸", getStringRes(R.string.bahama), "+1242", "B", "BS"))
        list.add(CountryBean("🇧🇾", getStringRes(R.string.baieluosi), "+375", "B", "BY"))
        list.add(CountryBean("🇧🇿", getStringRes(R.string.bolizi), "+501", "B", "BZ"))
        list.add(CountryBean("🇵🇦", getStringRes(R.string.banama), "+507", "P", "PA"))
        list.add(CountryBean("🇵🇱", getStringRes(R.string.bolan), "+48", "P", "PL"))
        list.add(CountryBean("🇩🇪", getStringRes(R.string.deguo), "+49", "G", "DE"))
        list.add(CountryBean("🇩🇰", getStringRes(R.string.danmai), "+45", "D", "DK"))
        list.add(CountryBean("🇷🇺", getStringRes(R.string.eluosi), "+7", "R", "KZ"))
        list.add(CountryBean("🇫🇮", getStringRes(R.string.fenlan), "+358", "F", "FI"))
        list.add(CountryBean("🇫🇷", getStringRes(R.string.faguo), "+33", "F", "FR"))
        list.add(CountryBean("🇵🇭", getStringRes(R.string.feilubin), "+63", "P", "PH"))
        list.add(CountryBean("🇨🇴", getStringRes(R.string.gelunbiya), "+57", "C", "NL"))
        list.add(CountryBean("🇰🇷", getStringRes(R.string.hanguo), "+82", "S", "KR"))
        list.add(CountryBean("🇳🇱", getStringRes(R.string.helan), "+31", "N", "NL"))
        list.add(CountryBean("🇨🇦", getStringRes(R.string.jianada), "+1", "C", "CA"))
        list.add(CountryBean("🇰🇬", getStringRes(R.string.jierjisisitan), "+996", "K", "KG"))
        list.add(CountryBean("🇰🇭", getStringRes(R.string.jianpuzhai), "+855", "C", "KH"))
        list.add(CountryBean("🇶🇦", getStringRes(R.string.kataer), "+974", "K", "QA"))
        list.add(CountryBean("🇱🇹", getStringRes(R.string.litaowan), "+370", "L", "LT"))
        list.add(CountryBean("🇱🇺", getStringRes(R.string.lusenbao), "+352", "L", "LU"))
        list.add(CountryBean("🇷🇴", getStringRes(R.string.luomaniya), "+40", "R", "RO"))
        list.add(CountryBean("🇲🇦", getStringRes(R.string.moluoge), "+212", "M", "MA"))
        list.add(CountryBean("🇲🇳", getStringRes(R.string.menggu), "+976", "M", "MN"))
        list.add(CountryBean("🇲🇻", getStringRes(R.string.maerdaifu), "+960", "M", "MV"))
        list.add(CountryBean("🇲🇽", getStringRes(R.string.moxige), "+52", "M", "MX"))
        list.add(CountryBean("🇲🇾", getStringRes(R.string.malaixiya), "+60", "M", "MY"))
        list.add(CountryBean("🇵🇪", getStringRes(R.string.bilu), "+51", "P", "PE"))
        // This entry shares the +1 dial code with the jianada entry, so a lookup by dial code
        // alone matches two entries.
        list.add(CountryBean("🇺🇸", getStringRes(R.string.meiguo), "+1", "U", "US"))
        list.add(CountryBean("🇳🇬", getStringRes(R.string.niriliya), "+234", "N", "NG"))
        list.add(CountryBean("🇳🇴", getStringRes(R.string.nuowei), "+47", "N", "NO"))
        list.add(CountryBean("🇿🇦", getStringRes(R.string.nanfei), "+27", "S", "ZA"))
        list.add(CountryBean("🇵🇹", getStringRes(R.string.putaoya), "+351", "P", "PT"))
        list.add(CountryBean("🇨🇭", getStringRes(R.string.ruishi), "+41", "S", "CH"))
        list.add(CountryBean("🇯🇵", getStringRes(R.string.riben), "+81", "J", "JP"))
        list.add(CountryBean("🇸🇪", getStringRes(R.string.ruidian), "+46", "S", "SE"))
        list.add(CountryBean("🇱🇰", getStringRes(R.string.sililanka), "+94", "S", "LK"))
        list.add(CountryBean("🇷🇸", getStringRes(R.string.saierweiya), "+381", "S", "RS"))
        list.add(CountryBean("🇸🇦", getStringRes(R.string.shatealabo), "+966", "#", "SA"))
        list.add(CountryBean("🇸🇨", getStringRes(R.string.saisheer), "+248", "S", "SC"))
        list.add(CountryBean("🇹🇭", getStringRes(R.string.taiguo), "+66", "T", "TH"))
        list.add(CountryBean("🇹🇳", getStringRes(R.string.tunisi), "+216", "T", "TN"))
        list.add(CountryBean("🇹🇷", getStringRes(R.string.tuerqi), "+90", "#", "TR"))
        list.add(CountryBean("🇺🇦", getStringRes(R.string.wukelan), "+380", "U", ""))
        list.add(CountryBean("🇻🇪", getStringRes(R.string.weineiruila), "+58", "V", "VE"))
        list.add(CountryBean("🇪🇸", getStringRes(R.string.xibanya), "+34", "S", "ES"))
        list.add(CountryBean("🇬🇷", getStringRes(R.string.xila), "+30", "G", "GR"))
        list.add(CountryBean("🇭🇺", getStringRes(R.string.xiongyali), "+36", "H", "HU"))
        list.add(CountryBean("🇳🇿", getStringRes(R.string.xinxilan), "+64", "N", "NZ"))
        list.add(CountryBean("🇸🇬", getStringRes(R.string.xinjiapo), "+65", "S", "SG"))
        list.add(CountryBean("🇬🇧", getStringRes(R.string.yingguo), "+44", "B", "GB"))
        list.add(CountryBean("🇮🇩", getStringRes(R.string.yindunixiya), "+62", "I", "ID"))
        list.add(CountryBean("🇮🇱", getStringRes(R.string.yisilie), "+972", "I", "IL"))
        list.add(CountryBean("🇮🇳", getStringRes(R.string.yindu), "+91", "I", "IN"))
        list.add(CountryBean("🇮🇹", getStringRes(R.string.yidali), "+39", "I", "IT"))
        list.add(CountryBean("🇯🇴", getStringRes(R.string.yuedan), "+962", "J", "JO"))
        list.add(CountryBean("🇵🇳", getStringRes(R.string.yingshuweierjing), "+1284", "V", "VI"))
        list.add(CountryBean("🇻🇳", getStringRes(R.string.yuenan), "+84", "V", "VN"))
        list.add(CountryBean("🇨🇱", getStringRes(R.string.zhili), "+56", "C", "CL"))
        // The size check skips sorting when the list has zero or one entry, since such a list is
        // already in order.
        if (list.size > 1) {
            list.sortWith(CountryComparator())
        }
        return list
    }

    /**
     * Returns the SIM provider's country code from TelephonyManager, turning null into an empty
     * string so that callers need no null check. The value is not case-converted here, unlike the
     * upper-case codes written into the beans.
     */
    fun getSimCountry(context: Context): String {
        // The cast assumes the system service lookup yields a TelephonyManager; it throws if the
        // lookup returns null.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountryIso = telephonyManager.simCountryIso ?: ""
        // Logs the raw property, read a second time, so a null from the platform shows up as null
        // in the log even though the returned value is an empty string.
        LoggerProvider.logger().d(TAG, "simCountryIso=${telephonyManager.simCountryIso}")
        return simCountryIso
    }
}
