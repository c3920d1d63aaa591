/*
 * Locates the byte offset for a seek time in an MPEG TS stream using PCR timestamps from a single
 * PID. BinarySearchSeeker runs the search and hands each probe to TsSearcher. TsSearcher peeks up
 * to 112,800 bytes from the input's current position, walks them packet by packet and maps each
 * PCR through the shared TimestampAdjuster. A probe reports the target as found at a packet
 * offset, as lying before or after the window, or reports no timestamp. onSeekFinished then drops
 * the buffered window.
 */
package app.torlebex;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ts.TsUtil;

/**
 * Seeker for MPEG TS streams that searches the stream's packets for timestamps near the seek target.
 */
public final class TsSeeker extends BinarySearchSeeker {
  /**
   * Search window per probe: 600 packets of 188 bytes.
   */
  private static final long SEARCH_BYTES = 112800L;
  private static final int TS_PACKET_SIZE = 188;
  /**
   * 0x47, the MPEG TS sync byte that starts each packet.
   */
  private static final byte TS_SYNC_BYTE = 71;
  /**
   * Same value as media3's C.TIME_UNSET, meaning no timestamp.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public TsSeeker(TimestampAdjuster pcrTimestampAdjuster, long durationUs, long inputLength, int pcrPid) {
    super(new BinarySearchSeeker.DefaultSeekTimestampConverter(), new TsSearcher(pcrPid, pcrTimestampAdjuster), durationUs, durationUs + 1, inputLength, 940);
  }

  public static final class TsSearcher implements BinarySearchSeeker.TimestampSeeker {
    public final int pid;
    public final TimestampAdjuster pcrTimestampAdjuster;
    /**
     * Holds the peeked window; each search refills it and onSeekFinished empties it.
     */
    public final ParsableByteArray scratch;

    public TsSearcher(int pid, TimestampAdjuster pcrTimestampAdjuster) {
      this.pid = pid;
      this.pcrTimestampAdjuster = pcrTimestampAdjuster;
      scratch = new ParsableByteArray();
    }

    @Override
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) {
      long initialPosition = input.position;
      // This is capped by the bytes left before input.length, so it never exceeds 112,800 and the int
      // cast cannot overflow.
      int bytesToSearch = (int) Math.min(SEARCH_BYTES, input.length - initialPosition);
      scratch.reset(bytesToSearch);
      // Peeking leaves the read position unchanged, so a buffer index becomes a stream offset by
      // adding initialPosition.
      input.peekFully(scratch.data, 0, bytesToSearch, false);
      return searchForPcrValueInBuffer(scratch, targetTimestamp, initialPosition);
    }

    @Override
    public void onSeekFinished() {
      byte[] empty = Util.EMPTY_BYTE_ARRAY;
      scratch.reset(empty, empty.length);
    }

    private BinarySearchSeeker.TimestampSearchResult searchForPcrValueInBuffer(
        ParsableByteArray buffer, long targetTimestamp, long bufferStartOffset) {
      int limit = buffer.limit;
      long endOfLastPacketPosition = -1;
      long startOfLastPacketPosition = -1;
      long closestPtsBeforeTargetTs = TIME_UNSET;

      // Walks whole packets only; the scan stops when fewer than 188 bytes remain or when the next
      // sync byte sits too close to the end.
      while (buffer.limit - buffer.position >= TS_PACKET_SIZE) {
        // Skip to the next sync byte, which starts a packet.
        int searchPosition = buffer.position;
        byte[] data = buffer.data;
        while (searchPosition < limit && data[searchPosition] != TS_SYNC_BYTE) {
          searchPosition++;
        }
        int endOfPacket = searchPosition + TS_PACKET_SIZE;
        if (endOfPacket > limit) {
          break;
        }

        // Only packets of this PID that carry a PCR give a timestamp; the rest yield TIME_UNSET
        // and are passed over.
        long pts = TsUtil.readPcrFromPacket(buffer, searchPosition, pid);
        if (pts != TIME_UNSET) {
          long returnValue = pcrTimestampAdjuster.adjustTsTimestamp(pts);
          // Example with target 5,000,000: a value of 4,950,000 lies within 100,000 below it and
          // is found at this packet. A value of 4,800,000 becomes the closest earlier value. A
          // later value above the target returns the start of the packet that held 4,800,000.
          if (returnValue > targetTimestamp) {
            if (closestPtsBeforeTargetTs == TIME_UNSET) {
              // Every timestamp found so far lies past the target.
              return new BinarySearchSeeker.TimestampSearchResult(-1, returnValue, bufferStartOffset);
            }
            return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bufferStartOffset + startOfLastPacketPosition);
          } else if (returnValue + 100000 > targetTimestamp) {
            return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bufferStartOffset + searchPosition);
          }

          closestPtsBeforeTargetTs = returnValue;
          startOfLastPacketPosition = searchPosition;
        }

        buffer.setPosition(endOfPacket);
        endOfLastPacketPosition = endOfPacket;
      }

      // Type -2 pairs the closest earlier timestamp with the end offset of the last packet
      // scanned, which may lie after the packet that held that timestamp.
      if (closestPtsBeforeTargetTs != TIME_UNSET) {
        // Every timestamp found lies before the target.
        return new BinarySearchSeeker.TimestampSearchResult(
            -2,
            closestPtsBeforeTargetTs,
            bufferStartOffset + endOfLastPacketPosition);
      }
      // No PCR of this PID in the window, including an empty window at the end of input.
      return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }
  }
}
