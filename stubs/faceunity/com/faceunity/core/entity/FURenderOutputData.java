/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), a GL beauty renderer with native libraries that cannot run on the JVM. Only the members the app calls; no rendering. */
package com.faceunity.core.entity;

/** What the renderer hands back; no texture when nothing was drawn. */
public class FURenderOutputData {
    private final FUTexture texture;

    public FURenderOutputData(FUTexture texture) {
        this.texture = texture;
    }

    public FUTexture getTexture() {
        return texture;
    }

    public static class FUTexture {
        private final int texId;

        public FUTexture(int texId) {
            this.texId = texId;
        }

        public int getTexId() {
            return texId;
        }
    }
}
