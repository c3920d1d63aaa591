// Stand-in for the media library's parsable byte buffer: only the members TsSeeker calls.
package c2;

public class j_2 {
  /** The data. */
  public byte[] a;
  /** The read position. */
  public int b;
  /** The limit. */
  public int c;

  public j_2() {
    a = u_2.f;
  }

  /** Resets to position 0 and limit size, growing the array if it is smaller. */
  public void u(int size) {
    if (a.length < size) {
      a = new byte[size];
    }
    b = 0;
    c = size;
  }

  /** Uses data with position 0 and the given limit. */
  public void v(byte[] data, int limit) {
    a = data;
    b = 0;
    c = limit;
  }

  /** Sets the position. */
  public void x(int position) {
    b = position;
  }
}
