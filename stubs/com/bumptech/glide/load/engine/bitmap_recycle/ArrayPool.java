// Stand-in for Glide's ArrayPool: only passed along by ImageHeaderParserUtils; nothing calls it.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
}
