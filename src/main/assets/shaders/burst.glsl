// Tap/drag burst particles of the colouring scene (ParticleBurstRenderer), drawn as points.
// Per particle: burst cell x, y, age in s, particle index; colour; seed, life in s, size and motion scale.
#shader vertex
#version 300 es
layout(location = 0) in vec4 aPosAgeIndex;
layout(location = 1) in vec3 aColor;
layout(location = 2) in vec4 aSeedLifeSizeMotion;
uniform mat4 uMvpMatrix;
uniform vec2 uImgSize;
uniform float uCellPx;
out vec4 vColor;

float rand(float n) {
    return fract(sin(n) * 43758.5453);
}

void main() {
    float age = aPosAgeIndex.z;
    float index = aPosAgeIndex.w;
    float seed = aSeedLifeSizeMotion.x;
    float life = max(aSeedLifeSizeMotion.y, 0.001);
    float t = clamp(age / life, 0.0, 1.0);
    // Each particle flies out of the cell's centre in its own direction, slowing down.
    float angle = 6.2831853 * rand(seed * 12.9898 + index * 78.233);
    float reach = aSeedLifeSizeMotion.w * (0.6 + 0.4 * rand(seed * 39.346 + index * 11.135));
    float travelled = reach * (1.0 - (1.0 - t) * (1.0 - t));
    vec2 cell = aPosAgeIndex.xy + vec2(0.5) + vec2(cos(angle), sin(angle)) * travelled;
    vec2 ndc = vec2(cell.x / uImgSize.x * 2.0 - 1.0, 1.0 - cell.y / uImgSize.y * 2.0);
    gl_Position = uMvpMatrix * vec4(ndc, 0.0, 1.0);
    gl_PointSize = age < life ? uCellPx * 0.6 * aSeedLifeSizeMotion.z * (1.0 - 0.5 * t) : 0.0;
    vColor = vec4(aColor, age < life ? 1.0 - t : 0.0);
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
