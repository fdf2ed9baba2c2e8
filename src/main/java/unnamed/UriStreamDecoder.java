/*
 * Two Glide bitmap decoders share this class, chosen by variant. Variant 0 accepts only
 * android.resource URIs: it decodes them with a ResourceDrawableDecoder and converts the drawable
 * into a bitmap resource using the bitmap pool. Any other variant accepts every input stream and
 * feeds it to a Downsampler. It reuses a buffered stream it is given or makes its own from the
 * array pool, and it wraps the stream in a pooled wrapper and a mark-enforcing stream. The
 * wrapper, and any buffered stream created here, are released once decoding finishes or fails.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class UriStreamDecoder implements ResourceDecoder {
   // 0 decodes android.resource URIs into bitmaps, otherwise input streams are decoded.
   public final int variant;
   /**
    * A ResourceDrawableDecoder for variant 0 and a Downsampler otherwise.
    */
   public final Object decoder;
   /**
    * A BitmapPool for variant 0 and an ArrayPool otherwise.
    */
   public final Object pool;

   public UriStreamDecoder(int variant, Object decoder, Object pool) {
      this.variant = variant;
      this.decoder = decoder;
      this.pool = pool;
   }

   @Override
   public final boolean handles(Object source, Options options) {
      switch (variant) {
         case 0:
            // Only URIs with the android.resource scheme are taken. Every other variant accepts
            // every stream.
            return "android.resource".equals(((Uri) source).getScheme());
         default: {
            InputStream stream = (InputStream) source;
            return true;
         }
      }
   }

   @Override
   public final Resource decode(Object source, int width, int height, Options options) throws IOException {
      switch (variant) {
         case 0: {
            Uri uri = (Uri) source;
            Resource resource = ((ResourceDrawableDecoder) this.decoder).decode(uri, width, height, options);
            BitmapResource bitmapResource;
            // When the drawable decoder gives no resource, null is returned, which tells Glide
            // that this decoder produced nothing.
            if (resource == null) {
               bitmapResource = null;
            } else {
               Drawable loaded = (Drawable) resource.get();
               Drawable.ConstantState constantState = loaded.getConstantState();
               // When the loaded drawable has a constant state, conversion works on a fresh
               // instance made from it rather than on the loaded object. Otherwise the loaded
               // drawable is used as is.
               Drawable drawable = constantState != null ? constantState.newDrawable() : loaded;
               bitmapResource = DrawableConverter.convert((BitmapPool) pool, drawable, width, height);
            }
            return bitmapResource;
         }
         default: {
            InputStream stream = (InputStream) source;
            com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream inputStream;
            boolean ownsStream;
            // A stream that is already buffered is used as given and is not released here. Any
            // other stream is wrapped with a buffer drawn from the array pool, and that wrapper is
            // released at the end.
            if (stream instanceof com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) {
               inputStream = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) stream;
               ownsStream = false;
            } else {
               inputStream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(stream, (ArrayPool) pool);
               ownsStream = true;
            }
            ArrayDeque queue = RecyclableBufferedInputStream.pool;
            RecyclableBufferedInputStream pooled;
            // The static wrapper queue is shared, so it is polled under its lock. A new wrapper is
            // created when the queue is empty.
            synchronized (queue) {
               pooled = (RecyclableBufferedInputStream) queue.poll();
            }
            RecyclableBufferedInputStream wrapperStream = pooled == null ? new RecyclableBufferedInputStream() : pooled;
            wrapperStream.source = inputStream;
            // Glide's MarkEnforcingInputStream keeps the downsampler from reading past the limit
            // of a mark.
            MarkEnforcingInputStream markStream = new MarkEnforcingInputStream(wrapperStream);
            ExceptionCatcher callbacks = new ExceptionCatcher(4, inputStream, wrapperStream);
            BitmapResource bitmapResource;
            try {
               Downsampler loader = (Downsampler) this.decoder;
               bitmapResource = (BitmapResource) loader.decode(markStream,
                     width, height, options, callbacks);
            } finally {
               wrapperStream.release();
               if (ownsStream) {
                  inputStream.release();
               }
            }
            return bitmapResource;
         }
      }
   }
}
