/*
 * Returns GLSL source for textured, vertex-coloured sprites. The vertex stage passes colour and
 * texture coordinates through and projects the position with u_projTrans, and the fragment stage
 * multiplies that colour by the sampled texel.
 */
package platform;

/**
 * Sources of the plain sprite shader: position, colour and one texture.
 */
public final class DefaultShaders {

	public static String vertexShader() {
		return "attribute vec4 a_position;\n"
				+ "attribute vec4 a_color;\n"
				+ "attribute vec2 a_texCoord0;\n"
				+ "uniform mat4 u_projTrans;\n"
				+ "varying vec4 v_color;\n"
				+ "varying vec2 v_texCoords;\n"
				+ "void main() {\n"
				+ "  v_color = a_color;\n"
				+ "  v_texCoords = a_texCoord0;\n"
				+ "  gl_Position = u_projTrans * a_position;\n"
				+ "}\n";
	}

	public static String fragmentShader() {
		// The precision line applies only under GL_ES, where fragment shaders need a default float
		// precision; desktop GLSL skips it.
		return "#ifdef GL_ES\n"
				+ "precision mediump float;\n"
				+ "#endif\n"
				+ "varying vec4 v_color;\n"
				+ "varying vec2 v_texCoords;\n"
				+ "uniform sampler2D u_texture;\n"
				+ "void main() {\n"
				+ "  gl_FragColor = v_color * texture2D(u_texture, v_texCoords);\n"
				+ "}\n";
	}
}
