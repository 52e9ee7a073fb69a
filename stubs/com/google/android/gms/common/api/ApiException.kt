// Stand-in for Google Play services' ApiException, which is not rebuilt here.
package com.google.android.gms.common.api

class ApiException(val statusCode: Int, message: String) : Exception("$statusCode: $message")
