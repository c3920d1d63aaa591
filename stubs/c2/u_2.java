// Stand-in for the media library's utility class: only the empty byte array constant.
package c2;

public final class u_2 {
  public static final byte[] f = new byte[0];
}
