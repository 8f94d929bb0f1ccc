// Stand-in for Glide's ImageHeaderParser interface, as the app's ImageHeaderParserUtils uses it:
// a parser reads an image's type and EXIF orientation from its header.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    enum ImageType {
        GIF,
        JPEG,
        PNG,
        WEBP,
        // The parser could not tell.
        UNKNOWN
    }

    // -1 when the orientation is unknown.
    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageType getType(InputStream inputStream) throws IOException;
}
