/*
 * Checks that a BitMatrix with 3 columns and 2 rows stores bits set as booleans or ints and prints
 * one line per row.
 */
package app.bits;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitMatrixTest {
    @Test
    public void setBitsReadBackAndPrintAsAGrid() {
        BitMatrix matrix = new BitMatrix(3, 2);
        matrix.setBit(0, 0, true);
        matrix.setBit(2, 1, 1);
        matrix.setBit(1, 1, 2);
        assertEquals(1, matrix.getBit(2, 1));
        assertEquals(0, matrix.getBit(2, 0));
        // Each cell prints as a space and then its mark; the cell set to 2 prints as a blank.
        assertEquals(" 1 0 0\n 0   1\n", matrix.toString());
    }
}
