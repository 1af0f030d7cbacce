package app.bits;

/**
 * <p>Represents a 2D matrix of bits. In function arguments below, x is the column position,
 * and y is the row position. The ordering is always x, y. The origin is at the top-left.</p>
 */

public final class BitMatrix {

  public final byte[][] bits;

  public final int width;
  public final int height;
  public BitMatrix(int width, int height) {

    bits = new byte[height][width];

    this.width = width;
    this.height = height;
  }

  /**
   * <p>Gets a particular bit in the matrix.</p>
   *
   * @param x The horizontal component (i.e. which column)
   * @param y The vertical component (i.e. which row)
   * @return value of given bit in matrix
   */
  public byte getBit(int x, int y) {
    return bits[y][x];
  }

  /**
   * <p>Sets a particular bit in the matrix.</p>
   *
   * @param x The horizontal component (i.e. which column)
   * @param y The vertical component (i.e. which row)
   */
  public void setBit(int x, int y, int val) {

    bits[y][x] = (byte) val;
  }

  /**
   * <p>Sets a particular bit in the matrix.</p>
   *
   * @param x The horizontal component (i.e. which column)
   * @param y The vertical component (i.e. which row)
   */
  public void setBit(int x, int y, boolean val) {

    bits[y][x] = val ? (byte) 1 : 0;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      for (int x = 0; x < width; ++x) {
        byte bit = bits[y][x];
        result.append(bit == 0 ? " 0" : bit == 1 ? " 1" : "  ");
      }
      result.append('\n');
    }
    return result.toString();
  }
}
