/*
 * Watches a RecyclerView that uses a SnapHelper. Whenever scrolling stops on a different item than
 * last time, it reports that item's position. The position comes from the snap view the helper
 * picks and the position the layout manager gives for that view.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
   /**
    * Starts at 0, so settling on position 0 before any other position reports nothing.
    */
   public int lastPosition;
   public final SnapHelper snapHelper;
   public ScrollPositionListener listener;

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int state) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      // Report only once scrolling has come to rest on a different item.
      if (state == 0) {
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         if (layoutManager != null) {
            Intrinsics.checkNotNullExpressionValue(layoutManager, "recyclerView.layoutManager ?: return");
            // With no layout manager or no snap view, the method returns without reporting and
            // without updating lastPosition.
            View snapView = this.snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
               Intrinsics.checkNotNullExpressionValue(snapView, "snapHelper.findSnapView(layoutManager) ?: return");
               int position = layoutManager.getPosition(snapView);
               if (position != this.lastPosition) {
                  this.listener.onPositionChanged(position);
                  this.lastPosition = position;
               }
            }
         }
      }
   }

   public SnapScrollListener(SnapHelper snapHelper, ScrollPositionListener listener) {
      super();
      Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.snapHelper = snapHelper;
      this.listener = listener;
   }
}
