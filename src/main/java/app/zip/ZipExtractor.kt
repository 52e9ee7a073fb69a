/*
 * Extracts every entry of a zip stream under folderName and reports the outcome as a success flag
 * plus a message, which is empty on success. Each entry's canonical path must stay inside the
 * canonical target folder, or extraction stops with an error and leaves already written files in
 * place. Once reading starts, the zip stream, and with it the given stream, is closed in finally.
 */
package app.zip

import logging.LoggerProvider as ConfigLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

internal object ZipExtractor {

	fun unzipToFolder(inputStream: InputStream?, folderName: String?): Pair<Boolean, String> {
		ConfigLogger.logger.i("H5FileZipWriter", "writeToFile :: inputStream = $inputStream, folderName = $folderName")
		if (inputStream == null || folderName == null) {
			return Pair<Boolean, String>(false, "H5FileZipWriter:: inputStream or folderPath is null")
		}

		var zipInputStream: ZipInputStream? = null
		try {
			val zip = ZipInputStream(inputStream)
			zipInputStream = zip
			// Canonicalising the base resolves .. and links the same way as entry paths, so the
			// prefix test compares like with like.
			val basePath = File(folderName + File.separator).canonicalPath
			while (true) {
				val entry = zip.nextEntry ?: break
				val entryName = entry.name
				if (entry.isDirectory) {
					// 将Zip中目录解压
					val path = entryName.substring(0, entryName.length - 1)
					val file = File(folderName + File.separator + path)
					val canonicalPath = file.canonicalPath
					// 防止解压到目标目录之外
					if (!isInsideFolder(canonicalPath, basePath)) {
						return Pair<Boolean, String>(
							false,
							"H5FileZipWriter:: $canonicalPath is outside of $folderName"
						)
					}
					file.mkdirs()
				} else {
					val file = File(folderName + File.separator + entryName)
					val canonicalPath = file.canonicalPath
					if (!isInsideFolder(canonicalPath, basePath)) {
						return Pair<Boolean, String>(
							false,
							"H5FileZipWriter:: $canonicalPath is outside of $folderName"
						)
					}
					file.parentFile?.mkdirs()

					file.createNewFile()
					FileOutputStream(file).use { output ->
						val buffer = ByteArray(1024)
						while (true) {
							// read returns only the current entry's bytes and -1 at its end, so
							// this loop copies one file.
							val length = zip.read(buffer)
							if (length == -1) {
								break
							}
							output.write(buffer, 0, length)
							output.flush()
						}
					}
				}
			}
			return Pair<Boolean, String>(true, "")
		} catch (e: Exception) {
			e.printStackTrace()
			return Pair<Boolean, String>(false, "H5FileZipWriter:: ${e.message}")
		} finally {
			try {
				zipInputStream?.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}
		}
	}

	private fun isInsideFolder(canonicalPath: String, basePath: String): Boolean {
		// The separator suffix stops a sibling such as /data/app2 from passing as inside
		// /data/app.
		val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
		return canonicalPath == basePath || canonicalPath.startsWith(prefix)
	}
}
