// Stand-in for the ad SDK's core types (com.secmtp.sdk.core.api), which are not rebuilt here.
package com.secmtp.sdk.core.api

class AdError(val code: String, val desc: String)

class ATAdInfo(val networkName: String = "", val adsourceId: String = "")

class ATShowConfig private constructor(val scenarioId: String?) {
    class Builder {
        private var scenario: String? = null
        fun scenarioId(id: String) = apply { scenario = id }
        fun build() = ATShowConfig(scenario)
    }
}
