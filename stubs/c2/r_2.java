// Stand-in for the media library's timestamp adjuster: only the 90 kHz to microseconds conversion.
package c2;

public class r_2 {
  public r_2() {}

  /** Turns a 90 kHz stream timestamp into microseconds. */
  public long b(long pts90kHz) {
    return pts90kHz * 1_000_000 / 90_000;
  }
}
