/*
 * Holds a fixed-size grid of bytes stored row by row, so cells[y][x] is column x of row y.
 * toString renders the grid as text, where 0 and 1 show as digits and any other value shows as
 * blank.
 */
package app.bytes;

public final class ByteMatrix {
	public final byte[][] cells;
	public final int width;
	public final int height;

	public ByteMatrix(int width, int height) {
		cells = new byte[height][width];
		this.width = width;
		this.height = height;
	}

	public byte get(int x, int y) {
		return cells[y][x];
	}

	public void set(int x, int y, int value) {
		// The cast keeps only the low 8 bits, so 257 is stored as 1 and 255 as -1.
		cells[y][x] = (byte) value;
	}

	public void setBit(int x, int y, boolean set) {
		cells[y][x] = (byte) (set ? 1 : 0);
	}

	@Override
	public String toString() {
		int width = this.width;
		final int height = this.height;
		final StringBuilder builder = new StringBuilder(2 * width * height + 2);

		for (int y = 0; y < height; ++y) {
			final byte[] cells = this.cells[y];
			for (int x = 0; x < width; ++x) {
				switch (cells[x]) {
					case 0:
						builder.append(" 0");
						break;
					case 1:
						builder.append(" 1");
						break;
					default:
						builder.append("  ");
						break;
				}
			}
			builder.append('\n');
		}
		return builder.toString();
	}
}
