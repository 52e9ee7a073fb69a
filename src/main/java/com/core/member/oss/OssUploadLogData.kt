/*
 * Carries one nullable file path, which is null unless passed to the constructor.
 */
package com.core.member.oss

import base.BaseBean

class OssUploadLogData(var file_path: String? = null) : BaseBean()
