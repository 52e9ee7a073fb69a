// Stand-in for Aliyun OSS's put-object request (com.alibaba.sdk.android.oss.model.PutObjectRequest),
// which is not served here.
package com.alibaba.sdk.android.oss.model

class PutObjectRequest(val bucketName: String, val objectKey: String, val uploadFilePath: String)
