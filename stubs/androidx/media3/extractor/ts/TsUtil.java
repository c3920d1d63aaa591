// Stand-in for the media library's transport-stream helpers: only the PCR reader that TsSeeker uses.
package androidx.media3.extractor.ts;

import androidx.media3.common.util.ParsableByteArray;

public final class TsUtil {
    // Returns the 33-bit PCR base of the TS packet at position if it has PID pid, else time unset.
    public static long readPcrFromPacket(ParsableByteArray buffer, int position, int pid) {
        byte[] d = buffer.data;
        int packetPid = ((d[position + 1] & 0x1F) << 8) | (d[position + 2] & 0xFF);
        if (packetPid != pid
                || (d[position + 3] & 0x20) == 0
                || (d[position + 4] & 0xFF) < 7
                || (d[position + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        return ((d[position + 6] & 0xFFL) << 25)
                | ((d[position + 7] & 0xFFL) << 17)
                | ((d[position + 8] & 0xFFL) << 9)
                | ((d[position + 9] & 0xFFL) << 1)
                | ((d[position + 10] & 0xFFL) >> 7);
    }
}
