// Stand-in for the media library's timestamp adjuster: only the 90 kHz to microseconds conversion.
package androidx.media3.common.util;

public class TimestampAdjuster {
  public TimestampAdjuster() {}

  /** Turns a 90 kHz stream timestamp into microseconds. */
  public long adjustTsTimestamp(long pts90kHz) {
    return pts90kHz * 1_000_000 / 90_000;
  }
}
