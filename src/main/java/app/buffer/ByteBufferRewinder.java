/*
 * Lets Glide read the same ByteBuffer more than once. Each rewindAndGet moves the position back to
 * zero and returns that same buffer, and cleanup releases nothing.
 */
package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer byteBuffer) {
    buffer = byteBuffer;
  }

  @Override
  public void cleanup() {
  }

  @Override
  @NonNull
  public ByteBuffer rewindAndGet() {
    // Called through Buffer so the call resolves to Buffer.position(int)
    ((Buffer) buffer).position(0);
    return buffer;
  }
}
