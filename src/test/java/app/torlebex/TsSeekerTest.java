package app.torlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class TsSeekerTest {
  private static final int PID = 0x100;
  private static final int OTHER_PID = 0x101;
  private static final int OFFSET = 100;
  private static final long TARGET_US = 1_000_000;
  private static final long TIME_UNSET = -9223372036854775807L;

  /** A 188-byte TS packet; pcrMs >= 0 adds an adaptation field carrying that PCR (90 kHz). */
  private static byte[] packet(int pid, long pcrMs) {
    byte[] p = new byte[188];
    p[0] = 0x47;
    p[1] = (byte) ((pid >> 8) & 0x1F);
    p[2] = (byte) pid;
    p[3] = 0x10; // payload only
    if (pcrMs >= 0) {
      long pcr = pcrMs * 90;
      p[3] = 0x30; // adaptation field and payload
      p[4] = 7;
      p[5] = 0x10; // PCR_flag
      p[6] = (byte) (pcr >> 25);
      p[7] = (byte) (pcr >> 17);
      p[8] = (byte) (pcr >> 9);
      p[9] = (byte) (pcr >> 1);
      p[10] = (byte) (((pcr & 1) << 7) | 0x7E);
    }
    return p;
  }

  private static byte[] pcr(long ms) {
    return packet(PID, ms);
  }

  /** Runs a search over OFFSET filler bytes followed by the packets, read from position OFFSET. */
  private static BinarySearchSeeker.TimestampSearchResult search(TsSeeker seeker, byte[]... packets) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(new byte[OFFSET], 0, OFFSET);
    for (byte[] p : packets) {
      out.write(p, 0, p.length);
    }
    ExtractorInput input = new ExtractorInput(out.toByteArray());
    input.position = OFFSET;
    return seeker.searcher.searchForTimestamp(input, TARGET_US);
  }

  private static TsSeeker seeker() {
    return new TsSeeker(new TimestampAdjuster(), 5_000_000, 1_000_000, PID);
  }

  private static void assertResult(BinarySearchSeeker.TimestampSearchResult r, int type, long timestamp, long position) {
    assertEquals(type, r.type);
    assertEquals(timestamp, r.timestamp);
    assertEquals(position, r.position);
  }

  @Test
  public void search_findsTargetPacket() {
    // (a) A PCR within 100 ms before the target is found at its own packet.
    assertResult(search(seeker(), pcr(500), pcr(950), pcr(2000)), 0, TIME_UNSET, OFFSET + 188);
    // (b) PCRs on both sides: the last one before the first PCR past the target, ignoring
    // packets without PCR and the other PID's PCRs.
    assertResult(
        search(seeker(), pcr(100), packet(PID, -1), pcr(500), packet(OTHER_PID, 950), pcr(1500)),
        0, TIME_UNSET, OFFSET + 2 * 188);
  }

  @Test
  public void search_allTimestampsOnOneSide() {
    // (c) All after the target: the first timestamp, at the search start.
    assertResult(search(seeker(), pcr(2000), pcr(3000)), -1, 2_000_000, OFFSET);
    // (d) All before: the last timestamp, with the position after its packet.
    assertResult(search(seeker(), pcr(100), pcr(300)), -2, 300_000, OFFSET + 2 * 188);
  }

  @Test
  public void search_noUsableTimestamp_returnsNoTimestampResult() {
    byte[] noPcrFlag = pcr(500);
    noPcrFlag[5] = 0;
    byte[] shortField = pcr(500);
    shortField[4] = 1;
    assertSame(
        BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT,
        search(seeker(), packet(OTHER_PID, 500), packet(PID, -1), noPcrFlag, shortField));
  }

  @Test
  public void reset_emptiesScratchBuffer() {
    TsSeeker.TsSearcher searcher = new TsSeeker.TsSearcher(PID, new TimestampAdjuster());
    searcher.searchForTimestamp(new ExtractorInput(pcr(500)), TARGET_US);
    assertEquals(188, searcher.scratch.limit);
    searcher.onSeekFinished();
    assertSame(Util.EMPTY_BYTE_ARRAY, searcher.scratch.data);
    assertEquals(0, searcher.scratch.position);
    assertEquals(0, searcher.scratch.limit);
  }
}
