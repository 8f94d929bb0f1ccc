/*
 * Asks each ImageHeaderParser in list order for an image's orientation or type, and returns the
 * first answer other than -1 or UNKNOWN. Those two values are also the results for null input or
 * an empty parser list. The stream methods wrap a stream that cannot mark in a
 * RecyclableBufferedInputStream backed by arrayPool, mark it once, and reset it after every parser
 * so each parser reads from the same starting point. The ByteBuffer method rewinds the buffer
 * after every parser for the same reason.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

public final class ImageHeaderParserUtils {
    public static int getOrientation(ArrayPool arrayPool, InputStream inputStream, List<ImageHeaderParser> parsers) throws IOException {
        if (inputStream == null) {
            // A null stream gives -1 without consulting any parser.
            return -1;
        }
        if (!inputStream.markSupported()) {
            // The wrapper replaces only the local reference, and the parsers read from it, so
            // marking works even when the caller's stream cannot mark.
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Allows up to 5242880 bytes (5 x 1024 x 1024) to be read before the reset in the loop.
        inputStream.mark(5242880);
        for (int i = 0; i < parsers.size(); i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs on a found orientation, on -1 and on an exception, so the stream is back at
                // the mark however the loop is left.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinds even when a type is returned, which leaves the buffer at its start for
                // the caller.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream inputStream, List<ImageHeaderParser> parsers) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        for (int i = 0; i < parsers.size(); i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // As in getOrientation, each parser starts from the marked position whatever the
                // previous one read.
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
