package com.explorestack.protobuf.adcom;

/** Stand-in for an ad SDK's bundled ad protobuf (an ad SDK, not rebuilt): the native label asset. */
public final class Ad {
    public static final class Display {
        public static final class Native {
            public static final class Asset {
                /** A label image: where it sits, its Base64 content and its size. */
                public static final class LabelAsset {
                    private final NativeAssetPosition pos;
                    private final String content;
                    private final int w;
                    private final int h;

                    public LabelAsset(NativeAssetPosition pos, String content, int w, int h) {
                        this.pos = pos;
                        this.content = content;
                        this.w = w;
                        this.h = h;
                    }

                    public NativeAssetPosition getPos() {
                        return pos;
                    }

                    public String getContent() {
                        return content;
                    }

                    public int getW() {
                        return w;
                    }

                    public int getH() {
                        return h;
                    }
                }
            }
        }
    }
}
