// Stand-in for the media library's binary-search seeker base class: only the members TsSeeker calls.
package androidx.media3.extractor;

public class BinarySearchSeeker {
  public final SeekTimestampConverter converter;
  public final TimestampSeeker searcher;
  public final long durationUs;
  public final long ceilingTimestamp;
  public final long inputLength;
  public final int minimumSearchRange;

  public BinarySearchSeeker(
      SeekTimestampConverter converter,
      TimestampSeeker searcher,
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

  /** The seek-time to timestamp converter. */
  public interface SeekTimestampConverter {}

  /** The converter that takes the seek time as the timestamp; TsSeeker only constructs it. */
  public static final class DefaultSeekTimestampConverter implements SeekTimestampConverter {}

  /** Searches the input for a timestamp near a target. */
  public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp);

    void onSeekFinished();
  }

  /**
   * A search result. Types: 0 found, -1 every timestamp lies after the target, -2 every timestamp
   * lies before it, -3 none.
   */
  public static final class TimestampSearchResult {
    private static final long TIME_UNSET = -9223372036854775807L;

    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT = new TimestampSearchResult(-3, TIME_UNSET, -1);

    public final int type;
    public final long timestamp;
    public final long position;

    public TimestampSearchResult(int type, long timestamp, long position) {
      this.type = type;
      this.timestamp = timestamp;
      this.position = position;
    }

    public static TimestampSearchResult targetFoundResult(long position) {
      return new TimestampSearchResult(0, TIME_UNSET, position);
    }
  }
}
