/*
 * Draws an external OES texture, such as a video frame, onto the default framebuffer as a blended
 * full-screen rectangle whose colour comes from one half of the texture and whose alpha comes from
 * the other. Shader locations are looked up once in init from the inherited program. Each draw
 * call binds the program, texture, matrix and vertex arrays, issues one triangle strip and then
 * unbinds them. Every call needs a current GL context on the calling thread.
 */
package app.render

import android.graphics.Point
import android.opengl.GLES11Ext
import android.opengl.GLES20
import refreshui.LogProvider
import java.nio.Buffer

/**
 * <p>OES 外部纹理视频绘制</p>
 */
class ExternalTextureDrawer :
	GlDrawer(Defaults.DEFAULT_UNCHANGED_VERTEX_SHADER, Defaults.DEFAULT_EXTERNAL_FRAGMENT_SHADER) {
	/**
	 * In the fragment shader, texture x = 0 samples colour at 0.5 and alpha at 0.0, and x = 1
	 * samples colour at 1.0 and alpha at 0.5, so each pixel pairs matching spots of the two
	 * halves.
	 */
	companion object Defaults {
		/**
		 * Only xy of the transformed position is kept, so depth is always 0 whatever the matrix
		 * does.
		 */
		const val DEFAULT_UNCHANGED_VERTEX_SHADER = "" +
				"\n" +
				"uniform mat4 uMVPMatrix;\n" +
				"attribute vec4 aPosition;\n" +
				"attribute vec2 aTextureCoord;\n" +
				"varying vec2 vTextureCoord;\n" +
				"void main() {\n" +
				"    gl_Position = vec4((uMVPMatrix * aPosition).xy, 0, 1.0);\n" +
				"    vTextureCoord = aTextureCoord;\n" +
				"}\n"

		// 颜色取自纹理右半边，透明度取自左半边的红色通道
		const val DEFAULT_EXTERNAL_FRAGMENT_SHADER = "" +
				"\n" +
				"#extension GL_OES_EGL_image_external : require\n" +
				"precision mediump float;\n" +
				"varying vec2 vTextureCoord;\n" +
				"uniform samplerExternalOES sTexture;\n" +
				"void main() {\n" +
				"    float x = (vTextureCoord.x - 0.5) / 2.0 + 0.75;\n" +
				"    float y = vTextureCoord.y;\n" +
				"    float ax = (vTextureCoord.x - 0.5) / 2.0 + 0.25;\n" +
				"    gl_FragColor = vec4(texture2D(sTexture, vec2(x, y)).rgb, texture2D(sTexture, vec2(ax, y)).r); \n" +
				"}\n"
	}

	/**
	 * Its buffers hold two floats per vertex, matching the 8-byte stride used in draw.
	 */
	private var rectangle: Drawable2d = Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE)
	private var positionHandle = 0
	private var textureCoordHandle = 0
	private var mvpMatrixHandle = 0

	private val logTag: String = ExternalTextureDrawer::class.java.simpleName

	init {
		initLocations()
		LogProvider.getLogger().debug(logTag, "constructor :: program = $program")
		val padding = Point()
	}

	override fun draw(
		viewWidth: Int,
		viewHeight: Int,
		leftRightRule: Int,
		buffer: Buffer,
		textId: Int,
		mvpMatrix: FloatArray
	) {
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT or GLES20.GL_STENCIL_BUFFER_BIT)

		// Blending uses the alpha taken from the left half, so a red value of 0.25 there keeps 75%
		// of the existing framebuffer colour.
		GLES20.glEnable(GLES20.GL_BLEND)
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
		GLES20.glClearColor(0f, 0f, 0f, 0f)
		GLES20.glUseProgram(program)
		GlUtil.checkGlError("glUseProgram")

		GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
		GlUtil.checkGlError("glActiveTexture")
		// sTexture is never set, so it samples unit 0, which is why the texture is bound there.
		GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textId)
		GlUtil.checkGlError("glBindTexture")

		GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0)
		GlUtil.checkGlError("glUniformMatrix4fv : $mvpMatrixHandle")

		GLES20.glEnableVertexAttribArray(positionHandle)
		GlUtil.checkGlError("glEnableVertexAttribArray maPositionLoc")
		GLES20.glVertexAttribPointer(
			positionHandle, 2, GLES20.GL_FLOAT,
			false, 2 * 4, rectangle.vertexBuffer
		)
		GlUtil.checkGlError("glVertexAttribPointer")

		GLES20.glEnableVertexAttribArray(textureCoordHandle)
		GlUtil.checkGlError("glEnableVertexAttribArray maTextureCoordLoc")
		GLES20.glVertexAttribPointer(
			textureCoordHandle, 2, GLES20.GL_FLOAT,
			false, 2 * 4, rectangle.texCoordBuffer
		)
		GlUtil.checkGlError("glVertexAttribPointer")

		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, rectangle.vertexCount)
		GlUtil.checkGlError("glDrawArrays")

		// Unbinding afterwards means other drawing on the same context does not inherit this
		// program, texture or attribute arrays.
		GLES20.glDisableVertexAttribArray(positionHandle)
		GLES20.glDisableVertexAttribArray(textureCoordHandle)
		GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
		GLES20.glUseProgram(0)
	}

	private fun initLocations() {
		GlUtil.checkGlError("$logTag.createProgram")
		positionHandle = GLES20.glGetAttribLocation(program, "aPosition")
		GlUtil.checkLocation(program, "aPosition")
		textureCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord")
		GlUtil.checkLocation(textureCoordHandle, "aTextureCoord")
		mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix")
		GlUtil.checkLocation(mvpMatrixHandle, "uMVPMatrix")
	}
}
