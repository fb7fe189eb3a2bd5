/*
 * Glide rewinder factory for ByteBuffer data: each build call wraps the given buffer in a new
 * ByteBufferRewinder.
 */
package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public final class ByteBufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {
  @Override
  @NonNull
  public DataRewinder<ByteBuffer> build(@NonNull ByteBuffer data) {
    return new ByteBufferRewinder(data);
  }

  @Override
  @NonNull
  public Class<ByteBuffer> getDataClass() {
    return ByteBuffer.class;
  }
}
