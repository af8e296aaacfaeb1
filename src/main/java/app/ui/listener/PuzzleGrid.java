package app.ui.listener;

public class PuzzleGrid {

    // The size is configurable.
    public int rows, cols;
    public int[][] cells;
    public boolean moved;

    public PuzzleGrid(int r, int c) {
        rows = r;
        cols = c;
        cells = new int[rows][cols];
    }

    // Check if a whole subsection of the grid is in order.
    public boolean isPrefixSorted(int r, int c) {
        // r and c must be at least 1. Cells count from 1 row by row within the r-by-c block, so r
        // = c = 2 expects [[1,2],[3,0]].
        if (cells[r-1][c-1] != 0) {
            return false;  // Bottom-right corner must be zero for an ordered grid.
        }
        int soFar = 1;
        for (int j=0, n=0; j<r; ++j) {
            for (int k=0; k<c; ++k) {
                ++n;
                if (cells[j][k] == n) { ++soFar; }
            }
        }
        return soFar == r*c;
    }

    public void shuffle() {
        // First clear the panel.
        cells = new int[rows][cols];
        for (int n=0; n < rows*cols - 1; ++n) {
            cells[n % rows][n / rows] = 0;
        }
        for (int n=0; n<rows*cols; ++n) {
            // Try a random spot a un-shuffled cell and toss a number in.
            int j, k;
            do {
                j = (int)(Math.random() * rows);
                k = (int)(Math.random() * cols);
            } while (cells[j][k] != 0);
            cells[j][k] = n;
        }
        // A slide keeps the parity of the tiles' order (the empty cell counted as the largest)
        // plus the empty cell's distance from the bottom-right corner, which is even when solved.
        // Half of the deals are odd and can't be solved; swapping two tiles makes them even.
        int parity = 0;
        for (int a = 0; a < rows*cols; ++a) {
            int va = cells[a / cols][a % cols];
            if (va == 0) {
                parity += rows - 1 - a / cols + cols - 1 - a % cols;
                va = rows*cols;
            }
            for (int b = a + 1; b < rows*cols; ++b) {
                int vb = cells[b / cols][b % cols];
                if (vb != 0 && vb < va) { ++parity; }
            }
        }
        if (parity % 2 != 0) {
            int j = (cells[0][0] == 0 || cells[0][1] == 0) ? 1 : 0;
            int tile = cells[j][0];
            cells[j][0] = cells[j][1];
            cells[j][1] = tile;
        }
    }

    public int getCell(int r, int c) {
        return cells[r][c];
    }

    // Move the given cell toward the open cell, by sliding all entries in between.
    public void slideToward(int r, int c) {
        // Stays at -1 if no zero exists, and then the guard below returns. If several zeros exist,
        // the last one scanned wins.
        int empR = -1;
        int empC = -1;
        for (int j=0; j<rows; ++j) {
            for (int k = 0; k < cols; ++k) {
                if (cells[j][k] == 0) {
                    empR = j;
                    empC = k;
                }
            }
        }
        // Cleared before the early return, so a tap that is ignored reports false.
        moved = false;  // assume the worst
        if (empR != r && empC != c || empR == r && empC == c) {
            return;  // not in the same row or column as empty, or is the empty cell -- do nothing.
        }
        if (empR == r) {
            // Move cells left or right.
            if (empC < c) {
                // Copies toward the empty cell so each value is read before it is overwritten. Row
                // [1,0,2,3] with c=3 becomes [1,2,3,0].
                for (int k=empC+1; k<=c; ++k) {
                    cells[r][k-1] = cells[r][k];
                }
            } else {
                for (int k=empC; k>c; --k) {
                    cells[r][k] = cells[r][k-1];
                }
            }
        }
        if (empC == c) {
            // Move cells up or down.
            if (empR < r) {
                for (int j=empR+1; j<=r; ++j) {
                    cells[j-1][c] = cells[j][c];
                }
            } else {
                for (int j=empR; j>r; --j) {
                    cells[j][c] = cells[j-1][c];
                }
            }
        }
        // Clear the cell that was pressed.
        cells[r][c] = 0;
        moved = true;
    }
}
