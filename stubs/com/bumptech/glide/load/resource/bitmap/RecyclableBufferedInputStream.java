// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream with mark and reset over
// one without. The pool goes unused; BufferedInputStream keeps its own buffer.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, ArrayPool arrayPool) {
        super(in);
    }
}
