/*
 * Fetches the pay feedback config remotely and keeps it as JSON in the default cache.
 * FeedbackConfigSaver does the storing, and getFeedbackConfig prefers the kept copy.
 */
package live.member

import app.config.RemoteConfigLoader
import app.storage.StorageManager2
import app.util2.JsonUtils
import com.core.common.bean.member.PayFeedbackConfigBean

// 反馈配置管理

object FeedbackConfigManager {
  
  fun applyFeedbackConfig() {
    RemoteConfigLoader.fetchPayFeedbackConfig(FeedbackConfigSaver)
  }

  /** The pay feedback reasons: those kept at the home's start, else fetched (and kept) now. */
  fun getFeedbackConfig(callback: (Boolean, PayFeedbackConfigBean?) -> Unit) {
    val kept = StorageManager2.defaultCache.getString("save_feedback_config", "")
    val config = if (kept.isNullOrEmpty()) null else JsonUtils.fromJson(kept, PayFeedbackConfigBean::class.java)
    // A parsed kept config skips the fetch; an empty kept string, or a parse that yields null,
    // falls through to a remote fetch.
    if (config != null) return callback(true, config)
    RemoteConfigLoader.fetchPayFeedbackConfig { success, fetched ->
      FeedbackConfigSaver(success, fetched)
      callback(success, fetched)
    }
  }

  object FeedbackConfigSaver : (Boolean, PayFeedbackConfigBean?) -> Unit {
    override fun invoke(success: Boolean, config: PayFeedbackConfigBean?) {
      // A failed fetch stores nothing, so a kept config is never replaced by a failure.
      if (success) {
        val json = JsonUtils.instance.toJson(config)
        StorageManager2.defaultCache.put("save_feedback_config", json)
      }
    }
  }

}
