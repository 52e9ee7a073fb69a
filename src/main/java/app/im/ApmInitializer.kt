/*
 * Starts the APM service with one nested builder call. It sets fixed identity values, and an
 * uploader that gets credentials from a token server, first sends after 3000 ms and then every
 * 30000 ms. It also sets collectors for startup, HTTP, blocking, function timing and database
 * queries. Because the include rule is on, the HTTP collector records only the two listed hosts.
 */
package app.im

import android.content.Context
import app.util2.DeviceInfo
import com.ralnevan.core.ApmService
import com.zaldanor.MainActivity
import logging.Logger2

object ApmInitializer {

    private val TAG = ApmInitializer::class.java.simpleName

    fun init(context: Context) {
        Logger2.log(TAG, "init ::")

        ApmService.initialize(context) {
            setDebug(false)
            setChannel("googlePlay")
            setCodeTag("sampleapp-3.6.1")
            setAbi(DeviceInfo.getSupportedAbis())
            setApiKey("YOUR_APM_API_KEY")
            uploader {
                setTokenServerUrl("https://api.stream-host.example/auth/v1/aliyun/sts")
                setInitialDelay(3000L)
                setInterval(30000L)
            }
            collect {
                startupConfig {
                    setMainActivity(MainActivity::class.java.name)
                }
                okHttpConfig {
                    setUseIncludeRule(true)
                    setIncludes(setOf("https://test1-api.main-host.example", "https://api.stream-host.example"))
                }
                // Main-thread blocks are reported from 5000 ms, but function timings from 100 ms.
                blockConfig {
                    setMinBlockMills(5000L)
                }
                functionConfig {
                    setMinBlockMills(100L)
                }
                dbConfig {
                    setMinTime(20L)
                    setTables(setOf("msg","conversation","member", "sync_result", "video_fb"))
                }
            }
        }
    }
}
