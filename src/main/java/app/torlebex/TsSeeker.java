package app.torlebex;

/**
 * Seeker for MPEG TS streams that searches the stream's packets for timestamps near the seek target.
 */
public final class TsSeeker extends g1.a_2 {
  /**
   * 600 packets of 188 bytes, so one search step reads at most 112,800 bytes.
   */
  private static final long SEARCH_BYTES = 112800L;
  private static final int TS_PACKET_SIZE = 188;
  private static final byte TS_SYNC_BYTE = 71;
  private static final long TIME_UNSET = -9223372036854775807L;

  public TsSeeker(c2.r_2 pesPayloadReader, long durationUs, long inputLength, int pcrPid) {
    super(new g1.a_2.b_2(), new TsSearcher(pcrPid, pesPayloadReader), durationUs, durationUs + 1, inputLength, 940);
  }

  public static final class TsSearcher implements g1.a_2.f_2 {
    public final int pid;
    public final c2.r_2 extractorInput;
    public final c2.j_2 scratch;

    public TsSearcher(int pid, c2.r_2 extractorInput) {
      this.pid = pid;
      this.extractorInput = extractorInput;
      scratch = new c2.j_2();
    }

    @Override
    public g1.a_2.e_2 a(g1.d_2 input, long targetTimestamp) {
      long initialPosition = input.d;
      // This is capped by the bytes left before input.c, so it never exceeds 112,800 and the int
      // cast cannot overflow.
      int bytesToSearch = (int) Math.min(SEARCH_BYTES, input.c - initialPosition);
      scratch.u(bytesToSearch);
      input.d(scratch.a, 0, bytesToSearch, false);
      return searchForPcrValueInBuffer(scratch, targetTimestamp, initialPosition);
    }

    @Override
    public void b() {
      byte[] empty = c2.u_2.f;
      scratch.v(empty, empty.length);
    }

    private g1.a_2.e_2 searchForPcrValueInBuffer(
        c2.j_2 buffer, long targetTimestamp, long bufferStartOffset) {
      int limit = buffer.c;
      long endOfLastPacketPosition = -1;
      long startOfLastPacketPosition = -1;
      long closestPtsBeforeTargetTs = TIME_UNSET;

      while (buffer.c - buffer.b >= TS_PACKET_SIZE) {
        // Skip to the next sync byte, which starts a packet.
        int searchPosition = buffer.b;
        byte[] data = buffer.a;
        // If no sync byte remains, searchPosition reaches limit and the end-of-packet check below
        // stops the scan.
        while (searchPosition < limit && data[searchPosition] != TS_SYNC_BYTE) {
          searchPosition++;
        }
        int endOfPacket = searchPosition + TS_PACKET_SIZE;
        if (endOfPacket > limit) {
          break;
        }

        long pts = androidx.savedstate.d_2.x(buffer, searchPosition, pid);
        if (pts != TIME_UNSET) {
          long returnValue = extractorInput.b(pts);
          // A timestamp past the target ends the search at the start of the last packet whose
          // timestamp came before the target.
          if (returnValue > targetTimestamp) {
            if (closestPtsBeforeTargetTs == TIME_UNSET) {
              // Every timestamp found so far lies past the target.
              return new g1.a_2.e_2(-1, returnValue, bufferStartOffset);
            }
            return g1.a_2.e_2.a(bufferStartOffset + startOfLastPacketPosition);
          } else if (returnValue + 100000 > targetTimestamp) {
            return g1.a_2.e_2.a(bufferStartOffset + searchPosition);
          }

          closestPtsBeforeTargetTs = returnValue;
          startOfLastPacketPosition = searchPosition;
        }

        // Packets without a usable timestamp are still skipped whole.
        buffer.x(endOfPacket);
        endOfLastPacketPosition = endOfPacket;
      }

      if (closestPtsBeforeTargetTs != TIME_UNSET) {
        // Every timestamp found lies before the target.
        return new g1.a_2.e_2(
            -2,
            closestPtsBeforeTargetTs,
            bufferStartOffset + endOfLastPacketPosition);
      }
      // No packet in the searched bytes yielded a timestamp.
      return g1.a_2.e_2.d;
    }
  }
}
