/*
 * Shows a list of time strings as rows, each with a delete button. onCreateViewHolder inflates a
 * row and caches its three child views in the holder. onBindViewHolder fills the time text and
 * attaches two listeners, which report the row's time and position to the one NotificationListener
 * given at construction. The list is kept by reference and getItemCount reads its size on every
 * call, so changes to the list appear once the adapter is notified.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelriren.kadoapps.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
  public final List<String> times;
  public final NotificationListener listener;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
 {
    Intrinsics.checkNotNullParameter(holder, "holder");
    String time = this.times.get(position);
    NotificationAdapter.NotificationViewHolder localNotificationViewHolder = (NotificationAdapter.NotificationViewHolder)holder;
    NotificationListener listener = this.listener;
    Intrinsics.checkNotNullParameter(time, "time");
    Intrinsics.checkNotNullParameter(listener, "listener");
    localNotificationViewHolder.timeText.setText(time);
    // The time and position are captured now, and a click reports these values until the row is
    // bound again, so the adapter must be notified after the list changes.
    localNotificationViewHolder.container.setOnClickListener(new NotificationClickListener(listener, time, position));
    localNotificationViewHolder.deleteButton.setOnClickListener(new NotificationDeleteClickListener(listener, position));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
 {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The row is inflated without attaching it to the parent, because RecyclerView adds the view
    // itself.
    View localView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_notifications, parent, false);
    Intrinsics.checkNotNullExpressionValue(localView, "LayoutInflater.from(pare…fications, parent, false)");
    return new NotificationViewHolder(localView);
  }
  
  @Override
  public int getItemCount() { return this.times.size(); }
  
  public NotificationAdapter(List<String> times, NotificationListener listener) {
    super();
    Intrinsics.checkNotNullParameter(times, "list");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.times = times;
    this.listener = listener;
  }
  
  public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeText;
    public final View container;
    public final View deleteButton;
    
    public NotificationViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      // Each lookup must find its id in the row layout; a missing view fails the null check with
      // an exception here rather than at bind time.
      View localView = view.findViewById(R.id.notification_container);
      Intrinsics.checkNotNullExpressionValue(localView, "view.findViewById(R.id.notification_container)");
      this.container = localView;
      localView = view.findViewById(R.id.item_notification_time);
      Intrinsics.checkNotNullExpressionValue(localView, "view.findViewById(R.id.item_notification_time)");
      this.timeText = (TextView)localView;
      localView = view.findViewById(R.id.notification_delete_button);
      Intrinsics.checkNotNullExpressionValue(localView, "view.findViewById(R.id.notification_delete_button)");
      this.deleteButton = localView;
    }
  }
}
