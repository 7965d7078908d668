/*
 * Receives the adapter position of the item a scroll has settled on.
 */
package app.list;

public interface  ScrollPositionListener {
    void onPositionChanged(int position);
}
