/*
 * Computes MD5 digests as lowercase 32-character hex strings, either by streaming a file or by
 * hashing a string's UTF-8 bytes. Both return null rather than throw when the input is null, the
 * file is missing, or hashing fails.
 */
package app.util2

import logging.logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest

object Md5Utils {
	private val tag: String = Md5Utils::class.java.simpleName

	fun getMd5OfFile(file: File?): String? {
		var encodedString: String? = null
		if (file != null && file.exists()) {
			var fis: FileInputStream? = null
			try {
				val digest: MessageDigest = MessageDigest.getInstance("MD5")
				fis = FileInputStream(file)
				val buffer = ByteArray(8192)
				var len: Int
				while (fis.read(buffer).also { len = it } > 0) {
					digest.update(buffer, 0, len)
				}
				val digestByte = digest.digest()
				// Signum 1 keeps the value positive, but toString(16) drops leading zeros, so the
				// padding below restores them; a digest starting with 0x0a would otherwise lose
				// its first digit.
				val bi = BigInteger(1, digestByte)
				encodedString = bi.toString(16)
				encodedString = String.format("%32s", encodedString).replace(' ', '0')
			} catch (exp: Exception) {
				logger().error(tag, "getMd5(File):: "+exp.message)
			} finally {
				try {
					fis?.close()
				} catch (exp: IOException) {
					logger().error(tag, "getMd5(File):: "+exp.message)
				}
			}
		}
		return encodedString
	}

	fun getMd5OfString(data: String?): String? {
		if(data!=null) {
			try {
				val md = MessageDigest.getInstance("MD5")
				val digest = md.digest(data.toByteArray(Charsets.UTF_8))
				return bytesToHex(digest)
			} catch (exp: Exception) {
				logger().error(tag, "getMd5(String):: ${exp}.message")

			}
		}
		return null
	}

	fun bytesToHex(bytes: ByteArray): String {
		val sb = StringBuilder()
		for (b in bytes) {
			// Masking with 0xFF undoes sign extension, so byte -1 becomes "ff" rather than
			// "ffffffff".
			var hex = Integer.toHexString(b.toInt() and 0xFF)
			if (hex.length == 1) {
				sb.append("0")
				sb.append(hex);
			} else {
				sb.append(hex);
			}
		}
		return sb.toString()
	}
}
