/*
 * Receives row clicks with their time and position, and row deletions by position.
 */
package app.list;

public interface  NotificationListener {
    void onNotificationClicked(String time, int position);

  void onNotificationDeleted(int position);
}
