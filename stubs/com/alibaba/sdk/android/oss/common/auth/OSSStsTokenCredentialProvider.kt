// Stand-in for Aliyun OSS's STS token credential provider
// (com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider), which is not served
// here: it holds the credentials that the app's server hands out.
package com.alibaba.sdk.android.oss.common.auth

class OSSStsTokenCredentialProvider(val accessKeyId: String?, val secretKeyId: String?, val securityToken: String?)
