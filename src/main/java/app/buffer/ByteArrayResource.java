/*
 * Wraps a non-null byte array as a Glide resource. Its reported size is the array length in bytes,
 * and the same array is returned on every get.
 */
package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public final class ByteArrayResource implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    this.bytes = Preconditions.checkNotNull(bytes);
  }

  @Override
  @NonNull
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  @NonNull
  public byte[] get() {
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  /**
   * Nothing is pooled, so nothing is returned on release and the array stays readable.
   */
  @Override
  public void recycle() {
  }
}
