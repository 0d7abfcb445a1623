// Stand-in for AntGraphic's GLHelper (closed mPaaS canvas SDK): GL work off a canvas, such as
// compiling shaders ahead. There is no GL context without the engine, so nothing compiles.
package com.alipay.antgraphic.misc;

public class GLHelper {
    private static final GLHelper INSTANCE = new GLHelper();

    public static GLHelper getInstance() {
        return INSTANCE;
    }

    public boolean precompileShader(String shaderType, String shaderSource) {
        return false;
    }
}
