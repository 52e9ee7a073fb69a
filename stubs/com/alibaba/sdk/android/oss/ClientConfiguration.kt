// Stand-in for Aliyun OSS's client configuration (com.alibaba.sdk.android.oss.ClientConfiguration),
// which is not served here. Its properties give the library's setters (setConnectionTimeout,
// setSocketTimeout, setMaxConcurrentRequest, setMaxErrorRetry).
package com.alibaba.sdk.android.oss

class ClientConfiguration {
    var connectionTimeout = 15_000
    var socketTimeout = 15_000
    var maxConcurrentRequest = 5
    var maxErrorRetry = 2
}
