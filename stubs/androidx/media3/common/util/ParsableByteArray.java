// Stand-in for the media library's parsable byte buffer: only the members TsSeeker calls.
package androidx.media3.common.util;

public class ParsableByteArray {
  public byte[] data;
  /** The read position. */
  public int position;
  public int limit;

  public ParsableByteArray() {
    data = Util.EMPTY_BYTE_ARRAY;
  }

  /** Resets to position 0 and limit size, growing the array if it is smaller. */
  public void reset(int size) {
    if (data.length < size) {
      data = new byte[size];
    }
    position = 0;
    limit = size;
  }

  /** Uses data with position 0 and the given limit. */
  public void reset(byte[] data, int limit) {
    this.data = data;
    position = 0;
    this.limit = limit;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
