/*
 * Forwards a row click to the NotificationListener, together with the time text and position
 * captured when this listener was created.
 */
package app.list;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
	public final NotificationListener listener;
	public final String time;
	public final int position;

	public NotificationClickListener(NotificationListener listener, String time, int position) {
		this.listener = listener;
		this.time = time;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		listener.onNotificationClicked(time, position);
	}
}
