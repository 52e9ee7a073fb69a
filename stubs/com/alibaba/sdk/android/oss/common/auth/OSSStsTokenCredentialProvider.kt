// Stand-in for Aliyun OSS's STS token credential provider (obfuscated v3.g_2), which is not
// rebuilt here: it holds the credentials that the app's server hands out.
package v3

class g_2(val accessKeyId: String?, val secretKeyId: String?, val securityToken: String?)
