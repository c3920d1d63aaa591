// Stand-in for the media library's binary-search seeker base class: only the members TsSeeker calls.
package g1;

public class a_2 {
  public final b_2 converter;
  public final f_2 searcher;
  public final long durationUs;
  public final long ceilingTimestamp;
  public final long inputLength;
  public final int minimumSearchRange;

  public a_2(
      b_2 converter,
      f_2 searcher,
      long durationUs,
      long ceilingTimestamp,
      long inputLength,
      int minimumSearchRange) {
    this.converter = converter;
    this.searcher = searcher;
    this.durationUs = durationUs;
    this.ceilingTimestamp = ceilingTimestamp;
    this.inputLength = inputLength;
    this.minimumSearchRange = minimumSearchRange;
  }

  /** The seek-time to timestamp converter; TsSeeker only constructs it. */
  public static class b_2 {}

  /** Searches the input for a timestamp near a target. */
  public interface f_2 {
    e_2 a(d_2 input, long targetTimestamp);

    void b();
  }

  /**
   * A search result. Types: 0 found, -1 every timestamp lies after the target, -2 every timestamp
   * lies before it, -3 none.
   */
  public static final class e_2 {
    private static final long TIME_UNSET = -9223372036854775807L;

    public static final e_2 d = new e_2(-3, TIME_UNSET, -1);

    public final int type;
    public final long timestamp;
    public final long position;

    public e_2(int type, long timestamp, long position) {
      this.type = type;
      this.timestamp = timestamp;
      this.position = position;
    }

    public static e_2 a(long position) {
      return new e_2(0, TIME_UNSET, position);
    }
  }
}
