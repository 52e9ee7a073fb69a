// Stand-in for Aliyun OSS's put-object request (obfuscated y3.e_2), which is not rebuilt here.
package y3

class e_2(val bucketName: String, val objectKey: String, val uploadFilePath: String)
