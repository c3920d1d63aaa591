// Stand-in for the media library's extractor input: only the members TsSeeker's searcher uses.
package g1;

public class d_2 {
  private final byte[] data;
  /** The input's length. */
  public long c;
  /** The current read position. */
  public long d;

  public d_2(byte[] data) {
    this.data = data;
    c = data.length;
    d = 0;
  }

  /** Copies length bytes from the current position into target without moving the position. */
  public void d(byte[] target, int offset, int length, boolean allowEndOfInput) {
    System.arraycopy(data, (int) d, target, offset, length);
  }
}
