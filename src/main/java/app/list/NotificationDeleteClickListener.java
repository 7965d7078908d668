/*
 * Forwards a delete-button click as a deletion of the row position captured at creation, without
 * the time text.
 */
package app.list;

import android.view.View;

public final class NotificationDeleteClickListener implements View.OnClickListener {
	public final NotificationListener listener;
	public final int position;

	public NotificationDeleteClickListener(NotificationListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		listener.onNotificationDeleted(position);
	}
}
