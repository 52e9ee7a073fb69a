// Stand-in for Aliyun OSS's client configuration (obfuscated s3.a_2), which is not rebuilt here.
// p/s/q/r set the connection timeout, socket timeout, maximum concurrent requests and maximum
// retries.
package s3

class a_2 {
    var connectionTimeout = 15_000
    var socketTimeout = 15_000
    var maxConcurrentRequest = 5
    var maxErrorRetry = 2

    fun p(ms: Int) { connectionTimeout = ms }
    fun s(ms: Int) { socketTimeout = ms }
    fun q(count: Int) { maxConcurrentRequest = count }
    fun r(count: Int) { maxErrorRetry = count }
}
