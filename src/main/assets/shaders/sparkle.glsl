// Sparkle points of the DIY scene: position in board pixels, size in pixels, colour with alpha.
#shader vertex
#version 300 es
layout(location = 0) in vec2 aPosition;
layout(location = 1) in float aSize;
layout(location = 2) in vec4 aColor;
uniform mat4 uMvpMatrix;
out vec4 vColor;

void main() {
    gl_Position = uMvpMatrix * vec4(aPosition, 0.0, 1.0);
    gl_PointSize = aSize;
    vColor = aColor;
}
#shader fragment
#version 300 es
precision mediump float;
uniform sampler2D uParticleTexture;
in vec4 vColor;
out vec4 fragColor;

void main() {
    float alpha = texture(uParticleTexture, gl_PointCoord).a * vColor.a;
    if (alpha <= 0.0) discard;
    fragColor = vec4(vColor.rgb, alpha);
}
