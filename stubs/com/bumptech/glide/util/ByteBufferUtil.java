// Stand-in for Glide's ByteBufferUtil: only rewind, which moves a buffer back to position 0.
package com.bumptech.glide.util;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    public static void rewind(ByteBuffer buffer) {
        buffer.position(0);
    }
}
