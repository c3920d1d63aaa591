// Stand-in for the media library's utility class: only the empty byte array constant.
package androidx.media3.common.util;

public final class Util {
  public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
