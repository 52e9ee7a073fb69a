/*
 * Obtains the umid on a background task and makes sure ApiClient requests carry it. Without a
 * device token it stops. With a token and a cached umid, it only registers UmIdHeaderInterceptor.
 * Otherwise it posts the token, login action, auth type and phone to RiskApi. It then stores the
 * returned umid under the same preference key the interceptor reads, and registers the
 * interceptor.
 */
package app.risk

import app.login4.LoginProvider
import app.storage.StorageManager2

/**
 * 获取/存储 'umid'
 */
object UmIdManager {
	private val TAG = this.javaClass.simpleName

	fun fetchUmId() {
		ThreadUtils.execute {

			val deviceTokenBean = DeviceTokenStore.instance.deviceToken
			Logger2.debug(TAG, "deviceToken.length = ${deviceTokenBean.length}")

			if (StringUtils.isNotEmpty(deviceTokenBean)) {

				val umid = StorageManager2.defaultCache.getString("pref_risky_umid", "")
				Logger2.debug(TAG, "getUmId :: umid = $umid")

				// A cached umid skips the network call entirely.
				if (StringUtils.isNotEmpty(umid)) {
					ApiClient.addInterceptor(UmIdHeaderInterceptor())
					return@execute
				}
			} else {
				return@execute
			}

			val action = UserManager.loginAction ?: "auto"
			val authType = UserManager.authType ?: LoginProvider.GOOGLE.value
			val phone = UserManager.userInfo.detail.phone

			Logger2.debug(TAG, "getUmId :: action = $action, auth_type = $authType, deviceToken.length = ${deviceTokenBean.length}")

			ApiClient.create(RiskApi::class.java).requestUmId(deviceTokenBean, action, authType, phone).enqueue {
				onResult { success, data ->
					Logger2.debug(TAG, "getUmId :: onResponse : success = $success, code = ${data.code}, error = ${data.message}")
					// Only a successful result is stored; failures and errors only log, so a later
					// fetchUmId call reaches the network again.
					if (success) {
						StorageManager2.defaultCache.putString("pref_risky_umid", data.data?.umid)

						ApiClient.addInterceptor(UmIdHeaderInterceptor())
					}
				}
				onError {
					Logger2.debug(TAG, "getUmId :: onFailure : exp = ${it.message}")
				}
			}

		}
	}

}
