// Stand-in for the media library's extractor input: only the members TsSeeker's searcher uses.
package androidx.media3.extractor;

public class ExtractorInput {
  private final byte[] data;
  public long length;
  /** The current read position. */
  public long position;

  public ExtractorInput(byte[] data) {
    this.data = data;
    length = data.length;
    position = 0;
  }

  /** Copies length bytes from the current position into target without moving the position. */
  public void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
    System.arraycopy(data, (int) position, target, offset, length);
  }
}
