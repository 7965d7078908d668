/*
 * Groups two byte arrays as one value, and both fields keep the references they were given.
 */
package app.bytes;

public final class BytePair {
	public final byte[] first;
	public final byte[] second;

	public BytePair(final byte[] first, final byte[] second) {
		this.first = first;
		this.second = second;
	}
}
