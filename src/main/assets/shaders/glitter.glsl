// Glitter over the painted cells of the DIY canvas: a quad in board pixels whose texture
// coordinates read the one-byte-per-cell mask (255 = painted); unpainted cells stay clear.
#shader vertex
#version 300 es
layout(location = 0) in vec2 aPosition;
layout(location = 1) in vec2 aTexCoord;
uniform mat4 uMvpMatrix;
out vec2 vTexCoord;

void main() {
    gl_Position = uMvpMatrix * vec4(aPosition, 0.0, 1.0);
    vTexCoord = aTexCoord;
}
#shader fragment
#version 300 es
precision mediump float;
uniform sampler2D uMask;
uniform vec4 uColor;
uniform float uTime;
in vec2 vTexCoord;
out vec4 fragColor;

void main() {
    float painted = texture(uMask, vTexCoord).r;
    if (painted <= 0.0) discard;
    float shine = 0.5 + 0.5 * sin(uTime * 6.2831853 + (vTexCoord.x + vTexCoord.y) * 40.0);
    fragColor = vec4(uColor.rgb, uColor.a * painted * shine);
}
