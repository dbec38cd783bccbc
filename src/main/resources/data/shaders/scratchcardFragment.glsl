#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture; // the card cover, unit 0
uniform sampler2D u_mask;    // alpha 1 where the card is not yet scratched off, unit 1

void main() {
    vec4 card = texture2D(u_texture, v_texCoords);
    float cover = texture2D(u_mask, v_texCoords).a;
    gl_FragColor = v_color * vec4(card.rgb, card.a * cover);
}
